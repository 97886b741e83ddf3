/*
 * Hides the story's volume icon by setting it to GONE; binding must be non-null.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

fun ZStoryFragmentType4.hideVolumeIcon() {
    binding!!.volumeIcon.visibility = View.GONE
}
