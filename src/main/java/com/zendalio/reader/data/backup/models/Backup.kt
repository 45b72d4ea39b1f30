/*
 * Declares the serializable backup format: the root Backup, one class per kind of entry, and a
 * sealed PreferenceValue family for typed settings. Every list field and the update strategy name
 * their serializer through ById objects, which pass all KSerializer calls to the serializer
 * AppLambda2 returns for the given id. When decoding, a missing field that has a default takes
 * that default, so partial files still load. Fields without defaults, such as BackupManga.source
 * and url, must be present. backupSavedSearchMapper turns saved_search rows into
 * BackupSavedSearch.
 */
package com.zendalio.reader.data.backup.models

import com.zendalio.reader.AppLambda2
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import com.zendalio.reader.data.backup.models.metadata.BackupSearchTag
import com.zendalio.reader.data.backup.models.metadata.BackupSearchTitle

/** A backup file's content: the library with its chapters, categories and history, and the settings. */
@Serializable
data class Backup(
    @Serializable(with = MangaList::class) val backupManga: List<BackupManga>,
    @Serializable(with = CategoryList::class) val backupCategories: List<BackupCategory> = emptyList(),
    @Serializable(with = SourceList::class) val backupSources: List<BackupSource> = emptyList(),
    @Serializable(with = PreferenceList::class) val backupPreferences: List<BackupPreference> = emptyList(),
    @Serializable(with = SourcePreferencesList::class) val backupSourcePreferences: List<BackupSourcePreferences> = emptyList(),
    @Serializable(with = ExtensionReposList::class) val backupExtensionRepo: List<BackupExtensionRepos> = emptyList(),
    @Serializable(with = SavedSearchList::class) val backupSavedSearches: List<BackupSavedSearch> = emptyList(),
)

/**
 * A decoded entry without favorite or updateStrategy counts as a library entry that always
 * updates. BackupCreator leaves searchTags, searchTitles, tracking, mergedMangaReferences and both
 * scanlator lists empty.
 */
@Serializable
data class BackupManga(
    val source: Long,
    val url: String,
    val title: String = "",
    val artist: String? = null,
    val author: String? = null,
    val description: String? = null,
    @Serializable(with = SearchTagList::class) val searchTags: List<BackupSearchTag> = emptyList(),
    @Serializable(with = SearchTitleList::class) val searchTitles: List<BackupSearchTitle> = emptyList(),
    @Serializable(with = GenreList::class) val genre: List<String> = emptyList(),
    val status: Long = 0,
    val thumbnailUrl: String? = null,
    val dateAdded: Long = 0,
    val favorite: Boolean = true,
    @Serializable(with = ChapterList::class) val chapters: List<BackupChapter> = emptyList(),
    @Serializable(with = CategoryOrderList::class) val categories: List<Long> = emptyList(),
    @Serializable(with = TrackingList::class) val tracking: List<BackupTracking> = emptyList(),
    @Serializable(with = HistoryList::class) val history: List<BackupHistory> = emptyList(),
    @Serializable(with = UpdateStrategySerializer::class) val updateStrategy: UpdateStrategy = UpdateStrategy.ALWAYS_UPDATE,
    @Serializable(with = ExcludedScanlatorList::class) val excludedScanlators: List<String> = emptyList(),
    @Serializable(with = MergedReferenceList::class) val mergedMangaReferences: List<BackupMergedMangaReference> = emptyList(),
    @Serializable(with = FilteredScanlatorList::class) val filteredScanlators: List<String> = emptyList(),
    val notes: String = "",
)

/**
 * A chapter is identified by its url within its manga, which is also how BackupHistory points at
 * it. chapterNumber is a Double, so fractional numbers such as 10.5 are kept.
 */
@Serializable
data class BackupChapter(
    val url: String,
    val name: String,
    val scanlator: String? = null,
    val read: Boolean = false,
    val bookmark: Boolean = false,
    val lastPageRead: Long = 0,
    val dateFetch: Long = 0,
    val dateUpload: Long = 0,
    val chapterNumber: Double = 0.0,
    val sourceOrder: Long = 0,
)

/** A category by its name; manga name theirs by [order]. */
@Serializable
data class BackupCategory(val name: String, val order: Long = 0, val flags: Long = 0)

/** A read of the chapter at [url]. */
@Serializable
data class BackupHistory(val url: String, val lastRead: Long, val readDuration: Long = 0)

/**
 * BackupCreator fills only sourceId, so name stays empty.
 */
@Serializable
data class BackupSource(val name: String = "", val sourceId: Long)

/**
 * value is serialized with PreferenceValueSerializer, not with the sealed class's own serializer.
 */
@Serializable
data class BackupPreference(val key: String, @Serializable(with = PreferenceValueSerializer::class) val value: PreferenceValue)

/**
 * One subclass per stored preference type lets a reader tell the types apart even when the values
 * look alike.
 */
@Serializable
sealed class PreferenceValue

@Serializable
data class IntPreferenceValue(val value: Int) : PreferenceValue()

@Serializable
data class LongPreferenceValue(val value: Long) : PreferenceValue()

@Serializable
data class FloatPreferenceValue(val value: Float) : PreferenceValue()

@Serializable
data class StringPreferenceValue(val value: String) : PreferenceValue()

@Serializable
data class BooleanPreferenceValue(val value: Boolean) : PreferenceValue()

@Serializable
data class StringSetPreferenceValue(val value: Set<String>) : PreferenceValue()

/**
 * Groups preferences under a source key, using the same list serializer as the app settings.
 */
@Serializable
data class BackupSourcePreferences(val sourceKey: String, @Serializable(with = PreferenceList::class) val prefs: List<BackupPreference>)

/**
 * shortName is the only optional field; the other four are required when decoding.
 */
@Serializable
data class BackupExtensionRepos(
    val baseUrl: String,
    val name: String,
    val shortName: String? = null,
    val website: String,
    val signingKeyFingerprint: String,
)

/**
 * Null query and filters from the database become empty strings through backupSavedSearchMapper.
 */
@Serializable
data class BackupSavedSearch(val name: String, val query: String = "", val filterList: String = "", val source: Long = 0)

@Serializable
data class BackupTracking(val syncId: Int, val libraryId: Long = 0, val mediaId: Long = 0, val title: String = "", val lastChapterRead: Float = 0f)

/**
 * The fields correspond to a Merged row's flags and urls, but sort mode and priority are Int here
 * where Merged holds Long.
 */
@Serializable
data class BackupMergedMangaReference(
    val isInfoManga: Boolean,
    val getChapterUpdates: Boolean,
    val chapterSortMode: Int,
    val chapterPriority: Int,
    val downloadChapters: Boolean,
    val mergeUrl: String,
    val mangaUrl: String,
    val mangaSourceId: Long,
)

/** A saved search row as the backup reads it from the database. */
fun backupSavedSearchMapper(id: Long, source: Long, name: String, query: String?, filtersJson: String?) =
    BackupSavedSearch(name, query.orEmpty(), filtersJson.orEmpty(), source)

/** The fields' serializers, as [AppLambda2] builds them under their ids. */
@Suppress("UNCHECKED_CAST")
abstract class ById<T>(id: Int) : KSerializer<T> by (AppLambda2(id).invoke() as KSerializer<T>)

/**
 * Each object is initialized once, on first use, and the delegate expression runs then, so
 * AppLambda2 is invoked once per object.
 */
object MangaList : ById<List<BackupManga>>(11)
object CategoryList : ById<List<BackupCategory>>(12)
object SourceList : ById<List<BackupSource>>(13)
object PreferenceList : ById<List<BackupPreference>>(14)
object SourcePreferencesList : ById<List<BackupSourcePreferences>>(15)
object ExtensionReposList : ById<List<BackupExtensionRepos>>(16)
object SavedSearchList : ById<List<BackupSavedSearch>>(17)
object SearchTagList : ById<List<BackupSearchTag>>(18)
object SearchTitleList : ById<List<BackupSearchTitle>>(19)
object GenreList : ById<List<String>>(20)
object ChapterList : ById<List<BackupChapter>>(21)
object CategoryOrderList : ById<List<Long>>(22)
object TrackingList : ById<List<BackupTracking>>(23)
object HistoryList : ById<List<BackupHistory>>(24)
object UpdateStrategySerializer : ById<UpdateStrategy>(25)
object ExcludedScanlatorList : ById<List<String>>(26)
object MergedReferenceList : ById<List<BackupMergedMangaReference>>(27)
object FilteredScanlatorList : ById<List<String>>(28)
/**
 * Used for BackupPreference.value; it handles every PreferenceValue subclass through one
 * serializer.
 */
object PreferenceValueSerializer : ById<PreferenceValue>(-1)
