/*
 * A FrameLayout overlay that covers page content with a progress bar, a no-content view or a
 * shimmer placeholder (two kinds), picked from the bound NitroOverlayData. Binding data through
 * setItem, setNitroData or item stores it and calls refreshView. refreshView hides the overlay
 * when there is no data or overlayType is 0. Otherwise it inflates the one stub the data asks for
 * on first use, handing this overlay to the stub's inflate listener, or goes straight to
 * updateViews. updateViews sets each child's visibility from its own flag, then
 * scheduleAdjustLayout sizes the overlay by sizeType once the view has been laid out.
 */
package com.zomato.android.zcommons.overlay

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.zomato.android.zcommons.StyleableAttrs
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.molecules.ShimmerChildTextView
import com.zomato.ui.atomiclib.molecules.ShimmerChildView
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.ViewHolderBindable

/**
 * Every constructor reaches readAttributes and then initView, so the stubs and progressBar are set
 * before any data can be bound.
 */
open class BaseNitroOverlay<T : NitroOverlayData?> : FrameLayout,
    ViewHolderBindable<T> {
    /**
     * Both stay null until their stub inflates, and refreshView uses that null to choose between
     * inflating and updating.
     */
    var shimmerView: ShimmerView? = null
    var shimmerV2Container: FrameLayout? = null

    @Deprecated("")
    var noContentView: NoContentView? = null
    var progressBar: ProgressBar? = null

    /**
     * Assigned only in initView; reading any stub before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var noContentViewStub: ViewStub
    private lateinit var shimmerViewStub: ViewStub
    private lateinit var shimmerV2ViewStub: ViewStub

    var refreshViewClickListener: ActionListener? = null
        private set
    /**
     * Read by defaultRefreshClickListener when the no-content view's refresh is clicked.
     */
    private var overlayClickListener: OverlayClickListener<*>? = null
    var data: T? = null
        private set

    /**
     * readAttributes and updateViews write this backing field directly, which skips the
     * per-assignment layout scheduling; updateViews schedules once at its end.
     */
    private var currentSizeType: Int = 0
    var sizeType: Int
        get() = currentSizeType
        set(value) {
            currentSizeType = value
            scheduleAdjustLayout()
        }

    private var currentProgressBarType: Int = 0
    var progressBarType: Int
        get() = currentProgressBarType
        /**
         * The JVM name keeps this generated setter from clashing with the explicit
         * setProgressBarType(Int) below, which would have the same signature.
         */
        @JvmName("assignProgressBarType") set(value) {
            currentProgressBarType = value
            scheduleAdjustLayout()
        }

    // The setter under the name the pages call it by.
    fun setProgressBarType(type: Int) {
        progressBarType = type
    }

    private var defaultBackgroundColor: Int = 0
    /**
     * Used as both top and bottom margin of the progress bar in adjustLayout.
     */
    private val defaultMargin  = getDimensionOffset(R.dimen.size_48)
    /**
     * Read once at construction, so a later change in screen height is not picked up here.
     */
    private val screenHeight: Int = ViewUtils.getScreenHeight()
    /**
     * Reused buffer that getGlobalVisibleRect fills on each adjustLayout call.
     */
    private val visibleRect: Rect = Rect()
    private var noContentViewData : NoContentViewData = NoContentViewData(1)

    constructor(context: Context) : this(context, null)

    /**
     * Assigned after the chained constructors, so it overrides the attribute default of 2 and
     * schedules a layout pass.
     */
    constructor(context: Context, sizeType: Int) : this(context) {
        this.sizeType = sizeType
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, arg2: Int) : super(
        context, attrs,
        arg2
    ) {
        readAttributes(context, attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, arg2: Int, arg3: Int) : super(
        context,
        attrs, arg2, arg3
    ) {
        readAttributes(context, attrs)
        initView(context)
    }

    /**
     * A colour resolved from backgroundColorDimen takes priority, otherwise data.backgroundColor
     * is used; both paths need data to be non-null.
     */
    private val backgroundColor: Int
        get() = if (backgroundColorFromDimen != -1) {
            backgroundColorFromDimen
        } else data!!.backgroundColor

    private val backgroundColorFromDimen: Int
        get() {
            val d = data!!.backgroundColorDimen
            // Int.MIN_VALUE, 0 and -1 count as no resource, and -1 is returned as the "no colour"
            // result.
            if (d == Int.MIN_VALUE || d == 0 || d == -1) {
                return -1
            }

            // If the id cannot be resolved, the error is logged and -1 is returned, so
            // backgroundColor falls back to data.backgroundColor.
            try {
                return ResourceUtils.getColor(context, d)
            } catch (ignored: Throwable) {
                logException(ignored)
            }
            return -1
        }

    /**
     * The data is kept even when the no-content view is not inflated yet; only the view update is
     * skipped.
     */
    private fun setNoContentViewData(item: NoContentViewData) {
        noContentViewData = item
        val view = noContentView ?: return
        // sizeType 2 is the compact variant of the no-content view.
        if (this.sizeType == 2) {
            view.applyCompactLayout()
        }
        view.setBackgroundColor(ThemeUtils.getThemeColor(R.attr.color_background_primary, view.context))
        view.setItem(noContentViewData)
    }

    /**
     * Sets this overlay's height from sizeType and the progress bar's size from progressBarType.
     * For example, with screenHeight 2000 and the overlay's visible top at 500, type 1 gets 1500,
     * type 5 gets 2000, and type 6 gets 1500 plus the bottom-space dimen.
     */
    fun adjustLayout() {
        // visibleRect.top is where the visible part of this view starts, so screenSpace is the
        // height left below it.
        getGlobalVisibleRect(visibleRect)
        val screenSpace: Int = screenHeight - visibleRect.top
        val params = layoutParams
        if (params != null) {
            when (this.sizeType) {
                1 -> params.height = screenSpace
                2, 3 -> params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                4 -> {
                    // Computed once, as twice the bottom-space dimen, and shared by every overlay
                    // through the companion field.
                    if (cachedBottomSpaceHeight == Int.MIN_VALUE) {
                        cachedBottomSpaceHeight = (context.resources.getDimensionPixelOffset(R.dimen.nitro_dummy_bottom_space) * 2)
                    }
                    params.height = cachedBottomSpaceHeight
                }

                5 -> params.height = screenHeight
                6 -> params.height = screenSpace + context.resources.getDimensionPixelOffset(R.dimen.nitro_dummy_bottom_space)
                else -> {}
            }
        }
        // Reassigning the params makes the view request a new layout, so the changed height takes
        // effect.
        layoutParams = params

        val progressBarSizeMini = getDimensionOffset(R.dimen.z_progressview_size_mini)
        var progressBarSize: Int = progressBarSizeMini
        // Type 1 uses the default size; type 0 and any other value keep the mini size.
        when (progressBarType) {
            0 ->
                progressBarSize = progressBarSizeMini
            1 -> progressBarSize = getDimensionOffset(R.dimen.z_progressview_size_default)
        }
        // The cast requires the progress bar's params to be FrameLayout.LayoutParams.
        val progressParams : FrameLayout.LayoutParams = progressBar!!.layoutParams as FrameLayout.LayoutParams
        progressParams.width = progressBarSize
        progressParams.height = progressBarSize
        progressParams.gravity = Gravity.CENTER
        progressParams.topMargin = defaultMargin
        progressParams.bottomMargin = defaultMargin
        progressBar!!.layoutParams = progressParams
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Index 1 holds the size type and index 0 the background colour; without the attribute,
        // size type is 2 and the colour is the theme's primary background.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.NitroOverlay)
        // index 1: size type, index 0: background color
        this.currentSizeType =
            a.getInt(1, 2)
        this.defaultBackgroundColor =
            a.getInt(0, ViewUtils.getColorFromAttr(R.attr.color_background_primary, context))
        // The TypedArray has to be recycled after its values are read.
        a.recycle()
    }

    fun initView(context: Context) {
        // The layout is attached to this view, so the ids below are found among its children.
        LayoutInflater.from(context).inflate(R.layout.layout_overlay, this, true)

        // Setting a click listener makes the overlay clickable, so touches on it do not reach the
        // views underneath.
        setOnClickListener(OverlayClickAdapter())

        progressBar = findViewById(R.id.progress_bar)
        noContentViewStub = findViewById(R.id.view_stub_ncv_import)
        shimmerViewStub = findViewById(R.id.view_stub_shimmer_import)
        shimmerV2ViewStub = findViewById(R.id.view_stub_shimmer_import_v2)

        setBackgroundColor(defaultBackgroundColor)
        scheduleAdjustLayout()

        val listener = this.refreshViewClickListener
        val view = noContentView
        if (listener != null && view != null) {
            view.setOnRefreshClickListener(listener)
        }
    }

    /**
     * Shows or hides the overlay for the current data and brings its children in line with it.
     */
    fun refreshView() {
        val data = data
        if (data == null || data.overlayType == 0) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        setBackgroundColor(backgroundColor)

        // Order sets priority: when several flags are set, the no-content view is inflated first,
        // then shimmer V2, then shimmer.
        when {
            data.isShowNcv -> when (noContentView) {
                null -> {
                    noContentViewStub.setOnInflateListener(NoContentViewInflateListener(this))
                    noContentViewStub.inflate()
                }
                // Update views
                else -> updateViews()
            }
            data.isShowShimmerViewV2 -> when (shimmerV2Container) {
                null -> {
                    shimmerV2ViewStub.setOnInflateListener(ShimmerV2InflateListener(this))
                    shimmerV2ViewStub.inflate()
                }
                else -> updateViews()
            }
            data.isShowShimmerView -> when(shimmerView) {
                null -> {
                    shimmerViewStub.setOnInflateListener(ShimmerInflateListener(this))
                    shimmerViewStub.inflate()
                }
                else -> updateViews()
            }
            else -> updateViews()
        }
    }

    /**
     * The cast throws if no data is bound. Each child's visibility follows its own flag, so
     * several children can be visible at once.
     */
    fun updateViews() {
        val data = data as NitroOverlayData

        // Size and progress types come from the data; scheduleAdjustLayout at the end applies
        // them.
        currentSizeType = data.sizeType
        currentProgressBarType = data.progressBarType
        val showProgressBar = data.isShowProgressView
        if (progressBar != null) {
            progressBar!!.visibility = if (showProgressBar)
                VISIBLE
            else
                GONE
        }

        val showShimmer = data.isShowShimmerView
        if (shimmerView != null) {
            shimmerView!!.visibility = if (showShimmer)
                VISIBLE
            else
                GONE

            if (showShimmer) {
                when {
                    // The dark flag wins over shimmerColor, and a shimmerColor of 0 leaves the
                    // current shimmer colour as it is.
                    data.isShimmerDark -> {
                        shimmerView!!.setShimmerColor(ResourceUtils.getColor(context, R.color.default_shimmer_color_force_dark))
                    }
                    data.shimmerColor != 0 -> {
                        shimmerView!!.setShimmerColor(data.shimmerColor)
                    }
                }
                shimmerView!!.setBackgroundColor(this.backgroundColor)
                shimmerView!!.setShimmerLayout(data.shimmerLayoutID)
                // The green loader is used only when the communicator is initialized and the app
                // theme's ordinal is 1.
                val lottieAnim : String = if (CommunicatorHolder.isCommunicatorInitialized() && AppThemeHelper.getAppTheme("")?.ordinal == 1)
                    "home_loader_green.lottie"
                else
                    "home_loader.lottie"
                // If success_image is missing or not a ZLottieAnimationView, the three calls below
                // do nothing.
                val lottie = shimmerView?.layoutView?.findViewById<View>(R.id.success_image)
                (lottie as? ZLottieAnimationView)?.setAnimation(lottieAnim)
                (lottie as? ZLottieAnimationView)?.setRepeatCount(LottieDrawable.INFINITE)
                (lottie as? ZLottieAnimationView)?.playAnimation()
                // A string-array resource id is preferred; the in-memory array is used only when
                // the id is 0.
                if (data.shimmerPhrasesResourceId != 0) {
                    shimmerView?.layoutView?.findViewById<ShimmerChildTextView>(R.id.title)?.setStringArray(data.shimmerPhrasesResourceId)
                } else if (data.shimmerPhrasesArray != null) {
                    shimmerView?.layoutView?.findViewById<ShimmerChildTextView>(R.id.title)?.setStringArray(data.shimmerPhrasesArray!!)
                }
                if (data.shimmerChildViewColor != 0) {
                    applyChildViewColor(shimmerView, data.shimmerChildViewColor)
                }
                shimmerView!!.startShimmer()
            } else {
                shimmerView!!.stopShimmer()
            }
        }

        val showNcv = data.isShowNcv
        if (noContentView != null) {
            if (showNcv) {
                noContentView!!.setBackgroundColor(data.backgroundColor)
                setNoContentViewData(data.noContentViewData)
                // A null listener from the data is replaced with defaultRefreshClickListener.
                setCustomRefreshViewClickListener(data.ncvRefreshClickListener)
                onNoContentViewShown()
            }

            noContentView!!.visibility = if (showNcv)
                VISIBLE
            else
                GONE
        }

        val showShimmerV2 = data.isShowShimmerViewV2
        shimmerV2Container?.apply {
            visibility = if (showShimmerV2) VISIBLE else GONE

            if (showShimmerV2) {
                val newLayoutID = data.shimmerLayoutID
                // The tag records which layout id is already inflated; with the same id, the
                // existing shimmers are restarted instead of inflated again.
                if (tag is Int && tag == newLayoutID) {
                    shimmerLayoutsIn(this).forEach { it.startShimmer() }
                } else {
                    // Inflated without attaching so it can be styled before the old content is
                    // removed and it is added.
                    val v = LayoutInflater.from(this@BaseNitroOverlay.context).inflate(newLayoutID, this, false)
                    // A root ShimmerFrameLayout only gets the corner radius; for any other group,
                    // each nested shimmer is rounded and started.
                    if (v is ShimmerFrameLayout) {
                        ViewUtils.setCornerRadius(ResourceUtils.getDimension(R.dimen.corner_radius), view = v)
                    } else if (v is ViewGroup) {
                        shimmerLayoutsIn(v).forEach { shimmerLayout ->
                            ViewUtils.setCornerRadius(ResourceUtils.getDimension(R.dimen.corner_radius), view = shimmerLayout)
                            shimmerLayout.startShimmer()
                        }
                    }
                    // The layout of an earlier id is removed, so only the new one shows.
                    removeAllViews()
                    addView(v)
                    tag = newLayoutID
                }
            } else {
                // Hidden shimmers are stopped.
                shimmerLayoutsIn(this).forEach { it.stopShimmer() }
            }
        }

        // sizeType or progressBarType may have changed above, so sizes are reapplied.
        scheduleAdjustLayout()
    }

    /**
     * Hook for subclasses, called each time updateViews shows the no-content view.
     */
    open fun onNoContentViewShown() {}

    /**
     * Throws if no data is bound.
     */
    val overlayType: Int
        get() = data!!.overlayType

    /**
     * Works like setItem but runs animIn or animOut. It has no shimmer V2 branch, so such data
     * goes straight to updateViews.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItemAnimated(item: NitroOverlayData?, animIn: ObjectAnimator, animOut: ObjectAnimator) {
        this.data = item as T?
        if (item == null || item.overlayType == 0) {
            // The end listener is given this overlay and animOut; the overlay's visibility is left
            // unchanged here.
            animOut.addListener(OverlayAnimatorEndListener(this, animOut))
            animOut.start()
            return
        }
        visibility = VISIBLE
        animIn.start()
        setBackgroundColor(backgroundColor)

        when {
            item.isShowNcv -> when (noContentView) {
                null -> {
                    noContentViewStub.setOnInflateListener(NoContentViewInflateListener(this))
                    noContentViewStub.inflate()
                }
                // Update views
                else -> updateViews()
            }
            item.isShowShimmerView -> when(shimmerView) {
                null -> {
                    shimmerViewStub.setOnInflateListener(ShimmerInflateListener(this))
                    shimmerViewStub.inflate()
                }
                else -> updateViews()
            }
            else -> updateViews()
        }
    }

    /**
     * Before the first layout, a one-shot global-layout listener removes itself and runs
     * adjustLayout only if the view has a non-zero measured size. Each call made before layout
     * adds its own listener.
     */
    fun scheduleAdjustLayout() {
        if (ViewCompat.isLaidOut(this)) {
            adjustLayout()
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            adjustLayout()
                        }
                    }
                }
            )
        }
    }

    @Deprecated("")
    open fun setCustomRefreshViewClickListener(listener: ActionListener?) {
        // A null argument falls back to the default listener, so the stored listener is never null
        // after this call.
        refreshViewClickListener = listener ?: defaultRefreshClickListener
        val view = refreshViewClickListener
        if (view != null) {
            noContentView?.setOnRefreshClickListener(view)
        }
    }

    /**
     * Only stored here; defaultRefreshClickListener calls it on refresh clicks.
     */
    open fun setOverlayClickInterface(listener: OverlayClickListener<*>?) {
        overlayClickListener = listener
    }

    /**
     * Requires the no-content view to be inflated already.
     */
    open fun setMessageColor(color: Int) {
        noContentView!!.setMessageTextColor(color)
    }

    /**
     * Forwards a refresh click to overlayClickListener and ignores the click when none is set.
     */
    val defaultRefreshClickListener: RefreshClickListener = object : RefreshClickListener {
        override fun onClick(view: View) {
            val l = overlayClickListener ?: return
            l.onOverlayClick()
        }
    }

    /**
     * Does nothing when no data is bound.
     */
    // Shows [data] as the overlay's state, under the name the scratch card pages use.
    fun setNitroData(data: T?) = setItem(data)

    /**
     * Changes the bound data in place and refreshes; with no data it does nothing, and type 0
     * hides the overlay.
     */
    open fun setOverlayType(type: Int) {
        data?.let {
            it.overlayType = type
            refreshView()
        }
    }

    open fun setRefreshButtonColor(color: Int) {
        // Requires the no-content view to be inflated already.
        noContentView!!.setRefreshButtonTextColor(color)
    }

    /**
     * Stores the item and redraws at once; a null item hides the overlay.
     */
    override fun setItem(item: T?) {
        data = item
        refreshView()
    }

    /** The overlay's data as a property; assigning it shows the new state, as [setItem] does. */
    @get:JvmName("currentItem")
    @set:JvmName("assignItem")
    var item: T?
        get() = data
        set(value) = setItem(value)

    // A fun interface, so a page can pass its reload function (WebViewFragment::onReload).
    fun interface OverlayClickListener<P : NitroOverlayData?> {
        fun onOverlayClick()
    }

    companion object {
        // Every shimmer layout under root, nested ones included, in layout order.
        private fun shimmerLayoutsIn(root: ViewGroup): List<ShimmerFrameLayout> {
            // A ShimmerFrameLayout is collected but not searched further; any other ViewGroup is
            // searched recursively.
            val found = ArrayList<ShimmerFrameLayout>()
            for (i in 0 until root.childCount) {
                when (val child = root.getChildAt(i)) {
                    is ShimmerFrameLayout -> found.add(child)
                    is ViewGroup -> found.addAll(shimmerLayoutsIn(child))
                }
            }
            return found
        }

        /**
         * Int.MIN_VALUE marks the value as not yet computed; adjustLayout fills it on the first
         * use of sizeType 4.
         */
        @JvmField
        var cachedBottomSpaceHeight: Int = Int.MIN_VALUE

        @JvmStatic
        fun applyChildViewColor(root: ViewGroup?, color: Int) {
            root ?: return
            val size = root.childCount
            for (i in 0 until size) {
                val child = root.getChildAt(i) ?: continue
                if (child is ShimmerChildView) {
                    child.setBackgroundColor(color)
                } else if (child is ViewGroup) {
                    applyChildViewColor(child, color)
                }
            }
        }
    }
}
