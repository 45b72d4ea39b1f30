// Stand-in for the class R8 merged WorkManager's Room type converters onto: stored ints map to
// enum values in their declared order; triggers are read as a count and (uri, descendants) pairs.
package com.google.android.gms.dynamite

import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

object zzb {
    fun intToState(value: Int) = WorkInfo.State.entries[value]
    fun intToBackoffPolicy(value: Int) = BackoffPolicy.entries[value]
    fun intToOutOfQuotaPolicy(value: Int) = OutOfQuotaPolicy.entries[value]
    fun intToNetworkType(value: Int) = NetworkType.entries[value]

    // No platform request is rebuilt from the stored bytes here.
    fun `toNetworkRequest$work_runtime_release`(bytes: ByteArray) = NetworkRequestCompat()

    fun byteArrayToSetOfTriggers(bytes: ByteArray): Set<Constraints.ContentUriTrigger> {
        if (bytes.isEmpty()) return emptySet()
        ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
            return List(input.readInt()) { Constraints.ContentUriTrigger(Uri.parse(input.readUTF()), input.readBoolean()) }.toSet()
        }
    }
}
