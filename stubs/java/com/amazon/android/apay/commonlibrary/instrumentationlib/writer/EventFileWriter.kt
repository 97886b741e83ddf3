// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the store of pending event files, in the app's files folder.
package com.amazon.android.apay.commonlibrary.instrumentationlib.writer

import android.content.Context
import java.io.File

class EventFileWriter(context: Context) {
    val directory: File = File(context.filesDir, "apay_events").apply { mkdirs() }

    /** The names of the files whose names start with [prefix]. */
    fun listFiles(prefix: String): List<String> =
        directory.list()?.filter { it.startsWith(prefix) }?.sorted() ?: emptyList()

    /** Appends [content] as one line to [fileName]. */
    fun writeToFile(fileName: String, content: String, prefix: String) {
        File(directory, fileName).appendText(content + "\n")
    }

    fun lastModified(fileName: String): Long = File(directory, fileName).lastModified()
}
