package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data

/** Told how a form's photo uploads go: each start, success and failure, and when none is left running. */
interface PhotoUploadedInteraction {
    fun onUploadStarted()

    fun onUploadSuccess(data: UploadPhotosSnippetType1Data?)

    /** [failedCount] is how many uploads of this batch have failed so far. */
    fun onUploadFailed(failedCount: Int)

    fun onAllUploadsFinished()
}
