/*
 * Serializable contract exposing an optional title and an optional subtitle, both as TextData.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

interface HeaderTitleSubtitleInterface : Serializable {
    fun getTitle(): TextData?
    fun getSubtitle(): TextData?
}
