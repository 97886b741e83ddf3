/*
 * Data for the text separator, where Gson reads separator from the "separator" key and @Expose
 * keeps it when Gson is configured to require that annotation. bgColor comes from
 * BackgroundColorHolder and defaults to null.
 */
package com.zomato.ui.lib.organisms.separator.textseparator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZSeparatorWithTextData(
        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparator?,

        override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
