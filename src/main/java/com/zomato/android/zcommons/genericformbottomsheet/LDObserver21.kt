/*
 * Rebuilds the sheet's content container each time a new item arrives. The container is emptied
 * and both cached view references are cleared, then either a checkbox snippet view or an inflated
 * text item row is built for the data and added. A null item, or any other type, leaves the
 * container empty. The text branch also adjusts the bottom button, footer and title spacing, and
 * adds its row only when the item's background color resolves.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.LayoutInflater
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens as setMargins
import com.zomato.ui.atomiclib.utils.setPaddingsFromDimens as setPaddings
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

class LDObserver21(private val owner: GenericFormBottomSheet) : Function1<UniversalRvData?, Unit> {
    override fun invoke(data: UniversalRvData?) {
        // Clearing first keeps an earlier snippet from staying on screen, and nulling the two
        // fields stops them pointing at views that are no longer attached.
        owner.contentContainer?.removeAllViews()
        owner.checkBoxView = null
        owner.itemHolder = null
        when (data) {
            is CheckBoxSnippetType4Data -> {
                val checkBoxContainer = owner.contentContainer
                checkBoxContainer?.visibility = View.VISIBLE
                // Without a context no checkbox view is created, and this field stays null.
                owner.checkBoxView = owner.context?.let {
                    CheckBoxSnippetType4View(it)
                }
                owner.checkBoxView?.setData(data)
                // The space under the checkbox comes from the container's bottom padding, and the
                // footer's bottom margin is set to zero.
                owner.footerContainer?.setMargins(bottom = R.dimen.dimen_0)
                owner.contentContainer?.setPaddings(bottom = R.dimen.sushi_spacing_base)
                owner.contentContainer?.addView(owner.checkBoxView)
                owner.checkBoxView?.setMargins(
                    start = R.dimen.sushi_spacing_base,
                    end = R.dimen.sushi_spacing_base
                )
            }

            is ZTextViewItemRendererData -> {
                owner.bottomButtonContainer.setMargins(top = R.dimen.sushi_spacing_base)
                owner.footerContainer?.setMargins(bottom = R.dimen.dimen_0)
                owner.titleContainer.setPaddings(top = R.dimen.sushi_spacing_femto)
                val vr = ZTextViewItemVR()
                // The row is inflated with attachToRoot false because it is added to the container
                // by hand further down, and only when a background color exists.
                owner.itemHolder = owner.contentContainer?.let {
                    val v: View = LayoutInflater.from(it.context)
                        .inflate(R.layout.item_res_text_generic, it, false)
                    ZTextViewItemViewHolder(v, vr.interaction)
                }
                vr.bindViewHolder(data, owner.itemHolder)
                owner.itemHolder?.itemView?.let { view ->
                    val tr = data.topRadius ?: 0F
                    val br = data.bottomRadius ?: 0F
                    // Only the first entry of border.colors is used.
                    val borderColor = ViewUtils2.getColorInt(
                        view.context,
                        AndroidUtils.getOrNull(
                            0,
                            data.border?.colors)
                    )
                    val borderWidth = data.border?.width?.toInt() ?: 0
                    // If the background color does not resolve, no background is set and the row
                    // is never added, so the container stays empty.
                    ViewUtils2.getColorInt(view.context, data.bgColor)?.let { bgColor ->
                        ViewUtils2.setBackgroundWithBorder(
                            view,
                            backgroundColor = bgColor,
                            radii = floatArrayOf(
                                tr,
                                tr,
                                tr,
                                tr,
                                br,
                                br,
                                br,
                                br,
                            ),
                            // Falls back to the background color when no border color is set
                            strokeColor = borderColor ?: bgColor,
                            strokeWidth = borderWidth
                        )

                        owner.contentContainer?.addView(view)
                    }
                }

            }
        }
    }
}
