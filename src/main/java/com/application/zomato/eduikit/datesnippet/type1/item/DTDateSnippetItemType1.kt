package com.application.zomato.eduikit.datesnippet.type1.item

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.ShimmerView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicUiInitializer
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DTDateSnippetItemType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_FLAGS,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTDateSnippetItemDataType1> {
    protected var titleView: StaticTextView? = null
    protected var subtitleView: StaticTextView? = null
    protected var leftTitleView: StaticTextView? = null
    protected var leftContainer: FrameLayout? = null
    protected var rightContainer: LinearLayout? = null
    override var shimmerView: ShimmerView? = null
    private var data: DTDateSnippetItemDataType1? = null

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    interface Interaction {
        fun onAction(actionItemData: ActionItemData, item: DTDateSnippetItemDataType1)
    }
    override fun getLayoutId(): Int = R.layout.dt_date_snippet_item_type_1
    /**
     * Views are looked up once per inflate. Text gravity is forced to center here rather than on
     * each bind.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        leftTitleView = view.findViewById(R.id.left_title)
        leftContainer = view.findViewById(R.id.left_container)
        rightContainer = view.findViewById(R.id.right_container)
        shimmerView = view.findViewById(R.id.shimmer_view)

        rightContainer?.let {
            // The click handler reads `data` at click time, so a rebind changes the action without
            // re-registering. It does nothing until an item with a non-null cardOnClickAction is
            // bound.
            ViewUtils2.setTrackedClickListenerWithData({
                val item = data
                val action = item?.cardOnClickAction
                if (item != null && action != null) {
                    interaction?.onAction(action, item)
                }
            }, it) {
                data
            }
        }

        leftTitleView?.gravity = Gravity.CENTER
        titleView?.gravity = Gravity.CENTER
        subtitleView?.gravity = Gravity.CENTER
    }

    override fun setData(item: DTDateSnippetItemDataType1?) {
        // `data` is stored before the null check, so binding null clears the click target but
        // leaves the views showing the previous item.
        data = item
        if (item == null) return
        // layoutParams must already be set before this runs, as createViewHolder does. A null
        // snippetHeight falls back to MATCH_PARENT.
        val params = layoutParams
        val snippetHeight = data?.snippetHeight ?: ViewGroup.LayoutParams.MATCH_PARENT
        // layoutParams is reassigned only when the height actually changes.
        if (params.height != snippetHeight) {
            params.height = snippetHeight
            layoutParams = params
        }

        // The right side is hidden only when both title and subtitle are null.
        if (item?.titleData != null || item?.subtitleData != null)
            rightContainer?.visibility = View.VISIBLE
        else
            rightContainer?.visibility = View.GONE

        if (item?.leftTitleData != null)
            leftContainer?.visibility = View.VISIBLE
        else
            leftContainer?.visibility = View.GONE

        AtomicViewBinder.bindStaticTextView(titleView, item?.titleData)
        AtomicViewBinder.bindStaticTextView(subtitleView, item?.subtitleData)
        // The configured disabled background wins; the COLOR_SURFACE_SECONDARY token is used only
        // when it doesn't resolve.
        leftContainer?.setBackgroundColor(ViewUtils2.resolveColor3(context, data?.colorConfig?.disabledBgColor) ?: ColorTokenResolver.resolveColor(context,
            ColorToken.COLOR_SURFACE_SECONDARY))

        ViewUtils2.applyClipOutlineTop(ResourceUtils.getDimension3(R.dimen.dimen_16), 0, leftContainer)
        AtomicViewBinder.bindStaticTextView(leftTitleView, data?.leftTitleData)

        // Selection colors are applied on every full bind and also alone through the update
        // payload.
        applySelectionColors(item)
        // While the shimmer shows, the cell itself is not clickable; both flags are reset on every
        // bind.
        if (data?.startShimmer == true) {
            shimmerView?.visibility = View.VISIBLE
            isClickable = false
        } else {
            shimmerView?.visibility = View.GONE
            isClickable = true
        }
    }

    /**
     * A null item is a no-op. Configured colors resolve against AtomicUiInitializer.context, and
     * fallback tokens resolve against mContext.
     */
    fun applySelectionColors(type: DTDateSnippetItemDataType1?) {
        if (type == null) return

        if (type.isSelected == true) {
            val selectedBgColor = ViewUtils2.resolveColor3(AtomicUiInitializer.context, type.colorConfig?.selectedBgColor) ?: ColorTokenResolver.resolveColor(mContext, ColorToken.COLOR_BASE_WHITE)
            rightContainer?.setBackgroundColor(selectedBgColor)
            // Selected state gets a background with size_12 top corners. Unselected drops the
            // background and uses the femto radius.
            ViewUtils2.applyClipOutlineTop(ResourceUtils.getDimension3(R.dimen.size_12), 0, rightContainer)

            val color = ViewUtils2.resolveColor3(AtomicUiInitializer.context, type.colorConfig?.selectedTextColor) ?: ColorTokenResolver.resolveColor(mContext, ColorToken.COLOR_TEXT_INVERSE)
            titleView?.setTextColor(color)
            subtitleView?.setTextColor(color)
        }
        else {
            ViewUtils2.applyClipOutlineTop(ResourceUtils.getDimension3(R.dimen.sushi_spacing_femto), 0, rightContainer)
            rightContainer?.background = null
            val color = ViewUtils2.resolveColor3(AtomicUiInitializer.context, type.colorConfig?.unselectedTextColor) ?: ColorTokenResolver.resolveColor(mContext, ColorToken.COLOR_TEXT_PRIMARY)
            titleView?.setTextColor(color)
            subtitleView?.setTextColor(color)
        }
    }
}
