/*
 * Turns a network Resource holding a GenericFaqResponse into one flat list of recycler-view items
 * for an FAQ screen. On SUCCESS, each result's data is tested against four model types in turn:
 * accordion, text, image-text and empty. Each match appends its items in result order, and data of
 * any other type adds nothing. A response with no data or no results gives an empty list, while
 * any other status gives null.
 */
package com.application.zomato.eduikit.base.atoms

import android.view.Gravity
import androidx.arch.core.util.Function
import com.application.zomato.district.R
import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.views.GenericFaqCuratorImpl
import com.zomato.android.zcommons.faq.views.GenericFaqSnippetSpacingConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

class GenericFaqSnippetMapper : Function<Any?, Any?> {
    override fun apply(ngcApiResponse: Any?): Any? {
        // A null or non-Resource argument makes this cast throw instead of returning.
        val resource = ngcApiResponse as Resource<*>
        if (resource.status == Resource.Status.SUCCESS) {
            GenericFaqCuratorImpl()
            // Missing data or results yield an empty list, which differs from the null returned
            // for non-success statuses at the end.
            val response = (resource.data as GenericFaqResponse?)?.results
                ?: return emptyList<UniversalRvData>()
            // All snippets of every entry are flattened into one list
            val finalList = ArrayList<UniversalRvData>()
            response.forEach {
                // The `is` check smart-casts `it.data` in the branch and is false for a null
                // entry, so null entries are skipped.
                if (it?.data is GenericFaqListDeserializer.AccordionSnippetType5Model) {
                    val model = it.data
                    val configData = model.snippetConfig
                    val accordionSnippetData = model.snippetData
                    // Radii are copied from the snippet config and the corner radius is forced to
                    // 0, so only the top and bottom values shape the card. The accordion is added
                    // only when its snippetData is non-null.
                    accordionSnippetData?.apply {
                        topRadius = configData?.topRadius
                        bottomRadius = configData?.bottomradius
                        cornerRadius = 0f
                        layoutConfigData = LayoutConfigData(bottomSpacingSize =
                            R.dimen.sushi_spacing_micro, bottomPadding = R.dimen.sushi_spacing_micro,
                            rightPadding = R.dimen.sushi_spacing_base)
                        finalList.add(this)
                    }
                    // The separator is appended right after its accordion and takes the config's
                    // separator colour. It is skipped if any link in the chain is null,
                    // independently of whether the accordion itself was added.
                    configData?.bottomSeparator?.snippetConfigSeparatorType?.apply {
                        colorData = configData.bottomSeparator?.colorData
                        finalList.add(this)
                    }
                } else if (it?.data is GenericFaqListDeserializer.TextSnippetData) {
                    val model = it.data
                    // The literal style argument goes unchanged to ZTextData.create. A null title
                    // is passed through as is.
                    val titleData = ZTextData.create(34, model.titleData?.titleData)
                    // hasHighlight simply mirrors whether highlightData exists, so both always
                    // agree.
                    finalList.add(
                        ZTextRvData(titleData, applyHorizontalPadding = true,
                            horizontalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                            snippetHighlightData = model.snippetConfig?.highlightData,
                            hasHighlight = model.snippetConfig?.highlightData != null))
                } else if (it?.data is GenericFaqListDeserializer.ImageTextType60Model) {
                    val model = it.data
                    val snippetData = model.snippetData
                    // The title and the items are emitted only when itemList has at least one
                    // entry. For example, a type-60 model with a title but an empty list
                    // contributes nothing.
                    if (snippetData?.itemList.isNullOrEmpty().not()) {
                        snippetData?.titleData?.let { title ->
                            val gravity = title.alignment?.let { alignment ->
                                ViewUtils2.getGravityFromAlignment(alignment)
                            } ?: Gravity.START
                            // No start margin of its own: the FAQ spacing config below places it.
                            val titleData = ZTextData.create(25, title)
                            val rendererData = ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    titleData, colorType = R.attr.color_text_default,
                                    // The alignment's gravity on both axes of the text.
                                    mLayoutConfigData = LayoutConfigData().apply { this.gravity = gravity }
                                )
                            )
                            rendererData.spacingConfiguration = GenericFaqSnippetSpacingConfig()
                            finalList.add(rendererData)
                        }
                        // Items follow their title in their original order, with no changes.
                        snippetData?.itemList?.forEach { item -> finalList.add(item) }
                    }
                } else if (it?.data is GenericFaqListDeserializer.EmptySnippetModel) {
                    // Only a non-null snippetData is added, so an empty model with no data leaves
                    // no gap item.
                    val model = it.data as GenericFaqListDeserializer.EmptySnippetModel?
                    model?.snippetData?.let { data ->
                        finalList.add(data)
                    }
                }
            }
            return finalList
        }
        // Loading or error statuses return null, not an empty list, so callers can tell them
        // apart.
        return null
    }
}
