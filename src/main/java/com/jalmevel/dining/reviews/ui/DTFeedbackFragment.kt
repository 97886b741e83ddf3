/*
 * Shows a feedback form as a list of rating, review, tag, checkbox and media snippets, with a
 * submit button, a rating overlay and a full-page overlay. onCreate takes the init model from the
 * arguments, or finishes the host activity if it is absent. onViewCreated then builds the view
 * model from that model, binds the views, attaches the adapter and decorations, subscribes every
 * view model stream, and only then starts the first fetch. After that, control mostly runs one
 * way: the view model posts values and the fragment applies them to its views. Action items go
 * through handleActionItemData, which calls itself for nested and listed actions.
 */
package com.jalmevel.dining.reviews.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseFragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.jalmevel.dining.reviews.repo.FeedbackRepo
import com.jalmevel.dining.reviews.repo.FeedbackRepoImpl
import com.jalmevel.dining.reviews.snippets.inputreview.DTFeedbackReviewInputVR
import com.jalmevel.dining.reviews.snippets.mediasnippet.MediaSnippetRenderer
import com.jalmevel.dining.reviews.viewmodel.DTFeedbackVM
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.FeedbackRatingUpdateEvent
import com.zomato.android.zcommons.utils.SectionVisibilityUpdateEvent
import com.zomato.android.zmediakit.photos.photos.model.PhotosRepository
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.library.mediakit.photos.photos.PhotoListLoader
import com.zomato.reviewsFeed.feedback.FeedbackCuratorImpl
import com.zomato.reviewsFeed.feedback.helpers.FeedbackClient
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackCheckboxSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackItemRateVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackPOSectionSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackRatingSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackReviewInputV2VR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackReviewTagsSnippetVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackSectionButtonVR
import com.zomato.reviewsFeed.feedback.snippets.viewrender.FeedbackSectionSeparatorVR
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.android.recyclerViews.universalRV.viewRenderer.OverlayVR
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.molecules.TextBadgeDrawable
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.FontWrapper
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.action.UpdateSectionVisibilityAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.zimageloader.ZImageLoader
import java.lang.ref.WeakReference

class DTFeedbackFragment : BaseFragment() {

    /**
     * Each renderer captures the value of viewModel at the moment of first access. So this must
     * not be read before onViewCreated assigns the view model, and the first read there is the
     * recyclerView.adapter assignment. requireActivity also throws if the fragment is not attached
     * at that moment.
     */
    val adapterLazy: Lazy<UniversalAdapter> = lazy {
        UniversalAdapter(
            InteractionUtils.attachInteractionProvider(
                DiningSnippetInteractionProvider(requireActivity()),
                listOf(
                    FeedbackRatingSnippetVR(viewModel),
                    FeedbackPOSectionSnippetVR(viewModel),
                    FeedbackItemRateVR(viewModel),
                    DTFeedbackReviewInputVR(viewModel),
                    MediaSnippetRenderer(viewModel),
                    OverlayVR(),
                    FeedbackReviewInputV2VR(),
                    FeedbackReviewTagsSnippetVR(viewModel),
                    FeedbackCheckboxSnippetVR(viewModel),
                    FeedbackSectionSeparatorVR(),
                    FeedbackSectionButtonVR(viewModel)
                )
            )
        )
    }
    /**
     * Every call returns the single instance built by adapterLazy, so all observers below update
     * the same adapter the RecyclerView holds.
     */
    fun getAdapter() : UniversalAdapter {
        return adapterLazy.value
    }

    /**
     * Set only in onCreate from the arguments. It stays null when the argument is missing or is
     * not a FeedbackInitModel.
     */
    var initModel: FeedbackInitModel? = null
    var overlay: NitroOverlay<NitroOverlayData>? = null
    /**
     * Stays null when initModel is missing. Every use goes through ?., so with no view model no
     * observer is attached and no fetch starts.
     */
    var viewModel: DTFeedbackVM? = null
    var toolbar: Toolbar? = null
    var submitButton: ZButtonWithLoader? = null
    var recyclerView: RecyclerView? = null
    var loaderContainer: FrameLayout? = null
    var ratingOverlayContainer: ConstraintLayout? = null
    var ratingOverlayImage: ZRoundedImageView? = null
    var ratingOverlayProgressBar: ProgressBar? = null
    var ratingOverlayTitle: ZTextView? = null
    var ratingOverlaySubtitle: ZTextView? = null
    var ratingBar: FeedbackRatingBar? = null
    var overlayAnimationView: ZLottieAnimationView? = null
    /**
     * Registering as a field initializer happens during construction, which meets the AndroidX
     * rule that result launchers be registered before the fragment is started. The
     * launchIntentEvent observer launches it, and results go to SelectedPhotosResultCallback with
     * this fragment.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SelectedPhotosResultCallback(this)
    )

    /**
     * Works only once submitButton has been looked up; before that every ?. call is skipped. That
     * is why onViewCreated calls it right after the findViewById calls.
     */
    fun initSubmitButton() {
        val button = submitButton?.button
        button?.text = ResourceUtils.getString(R.string.submit)
        submitButton?.setProgressBartColor(ColorData(
            colorBucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast treats a value of the wrong type the same as a missing one.
        val initModel = arguments?.getSerializable("init_model") as? FeedbackInitModel
        if (initModel != null) {
            this.initModel = initModel
        } else {
            // finish() does not stop this method, so the back callback below is still registered
            // for the closing activity.
            activity?.finish()
        }
        // The callback is enabled from the start and tied to this fragment's lifecycle. Back
        // presses go to the view model's backPressEvent instead of the default behaviour, so the
        // view model decides what back does.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel?.backPressEvent?.setValue(null)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dt_feedback_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is scoped to this fragment, so an existing view model survives
        // configuration changes and the factory runs only when none exists yet. The repo gets the
        // init model, a service created for the FeedbackRepo interface and the context. The photo
        // loader holds the context through a WeakReference.
        initModel?.let { feedback ->
            viewModel = ViewModelProvider(
                this,
                DTFeedbackVM.DTFeedbackVMFactory(
                    FeedbackCuratorImpl(),
                    FeedbackRepoImpl(feedback, EditionServices.createService(
                        FeedbackRepo::class.java),requireContext()),
                    PhotoListLoader(WeakReference(context), PhotosRepository.getInstance(context, null))
                )
            ).get(DTFeedbackVM::class.java)
        } ?: run {
            // The same missing-model case as in onCreate. The view lookups and observer setup
            // below still run, with viewModel null.
            activity?.finish()
        }

        toolbar = view.findViewById(R.id.toolbar)
        submitButton = view.findViewById(R.id.submit_button)
        recyclerView = view.findViewById(R.id.rv)
        loaderContainer = view.findViewById(R.id.loader_container)
        ratingOverlayContainer = view.findViewById(R.id.rating_overlay_container)
        ratingOverlayImage = view.findViewById(R.id.rating_overlay_image_view)
        ratingOverlayProgressBar = view.findViewById(R.id.rating_overlay_progress_bar)
        ratingOverlayTitle = view.findViewById(R.id.rating_overlay_title)
        ratingOverlaySubtitle = view.findViewById(R.id.rating_overlay_subtitle)
        ratingBar = view.findViewById(R.id.overlay_rating_bar)
        overlay = view.findViewById(R.id.overlay)
        overlayAnimationView = view.findViewById(R.id.overlay_animation_view)
        initSubmitButton()

        // The adapter is set after the layout manager, and the three decorations are added in this
        // order. RecyclerView draws decorations in the order they were added, so spacing is
        // applied after colour and style.
        recyclerView?.layoutManager = FeedbackClient.getLayoutManager(context)
        recyclerView?.adapter = getAdapter()
        recyclerView?.addItemDecoration(SnippetHelper(FeedbackItemColorProvider(this)))
        recyclerView?.addItemDecoration(SnippetHelper(FeedbackItemStyleProvider(this)))
        recyclerView?.addItemDecoration(SpacingItemDecoration(SpacingConfigurationProvider(this)))

        ratingBar?.setData(
            FeedbackRatingBarData(
                starSize = R.dimen.size28,
                spacing = R.dimen.sushi_spacing_loose
            )
        )
        // Submit taps go to a SnippetClickListener built with this fragment, and rating bar
        // changes go to FeedbackRatingChangeListener.
        submitButton?.setOnClickListener(SnippetClickListener(this, 2))
        ratingBar?.setOnRatingChangeListener(FeedbackRatingChangeListener(this))

        // Each emission replaces the adapter's whole list.
        viewModel?.snippetsData?.observe(viewLifecycleOwner) {
            getAdapter().setData(it)
        }
        viewModel?.scrollToPositionEvent?.observe(viewLifecycleOwner) {
            recyclerView?.smoothScrollToPosition(it)
        }
        viewModel?.submitButtonEnabled?.observe(viewLifecycleOwner) {
            submitButton?.isEnabled = it
        }
        viewModel?.loaderVisibility?.observe(viewLifecycleOwner) {
            loaderContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel?.toastEvent?.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel?.ratingOverlayProgressVisibility?.observe(viewLifecycleOwner) {
            ratingOverlayProgressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel?.ratingOverlayVisibility?.observe(viewLifecycleOwner) {
            ratingOverlayContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Resets the overlay rating bar to zero stars and relays out the list.
        viewModel?.clearRatingEvent?.observe(viewLifecycleOwner) {
            ratingBar?.updateRating(0)
            recyclerView?.requestLayout()
        }
        // Rebinds every row without changing the list. Item-level changes are not signalled here.
        viewModel?.notifyAdapterEvent?.observe(viewLifecycleOwner) {
            getAdapter().notifyDataSetChanged()
        }
        // first is a View visibility constant for the button, and second is a layout height
        // applied to the RecyclerView. requestLayout is needed because changing
        // layoutParams.height alone does not trigger a new measure.
        viewModel?.submitButtonState?.observe(viewLifecycleOwner) { pair ->
            submitButton?.visibility = pair.first
            recyclerView?.layoutParams?.height = pair.second
            recyclerView?.requestLayout()
        }
        // Unlike the loaderVisibility stream, this also disables the container, and it only ever
        // hides it.
        viewModel?.hideLoaderEvent?.observe(viewLifecycleOwner) {
            loaderContainer?.visibility = View.GONE
            loaderContainer?.isEnabled = false
        }

        viewModel?.nitroOverlayEvent?.observe(viewLifecycleOwner) {
            overlay?.updateState(it)
        }
        // When the overlay is hidden the flag is dropped, not stored, so a later showing of the
        // overlay does not pick it up. When visible, the current overlay data is changed in place
        // and passed back to updateState.
        viewModel?.overlayContentLoading?.observe(viewLifecycleOwner) {
            if (overlay?.visibility != View.VISIBLE) {
                return@observe
            }
            overlay?.updateState(
                overlay?.getOverlayData()?.apply {
                    // The overlay's progress view (type 2) stands for "content loading", as the
                    // page's repo sets it; loading done clears the overlay.
                    overlayType = if (it == true) 2 else NitroOverlayData.UNSET_VALUE
                }
            )
        }

        viewModel?.ratingOverlayTitleText?.observe(viewLifecycleOwner) {
            ratingOverlayTitle?.text = it
        }

        viewModel?.ratingOverlaySubtitleText?.observe(viewLifecycleOwner) {
            ratingOverlaySubtitle?.text = it
        }

        // A new URL forces both the container and the image visible, whatever
        // ratingOverlayVisibility last said.
        viewModel?.ratingOverlayImageUrl?.observe(viewLifecycleOwner) {
            ratingOverlayContainer?.visibility = View.VISIBLE
            ratingOverlayImage?.visibility = View.VISIBLE
            ZImageLoader.loadImage(ratingOverlayImage, it)
        }

        viewModel?.actionItemEvent?.observe(viewLifecycleOwner) {
            handleActionItemData(it)
        }

        viewModel?.closePageEvent?.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // The intent is only stored on the activity; the caller receives it with RESULT_OK when
        // the activity finishes.
        viewModel?.resultIntent?.observe(viewLifecycleOwner) {
            activity?.setResult(Activity.RESULT_OK, it)
        }

        // Retries run the same fetch as the initial load.
        viewModel?.retryEvent?.observe(viewLifecycleOwner){
            viewModel?.repo?.fetchData()
        }

        viewModel?.launchIntentEvent?.observe(viewLifecycleOwner){
            activityResultLauncher.launch(it)
        }

        // The media snippet's add-photos button opens the picker (its observer was never registered).
        viewModel?.photoClickEventAlias?.observe(viewLifecycleOwner) { PhotoClickObserver(this)(it) }

        viewModel?.overlayVisibility?.observe(viewLifecycleOwner){
            overlay?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel?.overlayData?.observe(viewLifecycleOwner){
            overlay?.updateState(it)
        }

        // The fetch runs after every observer is attached, and again each time the view is
        // recreated, since onViewCreated runs per view creation.
        viewModel?.repo?.fetchData()

        toolbar?.setTitleTextColor(
            ViewUtils.getColorFromToken(
                context,
                ColorToken.COLOR_TEXT_DEFAULT
            )
        )
        // With no init model or no title, the toolbar title is blank.
        toolbar?.title = initModel?.getTitle().orEmpty()
        toolbar?.setNavigationOnClickListener(SnippetSecondaryClickListener(this, 2))
        // The close icon is a glyph from the icon font drawn on a transparent background. With no
        // context, the icon is set to null.
        toolbar?.navigationIcon = context?.let {
            TextBadgeDrawable.Builder(it)
                .setText(getString(R.string.icon_font_cross))
                .setBackgroundColor(Color.TRANSPARENT)
                .setIconSizeRes(R.dimen.sushi_spacing_loose)
                .setFont(FontWrapper.getTypeface(FontWrapper.Fonts.WasabiIcon))
                .build()
        }
    }

    /**
     * Runs one action and any actions nested in it. The when branches are checked in order, and
     * the actionType checks come before the actionData type checks. So a "dismiss_page" item whose
     * payload is an AlertData takes the first branch, not the alert branch. Unmatched types,
     * including a null item, do nothing. For example, an "action_list" of [dismiss_page wrapping
     * play_animation, an item carrying AlertData] plays the animation, sets dismissPageEvent, then
     * shows the alert.
     */
    fun handleActionItemData(actionItemData: ActionItemData?) {
        val activity = if(isAdded) activity else null
        // Actions that arrive while the fragment is detached, or the activity is finishing or
        // destroyed, are dropped. This check runs again on every recursive call.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        when {
            actionItemData?.actionType == "dismiss_page" -> {
                // The nested action runs before the dismiss signal is sent.
                handleActionItemData(actionItemData.actionData as? ActionItemData)
                viewModel?.dismissPageEvent?.setValue(null)
            }
            // a refresh request needs no handling here
            actionItemData?.actionType == "refresh_pages" -> {}
            actionItemData?.actionType == "action_list" -> {
                // Entries that are not ActionItemData are skipped silently. Valid entries run in
                // list order.
                val list =actionItemData.actionData as? List<*>
                list?.forEach {
                    val item = it as? ActionItemData
                    if (item != null) {
                        handleActionItemData(item)
                    }
                }
            }
            actionItemData?.actionType == "play_animation" -> {
                // Needs AnimationData with a non-empty URL, or nothing happens. A missing repeat
                // count becomes 0.
                val animData = actionItemData.actionData as? AnimationData ?: return
                val animUrl = animData.url
                if (animUrl.isNullOrEmpty()) return
                overlayAnimationView?.setRepeatCount(animData.repeatCount ?: 0)
                overlayAnimationView?.setAnimationFromUrl(animUrl)
                overlayAnimationView?.g()
            }
            actionItemData?.actionData is UpdateSectionVisibilityAction -> {
                val updateSectionVisibilityAction =
                    actionItemData.actionData as UpdateSectionVisibilityAction
                // The rating update is posted before the section visibility event, and the view
                // model is told last.
                EventBus.post(BusEvent(FeedbackRatingUpdateEvent, initModel?.getRating()))
                EventBus.post(BusEvent(SectionVisibilityUpdateEvent, updateSectionVisibilityAction))
                viewModel?.onSectionVisibilityUpdated()
            }
            actionItemData?.actionData is AlertData -> {
                // The dialog is shown only if AlertDialogFactory allows it. Its positive callback
                // refreshes the overlay UI, and on dismiss the view model receives the original
                // action item.
                AlertDialogFactory.showIfAllowed(actionItemData.actionData as? AlertData, activity,
                    { viewModel?.updateOverlayUi() },
                    dismissHandler = { viewModel?.onAlertDismissed(actionItemData) })
            }
        }
    }

    /** The submit button stopped loading: the page's loader goes with it. */
    fun onLoaderReset() {
        // This only hides the loader and leaves its enabled state unchanged, unlike the
        // hideLoaderEvent observer.
        loaderContainer?.visibility = View.GONE
    }

    companion object

}
