/*
 * Holds Gson-read masthead data for a scratch card, plus a local flag that lets the view holder
 * animate the card only once.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40

data class MastHeadScratchCardDataType1(
    @SerializedName("scratch_snippet_data")
    @Expose
    var scratchCardData: V2ImageTextSnippetDataType40? = null,
    var hasAlreadyAnimated : Boolean? = null
) : MastHeadBaseData() {
    fun shouldShowAnimation(): Boolean {
        // Null counts as not yet animated; true, or a missing overlayContainer, yields false.
        return !(hasAlreadyAnimated == true) && (scratchCardData?.overlayContainer != null)
    }
}
