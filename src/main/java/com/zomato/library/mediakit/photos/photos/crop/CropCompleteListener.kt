package com.zomato.library.mediakit.photos.photos.crop

/**
 * Handed to CropImageTask by the editor's Done button; the task reaches the editor through the
 * crop view it crops, so the interface declares nothing.
 */
interface CropCompleteListener
