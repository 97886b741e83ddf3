package com.zomato.chatsdk.utils

import com.zomato.chatsdk.init.ChatSdk
import java.io.File
import java.io.InputStream

/**
 * Files of downloaded chat media: each is stored in the chat media folder under its storage key.
 */
object ChatSdkUtils {

    @JvmStatic
    fun getFile(path: String): File = File(path)

    @JvmStatic
    fun getFileForKey(key: String): File =
        File(ChatUtils.getMediaDirectory() ?: ChatSdk.getApp().cacheDir, fileNameOf(key))

    /**
     * Writes stream to the file of key, replacing an earlier copy; gives its path, or null when it
     * could not be written.
     */
    @JvmStatic
    fun saveStream(inputStream: InputStream, key: String): String? = try {
        val file = getFileForKey(key)
        inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    } catch (e: Exception) {
        null
    }

    // Keys can hold path separators; they are flattened so each key is one file in the folder
    private fun fileNameOf(key: String): String = key.replace('/', '_').replace('\\', '_')
}
