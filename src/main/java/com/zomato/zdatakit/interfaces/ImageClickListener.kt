package com.zomato.zdatakit.interfaces

import android.view.View

/** Told when a photo of a photo row is tapped; [position] is the photo's index in the whole list. */
fun interface ImageClickListener {
    fun onImageClick(view: View?, position: Int)
}
