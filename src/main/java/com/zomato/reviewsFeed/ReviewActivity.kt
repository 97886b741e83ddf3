/*
 * Hosts a reviews screen with a restaurant header, a collapsing app bar and a bottom button, and
 * routes clicks from snippets, alerts and tabs to other screens. onCreate inflates the layout,
 * reads the ResInitModel from the intent and builds a ResPagePresenter. findComponent hands that
 * presenter to callers that ask for a ResPageDataProvider. Header state lives in pageHeaderData,
 * navigationActions and appBarState, and the status bar colour, icon style, toolbar text and
 * button colours are all recomputed from these three fields, so they must be set before the colour
 * methods run. Several listener callbacks simply forward to a RestaurantActivityListenerImpl.
 */
package com.zomato.reviewsFeed

import android.animation.ArgbEvaluator
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.ComponentProvider
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAddPhotoData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantHeaderTimingsData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantOpenGalleryData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantActivityListener
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.RestaurantActivityListenerImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantNavigator
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NavigationActions
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.PageHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.service.ResDataFetcherImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.track.RestaurantPageJEventTracker
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantNavigatorImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.ResInitModel
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.ResPageDataProvider
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.ResPagePresenter
import com.zomato.reviewsFeed.databinding.ActivityReviewsBinding
import com.zomato.reviewsFeed.review.display.listeners.ReviewSearchListener
import com.zomato.reviewsFeed.review.display.view.ReviewsSearchActivity
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.snippets.ToastDialog
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.OpenTabActionData
import com.zomato.ui.lib.data.action.TabsActionData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.utils.CurrentStatusBar

import java.lang.ref.WeakReference

/**
 * Results from screens started for result here (media picker, review search) come back through
 * onActivityResult, which passes them on to the added fragments.
 */
class ReviewActivity : BaseAppCompactActivity(),
    RestaurantActivityListener,
    ComponentProvider, TabSnippetInteraction, ReviewSearchListener {

    /**
     * Stays null until onCreate binds the layout; every view access uses safe calls, so view
     * updates made before then do nothing.
     */
    var binding: ActivityReviewsBinding? = null

    var resInitModel: ResInitModel? = null
    var restaurantMetaData: RestaurantMetaData? = null
    var presenter: ResPagePresenter? = null

    var navigationActions: NavigationActions? = null
    var pageHeaderData: PageHeaderData? = null
    /**
     * notifyInteraction, getPrimaryFragment, onActionClicked, onInteractionReset and
     * onRatingInfoClicked all forward to this instance.
     */
    val interaction = RestaurantActivityListenerImpl()

    val transparentColor = ResourceUtils.getColor(this, R.color.color_transparent)
    /**
     * Starts as the sushi_white resource; onCreate replaces it with the resolved
     * COLOR_BACKGROUND_PRIMARY token, so later fallbacks use the theme background.
     */
    var whiteColor = ResourceUtils.getColor(this, R.color.sushi_white)
    val spacingBase = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    val topSectionHeight by lazy { 0 }

    /**
     * Emptied in onDestroy.
     */
    val items = ArrayList<Any>()

    companion object {
        // Used as the index into a tab's tabIds, so only the first id of each tab is compared in
        // handleActionItem.
        const val NO_INDEX = 0

        @JvmStatic
        fun setStatusBarStyle(activity: ReviewActivity, statusBar: CurrentStatusBar) {
            if (statusBar == CurrentStatusBar.LIGHT) {
                if (AndroidUtils.isDarkModeEnabled()) {
                    StatusBarUtils.clearLightStatusBar(activity)
                } else {
                    StatusBarUtils.setLightStatusBar(activity)
                }
            } else {
                StatusBarUtils.clearLightStatusBar(activity)
            }
        }
    }

    private val rgbEvaluator by lazy { ArgbEvaluator() }

    val listener = ReviewScrollListener(this)

    /**
     * Starts as IDLE. applyStatusBarColor treats IDLE like EXPANDED, while resolveStatusBarColor
     * and updateHeaderVisibility only single out COLLAPSED or EXPANDED respectively.
     */
    var appBarState = AppBarStateChangeListener.State.IDLE

    /**
     * Shows the button row and hides the shimmer in every case; button data and a click handler
     * are bound only when data is non-null, so a null leaves the previous button state in place.
     */
    override fun updateBottomButton(
        list: List<UniversalRvData>,
        data: ButtonData?
    ) {
        binding?.llButtons?.requestLayout()
        binding?.llButtons?.visibility = View.VISIBLE

        if (data != null) {
            binding?.bottomButton?.setButtonData(data, R.dimen.dimen_0)
            // Copied from the button after setButtonData, so the parent is hidden whenever binding
            // hid the button, and it is GONE if the button view is absent.
            binding?.bottomButtonParent?.visibility = binding?.bottomButton?.visibility ?: View.GONE
            binding?.bottomButton?.setOnClickListener {
                // Clicks go back through handleActionItem; a null clickAction makes the click do
                // nothing.
                data.clickAction?.let { handleActionItem(it) }
            }
        }
        findViewById<ShimmerView>(R.id.shimmerLayout)?.visibility = View.GONE
    }

    override fun onReviewTagsReset(tags: List<String>?) {

    }

    override fun onReviewTagsRemoved(tags: List<String>?) {

    }

    override fun onReviewTagsAdded(tags: List<String>?) {

    }

    override fun onTagSelected(key: String) {

    }

    override fun notifyInteraction() {
        interaction.notifyInteraction()
    }

    /**
     * Opens the review search screen with the res id (0 when there is no init model), the selected
     * tags and source "orp", then logs the tap.
     */
    override fun onTagsLoaded(selectedTags: ArrayList<SearchableTag?>) {

        val resId = resInitModel?.resId ?: 0
        val intent = Intent(this, ReviewsSearchActivity::class.java).apply {
            putExtra("res_id", resId)
            putExtra("key_selected_tags", selectedTags)
            putExtra("source", "orp")
        }
        startActivityForResult(intent, 2334)

        RestaurantPageJEventTracker.trackEvent(
            eventName = "review_search_bar_tapped",
            resId = resInitModel?.resId.toString(),
            source = "orp"
        )
    }

    override fun getResId(): Int? = resInitModel?.resId

    /**
     * Builds a new navigator on each call; it holds the activity only through a WeakReference, so
     * it does not keep a destroyed activity alive.
     */
    override fun createNavigator(): RestaurantNavigator? {
        val navigator = RestaurantNavigatorImpl()
        navigator.activityRef = WeakReference(this)
        return navigator
    }

    override fun getPrimaryFragment(): Fragment? = interaction.getPrimaryFragment()

    /**
     * Picks the header view for the media type, e.g. type "lottie" gives headerLottie; a null
     * resId or media, or an unknown type, gives headerContainer.
     */
    fun getMediaView(resId: Int?, media: Media?): View? {
        return when {
            resId == null || media == null -> binding?.headerContainer
            media.type == "image" -> binding?.headerImage
            media.type == "lottie" -> binding?.headerLottie
            else -> binding?.headerContainer
        }
    }

    /**
     * Without header data this returns whiteColor. A background is complex when it has bgMedia,
     * topVideoData or a non-empty gradient. When COLLAPSED, the result is whiteColor. A plain
     * header that is not collapsed gives its resolved bgColor, or whiteColor. A complex header
     * that is not collapsed gives transparentColor so the media shows through.
     */
    fun resolveStatusBarColor(): Int {
        val headerData = pageHeaderData ?: return whiteColor

        val hasComplexBg = headerData.bgMedia != null || headerData.topVideoData != null ||
                !CollectionHelper.isNullOrEmpty(headerData.bgGradient?.colors)

        if (!hasComplexBg || appBarState == AppBarStateChangeListener.State.COLLAPSED) {
            return if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                whiteColor
            } else {
                ViewUtils2.resolveColor(this, headerData.bgColor) ?: whiteColor
            }
        }

        return transparentColor
    }

    /**
     * isAssignableFrom is true when clazz is ResPageDataProvider or one of its supertypes. Since T
     * is erased, the cast is not checked at runtime, and the result is null before onCreate builds
     * the presenter.
     */
    override fun <T> findComponent(clazz: Class<T>): T? {
        return if (clazz.isAssignableFrom(ResPageDataProvider::class.java)) {
            presenter as? T
        } else {
            null
        }
    }

    override fun onActionClicked(actionItemData: ActionItemData) {
        interaction.onActionClicked(actionItemData)
    }

    /**
     * Takes bgColor, else the first gradient colour, and returns ViewUtils.isColorDark of it. With
     * no header, or a colour that cannot be resolved, it falls back to the dark mode flag. Callers
     * read true as "use white icons".
     */
    fun isLightBackground(): Boolean {
        val headerData = pageHeaderData ?: return AndroidUtils.isDarkModeEnabled()

        val colorData = headerData.bgColor ?: headerData.bgGradient?.colors?.firstOrNull()
        val intColor = ViewUtils2.resolveColor(this, colorData)

        return intColor?.let { ViewUtils.isColorDark(it) } ?: AndroidUtils.isDarkModeEnabled()
    }

    /**
     * Updates the status bar for the kind of header background.
     */
    fun updateStatusBarForBackground() {
        // Only a plain header with no gradient and no video passes a concrete colour. Media,
        // gradient or video headers pass null and rely on the complex-background branch of
        // applyStatusBarColor.
        val headerData = pageHeaderData
        if (headerData != null) {
            val hasMedia = headerData.bgMedia?.mediaData != null
            if (hasMedia) {
                applyStatusBarColor(null, false)
            } else if (CollectionHelper.isNullOrEmpty(headerData.bgGradient?.colors)) {
                val hasVideo = headerData.topVideoData?.media?.mediaData != null
                if (!hasVideo) {
                    applyStatusBarColor(resolveStatusBarColor(), false)
                } else {
                    applyStatusBarColor(null, false)
                }
            } else {
                applyStatusBarColor(null, false)
            }
        } else {
            // With no header, the colour passed is whiteColor.
            applyStatusBarColor(resolveStatusBarColor(), false)
        }
    }

    /**
     * Applies [color] to the status bar; with [isMedia] the icon style is picked from that color.
     */
    fun applyStatusBarColor(color: Int?, isMedia: Boolean) {
        val headerData = pageHeaderData
        // Same complex-background test as resolveStatusBarColor; headerData may be null here, and
        // then the result is false.
        val hasComplexBackground = headerData?.bgMedia != null || headerData?.topVideoData != null ||
                !CollectionHelper.isNullOrEmpty(headerData?.bgGradient?.colors)

        // For a complex background and isMedia false, the color argument is ignored. EXPANDED and
        // IDLE give a transparent bar whose icon style comes from the first gradient colour, or
        // DARK with no gradient. Any other state gives a white bar with LIGHT style.
        if (hasComplexBackground && !isMedia) {
            when (appBarState) {
                AppBarStateChangeListener.State.EXPANDED, AppBarStateChangeListener.State.IDLE -> {
                    ViewUtils.setStatusBarColor(this, R.color.color_transparent)
                    val firstColorData = pageHeaderData?.bgGradient?.colors?.firstOrNull()

                    if (firstColorData != null) {
                        val intColor = ViewUtils2.resolveColor(this, firstColorData)
                        // A gradient colour that cannot be resolved counts as sushi_color_white,
                        // which is then tested with isColorDark.
                        val statusBarStyle = if (ViewUtils.isColorDark(intColor ?: ResourceUtils.getColor(this, R.color.sushi_color_white))) {
                            CurrentStatusBar.DARK
                        } else {
                            CurrentStatusBar.LIGHT
                        }
                        setStatusBarStyle(this, statusBarStyle)
                    } else {
                        setStatusBarStyle(this, CurrentStatusBar.DARK)
                    }

                    return
                }

                else -> {
                    ViewUtils.setStatusBarColor(this, R.color.sushi_white)
                    setStatusBarStyle(this, CurrentStatusBar.LIGHT)
                    return
                }
            }
        }

        // A null color on this path leaves the status bar untouched.
        if (color != null) {
            // A failure setting the window colour is only logged, and the icon style below is
            // still applied.
            try {
                window.statusBarColor = color
            } catch (ignored: Exception) {
                AppLogger.log(ignored)
            }

            // For media the icon style follows the colour itself: a dark colour gives DARK,
            // otherwise LIGHT.
            if (isMedia) {
                val statusBarStyle =
                    if (ViewUtils.isColorDark(color)) CurrentStatusBar.DARK else CurrentStatusBar.LIGHT
                setStatusBarStyle(this, statusBarStyle)
                return
            }

            // Otherwise COLLAPSED gives LIGHT; in any other state, isLightBackground true gives
            // DARK and false gives LIGHT.
            if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                setStatusBarStyle(this, CurrentStatusBar.LIGHT)
            } else if (isLightBackground()) {
                setStatusBarStyle(this, CurrentStatusBar.DARK)
            } else {
                setStatusBarStyle(this, CurrentStatusBar.LIGHT)
            }
        }
    }

    /**
     * Makes the toolbar transparent and recolours the controls. The search bar is styled only when
     * searchConfig has a title with non-empty text.
     */
    fun updateSearchBar() {
        val currentBinding = binding
        if (currentBinding != null) {
            currentBinding.toolbarRestaurant.setBackgroundColor(transparentColor)

            val iconColorData = navigationActions?.iconColor
            // Explicit iconColor wins; otherwise white when isLightBackground is true, black when
            // it is false.
            val iconColor = ViewUtils2.resolveColor(this, iconColorData) ?: ResourceUtils.getColor(
                binding?.rootLayout?.context,
                if (isLightBackground()) R.color.sushi_white else R.color.sushi_black
            )
            updateButtonColors(iconColor)

            val searchTitle = navigationActions?.searchConfig?.titleData?.takeIf { !it.text.isNullOrEmpty() }

            if (searchTitle != null) {
                // The radius is converted from dp to px and is 0 when absent. The same value fills
                // all eight floats, one x/y pair per corner.
                val cornerRadius = navigationActions?.searchConfig?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f

                binding?.searchBar?.let {
                    ViewUtils2.setTextData(
                        it,
                        ZTextData.create(
                            23,
                            searchTitle,
                            color = R.color.sushi_grey_700
                        )
                    )
                }
                binding?.searchBar?.visibility = View.GONE
                binding?.searchBar?.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                binding?.searchBar?.let { searchBar ->
                    val textViewBgColor = navigationActions?.searchConfig?.bgColor.let { ViewUtils2.resolveColor(this, it) }
                        ?: whiteColor
                    ViewUtils2.setRoundedBackground(
                        searchBar,
                        textViewBgColor,
                        floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                        navigationActions?.searchConfig?.border?.colors?.firstOrNull().let { ViewUtils2.resolveColor(this, it) }
                            ?: ResourceUtils.getColor(binding?.searchBar?.context, R.color.sushi_grey_100),
                        navigationActions?.searchConfig?.border?.width?.toInt()
                            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                        null,
                        null
                    )
                }
            }
        }

        when (appBarState) {
            AppBarStateChangeListener.State.COLLAPSED -> Unit
            AppBarStateChangeListener.State.EXPANDED -> Unit
            else -> Unit
        }
    }

    /**
     * Dispatches on the runtime type of actionData; unmatched types and
     * RestaurantHeaderTimingsData do nothing.
     */
    override fun handleActionItem(actionItemData: ActionItemData) {
        when (val actionData = actionItemData.actionData) {
            is RestaurantAddPhotoData -> {
                // The cast below holds only because createNavigator returns a
                // RestaurantNavigatorImpl. The picker starts only if the referenced activity is
                // neither finishing nor destroyed.
                val navigator = createNavigator()

                val bundle = Bundle().apply {
                    // res_id and res_name are added only when present, so the receiver may get
                    // neither.
                    resInitModel?.resId?.let { putInt("res_id", it) }
                    restaurantMetaData?.name?.let { putString("res_name", it) }
                    putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
                }

                (navigator as RestaurantNavigatorImpl).getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                    activity.startActivityForResult(Intent(activity, SelectMediaActivity::class.java).apply { putExtras(bundle) }, 2331)
                }
            }

            is RestaurantOpenGalleryData -> {
                // Opens the gallery at position 0 with the id, name and locality that are known.
                val bundle = Bundle().apply {
                    resInitModel?.resId?.let { putInt("res_id", it) }
                    restaurantMetaData?.name?.let { putString("res_name", it) }
                    restaurantMetaData?.location?.locality?.let { putString("res_locality_verbose", it) }
                    putString("res_thumb_image", "")
                    putInt("position", 0)
                }
                Intent(this, PhotosActivity::class.java).apply {
                    putExtras(bundle)
                }.also { startActivity(it) }
            }

            is ToastType2ActionData -> {
                ToastDialog.show(this, actionData, ReviewToastListener(this))
            }

            is RestaurantHeaderTimingsData -> {
            }

            is AlertData -> {
                // Alert buttons go to onActionClicked, which forwards to the listener
                // implementation rather than back into handleActionItem; a button without an
                // action is ignored.
                AlertDialogFactory.showIfAllowed(actionData, this, { button ->
                    // A button without an action is ignored.
                    button?.clickAction?.let { onActionClicked(it) }
                })
            }

            is TabsActionData -> {
                // Each tab whose first id is "review" has its clickAction handled recursively;
                // tabs with null tabIds never match.
                actionData.tabs?.forEach { tab ->
                    if (tab.tabIds?.let { ListUtils.getOrNull(NO_INDEX, it) } == "review") {
                        tab.clickAction?.let { handleActionItem(it) }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * EXPANDED hides the toolbar title and shows titleImage only when navigationActions has a
     * header image. Every other state shows the title and replaces the controls colour with one
     * derived from the header background. Any explicit iconColor is then overridden, e.g. a dark
     * bgColor while IDLE gives white controls.
     */
    fun updateHeaderVisibility() {
        resolveStatusBarColor()

        val iconColorData = navigationActions?.iconColor
        var controlsColor = ViewUtils2.resolveColor(this, iconColorData) ?: ResourceUtils.getColor(
            binding?.rootLayout?.context,
            if (isLightBackground()) R.color.sushi_white else R.color.sushi_black
        )

        when (appBarState) {
            AppBarStateChangeListener.State.EXPANDED -> {
                binding?.restaurantNameToolbar?.visibility = View.GONE
                binding?.restaurantNameToolbar?.alpha = 0f
                binding?.titleImage?.visibility = if (navigationActions?.headerImage != null) View.VISIBLE else View.GONE
            }
            else -> {

                val intBgColor = when (appBarState) {
                    // Collapsed uses whiteColor; other states use bgColor, else the first gradient
                    // colour, else whiteColor.
                    AppBarStateChangeListener.State.COLLAPSED -> whiteColor
                    else -> ViewUtils2.resolveColor(this, pageHeaderData?.bgColor ?: pageHeaderData?.bgGradient?.colors?.firstOrNull()) ?: whiteColor
                }

                val isLightBackground = ViewUtils.isColorDark(intBgColor)

                controlsColor = if (isLightBackground) ResourceUtils.getColor(
                    this,
                    R.color.sushi_white
                ) else ResourceUtils.getColor(
                    this,
                    R.color.sushi_black
                )

                resolveStatusBarColor()
                binding?.restaurantNameToolbar?.visibility = View.VISIBLE
                binding?.restaurantNameToolbar?.alpha = 1f
                binding?.titleImage?.visibility = View.GONE
            }
        }

        // This must run before updateButtonColors, which reads this visibility to decide whether
        // to recolour the buttons.
        binding?.resInfoBar?.root?.visibility = if (navigationActions?.visibilityDynamic == true) View.GONE else View.VISIBLE
        binding?.restaurantNameToolbar?.setTextColor(controlsColor)
        updateButtonColors(controlsColor)
    }

    override fun showTooltip(tooltipData: TooltipActionData, width: Int, anchor: View?) {

    }

    /**
     * The back arrow is always recoloured. The navigation buttons are recoloured only while
     * resInfoBar is visible, and buttons with a round border are forced to black.
     */
    fun updateButtonColors(color: Int) {
        binding?.toolbarArrowBack?.setTextColor(color)

        if (binding?.resInfoBar?.root?.visibility == View.GONE) {
            return
        }

        val currentButtons = navigationActions?.buttons

        currentButtons?.forEach { button ->
            button.data?.let {
                it.setColor(if (button.data?.shouldShowRoundBorder == true) ResourceUtils.getColor(this, R.color.sushi_black) else color)
            }
        }
    }

    override fun onInteractionReset() {
        interaction.onInteractionReset()
    }

    /**
     * super runs first, then every added fragment gets the same request code, result and data, so
     * fragments can act on results of screens this activity started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isAdded) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Inflated without a parent and then bound, so the binding's root is the view given to
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_reviews, null, false)

        val reviewsBinding = ActivityReviewsBinding.bind(view)
        binding = reviewsBinding

        setContentView(reviewsBinding.root)

        whiteColor = ViewUtils2.resolveColorToken(binding?.rootLayout?.context, ColorToken.COLOR_BACKGROUND_PRIMARY)

        // A missing extra or one of another type leaves resInitModel null; the presenter and data
        // fetcher are still built with null values.
        resInitModel = intent?.extras?.get("res_menu_init_model") as? ResInitModel

        // Bound to lifecycleScope, so the presenter's coroutines are cancelled when the activity
        // is destroyed.
        presenter = ResPagePresenter(
            resInitModel,
            ResDataFetcherImpl(apiCallActionData = resInitModel?.apiCallActionData),
            lifecycleScope
        )

        // Setup ends here.
        val extras = intent.extras ?: Bundle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy.
        items.clear()
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        interaction.onRatingInfoClicked(actionItemData)
    }

    override fun onTabLayoutScrolled(position: Int) {

    }

    override fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, baseTabSnippetItem: BaseTabSnippetItem?) {
    }

    /**
     * Only "open_tab" items are handled. The click is tracked only when the action data is
     * OpenTabActionData with a non-null postBody and the extra check below passes; other action
     * types are ignored.
     */
    override fun onTabSnippetItemClicked(baseTabSnippetData: BaseTabSnippet, baseTabSnippetItem: BaseTabSnippetItem?, position: Int?) {
        when (baseTabSnippetItem?.clickAction?.actionType) {
            "open_tab" -> {
                val actionData = baseTabSnippetItem?.clickAction?.actionData as? OpenTabActionData
                if (actionData != null) {
                    val postBody = actionData.postBody
                    if (postBody != null) {
                        listOf(postBody)
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackClick(baseTabSnippetItem)
                        }
                    }
                }
            }
        }
    }
}
