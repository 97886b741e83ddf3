package com.zomato.ui.android.nitro.textViewNew

/** What a text-with-image binding reads. */
interface NitroTextViewModel {
    fun getText(): String?

    fun getImageUrl(): String?

    /** View.VISIBLE or View.GONE for the text. */
    fun getTextVisibility(): Int
}
