/*
 * Describes a type 9 multiline snippet parsed by Gson: an optional header item, a list of items
 * using the same model as the header, a background color, a flag about the snippet background and
 * a bottom container.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvItemHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22

/**
 * Every field defaults to null, so a missing key leaves it null and readers must handle each
 * absence; bgColor is declared override var to satisfy BackgroundColorHolder.
 */
data class MultilineTextSnippetDataType9(
        @SerializedName("top_container")
        @Expose
        val topContainer: V3ImageTextSnippetDataType22? = null,

        @SerializedName("items")
        @Expose
        val items: List<V3ImageTextSnippetDataType22>? = null,

        @SerializedName("bg_color")
        @Expose
        override var bgColor: ColorData? = null,

        @SerializedName("should_remove_snippet_bg")
        @Expose
        val shouldRemoveSnippetBg: Boolean? = null,

        @SerializedName("bottom_container")
        @Expose
        val bottomContainer: MultilineTextSnippetDataType9BottomContainerData? = null
) : BaseSnippetData(), UniversalRvData, RvItemHelper, BackgroundColorHolder
