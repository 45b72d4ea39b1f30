// Stand-in for UniFile (com.hippo.unifile, not served here): wraps a java.io.File.
package com.hippo.unifile

import android.net.Uri
import java.io.File
import java.io.InputStream
import java.io.OutputStream

class UniFile private constructor(private val file: File) {

    val name: String get() = file.name
    val filePath: String get() = file.path
    val uri: Uri get() = Uri.fromFile(file)

    fun exists() = file.exists()
    fun isDirectory() = file.isDirectory
    fun length() = file.length()
    fun listFiles(): Array<UniFile>? = file.listFiles()?.map(::UniFile)?.toTypedArray()
    fun findFile(displayName: String): UniFile? = File(file, displayName).takeIf { it.exists() }?.let(::UniFile)
    fun createDirectory(displayName: String): UniFile? = File(file, displayName).takeIf { it.isDirectory || it.mkdirs() }?.let(::UniFile)
    fun createFile(displayName: String): UniFile? = File(file, displayName).takeIf { it.exists() || it.createNewFile() }?.let(::UniFile)
    /**
     * Here the wrapped path still names the old file after a successful rename, unlike UniFile,
     * whose file then points at the new name.
     */
    fun renameTo(displayName: String): Boolean = file.renameTo(File(file.parentFile, displayName))
    fun delete(): Boolean = file.deleteRecursively()
    fun openInputStream(): InputStream = file.inputStream()
    fun openOutputStream(): OutputStream = file.outputStream()

    companion object {
        fun fromFile(file: File): UniFile = UniFile(file)
    }
}
