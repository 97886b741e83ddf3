/*
 * Binds a single-choice filter row, a FilterObject.FilterItem, into a RadioButtonViewHolder. The
 * item's alignment picks which of two radio buttons is shown and wired, and the other is hidden.
 * The title, the subtitle, an optional prefix image and a row of info texts, each with an optional
 * small icon, are then rebuilt from the item. Finally the chosen button's checked state is set
 * from isApplied, and the holder's title style and listener are told that state. The whole
 * radioContainer is also made clickable.
 */
package com.zomato.android.zcommons.filters.renderers

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterItemSelectionListener
import com.zomato.android.zcommons.filters.viewholders.FilterCheckedChangeListener
import com.zomato.android.zcommons.filters.viewholders.FilterItemClickListener
import com.zomato.android.zcommons.filters.viewholders.RadioButtonViewHolder
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FilterRadioButtonItemRenderer(val listener: FilterItemSelectionListener<FilterObject.FilterItem>?) :
    BaseViewRenderer2<FilterRadioButtonItemRenderer.Data, RadioButtonViewHolder>(FilterRadioButtonItemRenderer.Data::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RadioButtonViewHolder {
        return RadioButtonViewHolder(parent, listener)
    }

    override fun onBindViewHolder(item: Data, holder: RadioButtonViewHolder?) {
        super.onBindViewHolder(item, holder)
        val filterItem: FilterObject.FilterItem? = item.paramData
        holder?.let {
            val rightRadioButton: ZRadioButton = it.radioButtonRight
            val leftRadioButton: ZRadioButton = it.radioButtonLeft
            // Both listeners are cleared before any state changes. Otherwise a recycled button
            // could fire the previous row's FilterCheckedChangeListener while it is being rebound.
            rightRadioButton.setOnCheckedChangeListener(null)
            leftRadioButton.setOnCheckedChangeListener(null)
            val actionAlignment = filterItem?.alignment
            // Only an exact match with RIGHT's value selects the right button. A null alignment or
            // any other value falls back to the left button.
            val actionRadioButton = if (FilterObject.FilterActionAlignment.RIGHT.value == actionAlignment) {
                rightRadioButton.visibility = View.VISIBLE
                leftRadioButton.visibility = View.GONE
                rightRadioButton
            } else {
                rightRadioButton.visibility = View.GONE
                leftRadioButton.visibility = View.VISIBLE
                leftRadioButton
            }
            // The title is built with type 24 and the subtitle with type 12, both in
            // sushi_grey_800.
            ViewUtils2.bindTextSimple(
                it.titleText,
                ZTextData.Companion.build(
                    24,
                    filterItem?.textData,
                    color = R.color.sushi_grey_800
                )
            )
            ViewUtils2.bindTextSimple(
                it.subtitleText,
                ZTextData.Companion.build(
                    12,
                    filterItem?.subtitleData,
                    color = R.color.sushi_grey_800
                )
            )

            // Prefix Image
            val prefixImageView = it.prefixImage
            val prefixImageData = filterItem?.prefixImage

            // The image is hidden whenever the item has no prefixImage, so a recycled holder does
            // not show an old picture.
            if (prefixImageData != null) {
                prefixImageView.visibility = View.VISIBLE
                ViewUtils2.loadImageDataDefaults(it.prefixImage, prefixImageData)
            } else {
                prefixImageView.visibility = View.GONE
            }

            // Info Texts
            val infoTextContainer = it.infoTextLayout
            // The container is shown and emptied on every bind, since views added for a previous
            // row would otherwise remain. It is hidden only when infoTexts is null, so an empty
            // list leaves it visible with no children.
            infoTextContainer.visibility = View.VISIBLE
            infoTextContainer.removeAllViews()
            infoTextContainer.gravity = Gravity.CENTER_VERTICAL
            val infoTextsList = filterItem?.infoTexts
            if (infoTextsList != null) {
                for (infoData in infoTextsList) {
                    // Prefix Image for Info Text
                    val prefixImageData = infoData.prefixImage
                    if (prefixImageData != null) {
                        // Each icon is a fresh ImageView, 12-dimen square with a micro end margin.
                        // It is added just before its own text, so icons and texts alternate in
                        // list order.
                        val prefixImageView = ImageView(it.itemView.context)
                        val layoutParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                R.dimen.dimen_12.getDimensionSize(),
                                R.dimen.dimen_12.getDimensionSize()
                            ).apply {
                                marginEnd = R.dimen.sushi_spacing_micro.getDimensionSize()
                            }
                        prefixImageView.layoutParams = layoutParams
                        ViewUtils2.loadZImageDefaults(
                            prefixImageView,
                            imageData = ZImageData.fromImageData(prefixImageData)
                        )
                        infoTextContainer.addView(prefixImageView)
                    }
                    // Info Text View
                    val infoText = ZTextView(it.itemView.context)
                    // Every info text gets type 23 in sushi_grey_800.
                    val infoTextData = ZTextData.Companion.build(
                        23,
                        infoData,
                        color = R.color.sushi_grey_800
                    )
                    ViewUtils2.bindTextSimple(infoText, infoTextData)
                    infoText.compoundDrawablePadding = R.dimen.sushi_spacing_micro.getDimensionOffset()
                    // The end padding uses page-side spacing, while start, top and bottom use
                    // femto spacing.
                    infoText.setPadding(
                        R.dimen.sushi_spacing_femto.getDimensionOffset(),
                        R.dimen.sushi_spacing_femto.getDimensionOffset(),
                        R.dimen.sushi_spacing_page_side.getDimensionOffset(),
                        R.dimen.sushi_spacing_femto.getDimensionOffset()
                    )
                    infoTextContainer.addView(infoText)
                }
            } else {
                infoTextContainer.visibility = View.GONE
            }

            // The listener is attached before isChecked is assigned. Because of that, the
            // assignment calls FilterCheckedChangeListener whenever isApplied differs from the
            // button's current state, for example when a recycled button was checked and the item
            // is not applied. A null isApplied counts as false.
            actionRadioButton.setOnCheckedChangeListener(FilterCheckedChangeListener(0, filterItem, it))
            actionRadioButton.isChecked = filterItem?.isApplied ?: false
            // The title style and the holder's listener get the final checked state on every bind,
            // even when nothing changed. A null item skips both calls.
            filterItem?.let { filterParam ->
                it.updateTitleStyle(filterParam, actionRadioButton.isChecked)
                it.listener?.onItemCheckedChanged(filterParam, actionRadioButton.isChecked)
            }
            // A tap anywhere on radioContainer goes to a FilterItemClickListener built with the
            // current item and holder, replacing the listener from any earlier bind.
            it.radioContainer.setOnClickListener(FilterItemClickListener(filterItem, it))
        }
    }

    data class Data(val paramData: FilterObject.FilterItem?) : UniversalRvData
}
