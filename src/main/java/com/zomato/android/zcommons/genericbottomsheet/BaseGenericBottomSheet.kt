/*
 * Shows a server-described bottom sheet: a header, a list of snippets, optional bottom buttons and
 * loading or error overlays, all driven by a GenericBottomSheetData and a view model. newInstance
 * puts the data into the arguments, onCreate reads it back and picks the theme, and onViewCreated
 * binds the views, observes the view model's LiveData, builds the adapter and its decorations, and
 * then either loads a themed top image or calls setupViewElements at once. The view model has to
 * be set, through provideViewModel or setBottomSheetViewModel, before the view is created, or no
 * observers are registered. Button clicks run through setButtonClickListener into
 * processButtonClickAction, which handles some action types here and passes the rest to the click
 * handler registered for commonsKitTag. The download receiver is registered only between onResume
 * and onPause.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PathEffect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicTrackingProvider
import com.google.android.gms.internal.measurement.v
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.BaseCommonsViewModel
import com.zomato.android.zcommons.baseinterface.BottomSheetBgType
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.bottomsheets.BottomSheetDestroyListener
import com.zomato.android.zcommons.bottomsheets.BottomSheetUtils
import com.zomato.android.zcommons.clickAction.DownloadFileAndShareClickAction
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.ClickActionHandlerProvider
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ButtonLoaderUtils
import com.zomato.android.zcommons.utils.CommonsBaseAnimControllerImpl
import com.zomato.android.zcommons.utils.CommonsEvents
import com.zomato.android.zcommons.utils.DownloadManagerBroadcastReceiver
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.StringUtils
import com.zomato.lifecycle.LiveDataUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.CommonUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderDataProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.RadiusData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.HighlightConfigData
import com.zomato.ui.lib.data.action.AddRemoveDonationData
import com.zomato.ui.lib.data.action.DismissActionData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.ResetSnippetActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.interfaces.SnippetAnimController
import com.zomato.ui.lib.data.textfield.CheckableFormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHighlightDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetMarginDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveType7Payload
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.GenericBottomSheetSpacingProvider
import com.zomato.ui.lib.utils.LayoutAnimationUtils
import com.zomato.ui.lib.utils.getRendererList
import com.zomato.ui.lib.utils.ViewHeightUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Besides being the sheet fragment, it is the SnippetAnimController for its own list, delegating
 * every call to animController, and the download listener for the broadcast receiver it owns.
 */
open class BaseGenericBottomSheet :
    CommonsKitBottomSheetProviderFragment(),
    SnippetAnimController,
    DownloadManagerBroadcastReceiver.DownloadListener {
    /**
     * Each lateinit view below is bound in onViewCreated, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomBgImage: ZRoundedImageView

    lateinit var title: ZTextView

    lateinit var subtitle: ZTextView

    lateinit var bgImage: ZRoundedImageView

    /**
     * root is bound to R.id.header_layout, so it is the header, not the sheet's outer view;
     * headerLayout is looked up from root by that same id and ends up the same view.
     */
    lateinit var root: ConstraintLayout

    lateinit var rootContainer: FrameLayout

    lateinit var genericHeaderContainer: FrameLayout

    lateinit var headerLayout: View

    lateinit var topBgImage: ZRoundedImageView

    lateinit var horizontalButtonsLayout: LinearLayout

    lateinit var leftBottomButton: View

    lateinit var rightBottomButton: View

    lateinit var rvOverlayBGView: View

    lateinit var rvOverlayBgImageView: ZRoundedImageView

    lateinit var bottomContainer: LinearLayout

    lateinit var recyclerView: RecyclerView

    lateinit var snackBarContainer: FrameLayout

    lateinit var bottomButton: View

    lateinit var bottomButton2: View

    lateinit var bottomText1: ZTextView

    lateinit var bottomText: ZTextView

    lateinit var container: FrameLayout

    lateinit var crossButton: ZIconFontTextView

    lateinit var crossButtonContainer: FrameLayout

    lateinit var dataContainer: LinearLayout

    lateinit var gbsOverlay: BaseNitroOverlay<NitroOverlayData>

    lateinit var nitroZSeparator: NitroZSeparator

    lateinit var bottomNitroSeparator: NitroZSeparator

    lateinit var overlayCrossButton: ZIconFontTextView

    lateinit var snackbarText: ZTextView

    /**
     * Read from the "init_model" argument in onCreate; it stays null when that argument is missing
     * or of another type, and setupViewElements then dismisses the sheet.
     */
    internal var sheetData: GenericBottomSheetData? = null
    /**
     * The single pending visibility-notify coroutine; each new request cancels it, so only the
     * last of a quick run of requests does any work.
     */
    private var notifyJob: Job? = null
    /**
     * Null until onViewCreated builds it, so every decoration provider below reads items through a
     * nullable adapter and gets nothing before then.
     */
    internal var snippetAdapter: UniversalAdapter? = null

    // The top image's load: whether it started, and the main-thread handler its delayed task runs on.
    internal var imageLoadStarted = false
    internal val imageLoadHandler = lazy { Handler(Looper.getMainLooper()) }

    // The list's smooth scroll: time per pixel is this speed over the density, so larger is slower.
    internal var smoothScrollSpeed = 25
    /**
     * DisplayMetrics.DENSITY_DEFAULT is the 160 dpi baseline that the smooth-scroll speed is
     * scaled against.
     */
    internal val defaultDensityDpi: Int
        get() = DisplayMetrics.DENSITY_DEFAULT
    /**
     * Lazy, so it is built on first use with whatever context the fragment has at that moment.
     */
    internal val smoothScroller by lazy { BottomSheetSmoothScroller(this, context) }
    /**
     * Set by setupViewModel from a ViewModelProvider scoped to this fragment;
     * getBottomSheetViewModel reads it unless a subclass overrides that getter.
     */
    private var bottomSheetViewModel: BaseGenericBottomSheetVM? = null
    /**
     * Resolved in onAttach; null when neither the parent fragment nor the activity implements
     * BottomSheetActionListener.
     */
    private var listener: BottomSheetActionListener? = null
    /**
     * The latest value from bottomButtonLD; null means the bottom button is hidden.
     */
    internal var bottomButtonData: ButtonData? = null
    /**
     * Written by every dismissSheet call; it is true only when the dismissal came from the cross
     * button.
     */
    protected var isShowingCross: Boolean = true
    /**
     * Stays false in this class, so postDelayedSetup waits 100 ms and the cross button uses the
     * page colour; true would give 250 ms and a transparent colour.
     */
    private var isCompact: Boolean = false
    /**
     * Runs the delayed "dismiss" action; its queue is cleared before each new delayed dismiss, so
     * only the latest one fires.
     */
    private val dismissHandler: Handler by lazy {
        Handler()
    }
    private val bgImageLoadingHandler: Handler by lazy {
        Handler()
    }
    /**
     * Built in onViewCreated from the RecyclerView's context.
     */
    private var spacingHelper: BottomSheetSpacingHelper? = null
    /**
     * Starts at 0.8; setupViewElements sets 0.9 or 1.0 for some sheet types, and a non-null value
     * from bottomsheetHeightRatioLD replaces it.
     */
    internal var heightRatio = .8
    private val peekHeight = 90f
    private val maxHeightRatio = 1f
    /**
     * Form values keyed by field id; a LinkedHashMap keeps first-insertion order, and re-putting
     * an existing id keeps its place, so the map sent back in "send_back_result" follows the order
     * in which fields first reported.
     */
    private val formFields = LinkedHashMap<String, FormFieldData>()
    /**
     * Always true here; shouldCollapse returns it unless a subclass overrides that method.
     */
    private val isCollapsible = true

    /**
     * Runs from postDelayedSetup after its delay, once the view has a message queue.
     */
    open fun onSheetReady() {
        // Hook for subclasses
    }

    /**
     * Owns the list's animation, auto-scroll and visibility state; onPause and onResume push the
     * lifecycle state into it.
     */
    private val animController = CommonsBaseAnimControllerImpl()
    /**
     * Read once when the fragment object is built; used as the top corner radius of the inflated
     * view and of rootContainer.
     */
    private val spacingBase: Float =
        ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
    /**
     * Lazy, so it is first made in onResume; it calls back onDownloadCompleted or
     * onDownloadFailed.
     */
    private val downloadManagerBroadCastReceiver: DownloadManagerBroadcastReceiver by lazy {
        DownloadManagerBroadcastReceiver(this)
    }

    /**
     * Any GENERIC_BOTTOM_SHEET_EVENT dismisses this sheet, whatever its payload; it is subscribed
     * in onViewCreated and unsubscribed in onDestroy.
     */
    private val eventListener =
        EventObserver {
            dismissSheet(this@BaseGenericBottomSheet)
        }

    /**
     * Does nothing when the view is gone; otherwise it posts onSheetReady on the view's queue, 100
     * ms later, or 250 ms when compact.
     */
    fun postDelayedSetup() {
        view?.let { hO ->
            hO.postDelayed(Runnable { onSheetReady() }, if (isCompact) 250 else 100)
        }
    }

    // The bottom buttons' click listener: its bookkeeping, then each of its actions.
    fun handleButtonClick(data: ButtonData) = trackButtonClick(data)

    /**
     * Same as processButtonClickAction; the view passed in is the button that was tapped, which
     * some branches use to show a loader.
     */
    fun handleAction(clickAction: ActionItemData, button: View?) = processButtonClickAction(clickAction, button)

    /**
     * Dispatches on actionType: each type named below is handled here and returns; any other type
     * falls through to the click handler at the end, and only while the fragment is added and its
     * activity is neither finishing nor destroyed.
     */
    open fun processButtonClickAction(clickAction: ActionItemData, view: View?) {
        when (clickAction.actionType) {
            "send_back_result" -> {
                // handled is Unit when a listener exists and null otherwise, so the click handler
                // gets the nested action only when nobody listens.
                val handled =
                    listener?.let {
                        // The action sent back is the nested one inside actionData, not the
                        // "send_back_result" action itself.
                        val resultAction = clickAction.actionData as? ActionItemData
                        // Text fields give their text, ImageTextSnippetDataType5 gives its value,
                        // and any other field gives ""; e.g. {"a": text field holding "x", "b": a
                        // checkbox} becomes {"a": "x", "b": ""}.
                        val formData =
                            formFields.mapValues { entry ->
                                when (entry.value) {
                                    is TextFieldData -> (entry.value as? TextFieldData)?.text?.text
                                    is ImageTextSnippetDataType5 -> (entry.value as? ImageTextSnippetDataType5)?.value
                                    else -> ""
                                }
                            }
                        // The form data goes out before the action, so the listener has the values
                        // by the time it handles the action.
                        listener?.onFormDataCollected(formData)
                        listener?.onActionReceived(resultAction)
                        Unit
                    }
                if (handled == null) {
                    takeIf { it.isAdded }
                        ?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }
                        ?.let { activity ->
                            ClickActionHandlerProvider.getHandler(commonsKitTag)?.handleClickAction(
                                clickAction.actionData as? ActionItemData,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            )
                        }
                }
                // The sheet stays open only when the nested action is "change_app_location"; any
                // other nested type, or none, closes it through dismiss().
                if ((clickAction.actionData as? ActionItemData)?.actionType != "change_app_location") {
                    dismissSheet(this, onShownAsAlertDialog = true)
                }
                return
            }

            "reset_snippet" -> {
                val resetData = clickAction.actionData as? ResetSnippetActionData
                // Index of the first adapter item whose IdentifiableData id equals the reset id;
                // -1 when nothing matches or there is no adapter.
                val position =
                    snippetAdapter?.items?.indexOfFirst {
                        (it as? IdentifiableData)?.id == resetData?.id
                    } ?: -1
                if (position != -1 && position >= 0 && position < (snippetAdapter?.items?.size ?: 0)) {
                    // Only an InteractiveSnippetDataType7 row takes the Reset payload; any other
                    // row at that index is left untouched.
                    if (snippetAdapter?.getItem(position) is InteractiveSnippetDataType7) {
                        // The notify is handed to ViewUtils.runOnRecyclerViewLayout instead of
                        // being called directly on the adapter.
                        ViewUtils.runOnRecyclerViewLayout(requireRecyclerView()) {
                            snippetAdapter?.notifyItemChanged(position, InteractiveType7Payload.Reset(0))
                        }
                    }
                }
                return
            }

            "download_and_share" -> {
                val downloadData = clickAction.actionData as? DownloadFileAndShareActionData
                if (downloadData != null) {
                    // A visible progress view inside the tapped button means a download from it is
                    // already running, so a second tap is ignored.
                    val progressView = view?.findViewById<ZProgressView>(R.id.progress_view)
                    if (progressView != null && progressView.visibility == View.VISIBLE) {
                        return
                    }
                    ButtonLoaderUtils.showLoader(view, true)
                    val context = context
                    // The flag is set on the data before the download starts; the loader started
                    // above is stopped by onDownloadCompleted or onDownloadFailed.
                    downloadData.shouldHandleDownloadCompleted = true
                    DownloadFileAndShareClickAction.downloadAndShare(context, downloadData)
                }
                return
            }

            "mask_call" -> {
                // The whole click action goes to the click handler in the crystal action-item
                // flow, not in the ordinary one.
                takeIf { it.isAdded }
                    ?.activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let { activity ->
                        ClickActionHandlerProvider.getHandler(commonsKitTag)?.handleClickAction(
                            clickAction,
                            activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                        )
                    }
                return
            }

            "dismiss_page" -> {
                // The sheet is dismissed first and the nested action runs afterwards, so whatever
                // it opens appears once the sheet is closing.
                dismissSheet(this, onShownAsAlertDialog = true)
                val nextAction = clickAction.actionData as? ActionItemData
                // equals on a nullable String is false when the nested type is null, so a missing
                // nested action skips this branch.
                if (nextAction?.actionType.equals("mask_call", false)) {
                    takeIf { it.isAdded }
                        ?.activity
                        ?.takeIf { !it.isFinishing && !it.isDestroyed }
                        ?.let { activity ->
                            ClickActionHandlerProvider.getHandler(commonsKitTag)?.handleClickAction(
                                clickAction,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                            )
                        }
                    return
                }
                if (nextAction?.actionType.equals("open_time_slot_selector", false)) {
                    // A time-slot selector goes only to the listener; with no listener nothing
                    // happens.
                    listener?.onActionReceived(nextAction)
                    return
                }
                (clickAction.actionData as? ActionItemData)?.let {
                    // Any other nested action is dispatched again through this method; when
                    // actionData is not an ActionItemData, nothing more happens.
                    processButtonClickAction(it, view)
                }
                return
            }

            "add_remove_donation" -> {
                // A wrong data type returns from the whole method, so such a click also never
                // reaches the click handler at the end.
                val donationData = clickAction.actionData as? AddRemoveDonationData ?: return
                val position =
                    snippetAdapter?.items?.indexOfFirst {
                        (it as? IdentifiableData)?.id == donationData.id
                    } ?: -1
                if (position != -1 && position >= 0 && position < (snippetAdapter?.items?.size ?: 0)) {
                    if (snippetAdapter?.getItem(position) is InteractiveSnippetDataType7) {
                        ViewUtils.runOnRecyclerViewLayout(requireRecyclerView()) {
                            // The DonationUpdate payload carries the whole outer click action to
                            // the row.
                            snippetAdapter?.notifyItemChanged(position, InteractiveType7Payload.DonationUpdate(clickAction))
                        }
                    }
                }
                return
            }

            "dismiss" -> {
                val dismissData = clickAction.actionData as? DismissActionData
                // Closes through dismiss() and then runs the success action, if there is one, in
                // the action-item flow.
                val dismissPage: () -> Unit = {
                    dismissSheet(this, onShownAsAlertDialog = true)
                    dismissData?.successAction?.let { successAction ->
                        handleClickAction(successAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                    }
                }
                // delay is in seconds: a delay of 2 waits 2000 ms, and any earlier delayed dismiss
                // still pending is dropped first.
                if (dismissData?.delay != null) {
                    dismissHandler.removeCallbacksAndMessages(null)
                    dismissHandler.postDelayed(
                        { dismissPage() },
                        (dismissData.delay?.let { it * 1000 } ?: 0).toLong(),
                    )
                    return
                }
                // Without a delay the sheet closes at once.
                dismissPage()
                return
            }

            else -> {}
        }
        // Fallback for every type not handled above.
        takeIf { it.isAdded }
            ?.activity
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                ClickActionHandlerProvider.getHandler(commonsKitTag)?.handleClickAction(
                    clickAction,
                    activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                )
            }
    }

    /**
     * Open so a subclass can wrap it; LiveData observers are attached only in onViewCreated, so a
     * view model set after that is never observed.
     */
    open fun setBottomSheetViewModel(vm: BaseGenericBottomSheetVM?) {
        bottomSheetViewModel = vm
    }

    /**
     * Builds the highlight decoration, whose callbacks read the adapter item at each position
     * through CommonUtils.getSafely and answer only for items that implement the matching data
     * interface.
     */
    protected open fun createSnippetHelper(): SnippetHighlightDecoration =
        SnippetHighlightDecoration(
            object : SnippetHighlightDecoration.DataProvider {
                override fun getGradientDataProvider(position: Int): GradientColorDataProvider? =
                    CommonUtils.getSafely(position, snippetAdapter?.items) as? GradientColorDataProvider

                override fun getHighlightTextConfig(): SnippetHighlightDecoration.HighlightTextConfig =
                    HighlightTextConfigProvider(this@BaseGenericBottomSheet)

                override fun getTopRadius(position: Int): Float? =
                    (CommonUtils.getSafely(position, snippetAdapter?.items) as? RadiusData)?.topRadius

                override fun isHighlightEnabled(position: Int): Boolean? = null

                override fun getHighlightAlignment(position: Int): String? =
                    (CommonUtils.getSafely(position, snippetAdapter?.items) as? HighlightDataProvider)
                        ?.highlightData
                        ?.highlightAlignment

                override fun getBottomRadius(position: Int): Float? =
                    (CommonUtils.getSafely(position, snippetAdapter?.items) as? RadiusData)?.bottomRadius

                override fun getHighlightConfig(position: Int): HighlightConfigData? = null

                // Resolves the item's highlight colour against the context; null when there is no
                // colour or the fragment is detached.
                override fun getHighlightColor(position: Int): Int? {
                    val highlightColor =
                        (CommonUtils.getSafely(position, snippetAdapter?.items) as? HighlightDataProvider)
                            ?.highlightData
                            ?.highlightColor
                    return highlightColor?.let { color ->
                        context?.let { ViewUtils.getColor(it, color) }
                    }
                }

                override fun getDecorationConfig(position: Int): DecorationConfig? {
                    return null
                }

                // A bgColor wins unless the item is a V2ImageTextSnippetDataType32 set to ignore
                // decoration; failing that, an item without gradient data gets transparent and an
                // item with gradient data gets null. E.g. an item with bgColor "red" and no ignore
                // flag returns its resolved red.
                override fun getBackgroundColor(position: Int): Int? {
                    val data = snippetAdapter?.items?.let { CommonUtils.getSafely(position, it) }
                    if ((data as? BackgroundColorData)?.bgColor != null) {
                        val ignoreDecoration =
                            (data as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration == true
                        if (!ignoreDecoration) {
                            val resolvedColor =
                                (snippetAdapter?.items?.let { CommonUtils.getSafely(position, it) }
                                        as? BackgroundColorData)
                                    ?.bgColor
                            // When there is no context or the colour does not resolve, transparent
                            // is returned instead.
                            return context?.let { ctx -> ViewUtils.getColor(ctx, resolvedColor) }
                                ?: ResourceUtils.getColor(context, R.color.color_transparent)
                        }
                    }
                    if ((data as? GradientColorDataProvider)?.gradientColorData == null) {
                        return ResourceUtils.getColor(context, R.color.color_transparent)
                    }
                    return null
                }

                override fun getCornerRadius(position: Int): CornerRadiusData? = null
            },
        )

    /**
     * Builds the border decoration, whose callbacks read BorderDataProvider items and turn their
     * dp sizes into pixels.
     */
    protected open fun createBorderHelper(): SnippetBorderDecoration =
        SnippetBorderDecoration(
            object : SnippetBorderDecoration.DataProvider {
                // Width is in dp and converted to pixels; at a density of 3, a width of 1 becomes
                // 3 px.
                override fun getBorderWidth(position: Int): Float? =
                    (CommonUtils.getSafely(position, snippetAdapter?.items) as? BorderDataProvider)
                        ?.border
                        ?.let {
                            it.width?.let { c ->
                                ViewUtils.dpToPx(c).toFloat()
                            }
                        }

                override fun getBorderDrawer(): SnippetBorderDecoration.BorderDrawer =
                    BottomSheetBorderDrawer(this@BaseGenericBottomSheet)

                override fun getBorderRadius(position: Int): Float? =
                    (CommonUtils.getSafely(position, snippetAdapter?.items) as? BorderDataProvider)
                        ?.border
                        ?.let {
                            it.radius?.let { r ->
                                ViewUtils.dpToPx(r).toFloat()
                            }
                        }

                override fun getDecorationConfig(position: Int): DecorationConfig? = null

                override fun getBorderConfig(position: Int): Border.Config? =
                    (CommonUtils.getSafely(position, snippetAdapter?.items) as? BorderDataProvider)
                        ?.border
                        ?.config

                // Only the first colour is used; with no context or no resolvable colour the
                // border is transparent.
                override fun getBorderColor(position: Int): Int =
                    context?.let {
                        ViewUtils.getColor(
                            it,
                            (CommonUtils.getSafely(position, snippetAdapter?.items) as? BorderDataProvider)
                                ?.border
                                ?.colors
                                ?.let { colors -> CommonUtils.getSafely(0, colors) },
                        )
                    } ?: ResourceUtils.getColor(context, R.color.color_transparent)

                // A gradient is given only for two or more colours, so a single colour is drawn
                // through getBorderColor; colours that fail to resolve are dropped from the list.
                override fun getBorderGradientColors(position: Int): List<Int>? {
                    val list =
                        (CommonUtils.getSafely(position, snippetAdapter?.items) as? BorderDataProvider)
                            ?.border
                            ?.colors
                            ?.takeIf { it.size > 1 }

                    return list
                        ?.mapNotNull { color -> context?.let { ctx -> ViewUtils.getColor(ctx, color) } }
                        ?.toList()
                }

                override fun getPathEffect(position: Int): PathEffect? {
                    return null
                }
            },
        )

    fun getBottomButtonView(): View = bottomButton

    /**
     * Requires the view model to be set already; the !! throws NullPointerException otherwise.
     */
    open fun getInitialItems(): ArrayList<Any> =
        getRendererList(
            getBottomSheetViewModel()!!,
            listOf(EmptySnippetVR()),
        )

    /**
     * Final so the lookup order holds: a parent fragment that implements BottomSheetActionListener
     * wins over the activity, and with neither the listener is null.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        listener =
            if (parentFragment is BottomSheetActionListener) {
                parentFragment
            } else {
                null
            } ?: if (activity is BottomSheetActionListener) {
                activity as BottomSheetActionListener
            } else {
                null
            }
    }

    /**
     * The dark style is used unless data was read and useDarkBackground is false, so missing data
     * also gets the dark style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments?.getSerializable("init_model") as? GenericBottomSheetData
        sheetData = data
        if (data != null && !data.useDarkBackground) {
            setStyle(STYLE_NORMAL, R.style.EditTextBottomSheet)
        } else {
            setStyle(STYLE_NORMAL, R.style.EditTextDarkBottomSheet)
        }
    }

    /**
     * Final: the layout is inflated with an AppTheme-themed context built on the activity,
     * whatever theme the dialog uses.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val contextThemeWrapper =
            ThemeUtils.getThemedContext(R.style.AppTheme, requireActivity())
        val view =
            View.inflate(
                contextThemeWrapper,
                R.layout.layout_generic_bottomsheet,
                container,
            )

        ViewUtils.applyTopCornerRadius(spacingBase, 0, view)
        return view
    }

    /**
     * The order matters: views are bound, observers attached, the adapter and decorations built,
     * and only then is setupViewElements run or deferred until the themed image loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        snackbarText = view.findViewById(R.id.bottomSheetSnackbar)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomButton2 = view.findViewById(R.id.bottom_button_2)
        bottomText1 = view.findViewById(R.id.bottom_text_1)
        bottomText = view.findViewById(R.id.bottom_text)
        container = view.findViewById(R.id.container)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        dataContainer = view.findViewById(R.id.dataContainer)
        gbsOverlay = view.findViewById(R.id.gbs_overlay)
        nitroZSeparator = view.findViewById(R.id.nitro_seperator_seperator)
        bottomNitroSeparator = view.findViewById(R.id.bottom_nitro_separator)
        overlayCrossButton = view.findViewById(R.id.overlay_cross_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        snackBarContainer = view.findViewById(R.id.snackBarContainer)

        root = view.findViewById(R.id.header_layout)
        subtitle = root.findViewById(R.id.subtitle)
        title = root.findViewById(R.id.title)
        bgImage = root.findViewById(R.id.bg_image)
        genericHeaderContainer = view.findViewById(R.id.generic_header_container)
        headerLayout = root.findViewById(R.id.header_layout)
        topBgImage = view.findViewById(R.id.top_bg_image)
        bottomBgImage = view.findViewById(R.id.bottom_bg_image)
        horizontalButtonsLayout = view.findViewById(R.id.horizontal_buttons_ll)
        leftBottomButton = view.findViewById(R.id.left_bottom_button)
        rightBottomButton = view.findViewById(R.id.right_bottom_button)
        bottomContainer = view.findViewById(R.id.bottom_container)
        rootContainer = view.findViewById(R.id.root_container)
        rvOverlayBGView = view.findViewById(R.id.rv_overlay_bg_view)
        rvOverlayBgImageView = view.findViewById(R.id.rv_overlay_bg_image_view)

        ViewUtils.applyTopCornerRadius(spacingBase, 0, rootContainer)

        // headerElevation is used as a raw pixel value; without it the header gets the
        // sushi_spacing_pico dimension.
        root.elevation =
            sheetData
                ?.headerElevation
                ?.takeIf { sheetData != null }
                ?.toFloat() ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)

        // Resizing the window keeps focused form fields above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Each observer below is attached only when a view model exists right now; LiveData
        // delivers only once the view lifecycle is started, which is after the adapter is built
        // further down.
        getBottomSheetViewModel()?.pageContent?.let { pageContent ->
            LiveDataUtils.observe(pageContent, viewLifecycleOwner) { items ->
                snippetAdapter?.setItems(items)
                // Runs after the adapter holds the new list, so the hook sees the same items the
                // list shows.
                onItemsLoaded(items)
            }
        }

        getBottomSheetViewModel()?.pageRvPayload?.let { pageRvPayload ->
            LiveDataUtils.observe(pageRvPayload, viewLifecycleOwner) { payload ->
                snippetAdapter?.notifyItemRangeChanged(0, snippetAdapter?.itemCount ?: 0, payload)
            }
        }

        getBottomSheetViewModel()?.overlayLiveData?.let { overlayLiveData ->
            LiveDataUtils.observe(overlayLiveData, viewLifecycleOwner) { overlayData ->
                showOverlay(overlayData, true)
            }
        }

        getBottomSheetViewModel()?.headerDataLD?.let { headerDataLD ->
            LiveDataUtils.observe(headerDataLD, viewLifecycleOwner) { header ->
                setBottomSheetHeader(header)
            }
        }

        getBottomSheetViewModel()?.pageOverlayDataLD?.observe(
            viewLifecycleOwner,
            Observer {
                showOverlay(it, false)
            },
        )

        getBottomSheetViewModel()?.bottomSheetConfigLD?.let { bottomSheetConfigLD ->
            LiveDataUtils.observe(bottomSheetConfigLD, viewLifecycleOwner) {
                // A config change only asks for a new layout; nothing else is rebound here.
                requireRecyclerView().requestLayout()
            }
        }

        getBottomSheetViewModel()?.bottomsheetHeightRatioLD?.let { bottomsheetHeightRatioLD ->
            LiveDataUtils.observe(bottomsheetHeightRatioLD, viewLifecycleOwner) { ratio ->
                ratio?.toDouble()?.let { heightRatio = it }
            }
        }

        getBottomSheetViewModel()?.bottomButtonLD?.let { bottomButtonLD ->
            LiveDataUtils.observe(bottomButtonLD, viewLifecycleOwner) { buttonData ->
                bottomButtonData = buttonData
                // A null value hides the button; a button without a click action keeps any
                // listener it already had.
                getBottomButtonView().visibility = if (buttonData == null) View.GONE else View.VISIBLE
                buttonData?.let { setButtonClickListener(it, getBottomButtonView()) }
            }
        }

        getBottomSheetViewModel()?.bottomButton2LD?.let { bottomButton2LD ->
            LiveDataUtils.observe(bottomButton2LD, viewLifecycleOwner) { buttonData ->
                bottomButton2.visibility = if (buttonData == null) View.GONE else View.VISIBLE
                buttonData?.let { setButtonClickListener(it, bottomButton2) }
            }
        }

        getBottomSheetViewModel()?.horizontalBottomButtons?.let { horizontalBottomButtons ->
            LiveDataUtils.observe(horizontalBottomButtons, viewLifecycleOwner) { buttons ->
                horizontalButtonsLayout.visibility = if (buttons == null) View.GONE else View.VISIBLE
            }
        }

        getBottomSheetViewModel()?.snackBarDataLD?.let { snackBarDataLD ->
            LiveDataUtils.observe(snackBarDataLD, viewLifecycleOwner) { snackBarData ->
                snackBarContainer.visibility = if (snackBarData == null) View.GONE else View.VISIBLE
            }
        }

        getBottomSheetViewModel()?.bottomTextLD?.let { bottomTextLD ->
            LiveDataUtils.observe(bottomTextLD, viewLifecycleOwner) { textData ->
                bottomText.visibility = if (textData == null) View.GONE else View.VISIBLE
            }
        }

        getBottomSheetViewModel()?.bottomTextLD1?.let { bottomTextLD1 ->
            LiveDataUtils.observe(bottomTextLD1, viewLifecycleOwner) { textData ->
                bottomText1.visibility = if (textData == null) View.GONE else View.VISIBLE
            }
        }

        getBottomSheetViewModel()?.fixRvMargin?.let { fixRvMargin ->
            LiveDataUtils.observe(fixRvMargin, viewLifecycleOwner) { shouldFix ->
                if (shouldFix == true) {
                    (requireRecyclerView().layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
                }
            }
        }

        getBottomSheetViewModel()?.scrollToLd?.let { scrollToLd ->
            LiveDataUtils.observe(scrollToLd, viewLifecycleOwner) { position ->
                requireRecyclerView().smoothScrollToPosition(position)
            }
        }

        EventBus.subscribe(CommonsEvents.GENERIC_BOTTOM_SHEET_EVENT, eventListener)

        // Built after the observers are attached but before any delivery, which comes once the
        // view lifecycle starts.
        snippetAdapter = UniversalAdapter(getInitialItems())

        spacingHelper = BottomSheetSpacingHelper(this, requireRecyclerView().context)

        // recycleChildrenOnDetach hands the rows back to the view pool when the RecyclerView
        // detaches.
        val layoutManager = SmoothScrollGridLayoutManager(GridItemProvider(this), this, context)
        layoutManager.recycleChildrenOnDetach = true
        requireRecyclerView().layoutManager = layoutManager
        requireRecyclerView().addOnScrollListener(ScrollStateListener(this))
        // Decorations draw in the order they are added and their item offsets add up, so both
        // SpacingItemDecorations add spacing to the same row.
        requireRecyclerView().addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this)))
        requireRecyclerView().addItemDecoration(SpacingItemDecoration(getSpacingProvider()))
        requireRecyclerView().addItemDecoration(createSnippetHelper())
        requireRecyclerView().addItemDecoration(createBorderHelper())
        requireRecyclerView().addItemDecoration(SnippetMarginDecoration(ItemMarginProvider(this)))
        // Decorations a subclass brings of its own, added after the defaults.
        getSnippetHelper()?.let { requireRecyclerView().addItemDecoration(it) }
        getSnippetBorderHelper()?.let { requireRecyclerView().addItemDecoration(it) }
        getSpacingConfigurationProvider()?.let { requireRecyclerView().addItemDecoration(SpacingItemDecoration(it)) }
        // The adapter is attached last, once the layout manager and all decorations are in place.
        requireRecyclerView().adapter = snippetAdapter

        // Wrapped-content sheets skip the slide-in so that their own height setup is not animated.
        if (sheetData?.type != "wrapped_content") {
            LayoutAnimationUtils.runLayoutAnimation(
                R.anim.layout_animation_slide_from_bottom,
                requireRecyclerView(),
            )
        }

        val themedImageData = sheetData?.topBgImage?.themedImageData
        // With a themed top image the sheet opens flush to the top, the header and cross are
        // hidden, and the rest of the setup waits for the image.
        if (themedImageData != null) {
            if (this.view != null) {
                // The fragment's view sits directly in the bottom-sheet container, whose behaviour
                // is looked up here.
                val bottomSheet = requireView().parent as View
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.expandedOffset = 0
            }
            root.visibility = View.GONE
            crossButtonContainer.visibility = View.GONE
            // Loaded at screen width with height width / aspectRatio, aspectRatio defaulting to 1;
            // a 1080 px screen and an aspect ratio of 2 give 540 px.
            ZImageLoader.loadSized(
                context,
                themedImageData.url,
                8,
                ViewUtils.getScreenWidth(),
                (
                    ViewUtils.getScreenWidth().toFloat() / (themedImageData.aspectRatio ?: 1f)
                ).toInt(),
                ImageLoadCallback(this),
                null,
            )
        } else {
            // Without a themed image the header and list are set up right away.
            setupViewElements()
        }
    }

    /**
     * With neither items nor an API url, the sheet is dismissed and a crash log is recorded with
     * its type and header title. Nothing else is set up in that case.
     */
    // Locks the sheet against being dragged (or frees it again), e.g. while its content scrolls.
    fun updateSheetState(isScrollLocked: Boolean) {
        (view?.parent as? View)?.let { BottomSheetBehavior.from(it).isDraggable = !isScrollLocked }
    }

    // Called by the themed top image's load callback once the background images are placed: the
    // header and list set up now, which the themed path skipped until then.
    fun onBgImagesUpdated() = setupViewElements()

    fun setupViewElements() {
        val apiUrl = sheetData?.apiData?.url
        // No items and no API url means nothing to show; the crash log below is written only when
        // v.a is not null.
        if (sheetData?.items == null && apiUrl == null) {
            dismissSheet(this)
            if (v.a != null) {
                val currentSheetType = sheetData?.type
                val currentSheetTitle = sheetData?.header?.title?.text
                val crashText =
                    "Generic bottom sheet opened with no data where type is $currentSheetType and header title is $currentSheetTitle"
                val crashException =
                    Throwable(
                        crashText,
                    )
                CrashLogger.logException(crashException)
            }

            return
        }
        // The window dim is changed only when the data gives dimAmount.
        sheetData?.dimAmount?.toFloat()?.let {
            dialog?.window?.setDimAmount(it)
        }

        setBottomSheetHeader(sheetData?.header)
        // Runs after setBottomSheetHeader, so a resolvable header colour replaces its rounded
        // drawable with a plain colour; otherwise that drawable stays.
        context
            ?.let { ViewUtils.getColor(it, sheetData?.header?.bgColor) }
            ?.let { root.setBackgroundColor(it) }
        overlayCrossButton.setOnClickListener {
            dismissSheet(this)
        }

        // Sizing, cross button, underlay and impression tracking are set only when a view model
        // exists.
        if (getBottomSheetViewModel() != null) {
            val type = sheetData?.type ?: ""
            // Types not listed get a minimum list height of 30 percent of the screen height, e.g.
            // 720 px on a 2400 px screen.
            if (type != TYPE_OFFER_INFO &&
                type != TYPE_CALL_MASKING &&
                type != TYPE_UNLOCK_PRO_PLUS &&
                type != TYPE_CUSTOMER_NUMBER_SHARING &&
                type != TYPE_WALLET_AUTOPAY_CANCEL &&
                type != TYPE_DYNAMIC &&
                type != "wrapped_height_sheet"
            ) {
                requireRecyclerView().minimumHeight = minSheetHeight
            }

            // These ratios are set now; a non-null ratio delivered later by
            // bottomsheetHeightRatioLD replaces them.
            when (type) {
                TYPE_GIFT_CARD -> {
                    heightRatio = 0.9
                }

                TYPE_GOLD -> {
                    heightRatio = 1.0
                }

                "location_city" -> {
                    heightRatio = 1.0
                }
            }
            // Wrapped content opens fully expanded, skips the collapsed state, and gets a peek
            // height of 90 percent of the screen.
            if (type == "wrapped_content") {
                (requireView().parent as? View)
                    ?.let { BottomSheetBehavior.from(it) }
                    ?.let { bottomSheetBehavior ->
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        bottomSheetBehavior.skipCollapsed = true
                        bottomSheetBehavior.peekHeight = wrappedContentPeekHeight
                    }
            }

            // The cross button's background follows the page colour, or is transparent when
            // compact; tapping it dismisses with isShowingCross set to true.
            BottomSheetUtils.setupCrossButton(
                dialog,
                dataContainer,
                crossButtonContainer,
                crossButton,
                if (isCompact) {
                    ResourceUtils.getColor(context, R.color.color_transparent)
                } else {
                    getPageBgColorInt()
                },
                { dismissSheet(this, isShowingCross = true) },
            )

            // The underlay colour falls back to transparent when it does not resolve or there is
            // no context.
            rootContainer.setBackgroundColor(
                context?.let { ViewUtils.getColor(it, sheetData?.pageUnderlayBgColor) }
                    ?: ResourceUtils.getColor(
                        context,
                        R.color.color_transparent,
                    ),
            )

            if (v.a != null) {
                GoOutAtomicTrackingProvider.trackSheetImpression(sheetData)
            }
        }
        // Content loading starts after the setup above; with no view model the call does nothing.
        getBottomSheetViewModel()?.loadBottomSheetContent(sheetData)

        // All of this runs only when shouldShowCross is given; when it is absent the visibilities
        // set earlier stay as they are.
        sheetData?.shouldShowCross?.let { isCrossVisible ->
            val shouldDim = sheetData?.shouldShowHeaderSeparator == false
            val shouldHideSeparator = sheetData?.shouldHideHeaderSeparator
            overlayCrossButton.visibility = View.GONE

            if (isCrossVisible) {
                crossButtonContainer.visibility = View.VISIBLE
                crossButton.visibility = View.VISIBLE
                // The separator shows only with no top image, no header image,
                // shouldShowHeaderSeparator not false, a visible header and
                // shouldHideHeaderSeparator not true.
                nitroZSeparator.visibility =
                    if (sheetData?.topBgImage == null &&
                        sheetData?.header?.bgImage == null &&
                        !shouldDim &&
                        root.visibility == View.VISIBLE &&
                        shouldHideSeparator != true
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // With the cross visible the container's padding is cleared.
                container.setPadding(0, 0, 0, 0)
            } else {
                crossButtonContainer.visibility = View.GONE
                crossButton.visibility = View.GONE
                nitroZSeparator.visibility = View.GONE
            }
        }

        // The page-load action runs on each setupViewElements call, and only while the fragment is
        // added and its activity is alive.
        sheetData?.pageLoadAction?.let { pageLoadAction ->
            this
                .takeIf { isAdded }
                ?.activity
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let {
                    handleClickAction(pageLoadAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                }
        }
    }

    /**
     * Called from the pageContent observer after the adapter has taken the new list.
     */
    open fun onItemsLoaded(list: List<UniversalRvData>) {
        // Hook for subclasses
    }

    /**
     * Renders title and subtitle, sizes the background image, paints the header and hides it when
     * it has nothing to show.
     */
    fun setBottomSheetHeader(header: GenericBottomSheetData.Header?) {
        ViewUtils.setTextData(
            title,
            ZTextData.create(
                type = 26,
                data = header?.title,
            ),
        )

        ViewUtils.setTextData(
            subtitle,
            ZTextData.create(
                type = 13,
                data = header?.subtitle,
                textColorResId = R.color.sushi_grey_700,
            ),
        )

        // The image height is screen width / aspect ratio, 4.2 by default: a 1080 px screen gives
        // 1080 / 4.2 ≈ 257 px.
        val bgImageAspectRatio = header?.bgImage?.aspectRatio ?: 4.2f
        val screenWidth = ViewUtils.getScreenWidth()
        val bgImageHeight = (screenWidth.toFloat() / bgImageAspectRatio).toInt()

        ViewHeightUtils.setViewHeight(bgImage, bgImageHeight)
        ViewUtils.setImageData(bgImage, header?.bgImage, null)
        (context?.let { ViewUtils.getColor(it, header?.bgColor) }
            ?.apply {
                root.background = ViewUtils.getRoundedRectDrawable(this, 0F)
            }) ?: root.setBackground(
            ViewUtils.getRoundedRectDrawable(
                ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                0F,
            ),
        )

        // The header is hidden only when both the title and the background image are null; a
        // subtitle alone does not keep it visible.
        root.visibility =
            if (header?.title == null && header?.bgImage == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Tracked only when v.a is not null; open so subclasses can add their own tracking.
     */
    open fun trackButtonClick(newData: ButtonData) {
        if (v.a != null) {
            GoOutAtomicTrackingProvider.trackButtonClick(newData)
        }
    }

    /**
     * Fields without an id are ignored. Checkboxes and text fields are always stored, replacing
     * any earlier value with the same id; the CheckBoxModel test comes first, so a checkbox is
     * stored whether or not it is selected.
     */
    fun updateFormField(formField: FormFieldData) {
        if (formField.id == null) return
        if (formField is CheckBoxModel) {
            formFields[StringUtils.orEmpty(formField.id)] = formField
        } else if (formField is TextFieldData) {
            formFields[StringUtils.orEmpty(formField.id)] = formField
        } else if (formField is CheckableFormFieldData) {
            val key = StringUtils.orEmpty(formField.id)
            // A checkable field is kept while selected and removed when deselected; a
            // non-checkable CheckableFormFieldData, like any other field type, is ignored.
            if (formField.checkable && formField.isSelected) {
                formFields[key] = formField
            } else if (formField.checkable) {
                formFields.remove(key)
            }
        }
    }

    fun setButtonClickListener(
        itemData: ButtonData,
        button: View,
    ) {
        val clickAction = itemData.clickAction
        // Without a click action no listener is set, so a listener from earlier data stays on the
        // view.
        if (clickAction != null) {
            button.setOnClickListener {
                trackButtonClick(itemData)
                processButtonClickAction(clickAction, button)
            }
        }
    }

    /**
     * Returns the data's page colour when it resolves with a context, otherwise the primary
     * background token.
     */
    fun getPageBgColorInt(): Int {
        context?.let {
            ViewUtils.getColor(it, sheetData?.pageBgColor)?.let { color -> return color }
        }
        return ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
    }

    fun showOverlay(
        overlayData: NitroOverlayData,
        isNotFirstTime: Boolean,
    ) {
        // The overlay is painted with the page colour before it gets its item.
        overlayData.backgroundColor = getPageBgColorInt()
        gbsOverlay.setItem(overlayData)

        // Types 1 and 2 make the list INVISIBLE, so it keeps its space, and show the overlay; any
        // other type hides the overlay, and the list is shown again only when isNotFirstTime.
        when (overlayData.overlayType) {
            1 -> {
                requireRecyclerView().visibility = View.INVISIBLE
                gbsOverlay.visibility = View.VISIBLE
            }
            2 -> {
                requireRecyclerView().visibility = View.INVISIBLE
                gbsOverlay.visibility = View.VISIBLE
            }
            else -> {
                if (isNotFirstTime) {
                    requireRecyclerView().visibility = View.VISIBLE
                }

                gbsOverlay.visibility = View.GONE
            }
        }
    }

    open fun setupViewModel() {
        val apiUrl = sheetData?.apiData?.url
        // Same no-data check as in setupViewElements, so a sheet without data is dismissed before
        // any view model is made.
        if (sheetData?.items == null && apiUrl == null) {
            dismissSheet(this)
            return
        }

        // ViewModelProvider keeps one instance per fragment, so the factory's data is used only
        // when it first creates the view model; later calls return that same instance.
        setBottomSheetViewModel(
            ViewModelProvider(
                this,
                BaseGenericBottomSheetVMImpl.Factory(
                    sheetData,
                    getSnippetInteractionProvider(),
                ),
            ).get(BaseGenericBottomSheetVMImpl::class.java),
        )
    }

    /**
     * Final: any fragment tagged "GenericBottomSheetV2" is removed in the same transaction, so
     * with that tag a new sheet replaces the old one, while a different tag leaves sheets added
     * under other tags in place.
     */
    final override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        val ft = manager.beginTransaction()
        val prevFragment = manager.findFragmentByTag("GenericBottomSheetV2")
        if (prevFragment != null) {
            ft.remove(prevFragment)
        }
        ft.add(this, tag)
        // Allowing state loss lets the sheet be shown even after the host has saved its state.
        ft.commitAllowingStateLoss()
    }

    /**
     * Ignored unless the fragment is added and its activity alive; the loaders on both bottom
     * buttons stop before the received intent is started.
     */
    final override fun onDownloadCompleted(intent: Intent?) {
        val fragment = this.takeIf { it.isAdded } ?: return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        ButtonLoaderUtils.showLoader(getBottomButtonView(), false)
        ButtonLoaderUtils.showLoader(bottomButton2, false)
        fragment.activity?.startActivity(intent)
    }

    /**
     * DARK only for page colour types "black" or "night"; anything else, including no colour, is
     * DEFAULT.
     */
    val sushiBgType: BottomSheetBgType
        get() =
            if (sheetData?.pageBgColor?.type == "black" ||
                sheetData?.pageBgColor?.type == "night"
            ) {
                BottomSheetBgType.DARK
            } else {
                BottomSheetBgType.DEFAULT
            }

    /**
     * Each call runs setupViewModel, which may dismiss a sheet without data, and then returns
     * whatever view model is set, or null.
     */
    open fun provideViewModel(): BaseCommonsViewModel? {
        setupViewModel()
        return getBottomSheetViewModel()
    }

    /**
     * Same guards as onDownloadCompleted; the loaders stop and nothing else happens.
     */
    final override fun onDownloadFailed() {
        val fragment = this.takeIf { it.isAdded } ?: return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        ButtonLoaderUtils.showLoader(getBottomButtonView(), false)
        ButtonLoaderUtils.showLoader(bottomButton2, false)
    }

    fun requireRvOverlayBGView(): View = rvOverlayBGView

    /**
     * Open so a subclass can supply its own view model; every read in this class goes through this
     * getter.
     */
    open fun getBottomSheetViewModel(): BaseGenericBottomSheetVM? = bottomSheetViewModel

    fun requireRecyclerView(): RecyclerView = recyclerView

    open fun shouldCollapse(): Boolean = isCollapsible

    /**
     * Needs an attached activity, since requireActivity throws otherwise; setupViewModel calls it
     * while building the factory.
     */
    open fun getSnippetInteractionProvider(): IBaseCommonSnippetInteractionProvider =
        CommonsSnippetInteractionProvider(
            commonsKitTag,
            requireActivity(),
            "key_interaction_source_generic_bottomsheet",
        )

    /** The top-corner radius (px) of the bottom container when the server gives none. */
    internal val defaultRadius: Float
        get() = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

    /** Extra highlight decoration of a subclass; none by default. */
    open fun getSnippetHelper(): SnippetHelper? = null

    /** Extra border decoration of a subclass; none by default. */
    open fun getSnippetBorderHelper(): SnippetBorderHelper? = null

    /** Extra spacing rules of a subclass; none by default. */
    open fun getSpacingConfigurationProvider(): SpacingItemDecoration.SpacingConfigurationProvider? = null

    /**
     * Takes the adapter as it is at call time; onViewCreated calls it after the adapter is built.
     */
    open fun getSpacingProvider(): SpacingItemDecoration.SpacingProvider =
        GenericBottomSheetSpacingProvider(
            adapter = snippetAdapter,
        )

    final override fun getChildAnimationValue(child: View): Float = animController.getChildAnimationValue(child)

    /**
     * Tells the rows fully on screen that they are shown (impressions, autoplay): only the topmost
     * row visible enough is flagged as the visible one.
     */
    internal suspend fun notifyVisibleItemEvent(recyclerView: RecyclerView, adapter: UniversalAdapter) =
        animController.notifyCompletelyVisibleItemEvent(
            recyclerView,
            adapter,
            null,
            { 0 },
            { animController.getMinVisibilityRange(it) },
            {},
            null,
        )

    final override fun setupAutoScroll(
        view: RecyclerView,
        irvAdapter: UniversalAdapter,
        currentView: View?,
        positionCallback: Function1<Int, Int?>,
        isVisibleCheckCallback: Function1<View, Boolean?>,
        velocityController: Function1<Int?, Float?>,
        autoScrollStateCallback: Function1<Int?, Unit?>?,
        onLifecycleEvent: suspend (Any?) -> Unit,
    ): Unit = animController.setupAutoScroll(
        view,
        irvAdapter,
        currentView,
        positionCallback,
        isVisibleCheckCallback,
        velocityController,
        autoScrollStateCallback,
        onLifecycleEvent,
    )

    /**
     * The receiver is unregistered before super.onPause, and the animation state drops to STARTED.
     */
    final override fun onPause() {
        context?.unregisterReceiver(downloadManagerBroadCastReceiver)
        super.onPause()
        animController.updateLifecycleState(snippetAdapter, Lifecycle.State.STARTED)
    }

    final override fun onResume() {
        super.onResume()
        context?.let {
            // Registered only while resumed, for DownloadManager's completion broadcast; onPause
            // undoes it.
            androidx.core.content.ContextCompat.registerReceiver(
                it,
                downloadManagerBroadCastReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                null, null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED
            )
        }
        animController.updateLifecycleState(snippetAdapter, Lifecycle.State.RESUMED)
    }

    /**
     * A host context that implements BottomSheetDestroyListener is told first; the event
     * subscription ends after super.onDestroy.
     */
    override fun onDestroy() {
        (context as? BottomSheetDestroyListener)?.onBottomSheetDestroyed()
        super.onDestroy()
        EventBus.unsubscribe(CommonsEvents.GENERIC_BOTTOM_SHEET_EVENT, eventListener)
    }

    /** The page background colour, as the helpers that paint behind the list ask for it. */
    fun getPageBgColor(): Int = getPageBgColorInt()

    /** The sheet's view model as its helpers read it. */
    val castedVm: BaseGenericBottomSheetVM?
        get() = getBottomSheetViewModel()

    /** The data the sheet was opened with. */
    val bottomSheetData: GenericBottomSheetData?
        get() = sheetData

    /** Scrolling stopped: the rows now fully on screen report that they were seen. */
    fun onScrollIdle() = notifyCompletelyVisibleItemEvent(this)

    /** Called with each new list once the adapter holds it, for subclasses that follow the rows. */
    open fun submitItems(items: List<UniversalRvData>) {}

    /** A sheet without bottom buttons gives their space back to the list. */
    open fun onBottomButtonsAbsent() {
        // Only the two vertical buttons are hidden; the horizontal button row is left as it is.
        getBottomButtonView().visibility = View.GONE
        bottomButton2.visibility = View.GONE
    }

    /**
     * Sheet type strings compared against sheetData.type, plus screen-based sizes.
     */
    companion object {
        const val TYPE_GIFT_CARD = "gift_card"
        /** Wrapped sheets size themselves to their content, so they keep their button area. */
        const val EXCLUDED_BOTTOM_SHEET_TYPE = "wrapped_content"
        const val TYPE_GOLD = "gold"
        const val TYPE_OFFER_INFO = "offer_info"
        const val TYPE_CALL_MASKING = "call_masking_bottom_sheet"
        const val TYPE_UNLOCK_PRO_PLUS = "UNLOCK_PRO_PLUS_INTERSTITIAL"
        const val TYPE_CUSTOMER_NUMBER_SHARING = "customer_number_sharing"
        const val TYPE_WALLET_AUTOPAY_CANCEL = "wallet_autopay_cancel"
        const val TYPE_DYNAMIC = "dynamic"
        /**
         * Computed once when the companion is first used, from the screen height at that time, so
         * later rotation is not reflected.
         */
        val minSheetHeight =
            AndroidUtils.percentOf(
                ViewUtils.getScreenHeight(),
                30,
            )
        /**
         * Likewise computed once: 90 percent of the screen height at first use, used as the
         * wrapped-content peek height.
         */
        val wrappedContentPeekHeight =
            AndroidUtils.percentOf(
                ViewUtils.getScreenHeight(),
                90,
            )

        /**
         * Puts the data under "init_model", which onCreate reads, and the caller tag, which may be
         * null, under "KeyCommonsTag".
         */
        fun newInstance(
            genericBottomSheetData: GenericBottomSheetData,
            callerTag: String?,
        ): BaseGenericBottomSheet {
            val fragment =
                BaseGenericBottomSheet()
            val args = Bundle()
            args.putSerializable(
                "init_model",
                genericBottomSheetData,
            )
            args.putSerializable(
                "KeyCommonsTag",
                callerTag,
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * Debounces visibility reporting: a previous active job is cancelled and a new one waits
         * 300 ms on Dispatchers.Default, not the main thread; three calls within 300 ms lead to
         * only the last reporting. Exceptions go to CrashLogger.
         */
        @JvmStatic
        fun notifyCompletelyVisibleItemEvent(sheet: BaseGenericBottomSheet) {
            sheet.notifyJob?.takeIf { it.isActive }?.cancel(null)
            sheet.notifyJob =
                sheet.lifecycleScope
                    .launch(
                        CoroutineExceptionHandler { _, throwable ->
                            CrashLogger.logException(throwable)
                        } + Dispatchers.Default,
                    ) {
                        delay(300)
                        // Stops here if a newer call cancelled this job during the delay.
                        ensureActive()
                        sheet.notifyCompletelyVisibleItemEvent()
                    }
        }

        /**
         * Records whether the cross caused the dismissal, then uses dismiss() when
         * onShownAsAlertDialog is true and dismissAllowingStateLoss() otherwise; with no activity
         * nothing is dismissed.
         */
        @JvmStatic
        fun dismissSheet(
            sheet: BaseGenericBottomSheet,
            isShowingCross: Boolean = false,
            onShownAsAlertDialog: Boolean? = false,
        ) {
            sheet.isShowingCross = isShowingCross
            sheet.activity?.takeIf { !it.isFinishing || !it.isDestroyed }
                ?.let {
                    if (onShownAsAlertDialog == true) {
                        sheet.dismiss()
                    } else {
                        sheet.dismissAllowingStateLoss()
                    }
                }
        }

        /**
         * INVISIBLE and GONE views both count as 0, since only VISIBLE views report their height.
         */
        @JvmStatic
        fun getVisibleHeight(view: View): Int =
            if (view.visibility == View.VISIBLE) {
                ViewUtils.getViewHeight(view)
            } else {
                0
            }
    }
}
