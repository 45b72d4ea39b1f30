package com.zendalio.reader.core.common.archive

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/** Reads a ZIP archive (a CBZ chapter): its entries, and the stream of one by name. */
class ArchiveReader(file: File) : Closeable {
    private val zip = ZipFile(file)

    val entries: List<ArchiveEntry> get() = zip.entries().asSequence().map { ArchiveEntry(it.name, !it.isDirectory) }.toList()

    fun getInputStream(entryName: String): InputStream? = zip.getEntry(entryName)?.let(zip::getInputStream)

    override fun close() = zip.close()
}
