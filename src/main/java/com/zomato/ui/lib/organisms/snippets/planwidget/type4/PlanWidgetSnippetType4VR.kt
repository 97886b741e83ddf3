package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.MeasurementConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getCustomIconizedText
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.loadZImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setBackgroundCornerRadii
import com.zomato.ui.atomiclib.utils.setBackgroundCornerRadius
import com.zomato.ui.atomiclib.utils.setMarginBottom
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.toFloatDp
import com.zomato.ui.atomiclib.utils.toPx
import com.zomato.ui.atomiclib.utils.toTextType
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.atomiclib.utils.updateMarginsRes
import com.zomato.ui.atomiclib.utils.updatePaddingRes
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.io.Serializable

class PlanWidgetSnippetType4VR(val interaction: PlanWidgetSnippetType4ViewHolder.PlanWidgetSnippetType4Listener?) : BaseViewRenderer2<PlanWidgetSnippetDataType4, RecyclerView.ViewHolder>(PlanWidgetSnippetDataType4::class.java){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_pro_plan_widget_type_4, parent, false)
        return PlanWidgetSnippetType4ViewHolder(view, interaction)
    }

    override fun bindViewHolder(item: PlanWidgetSnippetDataType4, viewHolder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        // Only a null holder returns early; a holder of another type would throw on the cast.
        val holder = viewHolder as PlanWidgetSnippetType4ViewHolder? ?: return
        holder.snippetData = item

        // Cancel before rebinding because the holder is reused and a shine animation from the
        // previous item would keep running over the new data. Cancelling first lets the attached
        // listener still get its cancel and end callbacks; the listeners are dropped only after
        // that.
        holder.animator?.cancel()
        holder.animator?.removeAllListeners()

        holder.titleView?.apply {
            setTextData(ZTextData.build(45, item.title, defaultTextColorAttr = R.attr.color_text_default))
        }

        // Replace the compound drawables with icons rendered inside the title text
        if(item.title?.suffixIcon?.code.isNullOrEmpty().not()){
            holder.titleView?.setTextDrawableStart(null)
            holder.titleView?.setTextDrawableEnd(null)
            holder.titleView?.let { titleView ->
                titleView.setText(
                    getCustomIconizedText(
                        holder.itemView.context,
                        titleView.text,
                        holder.itemView.context.getColorFromData(item.title?.color) ?: ContextCompat.getColor(holder.itemView.context, R.color.sushi_black),
                        item.title?.suffixIcon?.code,
                        item.title?.prefixIcon?.code,
                        titleView.textSize,
                        false,
                        arrayListOf(
                            holder.itemView.context.getColorFromData(item.title?.suffixIcon?.color) ?: holder.itemView.context.getColorFromData(item.title?.color) ?: ContextCompat.getColor(holder.itemView.context, R.color.sushi_black)
                        )
                    )
                )
            }
        }

        holder.titleEndImage.loadImage(item.suffixTitleImage, null)

        holder.subtitleView?.apply {
            setTextData(ZTextData.build(22, item.subtitle, defaultTextColor = R.color.sushi_blue_500))
        }

         holder.rightTitleView?.apply {
            setTextData(ZTextData.build(42, item.rightTitle, defaultTextColor = R.color.sushi_blue_500))
        }

        holder.itemsTopSeparator.apply {
            val topSeparator = item.topSeparator
            if (topSeparator != null) {
                this?.visibility = View.VISIBLE
                this?.setData(PlanWidgetSnippetType4ViewHolder.convertSeparator(topSeparator))
            } else {
                this?.visibility = View.GONE
            }
        }
        val container = holder.itemsContainer

        // Only accordion children are counted, because the container also holds other views. The
        // pool only ever grows: surplus views are hidden below, never removed.
        val containerChildCount = container?.children?.count { it is AccordionSnippetType8View } ?: 0
        val itemsToBeAdded = (item.items?.size ?: 0) - containerChildCount

        if (itemsToBeAdded > 0) {
            // New views go in at the first existing accordion's index, so all accordion views stay
            // next to each other. When none exist yet, indexOfFirst gives -1, which addView treats
            // as append.
            val firstIndex = container?.children?.indexOfFirst { it is AccordionSnippetType8View } ?: 0
            repeat(itemsToBeAdded) {
                if (container != null) {
                    val newAccordionView = AccordionSnippetType8View(holder.itemView.context, interaction = holder)
                    container.addView(newAccordionView, firstIndex)
                }
            }
        }

        val accordionIndex  = container?.children?.indexOfFirst{ it is AccordionSnippetType8View } ?: 0
        val lastAccordionIndex = container?.children?.indexOfLast { it is AccordionSnippetType8View } ?: 0

        // This assumes the accordion views are contiguous. A non-accordion child inside the range
        // casts to null and is skipped.
        for (index in accordionIndex..lastAccordionIndex) {
            val accordionView = container?.getChildAt(index) as? AccordionSnippetType8View
            accordionView?.interaction = holder
            val dataIndex = index - accordionIndex // position of this view among the accordion views
            item.items?.let { items -> AndroidUtils.getItemSafely(dataIndex, items) }?.let { accordionData ->
                accordionView?.visibility = View.VISIBLE
                accordionView?.setData(accordionData)
                holder.itemView.context.getColorFromData(accordionData.bgColor)?.let { color ->
                    if (dataIndex == 0 && item.shouldUseBorderDecoration == false) {
                        val radius = item.border?.radius?.toFloatDp() ?: 0f
                        val radii = floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            0f,
                            0f,
                            0f,
                            0f
                        )
                        accordionView?.setBackgroundCornerRadii(color, radii)
                    } else {
                        accordionView?.setBackgroundColor(color)
                    }
                    // With border decoration off, the first row gets 14 on top, the last row 14 on
                    // the bottom, and inner edges get 7. Otherwise every side is 12.
                    accordionView?.setPadding(
                        holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_12),
                        holder.itemView.context.resources.getDimensionPixelSize(if(dataIndex == 0 && item.shouldUseBorderDecoration == false) R.dimen.dimen_14
                        else if(item.shouldUseBorderDecoration == false) R.dimen.size_7 else R.dimen.dimen_12),
                        holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_12),
                        holder.itemView.context.resources.getDimensionPixelSize(if(dataIndex == ((item.items?.size ?: 0) -1) && item.shouldUseBorderDecoration == false) R.dimen.dimen_14
                        else if(item.shouldUseBorderDecoration == false) R.dimen.size_7 else R.dimen.dimen_12)
                    )
                } ?: accordionView?.setPadding(
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_12),
                    holder.itemView.context.resources.getDimensionPixelSize(if(dataIndex == 0) R.dimen.dimen_12 else R.dimen.dimen_0),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_12),
                    holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_12)
                )
            } ?: run {
                // Hidden rather than removed, so a later bind with more items reuses this view.
                accordionView?.visibility = View.GONE
            }
        }

        holder.itemsBottomSeparator.apply {
            val bottomSeparator = item.bottomSeparator
            if (bottomSeparator != null) {
                this?.visibility = View.VISIBLE
                this?.setData(PlanWidgetSnippetType4ViewHolder.convertSeparator(bottomSeparator))
            } else {
                this?.visibility = View.GONE
            }
        }
        holder.bottomStripView.apply {
            val bottomStrip = item.bottomStrip
            if (bottomStrip != null) {
                this?.setBackgroundColor(
                    holder.itemView.context.resolveColor(bottomStrip.bgColor) ?: ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.sushi_night_100
                    )
                )
                this?.setTextData(ZTextData.build(22, bottomStrip.title, defaultTextColor = R.color.sushi_cider_200))
                this?.gravity = bottomStrip.title?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.CENTER
            } else {
                this?.visibility = View.GONE
            }
        }
        // The container's height changes when rows are added or hidden. The posted request
        // relayouts the item again after this pass, so the list cell picks up the new height.
        container?.requestLayout()
        container?.post { holder.itemView.requestLayout() }

        SnippetViewUtils.setImageData(holder.bgImage, item.bgImage, aspectRatio = 1.66f, heightDimen = R.dimen.size_100)
        holder.bgImage.loadZImage(ZImageData.fromImageData(item.bgImage), null)
        processContainer(holder,item)
        processBorder( holder, item)

        // The flag lives on the data item, so rebinding the same item never tracks again. It is
        // set even when no tracker provider exists, so that event is dropped rather than retried.
        if(!item.isTracked) {
            if (MeasurementConfig.trackerProvider != null) {
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(item)
            }
            item.isTracked = true
        }

        // itemsTopMargin is in dp. Without it, the 12 dp resource is used.
        item.itemsTopMargin?.toInt()?.let { topMargin ->
            holder.imageItemsContainer?.updateMargins(top = topMargin.dpToPx())
        } ?: holder.imageItemsContainer?.updateMarginsRes(top = R.dimen.dimen_12)
    }

    override fun bindWithPayloads(
        item: PlanWidgetSnippetDataType4,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, viewHolder, payloads)
        val holder = viewHolder as PlanWidgetSnippetType4ViewHolder? ?: return
        // Payloads are applied in order, and unknown payload types are ignored.
        for (payload in payloads) {
            when (payload) {
                is CartGoldPayload -> {
                    updateViewForPayload(payload, holder)
                }
                is CartGoldAlphaAnimationPayload -> {
                    holder.rootView?.run {
                        // Falls back to 700 ms when the payload carries no duration.
                        val animationDuration = payload.animationDuration ?: 700L

                        // Alpha is reset to 0 first, so the fade always starts from invisible even
                        // if the view is already shown.
                        this.alpha = 0f
                        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                            duration = animationDuration
                            start()
                        }
                    }
                }
            }
        }
    }

    private fun updateViewForPayload(payload: CartGoldPayload, holder: PlanWidgetSnippetType4ViewHolder) {
        // The shimmer plays only when both the payload and the bound data ask for it. Clearing the
        // data flag makes it play at most once per data item.
        val showShineViewOnTextChanged = payload.shouldShowShimmer == true

        val shouldShowShineEffect = holder.snippetData?.shouldShowShimmer == true

        val shineView = holder.titleShineView

        if (showShineViewOnTextChanged && shouldShowShineEffect) {
            holder.snippetData?.shouldShowShimmer = false
            shineView?.visibility = View.VISIBLE
            val titleViewLeftMargin = holder.titleView?.x ?: 0f
            val viewWidth = holder.titleView?.measuredWidth?.toFloat() ?: 0f

            holder.animator = ObjectAnimator.ofFloat(shineView, "translationX", titleViewLeftMargin, viewWidth)
            holder.animator?.duration = 1500L
            // A repeatCount of 2 means three passes in total, 3 × 1500 = 4500 ms.
            holder.animator?.repeatCount = 2

            holder.animator?.addListener(PlanWidgetSnippetType4AnimationListener(holder))
            holder.animator?.start()

        } else if (showShineViewOnTextChanged) {
            shineView?.visibility = View.GONE
        }
    }

    data class CartGoldPayload(val shouldShowShimmer: Boolean? = null) : Serializable
    data class CartGoldAlphaAnimationPayload(val animationDuration: Long? = null) : Serializable

    private fun processContainer(
        holder : PlanWidgetSnippetType4ViewHolder,
        data: PlanWidgetSnippetDataType4
    ){
        val container = data.bottomContainer
        if (container != null) {
            holder.bottomContainer?.visibility = View.VISIBLE
            val linearGradient = container.gradient
            if(data.shouldUseBorderDecoration == false && linearGradient != null) {
                val radius = data.border?.radius?.toFloatDp() ?: 0f
                // Only the last four values are set, rounding the bottom corners to match the top
                // corners of the first row.
                val radii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                holder.bottomContainer?.let { bottomContainerView ->
                    val gradient = data.bottomContainer?.gradient
                        ?: GradientColorData(listOf(ColorData("white")))

                    SnippetViewUtils.setGradientBackground(bottomContainerView, gradient, radii)
                }
            }
            else {
                holder.bottomContainer?.background = data.bottomContainer?.gradient?.getLinearGradientColorDrawable(holder.itemView.context)
            }
            // The separator gets the same gradient as the bottom container.
            holder.itemsBottomSeparator?.background = data.bottomContainer?.gradient?.getLinearGradientColorDrawable(holder.itemView.context)
            holder.bottomContainerTitle?.run {
                setTextData(ZTextData.build(textType = 33, textData = data.bottomContainer?.title, defaultTextColorAttr = R.attr.color_text_default))
            }
            data.bottomContainer?.leftImage?.animationData?.let { leftImageAnimation ->
                holder.bottomContainerPrefixImage?.visibility = View.GONE
                holder.bottomContainerPrefixAnimation?.bindAnimationData(leftImageAnimation)
            } ?: run {
                holder.bottomContainerPrefixAnimation?.visibility = View.GONE
                holder.bottomContainerPrefixImage?.let {
                    SnippetViewUtils.setImageData(it, data.bottomContainer?.leftImage, aspectRatio = 1f, heightDimen = R.dimen.size_20)
                }
                holder.bottomContainerPrefixImage?.loadImage(data.bottomContainer?.leftImage, null)
            }
            val rightButtonView = holder.bottomContainerRightButton
            // The button is hidden when there is no button data or no listener to report the impression to
            data.bottomContainer?.rightButton?.let { button ->
                rightButtonView?.let {
                    // The default size is written into the button data itself, so it persists for
                    // later binds.
                    button.size = button.size ?: "medium"
                    it.setButtonData(button, R.dimen.dimen_0)
                }
                rightButtonView?.setCompoundDrawablePadding(holder.itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
                rightButtonView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    holder.itemView.context.resources.getDimension(ZTextView.getTextSizeDimen(button.font?.toTextType() ?: 34))
                )
                rightButtonView?.setTextFontWeight(ZTextView.getFontWeight(button.font?.toTextType() ?: 32))
                rightButtonView?.setBackgroundColor(holder.itemView.context.getColorFromData(button.bgColor) ?: ContextCompat.getColor(holder.itemView.context, R.color.color_transparent))
                // The impression is reported on every bind where a button exists.
                holder.listener?.onPlanWidgetSnippetType4BottomButtonImpression(
                    rightButtonView, data.bottomContainer?.toolTipDataContainer
                )
            } ?: run {
                rightButtonView?.visibility = View.GONE
            }
        } else {
            holder.bottomContainer?.visibility = View.GONE
        }
        // The margin is zero when a bottom strip follows, so the container sits flush against it.
        val heightMargin = if(data.bottomStrip != null) R.dimen.dimen_0 else R.dimen.dimen_12
        holder.bottomContainer?.setMarginBottom( holder.itemView.context.resources.getDimensionPixelSize(heightMargin))
    }

    private fun processBorder(
        holder: PlanWidgetSnippetType4ViewHolder,
        data: PlanWidgetSnippetDataType4
    ){
        // Border drawing happens only when the flag is explicitly false.
        if(data.shouldUseBorderDecoration == false) {
            val strokeWidth  = data.border?.width?.toPx() ?: 0
            val radius       = data.border?.radius?.toFloatDp() ?: 0f
            val transparentColor = holder.transparentColor

            holder.mainContainer?.run {
                // Padding by the stroke width keeps children from drawing over the border stroke.
                setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)

                // Only the first border colour is used; with none, the border is transparent.
                val borderColor = holder.itemView.context.getColorFromData(data.border?.colors?.firstOrNull()) ?: transparentColor
                setBackgroundCornerRadius(holder.transparentColor,radius,borderColor,strokeWidth)
            } ?: run{
                holder.mainContainer?.apply {
                    setPadding(0,0,0,0)
                    background = null
                }
            }

            // holder.snippetData is the same item set at bind time. Insetting the strip by the
            // stroke width keeps it inside the root view's border.
            holder.snippetData?.border?.width?.toPx()?.let { strokeWidth ->
                holder.bottomStripView?.setMargins(
                    strokeWidth,
                    strokeWidth,
                    strokeWidth,
                    strokeWidth
                )
                holder.bottomStripView?.updatePaddingRes(top = R.dimen.sushi_spacing_mini, bottom = R.dimen.sushi_spacing_mini)
            } ?: run {
                holder.bottomStripView?.setMargins(0, 0, 0, 0)
                holder.bottomStripView?.updatePaddingRes(top = R.dimen.size_9, bottom = R.dimen.size_9)
            }

            // These hold the same values as strokeWidth and radius above.
            val strokeWidth1  = data.border?.width?.toPx() ?: 0
            val radius1       = data.border?.radius?.toFloatDp() ?: 0f

            holder.rootView?.apply {
                // Set Root View Background
                val backgroundColor = holder.itemView.context.getColorFromData(data.bottomStrip?.bgColor) ?: transparentColor
                val borderColor1 = holder.itemView.context.getColorFromData(data.bottomStrip?.borderColor) ?: transparentColor

                setBackgroundCornerRadius(backgroundColor, radius1, borderColor1, strokeWidth1)
            } ?: run {
                holder.rootView?.background = null
            }
        }
        else{
            holder.bottomStripView?.setMargins(0,0,0,0)
            holder.mainContainer?.apply {
                setPadding(0,0,0,0)
                background = null
            }
            holder.rootView?.background = null
        }
    }
}
