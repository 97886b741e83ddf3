package com.zomato.android.zcommons.genericlisting.utils

import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

/**
 * This builds the recycler rows for a generic listing response, and adds an optional spacer and
 * highlight conversion.
 */
object GenericListingCurator {

    // Set by a listing shown inside the feed page, whose own spacing replaces the empty spacer
    // snippets; null for every other listing.
    @JvmStatic
    var isGhfeed: Boolean? = null

    @JvmStatic
    fun curateUniversalData(curationConfig: GenericListingCurationConfig, data: Any): List<UniversalRvData> {
        // This is an unchecked cast, so data of any other type throws ClassCastException.
        val listingData = data as GenericListingResponse
        val genericListing = mutableListOf<UniversalRvData>()

        val extraCurationLambda = { item: UniversalRvData? ->
            curationConfig.applyExtraCuration(item)
        }

        // We first check M-commons' clickHandler's types.
        // If not found, then we check Chat-sdk's click handler's types
        // If not found, then we ignore the viewType.
        var rvData =
            CommonsKitRegistry.curateItems(
                948,
                curationConfig.type,
                listingData.results,
                extraCurationLambda
            ) ?: (
                v.a?.let { actionTypeProvider ->
                    ChatSdkInitConfig.curateItems(
                        actionTypeProvider,
                        listingData.results ?: listingData.genericListingResponseData?.results,
                        extraCurationLambda,
                        474
                    )
                }
                ) ?: mutableListOf()

        // If neither registry returns items, rvData is an empty list, so the steps below still run
        // and may leave only the spacer.
        genericListing.addAll(rvData)

        // The spacer is appended before the highlight search, but an EmptySnippetData is not a
        // ZTextViewItemRendererData, so the search never picks it.
        if (curationConfig.addBottomSpacer) {
            genericListing.add(EmptySnippetData(16))
        }

        /*
        Replaces the first highlighted text item with a ZTextRvData
         */

        val highlightableItem =
            genericListing
                .firstOrNull { (it is ZTextViewItemRendererData) && it.highlightData != null }
        // indexOf finds the first equal element, which matches the element firstOrNull returned
        // unless an earlier item compares equal to it.
        val typeH = highlightableItem?.let { genericListing.indexOf(it) }
        if (typeH != null) {
            val ztextData = genericListing[typeH] as? ZTextViewItemRendererData
            // Only the first highlighted item is replaced; any later highlighted items keep their
            // original type.
            genericListing.removeAt(typeH)
            genericListing.add(
                typeH,
                ZTextRvData(
                    textData = ztextData?.textViewItemData?.textData,
                    bgColor = ztextData?.bgColor,
                    topRadius = ztextData?.topRadius,
                    bottomRadius = ztextData?.bottomRadius,
                    highlightData = ztextData?.highlightData
                )
            )
        }

        // The list holds the curated rows, then the optional spacer, with at most one row
        // converted to ZTextRvData.
        return genericListing
    }
}
