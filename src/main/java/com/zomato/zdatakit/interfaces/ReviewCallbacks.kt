package com.zomato.zdatakit.interfaces

import android.view.View

/** Told when a photo of a review is tapped; [position] is the photo's index, 4 for the "more photos" tile. */
interface ReviewCallbacks {
    fun onImageClicked(view: View?, position: Int) {}
}
