package com.zendalio.reader.data.backup.models

/** Id 5: the manga list item's default end content, which shows nothing. */
class BackupSavedSearchExternalSyntheticLambda0(private val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
