/*
 * Backs one plan-widget card in a RecyclerView. It looks up every child view once, at
 * construction, and keeps the bound card model in snippetData. Button events from nested accordion
 * views are forwarded to an optional host listener, and the one shared animator is stopped when
 * the view leaves the window. Every view field is nullable, so any later use has to go through a
 * null-safe call.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.view.ViewClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.snippets.GenericSeparatorView

class PlanWidgetSnippetType4ViewHolder(
    itemView: View,
    val listener: PlanWidgetSnippetType4Listener?,
) : RecyclerView.ViewHolder(itemView),
    AccordionSnippetType8View.Accordion8Interaction,
    ViewRenderer {

    /**
     * Holds the model for whichever card this holder currently shows. It changes as the holder is
     * recycled.
     */
    var snippetData: PlanWidgetSnippetDataType4? = null
    /**
     * A property-reference delegate, so reads and writes of currentData go straight to
     * snippetData. They never hold separate values.
     */
    internal var currentData by ::snippetData

    // Main Containers
    val rootView: View?
    val mainContainer: View?

    // Top Container
    val titleView: ZTextView?
    val titleShineView: View?
    val titleEndImage: ZRoundedImageView?
    val subtitleView: ZTextView?
    val rightTitleView: ZTextView?
    val bgImage: ZRoundedImageView?
    val itemsContainer: LinearLayout?
    val itemsTopSeparator: GenericSeparatorView?
    val itemsBottomSeparator: GenericSeparatorView?

    // Bottom Container
    val bottomContainer: ConstraintLayout?
    val bottomStripView: ZTextView?
    val imageItemsContainer: FrameLayout?
    val imageContainer: FrameLayout?
    val bottomContainerTitle: ZTextView?
    val bottomContainerPrefixImage: ZRoundedImageView?
    val bottomContainerPrefixAnimation: ZLottieAnimationView?
    val bottomContainerRightButton: ZButton?

    // Utils View
    var animator: ObjectAnimator? = null
    /**
     * Resolved once per holder from resources, rather than on each bind.
     */
    val transparentColor: Int

    init {
        // findViewById returns null when the id is absent from the inflated layout, which is why
        // every field here is nullable.
        rootView = itemView.findViewById<View>(R.id.root)
        mainContainer = itemView.findViewById<View>(R.id.main_container)

        // Top Container
        itemView.findViewById<ConstraintLayout?>(R.id.top_container)
        titleView = itemView.findViewById<ZTextView?>(R.id.title)
        titleShineView = itemView.findViewById<View?>(R.id.title_shine)
        titleEndImage = itemView.findViewById<ZRoundedImageView?>(R.id.title_end_image)
        subtitleView = itemView.findViewById<ZTextView?>(R.id.subtitle)
        rightTitleView = itemView.findViewById<ZTextView?>(R.id.right_title)
        bgImage = itemView.findViewById<ZRoundedImageView?>(R.id.bg_image)
        itemsContainer = itemView.findViewById<LinearLayout?>(R.id.items_container)
        itemsTopSeparator = itemView.findViewById<GenericSeparatorView?>(R.id.items_top_separtor)
        itemsBottomSeparator = itemView.findViewById<GenericSeparatorView?>(R.id.items_bottom_separtor)

        // Bottom Container
        bottomContainer = itemView.findViewById<ConstraintLayout?>(R.id.bottom_container)
        bottomStripView = itemView.findViewById<ZTextView?>(R.id.bottom_strip)
        imageItemsContainer = itemView.findViewById<FrameLayout?>(R.id.image_items_container)
        imageContainer = itemView.findViewById<FrameLayout?>(R.id.image_container)
        bottomContainerTitle = itemView.findViewById<ZTextView?>(R.id.bottom_container_title)
        bottomContainerPrefixImage =
            itemView.findViewById<ZRoundedImageView?>(R.id.bottom_container_prefix_image)
        bottomContainerPrefixAnimation =
            itemView.findViewById<ZLottieAnimationView?>(R.id.bottom_container_prefix_animation)
        bottomContainerRightButton =
            itemView.findViewById<ZButton?>(R.id.bottom_container_right_button)

        // Utils View
        transparentColor = itemView.context.resources.getColor(R.color.color_transparent)

        // Done once because the strip view is reused across binds. getDimension turns the
        // dimension resource into pixels before it is used as the radius.
        bottomStripView?.let {
            ViewUtils.applyCornerRadius(
                itemView.context.resources.getDimension(R.dimen.dimen_12),
                view = it
            )
        }
        // Attached once for the holder's lifetime. Clicks pass through ViewClickListener, built
        // with this holder and the constant 7.
        bottomContainerRightButton?.setOnClickListener(ViewClickListener(this, 7))
    }

    /**
     * The title, right and bottom accordion buttons all reach the host through
     * onSubItemButtonClicked, so the host cannot tell them apart. With no listener, the event is
     * dropped.
     */
    override fun onAccordion8TitleButtonClicked(data: ActionItemData?) {
        listener?.onSubItemButtonClicked(data)
    }

    override fun onAccordion8RightButtonClicked(data: ActionItemData?) {
        listener?.onSubItemButtonClicked(data)
    }

    override fun onAccordion8BottomButtonClicked(data: ActionItemData?) {
        listener?.onSubItemButtonClicked(data)
    }

    /**
     * Expand and collapse changes from the accordion are received but not passed on.
     */
    override fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?) {
    }

    /**
     * Nothing restarts the animator on attach.
     */
    override fun onAttachToWindow() = Unit

    /**
     * cancel runs first so the animator's listeners still get their cancel and end callbacks. The
     * listeners are then cleared, so a recycled holder keeps none of them. With a null animator,
     * both calls do nothing.
     */
    override fun onDetachFromWindow() {
        animator?.cancel()
        animator?.removeAllListeners()
    }

    /**
     * Callbacks the host implements. The bottom-right button and the bottom-button impression each
     * have their own method, and the impression also carries tooltip data.
     */
    interface PlanWidgetSnippetType4Listener {
        fun onSubItemButtonClicked(data: ActionItemData?)
        fun onBottomRightButtonClicked(data: ActionItemData?)
        fun onPlanWidgetSnippetType4BottomButtonImpression(
            item: View?,
            tooltip: ZTooltipDataContainer?,
        )
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Builds a flat separator type from a nested config. For example, a separator with colors
         * but a null snippetConfigSeparatorType keeps its colorData and bgColor, while its type
         * becomes null.
         */
        fun convertSeparator(separator: SnippetConfigSeparator): SnippetConfigSeparatorType {
            return SnippetConfigSeparatorType(
                type = separator.snippetConfigSeparatorType?.type,
                colorData = separator.colorData,
                bgColor = separator.bgColor,
            )
        }
    }
}
