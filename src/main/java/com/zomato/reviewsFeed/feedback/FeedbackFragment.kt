/*
 * Shows a feedback form built from a FeedbackInitModel carried in the fragment arguments: a list
 * of rating, input, media and section snippets, a submit button, a rating overlay, tooltips and
 * dialogs. onCreate reads the model, and onViewCreated builds a fragment-scoped FeedbackVM and an
 * activity-scoped FeedbackActivityVM, binds the views, attaches the observers and only then asks
 * the repo to fetch data. The view model's LiveData then drive the list contents, the overlay, the
 * toolbar title, toasts and dialogs, while the activity model carries media selections and back
 * presses. Server actions pass through handleActionItemData, which drops them once the fragment is
 * detached or its activity is finishing or destroyed, and which recurses into nested actions.
 */
package com.zomato.reviewsFeed.feedback

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.RatingChangeEvent
import com.zomato.android.zcommons.utils.SectionVisibilityEvent
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaRenderer
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.AlbumRepository
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.photos.photos.PhotoListLoader
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feedback.data.FeedbackMediaItem
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.helpers.FeedbackClient
import com.zomato.reviewsFeed.feedback.helpers.OverlayImageLoader
import com.zomato.reviewsFeed.feedback.repo.FeedbackRepoAdapter
import com.zomato.reviewsFeed.feedback.repo.FeedbackService
import com.zomato.reviewsFeed.feedback.repo.FeedbackViewModel
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackCheckboxSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackItemRateVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackPOSectionSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackRatingSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackReviewInputV2VR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackReviewInputVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackReviewTagsSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackSectionButtonVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackSectionSeparatorVR
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.android.recyclerViews.universalRV.viewRenderer.OverlayVR
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.TextBadgeDrawable
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.FontWrapper
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTextDataWithMarkdown
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.action.UpdateSectionVisibilityAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.InteractionUtils
import java.lang.ref.WeakReference

class FeedbackFragment : Fragment() {
    /**
     * The lateinit views below are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException, so every update method runs after the findViewById
     * block.
     */
    lateinit var toolbar: Toolbar
    lateinit var submitButton: ZButtonWithLoader
    lateinit var recyclerView: RecyclerView
    lateinit var loaderContainer: FrameLayout
    lateinit var ratingOverlayContainer: ConstraintLayout
    lateinit var ratingOverlayImageView: ZRoundedImageView
    lateinit var ratingOverlayProgressBar: ProgressBar
    lateinit var ratingOverlayTitle: ZTextView
    lateinit var ratingOverlaySubtitle: ZTextView
    lateinit var overlayRatingbar: FeedbackRatingBar
    /**
     * Nullable, unlike the other views, and reached only with ?. from the overlay visibility
     * observer.
     */
    var overlay: NitroOverlay<NitroOverlayData>? = null
    lateinit var overlayAnimationView: ZLottieAnimationView
    /**
     * Set in onCreate from the arguments; it stays null when the argument is missing or of another
     * type, and then the activity is asked to finish.
     */
    var initModel: FeedbackInitModel? = null
    /**
     * Stays null until onViewCreated, and stays null for good if initModel is null; every use goes
     * through ?., so without a model those calls do nothing.
     */
    var viewModel: FeedbackVM? = null
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that the hosting
     * activity and its other fragments get.
     */
    var activityViewModel: FeedbackActivityVM? = null
    /**
     * Built on first access, which is in updateRecyclerView; the renderers capture viewModel and
     * activityViewModel at that moment, so reading adapter before onViewCreated assigns them would
     * lock null into every renderer for the fragment's lifetime.
     */
    val adapter: UniversalAdapter by lazy {
        InteractionUtils.createUniversalAdapter(null, listOf(
            FeedbackRatingSnippetVR(viewModel),
            FeedbackPOSectionSnippetVR(viewModel),
            FeedbackItemRateVR(viewModel),
            FeedbackReviewInputVR(viewModel),
            FeedbackMediaRenderer(activityViewModel),
            OverlayVR(),
            FeedbackReviewInputV2VR(),
            FeedbackReviewTagsSnippetVR(viewModel),
            FeedbackCheckboxSnippetVR(viewModel),
            FeedbackSectionSeparatorVR(),
            FeedbackSectionButtonVR(viewModel)
        ))
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the model and onCreate reads it.
         */
        private const val ARG_INIT_MODEL = "init_model"

        // The model goes in the arguments so the fragment gets it back after being recreated.
        fun newInstance(initModel: FeedbackInitModel): FeedbackFragment = FeedbackFragment().apply {
            // putSerializable requires FeedbackInitModel to be Serializable; the arguments Bundle
            // is restored along with the fragment.
            arguments = Bundle().apply { putSerializable(ARG_INIT_MODEL, initModel) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The as? cast turns both a missing argument and one of another type into null. finish()
        // is only a request, so the fragment still goes on to onViewCreated, which checks
        // initModel again.
        val model = args?.getSerializable(ARG_INIT_MODEL) as? FeedbackInitModel
        if (model != null) {
            initModel = model
        } else {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.feedback_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = initModel
        if (model != null) {
            // ViewModelProvider returns the FeedbackVM already held for this fragment if there is
            // one, so the curator, repo adapter and photo loader built here are used only when a
            // new one is created.
            viewModel = ViewModelProvider(
                this,
                FeedbackVM.FeedbackVMFactory(
                    FeedbackCuratorImpl(),
                    FeedbackRepoAdapter(
                        FeedbackViewModel(
                            model,
                            EditionServices.createService(FeedbackService::class.java)
                        )
                    ),
                    PhotoListLoader(
                        WeakReference(context),
                        AlbumRepository.getInstance(context, null)
                    ),
                    this
                )
            ).get(FeedbackVM::class.java)
            activity?.let {
                // Skipped when the fragment has no activity, which leaves activityViewModel null
                // and its observers unattached.
                activityViewModel = ViewModelProvider(it).get(FeedbackActivityVM::class.java)
            }
        } else {
            // Unlike in onCreate, the view setup below still runs, with viewModel null.
            activity?.finish()
        }
        // These lookups have to come first, because the update and listener methods below read the
        // lateinit views.
        toolbar = view.findViewById(R.id.toolbar)
        submitButton = view.findViewById(R.id.submit_button)
        recyclerView = view.findViewById(R.id.rv)
        loaderContainer = view.findViewById(R.id.loader_container)
        ratingOverlayContainer = view.findViewById(R.id.rating_overlay_container)
        ratingOverlayImageView = view.findViewById(R.id.rating_overlay_image_view)
        ratingOverlayProgressBar = view.findViewById(R.id.rating_overlay_progress_bar)
        ratingOverlayTitle = view.findViewById(R.id.rating_overlay_title)
        ratingOverlaySubtitle = view.findViewById(R.id.rating_overlay_subtitle)
        overlayRatingbar = view.findViewById(R.id.overlay_rating_bar)
        overlay = view.findViewById(R.id.overlay)
        overlayAnimationView = view.findViewById(R.id.overlay_animation_view)
        updateSubmitButton()
        updateRecyclerView()
        updateOverlayRatingBar()
        setupListeners()
        observeEvents()
        // The observers are attached before fetchData, so results the repo posts reach the
        // adapter, the overlay and the toolbar.
        viewModel?.repo?.fetchData()
        // Sets the title from initModel, or an empty title when there is no model; a value from
        // titleDataLD replaces it later.
        updateToolbar(initModel)
    }

    private fun setupListeners() {
        // Submit only forwards to the view model; the unitEvent observer later turns the loader
        // off and restores the label.
        submitButton.setOnClickListener { viewModel?.onSubmit() }
        // Rating changes on the overlay's rating bar go to a FeedbackRatingListener that holds
        // this fragment.
        overlayRatingbar.setOnRatingChangeListener(FeedbackRatingListener(this))
    }

    private fun updateToolbar(initModel: FeedbackInitModel?) {
        toolbar.setTitleTextColor(resolveColorToken(this.context, ColorToken.COLOR_TEXT_DEFAULT))
        toolbar.title = initModel?.title ?: ""
        // Tapping the navigation icon goes through the activity's back handling rather than
        // finishing the activity directly.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // No icon is set while the fragment has no context, because the let then yields null.
        toolbar.navigationIcon = this.context?.let {
            TextBadgeDrawable.Builder(it)
                .apply {
                    // The icon is a text glyph from a string resource, drawn on a transparent
                    // badge background; the WasabiIcon typeface is applied only when FontWrapper
                    // returns one, and otherwise the paint keeps its default typeface.
                    setText(getString(R.string.icon_font_cross))
                    drawable.backgroundPaint.color = Color.TRANSPARENT
                    drawable.invalidateSelf()
                    setIconSizeRes(R.dimen.sushi_spacing_loose)
                    val typeface: Typeface? = FontWrapper.getTypeface(FontWrapper.Fonts.WasabiIcon)
                    if (typeface != null) {
                        drawable.textPaint.typeface = typeface
                    }
                    // Invalidated again after the typeface change so that the drawable redraws
                    // with it.
                    drawable.invalidateSelf()
                }.drawable
        }
    }

    private fun updateRecyclerView() {
        recyclerView.layoutManager = FeedbackClient.getLayoutManager(this.context)
        // Attaching adapter here is its first access, which creates it with the view models
        // assigned just above.
        recyclerView.adapter = adapter
        // Decorations run in the order they are added: background first, then corners, then
        // spacing; each provider receives this fragment.
        recyclerView.addItemDecoration(SnippetHelper(FeedbackBackgroundStyleProvider(this)))
        recyclerView.addItemDecoration(SnippetHelper(FeedbackCornerStyleProvider(this)))
        recyclerView.addItemDecoration(SpacingItemDecoration(FeedbackSpacingProvider(this)))
    }

    private fun updateOverlayRatingBar() {
        // starSize and spacing are dimension resource ids, not pixel values.
        overlayRatingbar.setData(FeedbackRatingBarData(
            starSize = R.dimen.size28,
            spacing = R.dimen.sushi_spacing_loose)
        )
    }

    fun updateSubmitButton() {
        // Also called from the unitEvent observer, to restore the label once the loader is off.
        submitButton.button?.text = ResourceUtils.getString(R.string.submit)
        submitButton.setProgressBartColor(ColorData("white"))
    }

    private fun observeEvents() {
        // The page's rows go to the list (the observer handed them nowhere).
        viewModel?.pageDataLD?.observeWithOwner(viewLifecycleOwner) { adapter.setData(it) }

        viewModel?.rvUpdateEvent?.observeWithOwner(viewLifecycleOwner) { }

        // Any value that is not FeedbackResponse.OverlayData, null included, hides the whole
        // rating overlay.
        viewModel?.itemLD?.observeWithOwner(viewLifecycleOwner) { item ->
            // The view model's mapper hands the response's overlay data on as a plain value.
            val overlayData = item as? FeedbackResponse.OverlayData
            if (overlayData == null) {
                ratingOverlayContainer.visibility = View.GONE
            } else {
                ratingOverlayContainer.visibility = View.VISIBLE
                OverlayImageLoader.load(
                    ratingOverlayImageView,
                    ZImageData.fromImageData(overlayData.imageData),
                    ratingOverlayProgressBar
                )
                ratingOverlayTitle.setTextData(ZTextData.create(33, overlayData.title))
                ratingOverlaySubtitle.setTextData(ZTextData.create(35, overlayData.subtitle))
                // The bar shows only when shouldShowRatingBar is true; false and null both hide
                // it.
                overlayRatingbar.visibility =
                    if (overlayData.shouldShowRatingBar == true) View.VISIBLE else View.GONE
            }
        }

        // A null alert is ignored; the dialog's buttons go to DismissPageButtonHandler.
        viewModel?.pendingEvent?.observeWithOwner(viewLifecycleOwner) { alertData ->
            alertData?.let {
                AlertDialogFactory.showWithOptions(it, activity, DismissPageButtonHandler(this))
            }
        }

        // Replaces the title that updateToolbar set from initModel.
        viewModel?.titleDataLD?.observeWithOwner(viewLifecycleOwner) { title ->
            toolbar.title = title
        }

        viewModel?.ratingStateView?.observeWithOwner(viewLifecycleOwner) { }

        viewModel?.rangeEventView?.observeWithOwner(viewLifecycleOwner) { }

        viewModel?.pageLoadActionEvent?.observeWithOwner(viewLifecycleOwner) { }

        // The page's messages (a validation's, a failed submit's) show as a toast.
        viewModel?.toastLD?.observeWithOwner(viewLifecycleOwner) { message -> message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }

        // Turns the submit button's loader off and resets its text whenever this event fires; the
        // value itself is not read.
        viewModel?.unitEvent?.observeWithOwner(viewLifecycleOwner) {
            submitButton.toggleLoader(null, false)
            updateSubmitButton()
        }

        // pair.first is the anchor view and pair.second the ActionItemData; a tooltip is built
        // only when the action data is TooltipActionData.
        viewModel?.tooltipEventView?.observeWithOwner(viewLifecycleOwner) { pair ->
            val closureView: View? = pair.first
            val actionItemData = pair.second
            // Declared before the builder so the click listeners can close over it; they read it
            // at click time, after build() has assigned it.
            var tooltip: NitroTooltip? = null
            val context = closureView?.context

            // A null anchor or context returns from this observer call only, so later events are
            // still handled.
            if (closureView == null || context == null) {
                return@observeWithOwner
            }

            (actionItemData?.actionData as? TooltipActionData)?.let { tooltipData ->
                val builder = NitroTooltip.Builder(context)
                builder.anchorView = closureView
                builder.gravity = Gravity.BOTTOM
                builder.dismissOnTouchOutside = true
                builder.showTouchInterceptor = true
                builder.arrowDrawEnabled = true
                builder.showTail = false
                builder.arrowViewOverlap = 0f
                builder.animated = false
                builder.offsetY = ResourceUtils.getDimension(R.dimen.negative_ten)
                builder.offsetX = 0f
                // The background falls back to the inverse surface color token when bgColor is
                // missing or can't be resolved; the same fallback is repeated for the bubble
                // below, so the tooltip and the bubble use one color.
                builder.backgroundColor = getColorFromData(closureView.context, tooltipData.bgColor)
                    ?: resolveColorToken(context, ColorToken.COLOR_SURFACE_INVERSE)
                builder.setContentViewLayout(R.layout.layout_feedback_tooltip)
                // Tapping the content or outside it dismisses the tooltip, and so does the right
                // icon below.
                builder.contentClickListener = { tooltip?.dismiss() }
                builder.outsideClickListener = { tooltip?.dismiss() }
                tooltip = builder.build()

                tooltip?.let {
                    // The views are looked up in the content layout set on the builder; the
                    // optional ones are skipped through ?. when absent.
                    val containerLayout: LinearLayout? = it.contentView.findViewById(R.id.container)
                    val titleTextView: ZTextView? = it.contentView.findViewById(R.id.title)
                    val rightIconTextView: ZIconFontTextView? =
                        it.contentView.findViewById(R.id.right_icon)
                    val leftImageView: ZRoundedImageView? =
                        it.contentView.findViewById(R.id.left_image)
                    val leftIconTextView: ZIconFontTextView =
                        it.contentView.findViewById(R.id.left_icon)
                    val tailColor =
                        getColorFromData(closureView.context, tooltipData.bgColor)
                            ?: resolveColorToken(context, ColorToken.COLOR_SURFACE_INVERSE)

                    // Both color arguments of the rounded background are the tooltip's background
                    // color, so the bubble's edge and fill match.
                    ViewUtils.setRoundedBackground(
                        containerLayout,
                        tailColor,
                        ResourceUtils.getDimension(R.dimen.dimen_12),
                        getColorFromData(closureView.context, tooltipData.bgColor)
                            ?: resolveColorToken(context, ColorToken.COLOR_SURFACE_INVERSE),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.bubble_padding_side)
                    )
                    titleTextView?.let { textView ->
                        textView.setTextDataWithMarkdown(
                            ZTextData.create(
                                11,
                                tooltipData.title,
                                defaultTextColorAttr = R.attr.color_text_inverse,
                                defaultIconColorAttr = R.attr.color_icon_inverse
                            )
                        )
                    }

                    leftImageView?.loadImageData(tooltipData.image, null)
                    // The left icon is shown only when iconData has a code, and is hidden
                    // otherwise.
                    if (tooltipData.iconData?.code != null) {
                        leftIconTextView.visibility = View.VISIBLE
                        leftIconTextView.bindIconData(tooltipData.iconData)
                    } else {
                        leftIconTextView.visibility = View.GONE
                    }
                    rightIconTextView?.setOnClickListener {
                        tooltip?.dismiss()
                    }
                    // Shown last, after its content views are filled.
                    tooltip?.show()
                }
            }
        }

        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner) { }

        viewModel?.actionEventView?.observeWithOwner(viewLifecycleOwner) { }

        // A new pair of handlers is made for each alert; each reads initModel's rating when it
        // runs.
        viewModel?.alertEventView?.observeWithOwner(viewLifecycleOwner) { alertData ->
            val negativeActionLambda = DiscardTappedAction(this)
            val cancelAction = CancelTappedAction(this)
            // The negative button discards; any other button keeps the page, and so does closing
            // the dialog, which needs nothing further.
            AlertDialogFactory.showIfAllowed(alertData, activity, { button ->
                if (button != null && button == alertData?.negativeAction) negativeActionLambda() else cancelAction()
            })
        }

        viewModel?.voidEventView?.observeWithOwner(viewLifecycleOwner) { }

        // Only the rows for which shouldUpdateItem returns true receive the payload; a null
        // payload is ignored.
        activityViewModel?.mediaResultLiveData?.observeWithOwner(viewLifecycleOwner) { payload ->
            payload?.let {
                adapter.updateItemsWithPayload(it, ::shouldUpdateItem)
            }
        }

        // Any back-press event from the activity model finishes the activity; the value itself is
        // not read.
        activityViewModel?.backPressLiveData?.observeWithOwner(viewLifecycleOwner) {
            activity?.finish()
        }

        activityViewModel?.photoEventLiveData?.observeWithOwner(viewLifecycleOwner) { }

        viewModel?.galleryPhotos?.observeWithOwner(viewLifecycleOwner) { }

        // Overlay actions go through handleActionItemData, so they get the same lifecycle guards
        // as any other action.
        viewModel?.overlayLiveData?.observeWithOwner(viewLifecycleOwner) { actionItemData ->
            handleActionItemData(actionItemData)
        }

        // Only a true value shows the overlay; false and null hide it.
        viewModel?.overlayVisibilityLD?.observeWithOwner(viewLifecycleOwner) { toShow ->
            overlay?.visibility = if (toShow == true) View.VISIBLE else View.GONE
        }
    }

    // Matches a media snippet against a selection payload by post id
    internal fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        // True only when the row is a media snippet, both extras are FeedbackMediaItem and their
        // postIds are equal; the same post id matches, different ids don't, and two null postIds
        // also match because == treats them as equal.
        return payload is SelectedMediaPayload &&
            data is FeedbackMediaSnippetData &&
            data.extraData is FeedbackMediaItem &&
            payload.extraData is FeedbackMediaItem &&
            data.extraData?.postId ==
            payload.extraData?.postId
    }

    /**
     * Dispatches an action and recurses into nested actions. Each nested call checks these guards
     * again.
     */
    // The observers reach the view model and the action handling under these names
    val feedbackVM: FeedbackVM?
        get() = viewModel

    // The style providers read the rows shown as the page's snippets
    val snippetResponse: UniversalAdapter
        get() = adapter

    /**
     * Delegates straight to handleActionItemData.
     */
    fun handleAction(actionItemData: ActionItemData?) = handleActionItemData(actionItemData)

    fun handleActionItemData(actionItemData: ActionItemData?) {
        // Returns without doing anything once the fragment is detached, has no activity, or its
        // activity is finishing or destroyed, so no dialog or animation is started for a screen
        // that is going away.
        if (!isAdded) return
        if (activity == null) return
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return
        // A null actionItemData matches no string branch and falls to else, where none of the type
        // checks match, so it does nothing.
        when (actionItemData?.actionType) {
            "open_tip_cart" -> (actionItemData?.actionData as? OpenTipCartAction)?.let { }

            "dismiss_page" -> {
                // If actionData is itself an ActionItemData, that nested action is handled first;
                // voidEvent is then set to null whether or not there was one.
                handleActionItemData(actionItemData?.actionData as? ActionItemData)
                viewModel?.voidEvent?.setValue(null)
            }
            "refresh_pages" -> {
            }
            "action_list" -> (actionItemData?.actionData as? List<*>)?.forEach {
                // Elements are handled in list order; anything that is not an ActionItemData is
                // skipped, and a nested action_list recurses.
                if (it is ActionItemData) {
                    handleActionItemData(it)
                }
            }
            "play_animation" -> {
                (actionItemData?.actionData as? AnimationData)?.let {
                    // A null or empty url plays nothing; repeatCount defaults to 0, which makes
                    // Lottie play the animation once.
                    if (!it.url.isNullOrEmpty()) {
                        overlayAnimationView.repeatCount = it.repeatCount ?: 0
                        overlayAnimationView.setAnimationFromUrl(it.url)
                        overlayAnimationView.playLottie()
                        return
                    }
                }
            }
            else -> {
                when {
                    // The checks run in this order and the first matching type wins; actionData of
                    // any other type is ignored.
                    actionItemData?.actionData is UpdateSectionVisibilityAction -> {
                        (actionItemData?.actionData as UpdateSectionVisibilityAction).let { action ->
                            EventBus.post(BusEvent(RatingChangeEvent, initModel?.rating))
                            EventBus.post(BusEvent(SectionVisibilityEvent, action))
                            viewModel?.onDismiss()
                        }
                    }
                    actionItemData?.actionData is ApiCallActionData -> {
                    }
                    actionItemData?.actionData is AlertData -> {
                        (actionItemData?.actionData as? AlertData)?.let {
                            // The button handler does nothing, so only closing the dialog can lead
                            // to follow-up work.
                            AlertDialogFactory.showWithOptions(
                                it,
                                activity,
                                { },
                                dismissListener = {
                                    if ((actionItemData?.actionData as? AlertData)?.autoDismissData != null) {
                                        // When the alert has autoDismissData, its clickAction is
                                        // run through handleActionItemData as the dialog closes,
                                        // so it is dropped if the activity is already finishing by
                                        // then.
                                        handleActionItemData((actionItemData?.actionData as? AlertData)?.autoDismissData?.clickAction)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
