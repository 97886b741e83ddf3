/*
 * Renders a snackbar row with a title and optional prefix image on the left and an action button
 * on the right, over a rounded grey background. The constructor inflates the layout and wires the
 * button's click handler once. setData then stores the item, records a one-time tracking event,
 * and restyles and rebinds both child views. The click handler reads the stored data at tap time,
 * so it acts on the most recently bound item and forwards that button's click action to the
 * optional interaction listener.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageWithTextView

class ZSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionItemClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZSnackBarData?> {

    /**
     * Last non-null bound item; the button's click lambda reads it at tap time, not at bind time.
     */
    internal var data: ZSnackBarData? = null
    private val titleView: ZImageWithTextView?
    private val rightButton: ZButton?

    init {
        val root: View = LayoutInflater.from(context).inflate(R.layout.snackbar_view, this)
        titleView = root.findViewById(R.id.title)
        rightButton = root.findViewById(R.id.right_button)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        clipToOutline = true
        // Page-side spacing horizontally; DEFAULT_FLAGS is 0, so there is no vertical padding.
        setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
            DEFAULT_FLAGS,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
            DEFAULT_FLAGS
        )
        if (rightButton != null) {
            ViewUtils.setClickListenerWithTracking(
                { v: View? ->
                    data?.rightButton?.let { rightButton ->
                        interaction?.onActionItemClick(rightButton.clickAction)
                    }
                }, rightButton) { data?.rightButton }
        }
    }

    /**
     * A null item is ignored, so the previously bound data and appearance stay as they were.
     */
    override fun setData(item: ZSnackBarData?) {
        item?.let { item ->
            data = item


            // Tracking happens once per item: it is marked tracked even when the v.a check skips
            // the event, so a later bind never tracks it.
            if (!item.isTracked()) {
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                        UIKitDataTrackerProviderImpl, item, null, 14)
                }
                data?.setTracked(true)
            }

            // Grey 900 at 0.9 alpha; if resolving that color data yields null, the theme's grey
            // 900 attribute is used.
            val bgColor: Int =
                ViewUtils.getColorFromData(context, ColorData(null, null, null, null, null, 0.9, BucketData(ColorToken.COLOR_BASE_GREY_900))) ?: ViewUtils.getColorFromAttr(R.attr.color_base_grey_900, context)

            // Uses the item's corner radius, or the macro spacing dimension when it has none.
            ViewUtils.setRoundedBackground(
                data?.cornerRadius ?: resources.getDimension(R.dimen.sushi_spacing_macro),
                bgColor,
                this)

            if (titleView != null) {
                titleView.bind(ZTextData.Companion.build(
                    13, data?.titleData, null, null, null,
                    null, null, 0, R.color.sushi_white, null, 0, 0, null,
                    null, 0, 0, 0, 0, 0, null, null,
                    null, null, null), data?.titleData?.prefixImage,
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
            }

            rightButton?.setData(data?.rightButton, R.dimen.dimen_0)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
