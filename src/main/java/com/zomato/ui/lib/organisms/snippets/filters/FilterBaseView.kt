/*
 * A collapsible filter card: a header row (title, right icon, right button) above a LinearLayout
 * container whose contents come from a FilterDataType1. Taps on the header, icon or button call
 * toggleExpanded, which flips the data's isExpanded flag and then expands or collapses through
 * setIsContentExpanded. Expanding cancels any pending collapse, fills the container via
 * setupContent and the overridable setRadioContentData, and tracks each untracked item once.
 * Collapsing fades and removes the children, then after 150 ms animates the container height to
 * zero. The expanded state lives on currentData, so data must be set before toggles have any
 * effect.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.aerobar.AerobarSizeUpdateListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1View

open class FilterBaseView : ConstraintLayout {
    /**
     * Holds the expanded, rendered and content state; filterData is a delegated alias of this
     * property, so writing either changes both.
     */
    var currentData: FilterDataType1? = null
    var filterData by ::currentData
    val interaction: FilterType1View.FilterType1Interaction?
    val defaultCornerRadius: Float
    val strokeWidth: Int
    val defaultBgColor: Int

    val titleView: StaticTextView?
    val rightButton: ZButton?
    val rightIcon: StaticIconView?
    var container: LinearLayout?
    val topContainer: View?

    private val collapseHandler = Handler()
    /**
     * Kept so an expand arriving mid-collapse can stop the height animation.
     */
    private var collapseAnimator: ValueAnimator? = null

    companion object {
        fun toggleApplied(radioItemData: FilterType1RadioItemData) {
            // A null isApplied stays null; only a flag that is set gets flipped.
            radioItemData.isApplied = radioItemData.isApplied?.let { !it }
        }

        fun trackItem(item: FilterType1RadioItemData?) {
            if (v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl,
                    item
                )
            }
        }
    }

    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: FilterType1View.FilterType1Interaction? = null
    ) : super(ctx, attrs, defStyleAttr) {
        this.interaction = interaction
        defaultCornerRadius = ViewUtils.getDimenPixelOffset(
            R.dimen.sushi_spacing_base,
            context
        ).toFloat()
        strokeWidth = ViewUtils.getDimenPixelOffset(R.dimen.dimen_point_five, context)
        defaultBgColor = ContextCompat.getColor(context, R.color.sushi_white)

        LayoutInflater.from(context).inflate(R.layout.layout_filter_type_1, this, true)
        // Replaces any layout params given by the caller, making the card full width and
        // wrap-content tall.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        rightButton = findViewById(R.id.right_button)
        rightIcon = findViewById(R.id.right_icon)
        container = findViewById(R.id.container)
        topContainer = findViewById(R.id.top_container)

        // Header, icon and button all toggle the same state, so any of them opens or closes the
        // card.
        topContainer?.setOnClickListener {
            toggleExpanded()
        }

        rightIcon?.setOnClickListener {
            toggleExpanded()
        }

        rightButton?.setOnClickListener {
            toggleExpanded()
        }
    }

    private fun setIsContentExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            // Drops a collapse still waiting out its 150 ms delay, and strips listeners before
            // cancel so CollapseEndListener does not hide the container or re-show the right
            // button when the animation is cancelled.
            collapseHandler.removeCallbacksAndMessages(null)
            collapseAnimator?.removeAllListeners()
            collapseAnimator?.cancel()
            collapseAnimator = null
            container?.let {
                // A collapse may have pinned a fixed or zero height; restoring wrap-content lets
                // the new children size the container.
                it.layoutParams.height = LayoutParams.WRAP_CONTENT
                it.requestLayout()
            }
            rotateRightIcon(true)
            setupContent(currentData)
            rightButton?.visibility = GONE
            val items = currentData?.content?.items
            // An item is tracked as a tap at most once, but isTracked is set only for items with
            // tracking data, so items without it are checked again on every expand.
            items?.forEach { item ->
                if (!item.isTracked) {
                    if (item.trackingDataList != null) {
                        if (v.a != null) {
                            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                                UIKitDataTrackerProviderImpl,
                                item)
                        }
                        item.isTracked = true
                    }
                }
            }
        } else {
            rotateRightIcon(false)

            // The count is read before the loop because removeView shrinks childCount on each
            // pass.
            val childCount: Int = container?.childCount ?: 0
            val container = container
            if (container != null) {
                val height = container.measuredHeight
                // Pins the current measured height so the later animation starts from the visible
                // size, instead of the container shrinking at once when its children go.
                container.layoutParams.height = height

                // Fade out and remove the children, always taking the last one
                for (i in 1..childCount) {
                    // With three children this takes index 2, then 1, then 0, so each index is
                    // still valid after the previous removal.
                    val child: View = container.getChildAt(container.childCount - 1)

                    val valueAnimator = ObjectAnimator.ofFloat(child, ALPHA, 1f, 0f)
                    valueAnimator.duration = 150
                    valueAnimator.start()
                    container.removeView(child)
                }

                // Runs after the 150 ms child fade; the animator is stored so a later expand can
                // cancel it.
                collapseHandler.postDelayed({
                    val heightAnimator = ValueAnimator
                        .ofInt(container.layoutParams.height, 0)
                    collapseAnimator = heightAnimator
                    heightAnimator.addUpdateListener(
                        AerobarSizeUpdateListener(
                            container,
                            1
                        )
                    )
                    // When the animation ends, the right button returns and the container is set
                    // to GONE; the height stays 0 until the next expand restores wrap-content.
                    heightAnimator.addListener(CollapseEndListener(
                        {this.rightButton?.visibility = VISIBLE},
                        container
                    ))
                    heightAnimator.duration = 300
                    heightAnimator.start()
                }, 150)
            }
        }
    }

    fun rotateRightIcon(expanded: Boolean) {
        rightIcon?.clearAnimation()
        // Expanded turns the icon half a turn to -180 degrees; collapsed returns it to 0.
        val rotation = if(expanded) -180f else 0f
        rightIcon?.animate()?.rotation(rotation)?.setDuration(200)?.start()
    }

    fun toggleExpanded() {
        currentData?.let {
            // A null flag stays null and is then treated as collapsed, so a card whose isExpanded
            // is null never opens by toggling; with no currentData every toggle collapses.
            it.isExpanded = currentData?.isExpanded?.let { !it }
        }
        setIsContentExpanded(currentData?.isExpanded == true)
    }

    /**
     * Hook for subclasses to build the option views inside container; the base class adds none.
     */
    open fun setRadioContentData(items: List<FilterType1RadioItemData>?) {}

    // The tapped option becomes the group's applied one (the listener has already cleared the
    // option it replaces).
    fun applyRadioItemSelection(item: FilterType1RadioItemData) {
        item.isApplied = true
    }

    fun onRadioItemSelected(item: FilterType1RadioItemData) = applyRadioItemSelection(item)

    // Once the screen has been told of the pick, an open single-choice dropdown closes.
    fun onRadioItemClickHandled(item: FilterType1RadioItemData) {
        // Only an open dropdown closes; toggleExpanded collapses it, and rotateRightIcon(false)
        // aims at the same 0 rotation.
        if (currentData?.isExpanded == true) {
            toggleExpanded()
            rotateRightIcon(false)
        }
    }

    fun setupBackground(data: FilterDataType1?) {
        // The container uses the data colour or white, while the card outline falls back to
        // defaultBgColor; fill and stroke both take the same bgColor.
        container?.let {
            it.setBackgroundColor(
                ViewUtils.resolveColor(context, data?.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
            )
        }

        val bgColor = ViewUtils.resolveColor(context, data?.bgColor) ?: defaultBgColor
        // A radius from the data is in dp and is converted to pixels; without one the
        // sushi_spacing_base dimension is used.
        val cornerRadius = data?.cornerRadius?.let { ViewUtils.dpToPxInt(it).toFloat() }
            ?: defaultCornerRadius
        val bdrColor = ViewUtils.resolveColor(context, data?.bgColor) ?: defaultBgColor

        ViewUtils.setRoundedStrokedBackgroundDefault(
            this,
            bgColor,
            cornerRadius,
            bdrColor,
            strokeWidth
        )
    }

    open fun setupContent(data: FilterDataType1?) {
        // With content, the container is shown, filled by setRadioContentData, then faded in
        // together with each child over 300 ms.
        data?.content?.let { content ->
            container?.visibility = View.VISIBLE
            setRadioContentData(content.items)
            val container = container
            container?.let {
                val fadeAnimator = AnimatorUtil.getFadeAnimator(it, 300)
                fadeAnimator.start()

                for (i in 0..<it.childCount) {
                    val childAnimator = AnimatorUtil.getFadeAnimator(it.getChildAt(i), 300)
                    childAnimator.start()
                }
            }
        } ?: {
            // This lambda is built and invoked at once whenever the outer let yields null: when
            // data or content is null, and also when container is null, where hiding has no
            // effect.
            container?.visibility = GONE
        }()
    }

    fun setupRadioItemData(data: FilterDataType1) {
        // isRendered makes this setup run once per data object; rebinding the same data skips it,
        // so later state changes come only from toggles.
        if (data.isRendered == true) {
            return
        }
        // Sets the initial state: expanded data builds its content at once; otherwise children
        // left from an earlier binding are cleared and the container is hidden.
        if (data.isExpanded == true) {
            setIsContentExpanded(true)
        } else {
            container?.removeAllViews()
            container?.visibility = GONE
        }
        data.isRendered = true
    }

    fun setupRightButton(data: FilterDataType1?) {
        rightButton?.setButtonData(data?.rightButton, R.dimen.dimen_0)
    }

    fun setupRightIcon(data: FilterDataType1?) {
        rightIcon?.setIconData(data?.rightIcon)
    }

    fun setupTitle(data: FilterDataType1) {
        val titleData = data.titleData // Accessing `titleData` from `FilterDataType1`
        // The title defaults to one line when its data gives no maxLines.
        val maxLines: Int = data.titleData?.maxLines ?: 1

        val titleData2 = ZTextData.create(
            23,
            titleData,
            textColorRes = R.color.color_black,
            maxLines = maxLines
        )

        titleView.setTextData(titleData2)
    }
}
