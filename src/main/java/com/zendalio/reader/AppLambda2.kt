/*
 * AppLambda2 is a zero-argument factory that returns one value picked by classId, and it captures
 * nothing else. Results are: the HTTP client from the NetworkHelper registered in Injekt, default
 * objects (image loader, rich text state, Shapes), a locale collator, and kotlinx serializers,
 * mostly lists of backup model types. Branches 1 to 5 never return; each throws an
 * IllegalStateException that names the missing value. Ids 10, 20, 26 and 28 all build the same
 * List<String> serializer. The file-wide suppression allows the internal
 * createSimpleEnumSerializer to be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendalio.reader

import androidx.compose.material3.Shapes

import com.mohamedrejeb.richeditor.model.DefaultImageLoader
import com.zendalio.reader.data.backup.models.BackupCategory
import com.zendalio.reader.data.backup.models.BackupChapter
import com.zendalio.reader.data.backup.models.BackupExtensionRepos
import com.zendalio.reader.data.backup.models.BackupHistory
import com.zendalio.reader.data.backup.models.BackupManga
import com.zendalio.reader.data.backup.models.BackupMergedMangaReference
import com.zendalio.reader.data.backup.models.BackupPreference
import com.zendalio.reader.data.backup.models.BackupSavedSearch
import com.zendalio.reader.data.backup.models.BackupSource
import com.zendalio.reader.data.backup.models.BackupSourcePreferences
import com.zendalio.reader.data.backup.models.BackupTracking
import com.zendalio.reader.data.backup.models.PreferenceValue
import com.zendalio.reader.data.backup.models.metadata.BackupSearchTag
import com.zendalio.reader.data.backup.models.metadata.BackupSearchTitle

import eu.kanade.tachiyomi.network.NetworkHelper
import eu.kanade.tachiyomi.source.model.UpdateStrategy

import java.text.Collator
import java.util.Locale

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Any classId not in 0 to 28 yields the PreferenceValue serializer.
 */
class AppLambda2(val classId: Int) : () -> Any? {
    /**
     * The declared return type is the non-null Any, narrowing the interface's Any?; the throwing
     * branches still fit because error returns Nothing.
     */
    override fun invoke(): Any = when (classId) {
        0 -> run {
            // NetworkHelper is looked up in Injekt on every call, and its client is returned.
            Injekt.get<NetworkHelper>().client
        }

        1 -> run {
            // error throws an IllegalStateException with this message.
            error("CompositionLocal ReferenceLinkHandler not present")
        }

        2 -> run {
            error("No local MarkdownColors")
        }

        3 -> run {
            error("No local MarkdownTypography")
        }

        4 -> run {
            error("No local Padding")
        }

        5 -> run {
            error("No local MarkdownDimens")
        }

        6 -> run {
            // DefaultImageLoader is an object, so every call returns the same instance.
            DefaultImageLoader
        }

        7 -> run {
            // A new state is created on each call, so callers never share editor state.
            com.mohamedrejeb.richeditor.model.RichTextState()
        }

        8 -> run {
            Shapes()
        }

        9 -> run {
            // PRIMARY strength compares base letters only, so differences such as "a" and "A"
            // count as equal when sorting.
            Collator.getInstance(Locale.getDefault()).apply { strength = Collator.PRIMARY }
        }

        10 -> run {
            // Each ListSerializer wraps the element serializer to encode and decode a whole list
            // of that type.
            ListSerializer(String.serializer())
        }

        11 -> run {
            ListSerializer(BackupManga.serializer())
        }

        12 -> run {
            ListSerializer(BackupCategory.serializer())
        }

        13 -> run {
            ListSerializer(BackupSource.serializer())
        }

        14 -> run {
            ListSerializer(BackupPreference.serializer())
        }

        15 -> run {
            ListSerializer(BackupSourcePreferences.serializer())
        }

        16 -> run {
            ListSerializer(BackupExtensionRepos.serializer())
        }

        17 -> run {
            ListSerializer(BackupSavedSearch.serializer())
        }

        18 -> run {
            ListSerializer(BackupSearchTag.serializer())
        }

        19 -> run {
            ListSerializer(BackupSearchTitle.serializer())
        }

        20 -> run {
            ListSerializer(String.serializer())
        }

        21 -> run {
            ListSerializer(BackupChapter.serializer())
        }

        22 -> run {
            ListSerializer(Long.serializer())
        }

        23 -> run {
            ListSerializer(BackupTracking.serializer())
        }

        24 -> run {
            ListSerializer(BackupHistory.serializer())
        }

        25 -> run {
            // The string becomes the serializer's serial name, and values are matched against
            // UpdateStrategy.entries in declaration order.
            createSimpleEnumSerializer("eu.kanade.tachiyomi.source.model.UpdateStrategy", UpdateStrategy.entries.toTypedArray())
        }

        26 -> run {
            ListSerializer(String.serializer())
        }

        27 -> run {
            // Reaches the serializer through the Companion object explicitly.
            ListSerializer(BackupMergedMangaReference.Companion.serializer())
        }

        28 -> run {
            ListSerializer(String.serializer())
        }

        else -> run {
            // Unlike the other serializer branches, this returns the serializer for a single
            // value, not for a list.
            PreferenceValue.serializer()
        }
    }

}
