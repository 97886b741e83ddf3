package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionToStringHelper
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleController
import com.zomato.android.zcommons.search.goldtoggle.ToggleCheckedListener
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.sticky.StickyHeadContainer
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineScope

/**
 * Open because create() returns DiningSearchV18Fragment for "v18" page configs, so members here
 * are shared with that subclass.
 */
open class DiningSearchV14Fragment : DiningLocationFragment(),
                                     DiningSearchViewModel.Observer,
                                     CommonsEventMarker,
                                     LocationFetchCommunicator,
                                     SharedPreferences.OnSharedPreferenceChangeListener,
                                     FragmentVisibilityListener,
                                     DataInterface,
                                     CoroutineScope,
                                     StickyHeadersDecoration.ReverseLayoutProvider,
                                     VoiceListeningBottomsheet.Callback,
                                     AutoScrollListener {

    /**
     * Lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel : Lazy<DiningSearchViewModel>

    var goldToggleController: GoldToggleController? = null

    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null

    var toolbar: Toolbar? = null

    var stickHeaderItemContainer: LinearLayout? = null

    var stickyHeadContainer: StickyHeadContainer? = null

    var pillView: HorizontalPillView? = null

    var tabSnippetType4: ZTabSnippetType4? = null

    var tabSnippetType6: ZTabSnippetType6? = null

    var snippetType5: ZTabSnippetType5? = null

    var imageTextSnippet: ZV2ImageTextSnippetType59? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    var titleContainer: LinearLayout? = null

    var topLocationSearchContainer: LinearLayout? = null

    var locationSearchRoot: View? = null

    var locationContainer: FrameLayout? = null

    var searchBarTopSpacing: Space? = null

    var locationSearchEditText: VSearchBar? = null

    var bottomOverlay: LinearLayout? = null

    var bottomStartOverlayImage: ZRoundedImageView? = null

    var bottomStartOverlayTitle: ZTextView? = null

    var bottomStartOverlaySubtitle: ZTextView? = null

    var flBelowSearchBar: FrameLayout? = null

    var expandCollapseLayout: ZExpandCollapseLayout? = null

    var isFeatureEnabled = false

    var bannerGenericHeaderSnippet: GenericHeaderSnippet? = null

    var bannerSnippet: ZV2ImageTextSnippetType53? = null

    var billBoardLayout: LinearLayout? = null

    var billBoardSubTitle: ZTextView? = null

    var billBoardTitle: ZTextView? = null

    var billBoardContainer: FrameLayout? = null

    var billboardVideoStub: ViewStub? = null

    var backgroundGradientView: AppCompatImageView? = null

    var billboardLottie: ZLottieAnimationView? = null

    var billboardOverlayView: View? = null

    var goldToggleContainer: View? = null

    var frameLayout: FrameLayout? = null

    var root: CoordinatorLayout? = null

    var searchBar: VSearchBar? = null

    var appBarLayout: AppBarLayout? = null

    var videoContainer: Container? = null

    /**
     * Same lateinit rule: it must be assigned before any use, or access throws.
     */
    lateinit var stickyHeaderLogicHandler: DiningSearchStickyHeaderLogicHandler



    /**
     * Builds a new controller on every call. A null toggleData hides the container; a non-null one
     * binds state, thumb, track and tag, then slides the view in.
     */
    fun bindGoldToggle(toggleData: ToggleData?) {
        // Stays null until initLocationViews has found gold_toggle_container; with no container
        // the whole bind is skipped.
        goldToggleController = goldToggleContainer?.let { GoldToggleController(containerView = it) }
        goldToggleController?.let { controller ->
            val context = controller.view.context
            val listener = GoldToggleCheckListener(
                toggleData = toggleData,
                fragment = this
            )

            if (toggleData != null) {
                controller.toggleData = toggleData

                // A null isSelected is treated as unchecked.
                val isSelected = toggleData.isSelected ?: false
                controller.toggleSwitch.isChecked = isSelected
                val currentPreference = BasePreferencesManager.getBoolean("gold_mode_status", false)
                // Compares against the nullable value, so a null isSelected never equals the
                // stored boolean and always writes false.
                if (currentPreference != toggleData.isSelected) {
                    BasePreferencesManager.putBoolean("gold_mode_status", toggleData.isSelected ?: false)
                }
                controller.bindToggle(toggleData)


                // Attached only after isChecked was set, so applying the bound state does not call
                // the listener.
                controller.toggleSwitch.setOnCheckedChangeListener(ToggleCheckedListener(toggleData, listener, controller))

                controller.toggleSwitch.contentDescription = toggleData.accessibilityText?.text

                val uiConfig = toggleData.uiConfig
                // The thumb is a toggleW by toggleW square oval ringed by a stroke `padding` wide.
                val toggleW = AccordionToStringHelper.getPixelOffset(controller.view, R.dimen.sushi_spacing_extra)
                val thumbColorWhite = controller.view.context.resources.getColor(R.color.sushi_white)
                val padding = AccordionToStringHelper.getPixelOffset(controller.view, R.dimen.sushi_spacing_pico)

                val selectedColor = ViewUtils2.getColor3(
                    context,
                    uiConfig?.switchTintColor
                )
                val deselectedColor = ViewUtils2.getColor3(
                    context,
                    uiConfig?.unSelectedSwitchTintColor
                )

                val thumbStateListDrawable = StateListDrawable().apply {
                    val unselectedDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.OVAL,
                        width = toggleW,
                        height = toggleW,
                        strokeColor = deselectedColor,
                        strokeWidth = padding,
                        solidColor = thumbColorWhite
                    )

                    val selectedDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.OVAL,
                        width = toggleW,
                        height = toggleW,
                        strokeColor = selectedColor,
                        strokeWidth = padding,
                        solidColor = thumbColorWhite
                    )

                    // A negative attribute matches when that state is absent. StateListDrawable
                    // uses the first matching entry, so each entry must keep its sign.
                    addState(intArrayOf(-android.R.attr.state_checked), unselectedDrawable)
                    addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
                }
                // Sets the drawable state from the current checked value so the thumb shows the
                // right colour as soon as it is assigned.
                thumbStateListDrawable.state = if (controller.toggleSwitch.isChecked) {
                    intArrayOf(android.R.attr.state_checked)
                } else {
                    intArrayOf(-android.R.attr.state_checked)
                }

                controller.toggleSwitch.thumbDrawable = thumbStateListDrawable

                val uiConfig1 = toggleData.uiConfig

                val trackSize = AccordionToStringHelper.getPixelOffset(controller.view, R.dimen.sushi_spacing_extra)
                // The corner radius comes from R.dimen.size_100, converted to float for the
                // drawable.
                val trackCornerRadius = AccordionToStringHelper.getPixelOffset(controller.view, R.dimen.size_100).toFloat()
                val unselectedTrackGreyColor = controller.view.context.resources.getColor(R.color.sushi_grey_300)
                val selectedTrackWhiteColor = controller.view.context.resources.getColor(R.color.sushi_grey_100)
                val trackStateListDrawable = StateListDrawable().apply {
                    val unselectedTrackDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.RECTANGLE,
                        width = trackSize,
                        height = trackSize,
                        solidColor = unselectedTrackGreyColor,
                        cornerRadius = trackCornerRadius
                    )

                    val selectedTrackDrawable = ViewUtils2.createGradientDrawable(
                        shape = GradientDrawable.RECTANGLE,
                        width = trackSize,
                        height = trackSize,
                        solidColor = selectedTrackWhiteColor,
                        cornerRadius = trackCornerRadius
                    )

                    // The same sign rule as the thumb: the negative entry matches when the numeric
                    // state is absent, the positive one when it is present.
                    addState(intArrayOf(-16842912), unselectedTrackDrawable)
                    addState(intArrayOf(16842912), selectedTrackDrawable)
                }

                // Set to match the switch's current checked value before the drawable is assigned,
                // as for the thumb.
                trackStateListDrawable.state = if (controller.toggleSwitch.isChecked) {
                    intArrayOf(16842912)
                } else {
                    intArrayOf(-16842912)
                }

                controller.toggleSwitch.trackDrawable = trackStateListDrawable

                controller.bindTag(toggleData)

                // A toast is only shown when it carries tag text
                val tag: TagData? = toggleData.toast?.takeIf { it.tagText != null }
                val tagTriangle = controller.tagTriangle
                val tagBackground = controller.tagBackground

                // Fades in the tag and triangle over 500 ms and makes both visible.
                if (tag != null) {
                    tagBackground.animate().alpha(1f).setDuration(500L)
                    tagTriangle.animate().alpha(1f).setDuration(500L)

                    tagBackground.visibility = View.VISIBLE
                    tagTriangle.visibility = View.VISIBLE


                    // Set tag text and subtitle
                    ViewUtils2.bindTextSimple(
                        controller.title,
                        ZTextData.build(
                            type = 33,
                            text = tag.tagText,
                            color = R.color.sushi_white
                        )
                    )

                    ViewUtils2.bindTextSimple(
                        controller.subtitle,
                        ZTextData.build(
                            type = 11,
                            text = tag.subtitle,
                            color = R.color.sushi_white
                        )
                    )

                    // Set tag color and triangle color
                    val tagColor = ViewUtils2.getColor3(
                        controller.view.context,
                        tag.tagColorData
                    ) ?: ResourceUtils.getColorCompat(
                        context = controller.view.context,
                        colorResId = R.color.color_accent
                    )
                    // Tag background, triangle and stroke all use tagColorData, each falling back
                    // to color_accent when it resolves to null.
                    controller.tagBackground.setBackgroundColor(tagColor)

                    val triangleColor = ViewUtils2.getColor3(
                        controller.view.context,
                        tag.tagColorData
                    ) ?: ResourceUtils.getColorCompat(
                        context = controller.view.context,
                        colorResId = R.color.color_accent
                    )
                    controller.tagTriangle.setColor(triangleColor)

                    // Apply stroked background to tag view
                    val cornerRadius = ViewUtils2.getDimension(R.dimen.sushi_spacing_macro, controller.view.context)
                    val strokeColor = ViewUtils2.getColor3(
                        controller.view.context,
                        tag.tagColorData
                    ) ?: ResourceUtils.getColorCompat(
                        context = controller.view.context,
                        colorResId = R.color.color_accent
                    )

                    // All eight entries are equal, so every corner gets the same cornerRadius.
                    val radii = floatArrayOf(
                        cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    )

                    // The fill is transparent, so only the stroke carries the tag colour here.
                    ViewUtils2.applyStrokedBackground(
                        view = controller.tagBackground,
                        color = strokeColor,
                        radii = radii,
                        bgColor = ResourceUtils.getColorCompat(
                            context = controller.view.context,
                            colorResId = R.color.color_transparent
                        ),
                        stroke = androidx.media3.exoplayer.analytics.p.d(
                            controller.view,
                            R.dimen.sushi_spacing_femto,
                            "getContext(...)"
                        ),
                        null,
                        null
                    )

                    // Hides the toast after 9000 ms. Each bind that has a toast posts its own
                    // runnable, and none is removed here.
                    val postedRunnable = Runnable { controller.hideToast() }
                    Handler().postDelayed(postedRunnable, 9000L)
                } else {
                    // Without a toast both views only fade to alpha 0; their visibility is not
                    // changed.
                    tagBackground.animate().alpha(0f).setDuration(500L)
                    tagTriangle.animate().alpha(0f).setDuration(500L)
                }
            } else {
                // A null toggleData hides the container. The slide-in below is skipped for null,
                // so it stays GONE.
                controller.view.visibility = View.GONE
            }
        }

        // Cancels any running slide before starting a new one, so two animators never move
        // translationX at once. It eases back to 0 over 300 ms.
        goldToggleController?.let {
            if (toggleData != null) {
                it.view.visibility = View.VISIBLE
                it.translationAnimator?.cancel()
                val animator = it.view.animate().translationX(0f).setDuration(300L)
                it.translationAnimator = animator
                animator.start()
            }
        }
        // Set on every call, including when toggleData is null.
        goldToggleController?.eventSource = "search"
    }



    /**
     * Every lookup goes through `view`. If this runs before the view exists or after it is
     * destroyed, every field here is set to null.
     */
    override fun initLocationViews() {
        bannerGenericHeaderSnippet = view?.findViewById<GenericHeaderSnippet>(R.id.bannerGenericHeaderSnippet)
        bannerSnippet = view?.findViewById<ZV2ImageTextSnippetType53>(R.id.bannerSnipppet)
        billBoardLayout = view?.findViewById<LinearLayout>(R.id.billBoardLayout)
        billBoardSubTitle = view?.findViewById<ZTextView>(R.id.billBoardSubTitle)
        billBoardTitle = view?.findViewById<ZTextView>(R.id.billBoardTitle)
        billBoardContainer = view?.findViewById<FrameLayout>(R.id.bill_board_container)
        billboardVideoStub = view?.findViewById<ViewStub>(R.id.billboardVideoStub)
        backgroundGradientView = view?.findViewById<AppCompatImageView>(R.id.billboard_image)
        billboardLottie = view?.findViewById<ZLottieAnimationView>(R.id.billboard_lottie)
        billboardOverlayView = view?.findViewById<View>(R.id.billboard_overlay_view)
        goldToggleContainer = view?.findViewById<View>(R.id.gold_toggle_container)
        frameLayout = view?.findViewById<FrameLayout>(R.id.recycler_view_layout)
        root = view?.findViewById<CoordinatorLayout>(R.id.root)
        searchBar = view?.findViewById<VSearchBar>(R.id.searchBar)
        appBarLayout = view?.findViewById<AppBarLayout>(R.id.search_app_bar_layout)
        // This Container is looked up by the search_recyclerview id.
        videoContainer = view?.findViewById<Container>(R.id.search_recyclerview)
        toolbar = view?.findViewById<Toolbar>(R.id.search_toolbar)
        stickHeaderItemContainer = view?.findViewById<LinearLayout>(R.id.stickHeaderItemContainer)
        stickyHeadContainer = view?.findViewById<StickyHeadContainer>(R.id.stickyHeaderContainer)
        pillView = view?.findViewById<HorizontalPillView>(R.id.stickyPillView)
        tabSnippetType4 = view?.findViewById<ZTabSnippetType4>(R.id.stickyTabType4View)
        tabSnippetType6 = view?.findViewById<ZTabSnippetType6>(R.id.stickyTabType6View)
        snippetType5 = view?.findViewById<ZTabSnippetType5>(R.id.stickyTabType5View)
        imageTextSnippet = view?.findViewById<ZV2ImageTextSnippetType59>(R.id.stickyType59View)
        swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        titleContainer = view?.findViewById<LinearLayout>(R.id.titleContainer)
        dividerView = view?.findViewById<View>(R.id.toolbarBottomSeparator)
        topLocationSearchContainer = view?.findViewById<LinearLayout>(R.id.top_location_search_container)

        locationSearchRoot = view?.findViewById<View>(R.id.location_search_root)
        // These three are searched only inside locationSearchRoot. If that root is missing, all
        // three stay null.
        locationContainer = locationSearchRoot?.findViewById<FrameLayout>(R.id.location_container)
        searchBarTopSpacing = locationSearchRoot?.findViewById<Space>(R.id.search_bar_top_spacing)
        locationSearchEditText = locationSearchRoot?.findViewById<VSearchBar>(R.id.search_edit_text)

        bottomOverlay = view?.findViewById<LinearLayout>(R.id.bottom_overlay)
        bottomStartOverlayImage = view?.findViewById<ZRoundedImageView>(R.id.bottom_start_overlay_image)
        bottomStartOverlayTitle = view?.findViewById<ZTextView>(R.id.bottom_start_overlay_title)
        bottomStartOverlaySubtitle = view?.findViewById<ZTextView>(R.id.bottom_start_overlay_subtitle1)
        flBelowSearchBar = view?.findViewById<FrameLayout>(R.id.flBelowSearchBar)


        nitroOverlay = view?.findViewById<BaseNitroOverlay<NitroOverlayData>>(R.id.searchNitroOverlay)
        expandCollapseLayout = view?.findViewById<ZExpandCollapseLayout>(R.id.stickyHeaderExpandCollapseUi)
        snippetType5AbovePillsView = view?.findViewById<ZTabSnippetType5>(R.id.stickyTabType5AbovePillsView)
        triggerAnimationView = view?.findViewById<ZLottieAnimationView>(R.id.trigger_animation_view)
        extraStickyViewDivider = view?.findViewById<View>(R.id.extraStickyViewDivider)
        diningSearchAerobarContainer = view?.findViewById<FrameLayout>(R.id.dining_search_aerobar_container)
    }


    var scrollOffset2 = 0

    var initialHeight : Int = 0


    var snippetType5AbovePillsView: ZTabSnippetType5? = null

    var triggerAnimationView: ZLottieAnimationView? = null

    var dividerView: View? = null

    var trackingDataAlreadyFired = false

    var extraStickyViewDivider: View? = null

    var diningSearchAerobarContainer : FrameLayout? = null

    companion object {
        /**
         * A pageConfig with pageType "v18" yields DiningSearchV18Fragment. A null config or any
         * other type yields this class.
         */
        @JvmStatic
        fun create(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            var fragment : DiningSearchV14Fragment
            val config = model.pageConfig
            fragment = if (config != null && config.pageType == "v18") {
                DiningSearchV18Fragment()
            } else {
                DiningSearchV14Fragment()
            }
            val bundle = Bundle()
            // The model is stored under "KEY_SEARCH_INITMODEL" with putSerializable, so InitModel
            // must be Serializable and readers must use the same key.
            bundle.putSerializable("KEY_SEARCH_INITMODEL", model)
            fragment.arguments = bundle
            return fragment
        }
    }

}
