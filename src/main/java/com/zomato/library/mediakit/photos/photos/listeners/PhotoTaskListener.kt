package com.zomato.library.mediakit.photos.photos.listeners

/**
 * What a photo task (SaveEditedPhotoTask) is handed to reach the screen that started it; the edit
 * screen's implementer carries that screen, so the interface itself declares nothing.
 */
interface PhotoTaskListener
