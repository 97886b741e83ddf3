// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the
// housekeeping of pending event files.
package com.amazon.android.apay.commonlibrary.instrumentationlib.utils

import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileWriter
import java.io.File

object FileUtils {
    private const val MAX_FILES = 10

    /** Deletes the oldest files of [files] beyond the newest ten. */
    @JvmStatic
    fun trimFiles(files: List<String>, fileWriter: EventFileWriter, prefix: String) {
        files.sortedBy { fileWriter.lastModified(it) }.dropLast(MAX_FILES).forEach {
            File(fileWriter.directory, it).delete()
        }
    }

    /** Renames a filled file so later events start a new one. */
    @JvmStatic
    fun rotateFile(fileWriter: EventFileWriter, fileName: String, prefix: String) {
        val file = File(fileWriter.directory, fileName)
        if (file.exists()) file.renameTo(File(fileWriter.directory, "${prefix}_${System.currentTimeMillis()}.log"))
    }
}
