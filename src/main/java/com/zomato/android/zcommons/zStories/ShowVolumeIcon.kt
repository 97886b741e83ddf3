/*
 * Shows the volume icon by suspending on the fragment's volumeIconVisibility.
 */
package com.zomato.android.zcommons.zStories

suspend fun ZStoryFragmentType4.showVolumeIcon() {
    volumeIconVisibility()
}
