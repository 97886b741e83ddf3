/*
 * Turns one extra curation snippet response into a list of zero or one list items, changing the
 * snippet objects in place. Empty snippets are added themselves. Onboarding snippets are
 * represented by their config object, filled from the snippet data, and are added only when that
 * config has the base type. Any other snippet type, or missing snippet data, gives an empty list.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.onboarding.OnboardingSnippetType1BaseData
import com.zomato.ui.lib.organisms.snippets.onboarding.OnboardingSnippetType1Data
import com.zomato.ui.lib.snippets.SnippetResponseData

object ExtraCurationMapper : Function1<SnippetResponseData, List<UniversalRvData>> {

    override fun invoke(extraCuration: SnippetResponseData): List<UniversalRvData> = mutableListOf<UniversalRvData>().apply {
        // When snippetData is null, the returned list is empty.
        extraCuration.snippetData?.let { data ->
            when (data) {
                is EmptySnippetData -> add(data.apply {
                    shouldRemoveOffset = extraCuration.snippetConfig?.shouldRemoveOffset
                    shouldAddOffset = extraCuration.snippetConfig?.shouldAddOffset
                    id = extraCuration.layoutData?.id
                })
                is OnboardingSnippetType1Data -> data.apply {
                    (configData as? OnboardingSnippetType1BaseData)?.apply {
                        titleData = data.title
                        subtitleData = data.subtitle
                        clickAction = data.clickAction
                        bgColor = data.bgColor

                        // Radii go through ViewUtils2.dpToPx and are stored as Float. A missing
                        // config radius leaves null.
                        topRadius = extraCuration.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                        bottomRadius = extraCuration.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
                        // A border on the snippet config wins. Otherwise the snippet's own border
                        // is used when it is a BorderHolder.
                        border = extraCuration.snippetConfig?.border
                            ?: (extraCuration.snippetData as? BorderHolder?)?.border
                    }?.let { add(it) }
                }
            }
        }
    }

}
