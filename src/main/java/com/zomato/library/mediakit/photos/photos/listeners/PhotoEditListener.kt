package com.zomato.library.mediakit.photos.photos.listeners

/**
 * What ApplyFilterTask and the filters list are handed to reach the photo editor; the editor
 * screen implements it and is reached through it, so the interface itself declares nothing.
 */
interface PhotoEditListener
