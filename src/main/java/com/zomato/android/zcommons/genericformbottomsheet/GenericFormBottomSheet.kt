/*
 * Builds the form sheet's whole view tree in code, reads its GenericFormBottomSheetData from the
 * arguments in onCreate, and in onViewCreated wires the clicks, sets up the list with its
 * decorations, attaches the view model's observers and asks the view model to load the data. The
 * view model feeds header, rows, buttons, colours, overlay and dismiss requests back through those
 * observers. Actions from buttons and the view model first pass through handleAction, which closes
 * the sheet for the dismiss types; the rest go to a parent InteractionListener when there is one,
 * else to the commons kit click handling.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModelType
import com.zomato.android.zcommons.viewModels.AudioRecordingViewModelType
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/**
 * A bottom sheet that shows a server-driven form: a header, the form snippets in a list and the
 * bottom buttons. Its content comes from the "init_model" argument ([GenericFormBottomSheetData]),
 * loaded from the model's api when it carries one. Actions go to the host's [InteractionListener]
 * first, else to the commons kit's click handler of the sheet's tag.
 */
open class GenericFormBottomSheet : CommonsKitBottomSheetProviderFragment() {

    companion object {
        const val INIT_MODEL = "init_model"
        /**
         * Share of the screen height a "fixed" sheet is given as its minimum height.
         */
        private const val FIXED_SHEET_HEIGHT_RATIO = 0.5f

        /**
         * The data travels as a Serializable argument, so the sheet can be rebuilt from its
         * arguments after the system recreates it; the commons kit tag is stored in the same
         * bundle.
         */
        fun newInstance(data: GenericFormBottomSheetData, commonsKitTag: String): GenericFormBottomSheet =
            GenericFormBottomSheet().apply {
                arguments = Bundle().also {
                    it.putSerializable(INIT_MODEL, data)
                    putCommonsKitTag(it, commonsKitTag)
                }
            }
    }

    /** Told about what the sheet's content asks of its host activity. */
    interface Listener {
        fun onRetry()
        fun onBottomStickySnippet(bottomStickySnippetData: BottomStickySnippetData)
    }

    /** A parent fragment that receives the sheet's sticky snippet. */
    interface ResultListener {
        fun onBottomStickySnippetData(bottomStickySnippetData: BottomStickySnippetData)
    }

    /** A parent that handles the sheet's actions itself. */
    interface InteractionListener {
        fun handleAction(actionItemData: ActionItemData?)
        fun onDismissRequested()
        fun onBottomStickySnippet(bottomStickySnippetData: BottomStickySnippetData)
    }

    // The init model read from the arguments.
    var sheetData: GenericFormBottomSheetData? = null

    // The audio instruction models a form's audio pill observes (ExtraVrsObservable): the clip's
    // player and its recorder. A form that records audio sets them; without them nothing is observed.
    var audioPlayerViewModel: AudioPlayerViewModelType? = null
    var audioRecordingViewModel: AudioRecordingViewModelType? = null
    val formData: GenericFormBottomSheetData?
        get() = sheetData

    /**
     * Lazy, so the first access must come after the fragment is attached, since requireActivity is
     * called. ViewModelProvider returns the view model already stored for this fragment when there
     * is one, and the factory is used only on first creation; the tag is set on the returned
     * instance in either case.
     */
    open val viewModel: GenericFormBottomSheetVM by lazy {
        ViewModelProvider(
            this,
            GenericFormBottomSheetVMImpl.ViewModelFactory(
                CommonsSnippetInteractionProvider(
                    commonsKitTag,
                    requireActivity(),
                    "key_interaction_source_generic_form_bottomsheet",
                )
            ),
        )[GenericFormBottomSheetVMImpl::class.java].also { it.commonsKitTag = commonsKitTag }
    }

    /**
     * Created in onViewCreated; null until then, so calls that go through it before that do
     * nothing.
     */
    var adapter: UniversalAdapter? = null
    val universalAdapter: UniversalAdapter?
        get() = adapter

    lateinit var container: LinearLayout
    var sheetBackground: View? = null
    private lateinit var headerView: ConstraintLayout
    lateinit var titleSubtitleContainer: LinearLayout
    val titleContainer: LinearLayout
        get() = titleSubtitleContainer
    lateinit var title: ZTextView
    lateinit var subtitle: ZTextView
    lateinit var backButton: ZIconFontTextView
    var rightActionButton: ZButton? = null
    lateinit var crossButtonContainer: FrameLayout
    lateinit var crossButton: ZIconFontTextView
    val closeButton: View
        get() = crossButton
    lateinit var separator: View
    // The search tabs strip (type 5 tab snippet), shown when the search data carries one.
    var tabSnippetView: ZTabSnippetType5? = null
    lateinit var contentView: FrameLayout
    private lateinit var recyclerViewInternal: RecyclerView
    /**
     * The getter gets another JVM name because getRecyclerView() below would otherwise clash with
     * this property's getter on the JVM.
     */
    @get:JvmName("recyclerViewProperty")
    val recyclerView: RecyclerView
        get() = recyclerViewInternal
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null

    // Holds a single snippet shown under the list (a checkbox or a text item).
    var contentContainer: LinearLayout? = null
    var checkBoxView: CheckBoxSnippetType4View? = null
    var itemHolder: ZTextViewItemViewHolder? = null

    lateinit var footerView: LinearLayout
    var footerContainer: LinearLayout? = null
    lateinit var bottomView: LinearLayout
    lateinit var bottomButtonContainer: LinearLayout
    lateinit var bottomButton: ZButton
    lateinit var bottomButton2Container: FrameLayout
    lateinit var progress: ProgressBar
    lateinit var horizontalButtonsLinearLayout: LinearLayout
    lateinit var leftBottomButton: ZButton
    lateinit var rightBottomButton: ZButton
    var secondaryView: View? = null
    var tertiaryView: View? = null
    var cartContainer: FrameLayout? = null
    var cartShadowView: View? = null
    var cartButtonContainer: FrameLayout? = null
    var currentAnimator: Animator? = null

    val primaryButton: ZButton
        get() = bottomButton

    /**
     * Sheet state that subclasses and observers read; this class itself only writes
     * isBottomButtonClicked and isDismissedByUser, in handleClick and dismissForm.
     */
    var lastSheetType: String? = null
    var scrollOffset: Int = 0
    var isAutoDismissEnabled: Boolean = false
    var isBottomButtonClicked: Boolean = false
    var isDismissedByUser: Boolean = true

    /**
     * Falls back to white both when no context is attached and as the default passed to the colour
     * lookup.
     */
    val defaultBgColor: Int
        get() = context?.let { ViewUtils.getColorFromData(it, null, android.graphics.Color.WHITE) }
            ?: android.graphics.Color.WHITE

    override fun createCommonsKitView(): CommonsBaseViewModelContract? =
        viewModel as? CommonsBaseViewModelContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 the typed getSerializable is used; older versions take the untyped call,
        // and the safe cast leaves sheetData null when the argument has another type.
        sheetData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(INIT_MODEL, GenericFormBottomSheetData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(INIT_MODEL) as? GenericFormBottomSheetData
        }
    }

    /**
     * Builds the layout top to bottom inside one vertical LinearLayout: header, separator, tab
     * strip, content (list with overlay), then the footer with the sticky snippet area and the
     * bottom buttons. The root is also the sheet background, so applyColor and applyBgColor paint
     * the whole sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.container = root
        sheetBackground = root

        // Views placed in the ConstraintLayout get generated ids, because the constraints below
        // refer to other views by id.
        headerView = ConstraintLayout(context).apply { id = View.generateViewId() }
        backButton = ZIconFontTextView(context).apply { id = View.generateViewId(); visibility = View.GONE }
        titleSubtitleContainer = LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
        title = ZTextView(context)
        subtitle = ZTextView(context)
        titleSubtitleContainer.addView(title)
        titleSubtitleContainer.addView(subtitle)
        rightActionButton = ZButton(context).apply { id = View.generateViewId(); visibility = View.GONE }
        crossButtonContainer = FrameLayout(context).apply { id = View.generateViewId() }
        crossButton = ZIconFontTextView(context).apply { text = "E8A4" }
        crossButtonContainer.addView(crossButton)
        headerView.addView(backButton, headerParams { startToStart = ConstraintLayout.LayoutParams.PARENT_ID })
        // Width 0 with start and end constraints lets the title block fill the space between the
        // back button and the right action button.
        headerView.addView(titleSubtitleContainer, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToEnd = backButton.id
            endToStart = rightActionButton!!.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // The right action button sits just before the close button, which is pinned to the
        // parent's end.
        headerView.addView(rightActionButton, headerParams { endToStart = crossButtonContainer.id })
        headerView.addView(crossButtonContainer, headerParams { endToEnd = ConstraintLayout.LayoutParams.PARENT_ID })
        root.addView(headerView, matchWrap())

        separator = View(context)
        root.addView(separator, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        tabSnippetView = ZTabSnippetType5(context).apply { visibility = View.GONE }
        root.addView(tabSnippetView, matchWrap())

        // Starts invisible rather than gone, so it keeps its share of the height while empty;
        // showError makes it visible.
        contentView = FrameLayout(context).apply { visibility = View.INVISIBLE }
        recyclerViewInternal = RecyclerView(context)
        contentView.addView(recyclerViewInternal, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Added after the list in the same FrameLayout, so it draws over the rows when shown.
        nitroOverlay = BaseNitroOverlay<NitroOverlayData>(context).apply { visibility = View.GONE }
        contentView.addView(nitroOverlay, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Height 0 with weight 1 makes the content take all height left after the header and
        // footer, keeping the footer at the bottom.
        root.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        footerView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        footerContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Holds at most one snippet under the list and starts hidden until a form needs it.
        contentContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        footerContainer?.addView(contentContainer, matchWrap())
        cartContainer = FrameLayout(context)
        cartShadowView = View(context)
        cartButtonContainer = FrameLayout(context).apply { visibility = View.GONE }
        cartButtonContainer?.addView(cartContainer)
        footerContainer?.addView(cartShadowView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        footerContainer?.addView(cartButtonContainer, matchWrap())
        footerView.addView(footerContainer, matchWrap())

        bottomView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Two buttons of equal weight share the row; the row stays hidden until buttons are set.
        horizontalButtonsLinearLayout = LinearLayout(context).apply { visibility = View.GONE }
        leftBottomButton = ZButton(context)
        rightBottomButton = ZButton(context)
        horizontalButtonsLinearLayout.addView(leftBottomButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        horizontalButtonsLinearLayout.addView(rightBottomButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bottomView.addView(horizontalButtonsLinearLayout, matchWrap())
        bottomButtonContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        bottomButton2Container = FrameLayout(context).apply { visibility = View.GONE }
        bottomButton = ZButton(context)
        progress = ProgressBar(context).apply { visibility = View.GONE }
        // The primary button and its progress bar share a FrameLayout, the bar centred over the
        // button.
        bottomButton2Container.addView(bottomButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bottomButton2Container.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        bottomButtonContainer.addView(bottomButton2Container, matchWrap())
        bottomView.addView(bottomButtonContainer, matchWrap())
        footerView.addView(bottomView, matchWrap())
        root.addView(footerView, matchWrap())
        return root
    }

    private fun matchWrap() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Every header child is centred vertically; block adds its horizontal constraint.
     */
    private fun headerParams(block: ConstraintLayout.LayoutParams.() -> Unit) =
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            block()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dim amount comes from the init model only, applied once the dialog exists.
        sheetData?.customWindowDimAmount?.let { dialog?.window?.setDimAmount(it) }
        // The close button checks canDismiss before closing; the back button goes straight to
        // dismissSheet, which itself checks canDismiss before dismissing.
        crossButton.setOnClickListener { if (canDismiss()) dismissSheet() }
        backButton.setOnClickListener { dismissSheet() }
        rightActionButton?.setOnClickListener {
            // The right button's action comes from the loaded data's header, so it does nothing
            // until the view model holds data with a right button.
            performAction(viewModel.getBottomSheetData?.header?.rightButton?.clickAction, false)
        }
        bottomButton.setOnClickListener { handleClick() }
        dialog?.setOnCancelListener(SheetCancelListener(this))

        // The adapter starts with the renderers of getInitialItems and no rows; rows arrive later
        // through the items observer.
        adapter = UniversalAdapter(getInitialItems())
        recyclerViewInternal.layoutManager = LinearLayoutManager(context)
        // Decorations are added in this order, so spacing is applied before the snippet helper and
        // the decoration helper draw; any factory returning null adds nothing.
        createSpacingConfigurationProvider()?.let { recyclerViewInternal.addItemDecoration(SpacingItemDecoration(it)) }
        createSnippetHelper()?.let { recyclerViewInternal.addItemDecoration(it) }
        createDecorationHelper()?.let { recyclerViewInternal.addItemDecoration(it) }
        recyclerViewInternal.adapter = adapter

        // Observers are attached to the view's lifecycle first, then the load starts from the init
        // model.
        setLDObservers()
        viewModel.loadBottomSheetContent(sheetData, null)
    }

    /** The renderers of the form's snippets, wired to the commons kit interactions. */
    open fun getInitialItems(): ArrayList<Any> =
        InteractionUtils.createInteractionList(
            CommonsSnippetInteractionProvider(commonsKitTag, requireActivity(), "key_interaction_source_generic_form_bottomsheet"),
            collection = listOf(EmptySnippetVR()),
        )

    /**
     * Observing with viewLifecycleOwner stops delivery when the view is destroyed, so no observer
     * touches views that no longer exist.
     */
    private fun setLDObservers() {
        val owner = viewLifecycleOwner
        viewModel.bottomSheetItemsLD.observeWithOwner(owner, GenericFormBottomSheetSetLDObservers2(this))
        viewModel.headerLD.observeWithOwner(owner) { FormSheetObserver(this, 0).onChanged(it) }
        viewModel.bottomButtonLD.observeWithOwner(owner, GenericFormBottomSheetSetLDObservers12(this))
        // Only an explicit false disables the button; null, such as before any value is set,
        // leaves it enabled.
        viewModel.bottomButtonEnabledLD.observeWithOwner(owner) { bottomButton.isEnabled = it != false }
        viewModel.bgColorLD.observeWithOwner(owner, LDObserver24(this))
        viewModel.overlayLD.observeWithOwner(owner, LDObserver3(this))
        viewModel.resolveClickAction.observeWithOwner(owner) { handleActionItem(it) }
        viewModel.dismissLD.observeWithOwner(owner, LDObserver25(this))
        viewModel.bottomStickySnippet.observeWithOwner(owner, GenericFormBottomSheetSetLDObservers20(this))
    }

    fun getHeaderView(): View = headerView

    fun getRecyclerView(): RecyclerView = recyclerViewInternal

    fun recyclerView(): RecyclerView = recyclerViewInternal

    fun getActionButton(): ZButton = bottomButton

    /** The sheet's type from its loaded content, else from its init model ("fixed" pins the height). */
    fun getSheetType(): String? = viewModel.getBottomSheetData?.type ?: sheetData?.type

    /**
     * Example: a "fixed" sheet on a screen 2000 px high gets a minimum height of 1000 px; any
     * other type gets 0.
     */
    fun getSheetMinHeight(): Int =
        if (getSheetType() == "fixed") (ViewUtils.getScreenHeight() * FIXED_SHEET_HEIGHT_RATIO).toInt() else 0

    /** Gives the sheet at least [minHeight] and opens it fully when a height is pinned. */
    fun applySheetHeight(view: View, minHeight: Int) {
        // BottomSheetBehavior.from needs the parent to carry that behaviour in its layout params;
        // the peek height is only changed for a positive minimum, so minHeight 0 leaves the
        // sheet's peek height as it was.
        view.minimumHeight = minHeight
        if (minHeight > 0) {
            (view.parent as? View)?.let { BottomSheetBehavior.from(it).peekHeight = minHeight }
        }
    }

    /** The minimum height the sheet's layout asks for (see [getSheetMinHeight]). */
    fun resolveLayoutConfig(): Int = getSheetMinHeight()

    /** Applies [minHeight] to the sheet again after its content changed. */
    fun refreshLayout(view: View, minHeight: Int) {
        applySheetHeight(view, minHeight)
        view.requestLayout()
    }

    /** Sets the state of the dialog's bottom sheet behaviour (a BottomSheetBehavior STATE_ value). */
    fun setState(state: Int) {
        (view?.parent as? View)?.let { BottomSheetBehavior.from(it).state = state }
    }

    fun getDefaultBackgroundColor(): Int = defaultBgColor

    fun applyColor(colorData: ColorData?) {
        val color = context?.let { ViewUtils.getColorFromData(it, colorData) } ?: defaultBgColor
        container.setBackgroundColor(color)
    }

    /**
     * Unlike applyColor, also paints the footer and toggles the separator; a null colour gives the
     * colour lookup's result, or the default colour without a context, and shows the separator.
     */
    open fun applyBgColor(data: ColorData?) {
        val color = context?.let { ViewUtils.getColorFromData(it, data) } ?: defaultBgColor
        container.setBackgroundColor(color)
        footerView.setBackgroundColor(color)
        // A coloured sheet needs no line under its header.
        separator.visibility = if (data != null) View.GONE else View.VISIBLE
    }

    /**
     * Replaces every row with the single error row and makes the content visible, since it starts
     * invisible.
     */
    fun showError(errorData: ErrorType1Data) {
        contentView.visibility = View.VISIBLE
        adapter?.replaceItems(listOf<UniversalRvData>(errorData))
    }

    /**
     * Every matching receiver is told: a parent implementing both ResultListener and
     * InteractionListener gets two calls, and the host activity a third when it implements
     * Listener.
     */
    fun bindStickySnippet(data: BottomStickySnippetData) {
        cartButtonContainer?.visibility = View.VISIBLE
        (parentFragment as? ResultListener)?.onBottomStickySnippetData(data)
        (parentFragment as? InteractionListener)?.onBottomStickySnippet(data)
        (activity as? Listener)?.onBottomStickySnippet(data)
    }

    /** The primary bottom button: runs its click action, or only closes the sheet without one. */
    fun handleClick() {
        // The action comes from the view model's loaded data, not the init model; without one the
        // button only closes the sheet and neither flag below changes.
        val clickAction = viewModel.getBottomSheetData?.bottomButton?.clickAction
        if (clickAction == null) {
            dismissSheet()
            return
        }
        isBottomButtonClicked = true
        isDismissedByUser = false
        performAction(clickAction, true)
    }

    /**
     * Actions the sheet handles itself; true when [data] was consumed. Subclasses add their own
     * action types and fall back to this.
     */
    open fun handleAction(data: ActionItemData?, isActionTriggered: Boolean): Boolean {
        // Both dismiss action types close the sheet and count as consumed; isActionTriggered is
        // not used here, only by overrides.
        return when (data?.actionType) {
            "dismiss_page", "dismiss_bottom_sheet" -> {
                dismissSheet()
                true
            }
            else -> false
        }
    }

    /**
     * Order: a null action is dropped, the sheet's own handleAction may consume it, then a parent
     * InteractionListener takes it, else the commons kit resolver does. The call below has three
     * arguments, so it reaches the inherited handler, not this class's two-argument alias, and
     * does not loop.
     */
    fun performAction(data: ActionItemData?, isActionTriggered: Boolean) {
        if (data == null || handleAction(data, isActionTriggered)) return
        val interactionListener = parentFragment as? InteractionListener
        if (interactionListener != null) {
            interactionListener.handleAction(data)
        } else {
            handleClickAction(data, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
        }
    }

    fun processAction(data: ActionItemData?, isActionTriggered: Boolean) = performAction(data, isActionTriggered)

    fun handleClickAction(data: ActionItemData?, isActionTriggered: Boolean) = performAction(data, isActionTriggered)

    /**
     * Same path as performAction for actions the view model resolves, except that the click event
     * is passed on to the commons kit handler.
     */
    fun handleActionItem(data: ActionItemData, clickEvent: ActionClickEvent? = null) {
        if (handleAction(data, true)) return
        val interactionListener = parentFragment as? InteractionListener
        if (interactionListener != null) {
            interactionListener.handleAction(data)
        } else {
            handleClickAction(data, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, clickEvent)
        }
    }

    /** Called when the sheet comes back after its host was recreated; reloads its content. */
    open fun handlePageRecreated() {
        // Prefers the data the view model already holds over the init model, so a page whose
        // content came from its api reloads with that content.
        viewModel.loadBottomSheetContent(viewModel.getBottomSheetData ?: sheetData, null)
    }

    fun refreshOnAttach() {
        viewModel.loadBottomSheetContent(viewModel.getBottomSheetData ?: sheetData, null)
    }

    /**
     * A null activity makes both activity checks false, so a detached sheet never counts as
     * dismissable.
     */
    fun canDismiss(): Boolean = isAdded && activity?.isFinishing == false && activity?.isDestroyed == false

    fun autoDismiss() {
        if (canDismiss()) dismissSheet()
    }

    fun dismissForm() {
        isDismissedByUser = false
        dismissSheet()
    }

    /**
     * The parent is told even when the sheet cannot be dismissed. dismissAllowingStateLoss avoids
     * the exception a plain dismiss throws after the host's state is saved.
     */
    fun dismissSheet() {
        (parentFragment as? InteractionListener)?.onDismissRequested()
        if (canDismiss()) dismissAllowingStateLoss()
    }

    /** Tells the items fully on screen that they are shown (for their impressions). */
    fun notifyCompletelyVisibleItemEvent() {
        adapter?.let { dispatchCompletelyVisibleItemEvents(recyclerViewInternal, it) }
    }

    /**
     * Without a LinearLayoutManager nothing is sent. Both find calls return -1 when no row is
     * completely visible, which the check below catches. For rows 2 to 4 fully visible, positions
     * 2, 3 and 4 each get the payload, so they update in place instead of being fully rebound.
     */
    fun dispatchCompletelyVisibleItemEvents(rv: RecyclerView, adapter: UniversalAdapter) {
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        if (first < 0 || last < first) return
        for (position in first..last) {
            adapter.notifyItemChanged(position, CompletelyVisiblePayload)
        }
    }

    /** Spacing of the rows; null keeps the snippets' own. */
    open fun createSpacingConfigurationProvider(): BaseSpacingConfigurationProvider? = createSpacingProvider()

    /**
     * The default gives no spacing provider, so no spacing decoration is added to the list.
     */
    open fun createSpacingProvider(): BaseSpacingConfigurationProvider? = null

    /** Decoration drawing the rows' backgrounds, corners and margins. */
    open fun createSnippetHelper(): SnippetHelper? = null

    // Spacing and borders drawn from each item's own data; subclasses with bordered forms give one.
    open fun createDecorationHelper(): com.zomato.ui.lib.organisms.snippets.helper.DecorationHelper? = null

    /** The payload sent to rows that became fully visible. */
    object CompletelyVisiblePayload
}
