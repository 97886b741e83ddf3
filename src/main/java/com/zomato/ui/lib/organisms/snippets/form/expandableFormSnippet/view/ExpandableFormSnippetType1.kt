/*
 * A card view that shows one expandable form entry in either an expanded or a collapsed layout and
 * switches between them on click. setData is the single binding path: it stores the data, reads
 * isExpanded to choose between expandedData and finalCollapsedData, and fills the icon, titles,
 * right title or button, bottom container, bottom info strip, nested snippet list and card
 * background. The card and right-button click listeners change isExpanded on the stored data
 * object in place and then call setData again, so the view and the caller's data object share that
 * state. The snippet list needs its renderer list, supplied through the secondary constructor or
 * through setupList followed by setupRecyclerView, before setData can fill it.
 */
package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.decoration.ExpandableFormSnippetType1SpacingConfiguration

/**
 * Binds ExpandableFormSnippetType1Data through DataBindable.setData. Every visible state comes
 * from the stored data object rather than from separate view fields.
 */
class ExpandableFormSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ExpandableFormSnippetType1Data> {

    /**
     * Holds the same object passed to setData, not a copy. The click handlers write isExpanded
     * into it, so any other holder of that object sees the new state.
     */
    internal var snippetData: ExpandableFormSnippetType1Data? = null
        private var adapter: UniversalAdapter? = null
        /**
         * These fallbacks are resolved once from the theme at construction. setData and
         * setBottomInfoContainer use them whenever the data leaves a colour, radius or width
         * unset.
         */
        private val defaultBorderWidth = getDimenPixelSize(R.dimen.dimen_point_five, context)
        private val defaultBorderColor = context.getColorFromToken(ColorToken.COLOR_BORDER_MODERATE)
        private val defaultBackgroundColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_SECONDARY)
        private val defaultPageBackgroundColor = context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY)
        private val compoundDrawablePadding = getDimenPixelSize(R.dimen.sushi_spacing_macro, context)
        private val defaultCornerRadius = getDimenPixelSize(R.dimen.sushi_spacing_base, context)
        private val titleView: StaticTextView?
        private val subtitleView: StaticTextView?
        private val leftIconView: StaticIconView?
        private val rightButton: ZButton?
        private val rightTitleView: StaticTextView?
        private val bottomContainer: FrameLayout?
        private val bottomInfoContainer: LinearLayout?
        private val bottomInfoTitleView: StaticTextView?
        private val snippetsRecyclerView: Container?
        private var itemsList: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
        /**
         * Receives card clicks and any right-button actions that this view does not handle by
         * expanding or collapsing itself.
         */
        internal var interactionListener: ExpandableFormInteraction? = null

        /**
         * The call to this(...) runs the init block first, and init calls setupRecyclerView while
         * itemsList is still null. Calling it again here after the list is assigned is what gives
         * the RecyclerView a real adapter.
         */
        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
            interaction: ExpandableFormInteraction? = null
        ) : this(context, attrs, defStyleAttr) {
            itemsList = list
            interactionListener = interaction
            setupRecyclerView()
        }

        // For initial form data the collapsed data is preferred, falling back to the filled collapsed data
        private val finalCollapsedData: ExpandableFormSnippetType1Data.ExpandCollapseData?
        get() {
            return if (snippetData?.isInitialFormData == true) {
                snippetData?.collapsedData ?: snippetData?.filledCollapsedData
            } else {
                // Outside initial form data, collapsedData is ignored even when
                // filledCollapsedData is null, and then every collapsed view is bound to null.
                snippetData?.filledCollapsedData
            }
        }

        private fun setBottomInfoContainer(
            data: ExpandableFormSnippetType1Data?
        ) {
            // The strip is shown only when the data carries a bottomInfoContainer; otherwise the
            // run branch hides it.
            data?.bottomInfoContainer?.let { container ->
                bottomInfoContainer?.visibility = View.VISIBLE
                // The clip radius is resolved in the same order as the card background in setData:
                // cornerRadius, then border.radius, then the default. The border width also falls
                // back the same way, so the strip's clip follows the card's shape. For example,
                // cornerRadius 8 wins over a border radius of 12.
                bottomInfoContainer?.let { content ->
                    content.setBackgroundColor(
                        context.getColorFromData(container.bgColor) ?: defaultPageBackgroundColor
                    )
                    // Clipped inside the card's border, so the container never covers it.
                    applyClipOutline(
                        snippetData?.cornerRadius?.let { it.dpToPx().toFloat() }
                            ?: snippetData?.border?.radius?.let { it.dpToPxFloat() }
                            ?: defaultCornerRadius.toFloat(),
                        snippetData?.border?.width?.let { it.dpToPx() } ?: defaultBorderWidth,
                        content
                    )
                }
                // The title keeps to one line unless the container's title data sets maxLines.
                bottomInfoTitleView.setTextData(
                    ZTextData.create(
                        11,
                        container.titleData,
                        maxLines = container.titleData?.maxLines ?: 1,
                        colorToken = R.attr.color_text_default
                    )
                )
            } ?: run {
                bottomInfoContainer?.visibility = View.GONE
            }

        }

        /**
         * A non-empty list replaces the adapter's items and shows the list. A null or empty list
         * clears the adapter and hides the list. If setupRecyclerView ran without an item list,
         * the adapter is null and both adapter calls are skipped.
         */
        private fun setSnippetsRvData(itemsList: List<UniversalRvData>?) {
            (itemsList?.takeIf { it.isNotEmpty() }?.let { itemList ->
                adapter?.replaceItems(itemList)
                snippetsRecyclerView?.visibility = View.VISIBLE
            } ?: run {
                adapter?.clearItems()
                snippetsRecyclerView?.visibility = View.GONE
            })
        }

        // Fades the visible parts out, rebinds the data and fades them back in
        private fun setupAnimation(
            data: ExpandableFormSnippetType1Data.ExpandCollapseData?
        ) {
            val currentAnimatorSet = AnimatorSet()
            val nextAnimatorSet = AnimatorSet()
            val currentAnimatorList = ArrayList<Animator>()
            val nextAnimatorList = ArrayList<Animator>()
            listOf(
                data?.leftIconData to leftIconView,
                data?.titleData to titleView,
                data?.subtitleData to subtitleView,
                data?.rightTitleData to rightTitleView,
                data?.rightButtonData to rightButton
            ).forEach { (dataObject, view) ->
                if (dataObject != null && view != null) {
                    currentAnimatorList.add(AnimatorUtil.fadeOut(view, 150L))
                    nextAnimatorList.add(AnimatorUtil.fadeIn(view, 150L))
                }
            }
            currentAnimatorSet.apply {
                duration = 150L
                playTogether(currentAnimatorList)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        setData(snippetData)
                        nextAnimatorSet.duration = 150L
                        nextAnimatorSet.playTogether(nextAnimatorList)
                        nextAnimatorSet.start()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        }

        init {
            // Expand/collapse transition keeping the animation-in-progress flag and the bottom container in sync
            TransitionSet().apply {
                addTransition(ChangeBounds())
                setDuration(400L)
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        snippetData?.expandCollapseAnimationInProgress = true
                        if (snippetData?.isExpanded == true) {
                            bottomContainer?.visibility = View.GONE
                        } else {
                            bottomContainer?.visibility = View.VISIBLE
                            bottomContainer?.let { AnimatorUtil.fadeOut(it, 300L, true).start() }
                        }
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        snippetData?.expandCollapseAnimationInProgress = false
                        if (snippetData?.isExpanded == true) {
                            bottomContainer?.let { AnimatorUtil.fadeIn(it, 150L).start() }
                        }
                    }

                    override fun onTransitionCancel(transition: Transition) {
                        snippetData?.expandCollapseAnimationInProgress = false
                        if (snippetData?.isExpanded == true) {
                            bottomContainer?.let { AnimatorUtil.fadeIn(it, 150L).start() }
                        }
                    }

                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            }
            // Inflates the layout into this view before any findViewById below, since every child
            // lookup depends on it.
            inflate(context, R.layout.layout_expandable_form_snippet_type_1, this)
            // Replaces any incoming layout params so the card fills its parent's width and wraps
            // its content height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            clipToPadding = false
            // Turning off clipping for padding and children lets child content draw outside this
            // view's bounds.
            clipChildren = false
            titleView = findViewById(R.id.title)
            subtitleView = findViewById(R.id.subtitle)
            leftIconView = findViewById(R.id.left_icon)
            rightButton = findViewById(R.id.right_button)
            rightTitleView = findViewById(R.id.right_title)
            bottomContainer = findViewById(R.id.bottom_container)
            bottomInfoContainer = findViewById(R.id.bottom_info_container)
            bottomInfoTitleView = findViewById(R.id.bottom_info_container_title)
            snippetsRecyclerView = findViewById(R.id.snippets_rv)
            // Clicks are ignored while expandCollapseAnimationInProgress is true. Each click also
            // returns early when no data has been bound.
            setOnClickListener {
                if (snippetData?.expandCollapseAnimationInProgress == true) {
                    return@setOnClickListener
                }
                val processedData = snippetData ?: return@setOnClickListener
                when (processedData.expandClickMode) {
                    // ALWAYS mode expands from collapsed. From expanded it collapses unless
                    // expandedData.shouldDismissOnClick is explicitly false. For example, expanded
                    // with shouldDismissOnClick null collapses. A null isExpanded matches neither
                    // check, so nothing changes.
                    ExpandableFormSnippetType1Data.EXPAND_CLICK_MODE_ALWAYS -> {
                        if ((processedData.isExpanded == false) ||
                            (processedData.isExpanded == true && processedData.expandedData?.shouldDismissOnClick != false)) {
                            processedData.isExpanded = processedData.isExpanded?.not()
                            setData(processedData)
                        }
                    }

                    // WHEN_COLLAPSED mode only opens the card. Clicking an expanded card leaves it
                    // expanded.
                    ExpandableFormSnippetType1Data.EXPAND_CLICK_MODE_WHEN_COLLAPSED -> {
                        if ((processedData.isExpanded == false)) {
                            processedData.isExpanded = processedData.isExpanded?.not()
                            setData(processedData)
                        }
                    }

                    // NEVER mode keeps the current state, but the listener below can still be
                    // notified.
                    ExpandableFormSnippetType1Data.EXPAND_CLICK_MODE_NEVER -> {

                    }

                    else -> {
                        // Any other mode value toggles. A null isExpanded stays null through
                        // ?.not(), and setData then treats it as collapsed.
                        processedData.isExpanded = processedData.isExpanded?.not()
                        setData(processedData)
                    }
                }

                // This runs after any state change and rebind, so the listener receives the data
                // with its updated isExpanded.
                if (snippetData?.shouldFireClickOnSnippet() == true) {
                    interactionListener?.onExpandableFormSnippetType1Clicked(processedData)
                }
            }

            // The action comes from whichever state is showing: expandedData when expanded,
            // otherwise finalCollapsedData. A missing action makes the click do nothing.
            rightButton?.setOnClickListener {
                val processedData = snippetData ?: return@setOnClickListener
                val interaction = (if (processedData.isExpanded == true) {
                    processedData.expandedData?.rightButtonData?.clickAction
                } else {
                    finalCollapsedData?.rightButtonData?.clickAction
                }) ?: return@setOnClickListener
                when (interaction.actionType) {
                    // Dismiss and start actions are handled here by forcing the state and
                    // rebinding. Neither one reaches the interaction listener.
                    ZButton.CLICK_ACTION_DISMISS -> {
                        processedData.isExpanded = false
                        this.setData(processedData)
                    }

                    ZButton.CLICK_ACTION_START -> {
                        processedData.isExpanded = true
                        this.setData(processedData)
                    }

                    else -> {
                        // Every other action type is forwarded unchanged for the host to handle.
                        interactionListener?.onExpandableFormSnippetType1RightButtonClicked(interaction)
                    }
                }

            }
            setupRecyclerView()
        }

        private fun setupLeftIconData(iconData: IconData?) {
            leftIconView?.setIconData(iconData)
        }

        private fun setupRightTitleAndButtonData(
            data: ExpandableFormSnippetType1Data.ExpandCollapseData?
        ) {
            // A right title with non-empty text takes priority and hides the button. A null or
            // empty title hides the title view and binds the button instead.
            data?.rightTitleData?.takeIf { !it.text.isNullOrEmpty() }?.let {
                rightButton?.visibility = View.GONE
                rightTitleView?.setTextData(
                    ZTextData.create(
                        23,
                        it,
                        maxLines = it.maxLines ?: 1,
                        colorToken = R.attr.color_base_grey_400
                    )
                )
            } ?: run {
                rightTitleView?.visibility = View.GONE
                rightButton?.setData(data?.rightButtonData, R.dimen.dimen_0)
            }
        }

        /**
         * Builds the adapter from itemsList, so a null list leaves the adapter null. Calling
         * setupList alone has no effect until this runs again. The grid has 12 spans, and the span
         * lookup reads items back from this view's adapter by position.
         */
        fun setupRecyclerView() {
            adapter = itemsList?.let { UniversalAdapter(it) }
            snippetsRecyclerView?.apply {
                layoutManager = SpanLayoutConfigGridLayoutManager(this@ExpandableFormSnippetType1.context, 12,
                    spanSizeLookup = object :
                        SpanLayoutConfigGridLayoutManager.SpanSizeLookup {
                        override fun getUniversalRvDataAtPosition(position: Int): UniversalRvData? {
                            return this@ExpandableFormSnippetType1.adapter?.getItemOrNull(position)
                        }
                    }).apply {
                    // When the RecyclerView is detached from the window, its child views are
                    // returned to the recycled view pool.
                    recycleChildrenOnDetach = true
                }
                adapter = this@ExpandableFormSnippetType1.adapter
                // The spacing configuration is given the same adapter so it can inspect the items
                // it spaces.
                addItemDecoration(
                    SpacingItemDecoration(
                        ExpandableFormSnippetType1SpacingConfiguration(adapter = this@ExpandableFormSnippetType1.adapter)
                    )
                )
            }
        }

        fun setupExpandableFormInteraction(interaction: ExpandableFormInteraction?) {
            interactionListener = interaction
        }

        fun setupList(list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>) {
            // Only stores the list; the adapter is built from it on the next setupRecyclerView
            // call.
            itemsList = list
        }

        /**
         * A null argument is ignored and the previous binding stays on screen. Otherwise each part
         * reads expandedData when expanded and finalCollapsedData when collapsed.
         */
        override fun setData(data: ExpandableFormSnippetType1Data?) {
            data ?: return
            snippetData = data
            val isInitialFormData: Boolean = data.isExpanded ?: false
            // Writing the resolved Boolean back replaces a null isExpanded with false. After the
            // first bind, the click handlers' ?.not() toggles therefore have a value to flip.
            snippetData?.isExpanded = isInitialFormData
            if (isInitialFormData) {
                setupLeftIconData(data.expandedData?.leftIconData)
            } else {
                setupLeftIconData(finalCollapsedData?.leftIconData)
            }
            titleView?.setTextData(
                ZTextData.create(
                    13,
                    if (isInitialFormData) data.expandedData?.titleData else finalCollapsedData?.titleData,
                    maxLines = if (isInitialFormData) data.expandedData?.titleData?.maxLines ?: 1 else finalCollapsedData?.titleData?.maxLines
                        ?: 1,
                    colorToken = R.attr.color_base_grey_600
                )
            )
            titleView?.compoundDrawablePadding = compoundDrawablePadding
            subtitleView?.setTextData(
                ZTextData.create(
                    13,
                    if (isInitialFormData) data.expandedData?.subtitleData else finalCollapsedData?.subtitleData,
                    maxLines = if (isInitialFormData) data.expandedData?.subtitleData?.maxLines ?: 2 else finalCollapsedData?.subtitleData?.maxLines
                        ?: 2,
                    colorToken = R.attr.color_base_grey_400
                )
            )
            subtitleView?.compoundDrawablePadding = compoundDrawablePadding
            setupRightTitleAndButtonData(if (isInitialFormData) data.expandedData else finalCollapsedData)
            // The bottom container is shown only while expanded and is removed from layout when
            // collapsed.
            bottomContainer?.visibility = if(isInitialFormData) View.VISIBLE else View.GONE
            // The snippet list and bottom info strip are bound from the top-level data, so they do
            // not change between the expanded and collapsed states.
            setSnippetsRvData(data.snippets)
            setBottomInfoContainer(data)
            val bgColor = context.getColorFromData(snippetData?.bgColor) ?: defaultBackgroundColor
            // Corner radius precedence is cornerRadius, then border.radius, then the default, with
            // both data values given in dp. For example, cornerRadius null with a border radius of
            // 10 gives 10 dp converted to pixels.
            val cornerRadius = snippetData?.cornerRadius?.let { it.dpToPx().toFloat() }
                ?: snippetData?.border?.radius?.let { it.dpToPxFloat() }
                ?: defaultCornerRadius.toFloat()
            // Only the first entry in border.colors is used as the border colour. An empty or
            // missing list falls back to the default.
            val borderColor = context.getColorFromData(snippetData?.border?.colors?.firstOrNull()) ?: defaultBorderColor
            setBackgroundWithBorder(bgColor, cornerRadius, borderColor, snippetData?.border?.width?.let { it.dpToPx() } ?: defaultBorderWidth)
            // The shadow uses the base spacing dimension and two fixed grey tokens, whatever the
            // bound data contains.
            ViewUtils2.applyElevationShadow(
                this,
                context.resources.getDimension(R.dimen.sushi_spacing_base),
                context.getColorFromToken(ColorToken.COLOR_BASE_GREY_100),
                context.getColorFromToken(ColorToken.COLOR_BASE_GREY_300)
            )
        }

        /**
         * Implemented by the host. The first callback gets the data after any expand or collapse
         * change, and the second gets right-button actions other than dismiss and start.
         */
        interface ExpandableFormInteraction {
            fun onExpandableFormSnippetType1Clicked(data: ExpandableFormSnippetType1Data?)
            fun onExpandableFormSnippetType1RightButtonClicked(clickAction: ActionItemData?)
        }
}
