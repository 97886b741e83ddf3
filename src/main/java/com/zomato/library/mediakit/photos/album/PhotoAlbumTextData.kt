/*
 * Album text item: passes top text, bottom text and style index to PhotoTextData, and keeps a
 * label.
 */
package com.zomato.library.mediakit.photos.album

import com.zomato.ui.android.nitro.textViewNew.PhotoTextData

class PhotoAlbumTextData(
        id: String?,
        topText: String?,
        val label: String?,
        bottomText: String?,
        styleIndex: Int
) : PhotoTextData(topText, bottomText, styleIndex)
