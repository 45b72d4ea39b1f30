package com.zendalio.reader.core.common.storage

import android.content.Context
import android.os.ParcelFileDescriptor
import com.hippo.unifile.UniFile
import java.io.File

/** Opens this file for random access; [mode] is a ParcelFileDescriptor mode such as "rw". */
fun UniFile.openFileDescriptor(context: Context, mode: String): ParcelFileDescriptor =
    ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.parseMode(mode))
