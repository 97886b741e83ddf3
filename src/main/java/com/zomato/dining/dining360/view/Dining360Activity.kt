/*
 * Shows a full-screen 360-degree panorama viewer with a horizontal list of results over it;
 * picking a result loads that result's image and builds a spherical panorama from it. onCreate
 * wires up the views, gradients and click listeners, creates the view model from a lazily built
 * repository and fetcher, starts the fetch and then observes the view model's live data. Selecting
 * an item shows the loader. loadPanorama then reuses a cached bitmap or downloads one through
 * BitmapTarget, and both paths hand the bitmap to setupPanorama360 as a coroutine on a background
 * dispatcher. The five id-keyed maps hold the state this work shares and are emptied on create and
 * on destroy.
 */
package com.zomato.dining.dining360.view

import com.zomato.ui.atomiclib.utils.setMarginResIds
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type25.ClickDispatcher
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.internal.measurement.v
import com.google.maps.android.ui.IconGenerator
import com.panoramagl.PLSphericalPanorama
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.dining360.data.Dining360InitModel
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.dining360.data.HotspotData
import com.zomato.dining.dining360.network.DiningApi
import com.zomato.dining.dining360.network.DiningFetcherImpl
import com.zomato.dining.dining360.network.Dining360RepoImpl
import com.zomato.dining.dining360.viewmodel.DiningViewModel
import com.zomato.dining.dining360.viewmodel.Dining360ViewModelImpl
import com.zomato.dining.utils.Base360Activity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.lib.utils.setGradientBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dining360Activity :
    Base360Activity(),
    com.panoramagl.hotspots.b_2,
    Dining360ViewModelImpl.ViewModelListener,
    Dining360Adapter.SelectionListener {
    companion object {
        val initialPosition = 0

        /**
         * Slides the view in from 600 pixels to the right over 300 ms while animating its alpha
         * toward 1, and sets it VISIBLE when the set ends. The listener is attached after start(),
         * but it still gets the end callback because the set finishes on a later frame.
         */
        fun slideInView(view: View) {
            val animatorset = AnimatorSet()
            val animator = ObjectAnimator.ofFloat(view, "translationX", 600f, 0f)
            val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f)
            ObjectAnimator.ofFloat(view, "alpha", 0f).start()
            animator.setDuration(300)
            animatorset.playTogether(animator, objectAnimator)
            animatorset.start()
            animatorset.addListener(
                object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: android.animation.Animator) {
                    }

                    override fun onAnimationEnd(p0: android.animation.Animator) {
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(p0: android.animation.Animator) {
                    }

                    override fun onAnimationStart(p0: android.animation.Animator) {
                    }
                },
            )
        }

        /**
         * Renders the hotspot layout into a bitmap marker. The arrow drawable is set only when the
         * inflated root is a ZRoundedImageView. The generator background is made transparent so
         * only the content is drawn. Any throwable is logged and null is returned, so callers must
         * cope with a missing icon.
         */
        fun createHotspotIcon(context: Context): Bitmap? =
            try {
                // Inflate hotspot view
                val hotspotIcon =
                    LayoutInflater.from(context).inflate(R.layout.dining_360_hotspot, null, false)
                // IconGenerator is used here only to rasterise an inflated view into a Bitmap.
                val iconGenerator = IconGenerator(context)
                (hotspotIcon as? ZRoundedImageView)?.setImageResource(R.drawable.arrow)
                iconGenerator.setBackground(
                    ColorDrawable(ContextCompat.getColor(context, R.color.color_transparent)),
                )
                iconGenerator.setContentView(hotspotIcon)
                iconGenerator.makeIcon()
            } catch (e: Throwable) {
                logException(e)
                null
            }
    }

    var viewModel: DiningViewModel? = null
    var toolbarContainer: ConstraintLayout? = null
    var buttonContainer: LinearLayout? = null
    var bottomGradient: View? = null
    var toolbarIcon: ZIconFontTextView? = null
    var resetIcon: ZIconFontTextView? = null
    var toolbarTitle: ZTextView? = null
    var llIcons: LinearLayout? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var adapter: Dining360Adapter? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var fullPageLottie: ZLottieAnimationView? = null
    var loaderLottie: ZLottieAnimationView? = null
    var lottieTag: ZTag? = null
    var lottieCross: ZIconFontTextView? = null
    var initModel: Dining360InitModel? = null
    /**
     * Id-keyed caches shared by loading and panorama setup; all five are cleared in onCreate and
     * onDestroy.
     */
    val hotspotsById = HashMap<String, HotspotData>()
    val resultsById = HashMap<String, Dining360ResultData>()
    val panoramasById = HashMap<String, PLSphericalPanorama>()
    /**
     * Filled by BitmapTarget and read by loadPanorama, so a result opened a second time skips the
     * download.
     */
    val bitmapsById = HashMap<String, Bitmap>()
    val hotspotViewsById = HashMap<String, com.panoramagl.hotspots.PLHotspot>()

    // What setupPanorama360Content builds a result's panorama with.
    fun createHotspotIcon(): Bitmap? = createHotspotIcon(this)

    /**
     * Delegates to the base activity's createPanorama for a bitmap that is already loaded.
     */
    fun createSphericalPanorama(image3D: Bitmap): PLSphericalPanorama = createPanorama(image3D)

    /** Restarts drawing so the new panorama and hotspots show; called on the main thread. */
    fun refreshPanoramaOnMain() {
        panoramaView?.let { manager ->
            manager.k()
            if (manager.t && manager.p != null) manager.j()
        }
    }

    /**
     * Created on first access only, so no network service exists until the repository needs one.
     */
    private val fetcher by lazy {
        val diningApi = RetrofitHelper.createService(DiningApi::class.java, "DiningSdk")
        DiningFetcherImpl(diningApi)
    }

    /**
     * The repository captures initModel when repo is first read, so initModel must be assigned
     * before that. onCreate does this by reading the intent extra before building the view model
     * factory. An earlier read would keep null for the repository's whole life.
     */
    private val repo by lazy {
        Dining360RepoImpl(initModel, fetcher)
    }

    /**
     * Six stops of one colour; the first sets no alpha and the rest fade through 0.8, 0.5, 0.3,
     * 0.1 to 0.0. Applied top to bottom on the toolbar, they run dark at the top to clear below.
     * Reversed on the bottom gradient, they run clear above to dark at the bottom edge.
     */
    val gradientColors =
        arrayListOf(
            ColorData(
                color = "night",
                colorSelectorString = "100",
            ),
            ColorData(
                color = "night",
                colorSelectorString = "100",
                alpha = 0.8,
            ),
            ColorData(
                color = "night",
                colorSelectorString = "100",
                alpha = 0.5,
            ),
            ColorData(
                color = "night",
                colorSelectorString = "100",
                alpha = 0.3,
            ),
            ColorData(
                color = "night",
                colorSelectorString = "100",
                alpha = 0.1,
            ),
            ColorData(
                color = "night",
                colorSelectorString = "100",
                alpha = 0.0,
            ),
        )

    override fun getNavigationBarConfig() = NavigationBarConfig.FULL_SCREEN

    /**
     * Ignores the passed activity and always applies the full-screen config to this one.
     */
    override fun setupStatusBar(activity: Activity?) {
        setStatusBarConfig(StatusBarConfig.FULL_SCREEN, this)
    }

    override fun handleClickActions(data: ActionItemData?) {
        // The second argument is always null on this path.
        viewModel?.handleDining360ClickActions(data, null)
    }

    override fun onItemClicked(data: Dining360ResultData) {
        // The loader goes up first so it covers the panorama while the bitmap is fetched or set
        // up; the failure paths in loadPanorama and BitmapTarget hide it again.
        setLoaderVisible(true)
        loadPanorama(data)
        // Click tracking runs only when the checked static field is non-null.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackItemClicked(data)
        }
    }

    override fun onPositionChanged(position: Int) {
        // Passes the view model's position on to the recycler view.
        recyclerView?.F0(position)
    }

    override fun onAnimationAction(data: ActionItemData?) {
        // Any action whose data is not a TriggerAnimationActionData passes null on to
        // showAnimationOnce.
        showAnimationOnce(data?.actionData as? TriggerAnimationActionData, fullPageLottie)
    }

    override fun Y3(hotspotId: Long) {
        // runOnUiThread runs the HotspotRunnable at once when already on the main thread and posts
        // it otherwise, so the runnable may touch views.
        runOnUiThread(HotspotRunnable(this, hotspotId))
    }

    /**
     * After the base loading, a non-null bottomText turns lottieTag into a white-on-black tag with
     * page-side padding on all four sides and shows the close cross. Without bottomText, the
     * toolbar is raised so it draws above the animation.
     */
    override fun loadLottieAnimation(data: TriggerAnimationActionData, lottieAnimationView: ZLottieAnimationView?) {
        super.loadLottieAnimation(data, lottieAnimationView)
        if (data.bottomText != null) {
            val tagType = TagData(
                text = data.bottomText,
                color = ColorData(
                    color = "white",
                    colorSelectorString = "500",
                ),
                tagSize = TagDataSize.DEFAULT_SIZE,
            )
            // The tag sits a loose spacing below what is above it.
            lottieTag.setMarginResIds(top = R.dimen.sushi_spacing_loose)
            lottieTag?.setTagDataWithStyle(
                tagType,
                R.color.sushi_white,
                bgColorRes = R.color.sushi_black,
            )
            lottieTag?.setBackgroundColorOrGradient(tagType)
            lottieTag?.setPaddingDimens(
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
            )
            lottieCross?.visibility = View.VISIBLE
        } else {
            toolbarContainer?.bringToFront()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast makes a missing or differently typed extra give null instead of throwing;
        // repo later captures whatever value ends up here.
        initModel = intent?.getSerializableExtra("dining_360_init_map") as? Dining360InitModel
        setContentView(R.layout.activity_dining360)
        toolbarContainer = findViewById(R.id.toolbarContainer)
        buttonContainer = findViewById(R.id.button_container)
        val buttonDummySpace: Space? = findViewById(R.id.button_dummy_space)
        recyclerView = findViewById(R.id.recycler_view)
        bottomGradient = findViewById(R.id.bottom_gradient)
        toolbarIcon = findViewById(R.id.toolbar_icon)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        llIcons = findViewById(R.id.ll_icons)
        fullPageLottie = findViewById(R.id.full_page_lottie)
        loaderLottie = findViewById(R.id.loader_lottie)
        lottieTag = findViewById(R.id.lottie_tag)
        lottieCross = findViewById(R.id.lottie_cross)
        nitroOverlay = findViewById(R.id.nitroOverlay)
        resetIcon = findViewById(R.id.reset_icon)

        toolbarContainer?.let {
            // Explicit zero corner radius keeps the toolbar gradient square-edged.
            it.setGradientBackground(
                GradientColorData(
                    colors = gradientColors,
                    type = "TOP_BOTTOM",
                ),
                hasRoundedCorner = 0f,
            )
        }

        bottomGradient?.let {
            it.setGradientBackground(
                GradientColorData(colors = gradientColors.reversed(), type = "TOP_BOTTOM"),
            )
        }

        // These listeners are attached once here; each click listener gets this activity and its
        // own integer code. setLoaderVisible later only toggles the loader's visibility and
        // animation.
        loaderLottie?.setOnTouchListener(Dining360TouchListener())
        toolbarIcon?.setOnClickListener(ClickDispatcher(this, 2))
        lottieCross?.setOnClickListener(CrossClickListener(this, 3))
        lottieTag?.setOnClickListener(TagClickListener(this, 5))
        resetIcon?.setOnClickListener(ResetClickListener(this, 4))

        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        setupPanoramaView(findViewById<ViewGroup>(R.id.content_view))

        // Intialize View Model
        val unit =
            if (!isFinishing && !isDestroyed) {
                this
            } else {
                null
            }
        unit?.let {
            viewModel =
                ViewModelProvider(
                    it,
                    Dining360ViewModelImpl.ViewModelFactory(repo, this@Dining360Activity, initializeViewModelCallback(it)),
                )[Dining360ViewModelImpl::class.java]
        }
        // Caches start empty before the fetch, so they only ever hold entries produced by this
        // activity's own loads.
        resultsById.clear()
        hotspotsById.clear()
        panoramasById.clear()
        bitmapsById.clear()
        hotspotViewsById.clear()
        // fetchData runs before the observers attach. LiveData hands its latest value to an
        // observer once the owner is at least started, so values set during the fetch are still
        // delivered.
        viewModel?.fetchData()
        viewModel?.bottomContainerData?.observe(
            this,
            Observer(bottomContainerObserver(this)),
        )
        viewModel?.overlayLD?.observe(this, Observer(overlayObserver(this)))
        viewModel?.resultsData?.observe(this, Observer(resultsObserver(this)))
        viewModel?.headerData?.observe(this, Observer(headerObserver(this)))
        viewModel?.blockerData?.observe(this, Observer(blockerObserver(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing on destroy drops the cached bitmaps and panoramas together with the activity.
        resultsById.clear()
        hotspotsById.clear()
        panoramasById.clear()
        bitmapsById.clear()
        hotspotViewsById.clear()
    }

    /**
     * Showing restarts the "loader360.lottie" asset at double speed and registers the failure
     * listener again on every call. Hiding only sets GONE, which takes the loader out of the
     * layout.
     */
    fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            loaderLottie?.visibility = View.VISIBLE
            loaderLottie?.setAnimation("loader360.lottie")
            loaderLottie?.setSpeed(2f)
            loaderLottie?.playLottieAnimation()
            loaderLottie?.setFailureListener(LottieErrorListener(this))
        } else {
            loaderLottie?.visibility = View.GONE
        }
    }

    /**
     * Despite its name, position is the result to show; x and y go to setupPanorama360 unchanged.
     * BitmapTarget stores bitmaps only under non-null ids, so a result with a null id never hits
     * the cache and is downloaded every time.
     */
    fun loadPanorama(
        position: Dining360ResultData,
        x: Float? = null,
        y: Float? = null,
    ) {
        try {
            if (bitmapsById.containsKey(position.id)) {
                val bitmap = bitmapsById[position.id]
                bitmap?.let {
                    val data = setupPanorama360(position, this, it, x, y)
                    // setupPanorama360 returns the coroutine block, which runs on
                    // Dispatchers.Default inside lifecycleScope and is cancelled when the activity
                    // is destroyed. The surrounding try covers only launching the block, not
                    // errors thrown later inside it.
                    lifecycleScope.launch(Dispatchers.Default, block = data)
                }
            } else {
                val requestBuilder =
                    com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(position.imageData?.url)
                requestBuilder.into(BitmapTarget(position, this, x, y))
            }
        } catch (e: Throwable) {
            logException(e)
            setLoaderVisible(false)
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity only through the
     * explicit constructor reference.
     */
    class BitmapTarget(
        private val data: Dining360ResultData,
        private val activity: Dining360Activity,
        private val x: Float?,
        private val y: Float?,
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?,
        ) {
            // The bitmap is cached before setup so a later selection of the same id skips Glide.
            data.id?.let {
                activity.bitmapsById[it] = resource
            }
            // A local name is not yet visible inside its own initializer, so data here is still
            // the constructor property.
            val data = setupPanorama360(data, activity, resource, x, y)
            activity.lifecycleScope.launch(Dispatchers.Default, block = data)
        }

        /**
         * A failed download only hides the loader; nothing is cached and the panorama stays
         * unchanged.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            activity.setLoaderVisible(false)
        }
    }
}
