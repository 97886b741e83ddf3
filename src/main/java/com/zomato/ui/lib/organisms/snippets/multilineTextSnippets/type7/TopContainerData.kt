/*
 * Holds the title and the "subtitle1" text for the type7 top container, and serves them through
 * the TitleDataProvider and HasSubtitle contracts. Both setters are private, so outside code can
 * read these values but never replace them.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class TopContainerData: Serializable, TitleDataProvider, HasSubtitle {
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null
        private set
    @Expose
    @SerializedName("subtitle1")
    override var subtitleData: TextData? = null
        private set
}
