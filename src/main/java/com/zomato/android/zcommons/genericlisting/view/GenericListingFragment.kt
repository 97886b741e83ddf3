/*
 * Shows a server-driven listing page inside a fragment: its arguments name the endpoint, the query
 * and post data, the header and the background colour, and these feed a repository and view model
 * built in onViewCreated. The view model's live data drives the rows of a UniversalAdapter built
 * from a fixed set of view renderers, the toolbar through applyHeader, and the bottom buttons,
 * overlays, dialogs and one-shot events. Clicks flow back through GenericListingInteractionHandler
 * or handleClickAction. Lifecycle steps come in pairs: the download receiver is registered on
 * resume and removed on pause, and the refresh observer and scroll listener are attached with the
 * view and detached in onDestroyView.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.details.ui.ClickDispatcher
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type3.SnippetClickListener
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsKitViewModel
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericForm.DataRefreshObserver
import com.zomato.android.zcommons.genericForm.LambdaObserver
import com.zomato.android.zcommons.genericlisting.api.GenericListingApi
import com.zomato.android.zcommons.genericlisting.repo.GenericListingRepositoryImpl
import com.zomato.android.zcommons.genericlisting.utils.GenericListingInteractionHandler
import com.zomato.android.zcommons.genericlisting.utils.GenericListingSpacingConfigurationProvider
import com.zomato.android.zcommons.genericlisting.utils.PullToRefreshSetup
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModelImpl
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel2
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.home.base.RightToggleActionsToolbarData
import com.zomato.android.zcommons.tabbed.home.base.ToggleActionsToolbar
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.utils.CommonsBaseAnimControllerImpl
import com.zomato.android.zcommons.utils.DownloadManagerBroadcastReceiver
import com.zomato.android.zcommons.utils.EventKeys
import com.zomato.commons.common.SingleLiveEventObserver
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.Observer2
import com.zomato.lifecycle.observeSafely
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDefaultToolbarColor
import com.zomato.ui.atomiclib.utils.runWhenReady
import com.zomato.ui.atomiclib.utils.toColorInt
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTextVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.molecules.toolbar.ToolbarActionListener
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetViewRendererType14
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextViewRendererType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextViewRendererType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.V3ImageTextViewRendererType73
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type75.V3ImageTextViewRendererType75
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ZV4ImageTextViewRendererType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12VR
import com.zomato.ui.lib.utils.ActionItemClickListener
import com.zomato.ui.lib.utils.SnippetAnimController
import com.zomato.ui.lib.utils.rv.viewrenderer.ButtonSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.CounterSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.HeaderSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType12
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType13
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType35
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType40
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type13
import com.zomato.ui.lib.utils.rv.viewrenderer.PullToRefreshSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType11VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TitleVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType79VR
import com.zomato.ui.lib.utils.rv.viewrenderer.VideoSnippetType4Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.VideoSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSectionHeaderType5VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSnippetHeaderType4V2ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextSnippetType14VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextSnippetType5ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZtextSnippetType15VR
import okhttp3.Request

/**
 * Implements the click, download, data and animation callback interfaces so that renderers,
 * toolbars and helpers built with `this` can call back into the fragment; the few callbacks it
 * does not use are left as empty bodies.
 */
class GenericListingFragment : BaseCommonsKitFragment(), ActionClickEvent,
  DownloadManagerBroadcastReceiver.DownloadListener, DataInterface, SnippetAnimController,
  ActionItemClickListener {

  companion object {
    // The position a listing starts from.
    const val DEFAULT_INDEX = 0
  }

  /**
   * Views looked up in onViewCreated; each stays null until then, so every use goes through a safe
   * call.
   */
  var overlay: BaseNitroOverlay<NitroOverlayData>? = null
  var recyclerView: RecyclerView? = null
  var ptrSetup: PullToRefreshSetup? = null
  var bgColorData: ColorData? = null
  /**
   * Read from the IS_V18 argument with a safe cast, so a missing or non-Boolean value becomes
   * null; only true selects the wider list padding.
   */
  var isV18: Boolean? = null
  /**
   * Held as the interface type, although onViewCreated always creates a
   * GenericListingViewModelImpl, which the interaction handler relies on when it casts it back.
   */
  var viewModel: GenericListingViewModel2? = null
  var interactionHandler: GenericListingInteractionHandler? = null
  var adapter: UniversalAdapter? = null
  var queryParams: String? = null
  var postBackParams: String? = null
  var postBody: String? = null
  var headerData: HeaderData? = null
  var ptrContainer: FrameLayout? = null
  var rootContainer: FrameLayout? = null
  /**
   * Reset to 0 each time a new scroll listener is created in onViewCreated.
   */
  var link = 0
  /**
   * Created only when null and cleared in onDestroyView, so each new view gets a fresh listener
   * instead of stacking a second one on the RecyclerView.
   */
  var scrollListener: GenericListingScrollListener? = null
  var bottomButton: ZButton? = null
  var bottomButton2: ZButton? = null
  var bottomButton2Container: LinearLayout? = null

  // The names the shared observers read these views under: the primary bottom button, and the
  // container button with its container (shown instead of the primary one), and the pull header.
  val primaryButton: ZButton?
    get() = bottomButton
  val containerButton: ZButton?
    get() = bottomButton2
  val bottomButtonContainer: LinearLayout?
    get() = bottomButton2Container
  val pullToRefreshContainer: FrameLayout?
    get() = ptrContainer

  /**
   * A Kotlin property named headerData already produces a JVM setter `setHeaderData(HeaderData?)`;
   * renaming this function on the JVM avoids the clash in signatures, while Kotlin callers still
   * write setHeaderData.
   */
  @JvmName("applyHeaderData")
  fun setHeaderData(data: HeaderData?) = applyHeader(data)

  // The pull-to-refresh setup, under the names its listeners read it by.
  val pullToRefreshSetup: PullToRefreshSetup?
    get() = ptrSetup
  /**
   * The same object as pullToRefreshSetup, exposed under a second name.
   */
  val paginationHelper: PullToRefreshSetup?
    get() = ptrSetup

  // The loading/error overlay sits on the page's own background colour.
  val overlayBackgroundColor: ColorData?
    get() = bgColorData
  /**
   * Owns the snippet animation state; onResume, onPause, getVisibleFraction and setupAnimations
   * all delegate to this single instance.
   */
  val animController = CommonsBaseAnimControllerImpl()
  /**
   * The default endpoint path, replaced when the GENERIC_URL argument is present; it must be final
   * before the repository is built in onViewCreated.
   */
  var url: String = "v2/generic-listing-page"

  /**
   * Lazy, so that register in onResume and unregister in onPause act on the very same receiver
   * instance.
   */
  val downloadManagerBroadCastReceiver: DownloadManagerBroadcastReceiver by lazy {
    DownloadManagerBroadcastReceiver(this)
  }

  /** Opens the downloaded file, unless the screen has gone meanwhile. */
  override fun onDownloadCompleted(intent: Intent?) {
    // Returns without acting when the fragment is detached or its activity is finishing or
    // destroyed, so no activity is started on a dead screen.
    val activity = activity?.takeIf { isAdded && !it.isFinishing && !it.isDestroyed } ?: return
    intent?.let { activity.startActivity(it) }
  }

  /**
   * Failed downloads have no visible effect on this screen.
   */
  override fun onDownloadFailed() {}

  /**
   * Resolved once when the fragment is constructed; spacingBase and spacingFemto are the two side
   * and top paddings chosen by isV18, and bottomPadding is always the bottom one.
   */
  val spacingBase: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
  val spacingFemto: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
  val bottomPadding: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_100)
  val size190: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_190)

  /**
   * Lazy for the same reason as the receiver: EventBus.unsubscribe in onDestroyView must get the
   * same observer instance that subscribe was given.
   */
  val refreshObserver: Observer2<Any> by lazy {
    DataRefreshObserver(this, 1)
  }

  override fun getKitViewModel(): CommonsKitViewModel? {
    return viewModel
  }

  /**
   * Applies only when the activity is a ZToolBarActivity, then always tints the status bar. The
   * colour falls back in order: the header's own bgColor, then the view model's background colour,
   * then the BG_COLOR_DATA argument. For example, a header without bgColor, sent while the view
   * model holds no colour yet, uses the argument colour.
   */
  fun applyHeader(headerData: HeaderData?) {
    headerData ?: return

    var bgColor = headerData.bgColor
    if (bgColor == null) {
      bgColor = viewModel?.getBgColorLiveData()?.value ?: bgColorData
    }

    val toolbarActivity = activity as? ZToolBarActivity
    if (toolbarActivity != null) {
      val rightToggleActions = headerData.rightToggleActions
      // With toggle actions present a custom toggle toolbar replaces the title bar; without them
      // the plain title toolbar below is used.
      if (rightToggleActions.orEmpty().isNotEmpty()) {
        // Every toggle gets the same layout config, with only its fourth value set to dimen_16, so
        // the header's toggles are mutated in place before binding.
        headerData.rightToggleActions?.forEach { toggle ->
          toggle.layoutConfigData = LayoutConfigData(0, 0, 0, R.dimen.dimen_16)
        }

        val toolbarData = RightToggleActionsToolbarData(
          leftIconData = headerData.leftIcon,
          rightToggleActions = headerData.rightToggleActions
        )

        val toolbarActionListener = object : ToolbarActionListener {
          override fun onIconClick(v: View?, data: IconData?) {
            // Icon taps give haptic feedback even with the global setting off, then resolve the
            // icon's click action, if any.
            performHapticFeedback(v)
            data?.clickAction?.let { action ->
              handleClickAction(action, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            }
          }

          override fun onToggleClick(data: ToggleButtonData?, type: String?, view: View?) {
            // Bookmark toggles only read the communicator, with no haptic feedback; collection
            // toggles do the same, and one whose action is manage_collection stops there. Any
            // other type gets haptic feedback. For example, a "collection" toggle with action
            // "open_list" skips the haptic and runs its click action, while "manage_collection"
            // runs nothing further.
            when (data?.toggleType) {
              "bookmark", "dish_bookmark" -> {
                // Fails fast when the commons kit communicator was never initialised
                CommunicatorHolder.communicator
              }

              "collection" -> {
                CommunicatorHolder.communicator
                if (data?.clickAction?.actionType == "manage_collection") {
                  return
                }
              }

              else -> {
                performHapticFeedback(view)
              }
            }

            data?.clickAction?.let { action ->
              handleClickAction(action, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            }
          }
        }

        val toolbar = toolbarActivity.supportActionBar
        if (toolbar != null) {
          toolbar.setDisplayShowTitleEnabled(false)

          // The default colours are applied before the custom colour, so the header or page
          // colour, or the default toolbar colour when none resolves, is what finally shows.
          val toggleActionsToolbar = ToggleActionsToolbar(toolbarData, toolbarActivity, null, 0)
          toggleActionsToolbar.bindData()
          toggleActionsToolbar.setzToolBarInteraction(toolbarActionListener)
          ZToolBarActivity.applyDefaultColors(toggleActionsToolbar)
          val customColor = bgColor?.let { getColorFromData(toggleActionsToolbar.context, it) }
          toggleActionsToolbar.setCustomToolbarColor(
            customColor ?: getDefaultToolbarColor(toggleActionsToolbar.context)
          )
          // Custom display is switched on only after the title is hidden and the view set, so the
          // bar never shows both the title and the toggles.
          toolbar.setCustomView(toggleActionsToolbar)

          toolbar.setDisplayShowCustomEnabled(true)
        }
      } else {
        // A missing title or button yields an empty string rather than null; the description is
        // the first button's text only, and further buttons are ignored.
        val title = headerData.title?.text.orEmpty()
        val description = headerData.buttonList?.getOrNull(0)?.text.orEmpty()

        // The first button's text is the toolbar's action; a centred title is not indented.
        toolbarActivity.setupToolbarWithColor(
          title,
          description,
          ClickDispatcher(1, this, headerData),
          headerData.title?.alignment?.equals("center", ignoreCase = true) != true,
          SnippetClickListener(this, 1),
          bgColor
        )
      }
    }

    // A null colour, or a colour that does not convert, leaves the status bar unchanged.
    context?.toColorInt(bgColor)?.let { color ->
      activity?.window?.statusBarColor = color
    }
  }

  /**
   * Passes FLAG_IGNORE_GLOBAL_SETTING, so the feedback plays even when the user has turned off
   * haptics for touches.
   */
  private fun performHapticFeedback(view: View?) {
    view?.performHapticFeedback(
      HapticFeedbackConstants.VIRTUAL_KEY,
      HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
  }

  /**
   * Starts nothing unless the fragment is added and its activity is neither finishing nor
   * destroyed.
   */
  override fun startActivityIfAttached(intent: Intent) {
    if (!isAdded) return
    activity?.takeIf {
      !it.isFinishing && !it.isDestroyed
    }?.also {
      activity?.startActivity(intent)
    }
  }

  /**
   * Action item clicks are all handed to the interaction handler, which is null until
   * onViewCreated has run.
   */
  override fun onActionItemClick(data: ActionItemData?) {
    interactionHandler?.handleActionItem(data)
  }

  fun onFinished() = Unit

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The layout must contain every id that onViewCreated looks up; a missing one leaves that
    // field null rather than failing.
    return inflater.inflate(R.layout.fragment_id_proof, container, false)
  }

  override fun onResume() {
    super.onResume()

    context?.let {
      // Listens for DownloadManager's completion broadcast only while resumed; this must stay
      // paired with the unregister in onPause, since Android throws when a receiver that is not
      // registered is unregistered.
      androidx.core.content.ContextCompat.registerReceiver(
        it,
        downloadManagerBroadCastReceiver,
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
        null, null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED
      )
    }

    // Tells the animation controller the page is resumed once the list is laid out, and onPause
    // later drops it back to STARTED, so animations run only while the page is in front.
    recyclerView?.runWhenReady {
      val state = Lifecycle.State.RESUMED
      animController.updateLifecycleState(adapter, state)
    }
  }

  override fun onPause() {
    super.onPause()

    context?.unregisterReceiver(downloadManagerBroadCastReceiver)

    recyclerView?.runWhenReady {
      val state = Lifecycle.State.STARTED
      animController.updateLifecycleState(adapter, state)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Undoes the subscribe from onViewCreated, so a destroyed view no longer reacts to page
    // refresh events.
    EventBus.unsubscribe(EventKeys.REFRESH_PAGE, refreshObserver)
    scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
    scrollListener = null
  }

  override fun onStarted() {}

  override fun onSuccess(apiCallActionResponse: ApiCallActionResponse?) {}

  override fun onFailure(apiCallActionResponse: ApiCallActionResponse?, request: Request?) {}

  /**
   * The order of steps matters: arguments are read before the repository is built from them,
   * observers are attached before fetchData so that the first response is rendered, and the
   * adapter and layout manager are set before that fetch.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bottomButton = view.findViewById(R.id.bottom_button)
    overlay = view.findViewById(R.id.overlay)
    recyclerView = view.findViewById(R.id.recycler_view)
    rootContainer = view.findViewById(R.id.frame_layout)
    ptrContainer = view.findViewById(R.id.fl_ptr_view)
    bottomButton2 = view.findViewById(R.id.bottom_button_2)
    bottomButton2Container = view.findViewById(R.id.bottom_button2_container)

    // HEADER_DATA and BG_COLOR_DATA use a plain cast, so a value of another type throws; a missing
    // value gives null.
    headerData = arguments?.getSerializable("HEADER_DATA") as HeaderData?
    arguments?.getString("GENERIC_URL")?.let { newUrl -> url = newUrl }
    arguments?.getString("GENERIC_QUERY_PARAMS")?.let { p ->
      queryParams = p
    }
    postBackParams = arguments?.getString("GENERIC_POST_BACK_PARAMS")
    postBody = arguments?.getString("GENERIC_POST_BODY")
    bgColorData = arguments?.getSerializable("BG_COLOR_DATA") as ColorData?
    isV18 = arguments?.getSerializable("IS_V18") as? Boolean

    applyHeader(headerData)

    // The fallback token colour is used when bgColorData is null, but also when there is no
    // context or the colour does not convert, because the inner let then yields null and the elvis
    // runs.
    bgColorData?.let { bgColor ->
      context?.toColorInt(bgColor)?.let { color ->
        rootContainer?.setBackgroundColor(color)
      }
    } ?: rootContainer?.setBackgroundColor(
      getColorFromToken(
        context,
        ColorToken.COLOR_BACKGROUND_PRIMARY
      )
    )

    // Both the service and the repository are tied to this fragment's commons kit tag.
    val api = RetrofitHelper.createService(
      GenericListingApi::class.java,
      CommonsKitRegistry.getKitName(commonsKitTag)
    )
    val repository = GenericListingRepositoryImpl(
      commonsKitTag,
      url,
      queryParams,
      postBackParams,
      postBody,
      api
    )
    // The provider is scoped to the fragment, so when the view is recreated the existing view
    // model is reused and the factory, with its freshly built repository, is consulted only the
    // first time.
    viewModel = ViewModelProvider(
      this,
      GenericListingViewModelImpl.GenericListingViewModelFactory(commonsKitTag, repository)
    ).get(GenericListingViewModelImpl::class.java)

    // Must run after the view exists, because it observes with viewLifecycleOwner, which is
    // unavailable before onCreateView returns a view.
    observeLiveData()

    val provider = GenericListingInteractionHandler(activity, viewModel as GenericListingViewModelImpl)
    interactionHandler = provider

    // Each row type the server may send must have a renderer here; most take the interaction
    // handler so their taps reach the view model.
    val listOfRenderers = ArrayList<Any>()
    listOfRenderers.add(ImageTextSnippetVR(provider))
    listOfRenderers.add(ImageTextViewRendererType13(provider))
    listOfRenderers.add(ImageTextViewRendererType40(provider))
    listOfRenderers.add(ImageTextViewRendererType35(provider))
    listOfRenderers.add(ZTextSnippetType14VR())
    listOfRenderers.add(ErrorType1Renderer())
    listOfRenderers.add(TitleVR(provider))
    listOfRenderers.add(TextSnippetType9VR(provider))
    listOfRenderers.add(PullToRefreshSnippetType1VR())
    listOfRenderers.add(VideoSnippetType7VR(provider, this))
    listOfRenderers.add(CounterSnippetType1VR(provider))
    listOfRenderers.add(TextSnippetVR(provider))
    listOfRenderers.add(ImageSnippetVR(provider))
    listOfRenderers.add(V2ImageTextSnippetType79VR(provider))
    listOfRenderers.add(ZtextSnippetType15VR(provider))
    listOfRenderers.add(ZSnippetHeaderType4V2ViewRenderer(interaction = provider))
    listOfRenderers.add(ImageTextViewRendererV2Type13(provider))
    listOfRenderers.add(V3ImageTextViewRendererType32(provider))
    listOfRenderers.add(GenericSeparatorVR())
    listOfRenderers.add(TextSnippetType11VR(provider))
    listOfRenderers.add(EmptySnippetVR())
    listOfRenderers.add(V3ImageTextViewRendererType73(provider))
    listOfRenderers.add(V3ImageTextViewRendererType75())
    listOfRenderers.add(VideoSnippetType4Renderer(provider))
    listOfRenderers.add(TextSnippetType3VR())
    listOfRenderers.add(MultiLineTextSnippetType12VR())
    listOfRenderers.add(ZTextViewItemVR(provider))
    listOfRenderers.add(ZTextVR())
    listOfRenderers.add(ZSectionHeaderType5VR())
    listOfRenderers.add(ZTextSnippetType5ViewRenderer(provider))
    listOfRenderers.add(ButtonSnippetVR(provider))
    listOfRenderers.add(ImageTextSnippetType7VR(provider))
    listOfRenderers.add(HeaderSnippetVR(provider))
    // The horizontal list renderer is given this same renderer list, so rows nested in a
    // horizontal list can use the types registered here.
    listOfRenderers.add(HorizontalListVR(listOfRenderers))
    listOfRenderers.add(ImageTextViewRendererType8(provider))
    listOfRenderers.add(V3ImageTextViewRendererType54(provider))
    listOfRenderers.add(AccordionSnippetViewRendererType14())
    listOfRenderers.add(ZV4ImageTextViewRendererType3(interaction = provider))
    listOfRenderers.add(AccordionSnippetType5VR())
    listOfRenderers.add(ImageTextViewRendererType12(provider))
    adapter = UniversalAdapter(listOfRenderers)

    // Left, top and right padding are spacingBase when isV18 is true and spacingFemto otherwise;
    // the bottom is always size_100, which keeps the last rows clear of the bottom area.
    recyclerView?.setPadding(
      if (isV18 == true) {
        spacingBase
      } else {
        spacingFemto
      },
      if (isV18 == true) {
        spacingBase
      } else {
        spacingFemto
      },
      if (isV18 == true) {
        spacingBase
      } else {
        spacingFemto
      },
      bottomPadding
    )
    // Adds a spacing decoration driven by the adapter's items, using the base spacing; more
    // decorations follow and are applied in the order added.
    adapter?.let { rvAdapter ->
      recyclerView?.addItemDecoration(
        SpacingItemDecoration(
          GenericListingSpacingConfigurationProvider(
            ResourceUtils.getDimensionPixelOffset(
              R.dimen.sushi_spacing_base
            ), rvAdapter
          )
        )
      )
    }
    recyclerView?.let { rv ->
      val manager: LinearLayoutManager = SpanLayoutConfigGridLayoutManager(context, spanLayoutConfigProvider = RvDataProvider(
        this
      ))
      // Returns child views to the shared pool when the RecyclerView is detached from its window.
      manager.recycleChildrenOnDetach = true
      rv.layoutManager = manager
    }
    recyclerView?.addItemDecoration(SpacingItemDecoration(SpacingProvider(this)))
    recyclerView?.addItemDecoration(BorderItemDecoration(BorderConfigProvider(this)))
    recyclerView?.addItemDecoration(SnippetHelper(SnippetDecorationProvider(this)))
    recyclerView?.adapter = adapter
    // Starts the first load; rows then arrive through the getRvItems observer set up in
    // observeLiveData.
    viewModel?.fetchData()

    // Paired with the unsubscribe in onDestroyView; the page refresh event reaches the page
    // through the lazy refreshObserver.
    EventBus.subscribe(EventKeys.REFRESH_PAGE, refreshObserver)

    ptrSetup = PullToRefreshSetup(GenericListingRefreshListener(this))

    if (scrollListener == null) {
      link = 0
      scrollListener = GenericListingScrollListener(this)
    }
    // Adds the listener held in the field, whether new or kept from before.
    scrollListener?.let { recyclerView?.addOnScrollListener(it) }
  }

  /**
   * Does nothing when the view model is not yet built. Every observer is bound to the view's
   * lifecycle, so all are removed when the view is destroyed and attached again on the next
   * onViewCreated.
   */
  private fun observeLiveData() {
    val vm = viewModel ?: return
    val owner = viewLifecycleOwner
    // The page is built by mapping the repository's response; the mapped live data runs only
    // while observed, so these two are observed for their side effects alone.
    vm.getLocationData().observe(owner) {}
    vm.getFilterData().observe(owner) {}

    // Built once and reused for every list emission, so each one is handled by the same
    // ListDiffObserver.
    val listDiffObserver = ListDiffObserver(this)
    vm.getRvItems().observe(owner) { listDiffObserver(it) }
    vm.getHeader().observe(owner) { applyHeader(it) }
    val backgroundColorFunction = GenericListingBackgroundColorFunction(this)
    vm.getColorData().observe(owner) { backgroundColorFunction(it) }
    // These use observeSafely with shared observer classes, each given the fragment and the index
    // 0.
    vm.getButton().observeSafely(owner, FragmentUpdateObserver(this, 0))
    vm.getBottomButtons().observeSafely(owner, FragmentContentObserver(this, 0))
    vm.getOverlayLiveData().observeSafely(owner, FragmentEventObserver2(this, 0))
    vm.getBlockerItems().observeSafely(owner, FragmentEventObserver(this, 0))
    vm.getActionLiveData().observeSafely(owner, FragmentDataObserver2(this, 0))
    vm.getOpenPageEvent().observeSafely(owner, FragmentActionObserver(this, 0))

    val pullToRefreshObserver = PullToRefreshObserver(this)
    vm.getPullToRefresh().observe(owner) { pullToRefreshObserver(it) }
    val pollingModelObserver = PollingModelObserver(this)
    vm.getPolling().observe(owner) { pollingModelObserver(it) }
    val snackBarObserver = SnackBarObserver(this)
    vm.getSnackBarEvent().observe(owner) { snackBarObserver(it) }
    // A null bookmark value is skipped; each non-null one gets a new observer.
    vm.getBookmarkData()?.observe(owner) { data -> data?.let { BookmarkDataObserver(this)(it) } }
    vm.getActionData()?.observe(owner) { pair ->
      // Actions are matched to their row by id, so an action without one has no row to update.
      val id = pair.first ?: return@observe
      ActionPairObserver(this)(Pair(id, pair.second))
    }

    // One-shot events: each is shown once, even when the view is recreated.
    vm.getToastEvent().observe(owner) { event ->
      event.getContentIfNotHandled()?.let { ToastObserver(this)(it) }
    }
    vm.getAlertEvent().observe(owner) { event ->
      event.getContentIfNotHandled()?.let { AlertDataObserver(this)(it) }
    }
    vm.getAlertActionEvent().observe(owner) { event ->
      event.getContentIfNotHandled()?.let { AlertActionDialogObserver(this)(it) }
    }
    // A "dismiss_page" action closes the whole host activity, not just this fragment.
    vm.getDismissEvent().observe(owner) { event ->
      if (event.getContentIfNotHandled() == true) activity?.finish()
    }
  }

  /** The poll the listing's polling model asks for once its interval passes: the page is fetched again. */
  fun makePollingCall() {
    viewModel?.refresh()
  }

  /**
   * Delegates to the shared animation controller, which the snippets use to judge how much of a
   * view is on screen.
   */
  override fun getVisibleFraction(view: View): Float {
    return animController.getVisibleFraction(view)
  }

  override fun setupAnimations(
    rv: RecyclerView,
    rvAdapter: UniversalAdapter,
    switchData: View?,
    actionSnippet: (Int) -> Int?,
    lockOnSnippet: (View) -> Boolean?,
    unlockSnippet: (Int?) -> Float?,
    animationEventSnippet: ((Int?) -> Unit?)?,
    propertyAction: suspend (Any?) -> Unit
  ) {
    // Hands the RecyclerView, adapter and snippet callbacks to the shared controller, which then
    // holds the animation setup.
    return animController.setupAnimations(
      rv, rvAdapter, switchData, actionSnippet, lockOnSnippet, unlockSnippet,
      animationEventSnippet, propertyAction
    )
  }
}
