package com.zomato.library.mediakit.photos.photos.listeners

/**
 * What LoadImageTask is handed to deliver the loaded photo to the editor; the editor screen
 * implements it and is reached through it, so the interface itself declares nothing.
 */
interface EditResultListener
