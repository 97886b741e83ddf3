/*
 * Supplies tracking data on demand: each invoke reads the holder's current bottom button, so it
 * returns null while snippet data is absent.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class BottomButtonTrackingProvider(private val holder: CatalogueRecommendationSnippetType1ViewHolder) :
    Function0<UiTrackingData?> {
    override fun invoke(): UiTrackingData? {
        return holder.snippetData?.bottomButton
    }
}
