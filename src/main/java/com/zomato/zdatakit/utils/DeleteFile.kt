/*
 * Deletes the given file, discarding whether the deletion succeeded.
 */
package com.zomato.zdatakit.utils

import java.io.File

internal suspend fun deleteFile(file: File) {
    file.delete()
}
