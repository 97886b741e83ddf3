/*
 * Hosts one snippet view inside a FrameLayout, creating it through a renderer chosen for the bound
 * item's type and rebinding it in place when the next item has the same class. Every bind alias
 * and refresh ends in bindItem, which builds or reuses the view holder, binds data via bindView,
 * then applies padding, cached insets and cached position via applyItemState. Insets, position and
 * the media listener are kept in fields so a view created later receives the last values set.
 * Media, progress, insets and RV-data calls reach the current view only when it implements the
 * matching interface, while app bar offsets go to the injected tracker.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.MediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.ProgressListener
import com.application.zomato.eduikit.base.RvDataAction
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.custom.snippetlayout.ViewRendererManagerImpl
import com.application.zomato.eduikit.utils.AppBarStateCallback
import com.application.zomato.eduikit.utils.AppBarStateManagerImpl
import com.application.zomato.eduikit.utils.AppBarStateTracker
import com.application.zomato.eduikit.utils.PositionListener
import com.application.zomato.eduikit.utils.WindowInsetsListener
import com.application.zomato.eduikit.utils.unboxOrZero
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.MediaType
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.atomiclib.utils.setPaddings

open class SingleSnippetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val appbarStateManager: AppBarStateTracker = AppBarStateManagerImpl()
) : FrameLayout(context, attrs, defStyleAttr),
    AppBarStateTracker,
    WindowInsetsListener,
    ProgressListener,
    RvDataAction,
    MediaController {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * Last value from setPosition, kept so a view created by a later bind is told it too; while
     * null, nothing is sent.
     */
    private var position: Int? = null
    private var windowInsets: WindowInsetsCompat? = null
    /**
     * Holder from the renderer for the current item's class; reused for same-class rebinds and
     * replaced when the class changes.
     */
    internal var viewHolder: RecyclerView.ViewHolder? = null
    var view: View? = null
    /**
     * Item last bound; its class decides whether the next bind reuses the view. It is null after
     * binding null.
     */
    internal var currentData: UniversalRvData? = null
    private val viewRendererManager: ViewRendererManagerImpl = ViewRendererManagerImpl()

    /**
     * Kept so a view created after setMediaListener is wired to the same listener in bindItem.
     */
    internal var mediaListener: MediaListener? = null

    override fun getMediaType(): MediaType? = (view as? MediaController)?.getMediaType()

    /**
     * Runs after each bind, whether the view is new or reused. Each padding side is inner plus
     * outer spacing, e.g. inner start 8 plus outer start 16 gives start padding 24; data that is
     * not a SpacingProvider leaves padding unchanged.
     */
    private fun <ITEM : UniversalRvData> applyItemState(view: View, data: ITEM) {
        if (data is SpacingProvider) {
            val start = (data.innerSpacing?.start.unboxOrZero()) + (data.outerSpacing?.start.unboxOrZero())
            val top = (data.innerSpacing?.top.unboxOrZero()) + (data.outerSpacing?.top.unboxOrZero())
            val bottom = (data.innerSpacing?.bottom.unboxOrZero()) + (data.outerSpacing?.bottom.unboxOrZero())
            val end = (data.innerSpacing?.end.unboxOrZero()) + (data.outerSpacing?.end.unboxOrZero())
            view.setPaddings(start, top, end, bottom)
        }

        windowInsets?.let {
            if (view is WindowInsetsListener) {
                view.onWindowInsetsChanged(it)
            }
        }

        position?.let {
            if (view is PositionListener) {
                view.onPositionSelected(it)
            }
        }
    }

    /**
     * Horizontal list data binds through the holder, other data through the view's DataBindable
     * setData; a view implementing neither is left unbound without error.
     */
    private fun bindView(data: UniversalRvData,
                         holder: RecyclerView.ViewHolder?,
                         view: View?,
                         bindSnippet: ((View) -> Unit)?) {
        // For an AsyncCell, both binding and the bindSnippet callback wait for inflation, so they
        // may run after this method returns.
        val asyncCell = view as? AsyncCell
        if (asyncCell != null) {
            // Binding is deferred until the cell has been inflated
            asyncCell.bindWhenInflated {
                if (data is HorizontalRvData) {
                    (holder as? HorizontalListViewHolder)?.bindData(data)
                } else {
                    (view as? DataBindable<UniversalRvData>)?.setData(data)
                }
                bindSnippet?.invoke(this)
            }
        } else {
            if (data is HorizontalRvData) {
                (holder as? HorizontalListViewHolder)?.bindData(data)
            } else {
                (view as? DataBindable<UniversalRvData>)?.setData(data)
            }
            // On this path the callback receives this layout, not the snippet view.
            bindSnippet?.invoke(this)
        }
        // Runs on every bind, after bindItem has already set currentData to the new item, and only
        // when atomicProvider is non-null; data that is not BaseTrackingData passes null.
        UIKitDataTrackerProviderImpl.takeIf { atomicProvider != null }?.trackTap(currentData as? BaseTrackingData)
    }

    /**
     * This class never removes renderers, so repeated calls add to those already registered.
     */
    fun setViewRendererList(viewRendererList: List<BaseViewRenderer2<*, *>>) {
        viewRendererList.forEach { viewRendererManager.addRenderer(it) }
    }

    // Renderers assigned as a property register like setViewRendererList; the last list set is kept.
    @set:JvmName("assignViewRendererList")
    var viewRendererList: List<BaseViewRenderer2<*, *>> = emptyList()
        set(value) {
            field = value
            setViewRendererList(value)
        }

    internal val viewRendererMapper: ViewRendererManagerImpl
        get() = viewRendererManager

    // The bound snippet's view, as the header animations move it.
    val contentView: View?
        get() = view

    // The names the screens bind, refresh and drive the snippet under.
    fun <ITEM : UniversalRvData> bindData(item: ITEM?, bindSnippet: ((View) -> Unit)? = null) = bindItem(item, bindSnippet)

    fun <ITEM : UniversalRvData> bindSnippet(item: ITEM?, bindSnippet: ((View) -> Unit)? = null) = bindItem(item, bindSnippet)

    fun <ITEM : UniversalRvData> bind(item: ITEM?, bindSnippet: ((View) -> Unit)? = null) = bindItem(item, bindSnippet)

    fun <ITEM : UniversalRvData> setSnippetData(item: ITEM?, bindSnippet: ((View) -> Unit)? = null) = bindItem(item, bindSnippet)

    fun <ITEM : UniversalRvData> updateData(item: ITEM?, bindSnippet: ((View) -> Unit)? = null) = bindItem(item, bindSnippet)

    // Rebinds the current item into the existing view.
    fun refresh() {
        currentData?.let { bindItem(it, null) }
    }

    fun playMedia() = play()

    fun pauseMedia() = pause()

    fun releasePlayer() = release()

    /**
     * Goes through onWindowInsetsChanged so the insets are also cached for views created later.
     */
    fun applyWindowInsets(insets: WindowInsetsCompat) = onWindowInsetsChanged(insets)

    fun updateExpandProgress(progress: Float) = onProgressChanged(progress)

    // Leaves room below this layout for the snippet stacked under it (e.g. a toolbar of that height).
    fun setMarginBottom(bottom: Int) {
        (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = bottom
            layoutParams = it
        }
    }

    /**
     * As with setMarginBottom, nothing happens unless layoutParams is MarginLayoutParams;
     * reassigning layoutParams applies the change.
     */
    fun setTopOffset(top: Int) {
        (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = top
            layoutParams = it
        }
    }

    /**
     * Cached before forwarding so a view created later also gets it through applyItemState.
     */
    fun setPosition(pos: Int) {
        position = pos
        (view as? PositionListener)?.onPositionSelected(pos)
    }

    /**
     * These final overrides only forward; with no view, or one that lacks the interface, the call
     * is dropped.
     */
    final override fun applyRvData(data: UniversalRvData?, onAnimationEnd: (() -> Unit)?) {
        (view as? RvDataAction)?.applyRvData(data, onAnimationEnd)
    }

    final override fun play() {
        (view as? MediaController)?.play()
    }

    final override fun pause() {
        (view as? MediaController)?.pause()
    }

    final override fun release() {
        (view as? MediaController)?.release()
    }

    final override fun onWindowInsetsChanged(insets: WindowInsetsCompat) {
        windowInsets = insets
        (view as? WindowInsetsListener)?.onWindowInsetsChanged(insets)
    }

    final override fun onProgressChanged(progress: Float) {
        (view as? ProgressListener)?.onProgressChanged(progress)
    }

    /**
     * Stored as well as forwarded, so the next newly created view receives it in bindItem.
     */
    override fun setMediaListener(mediaListener: MediaListener?) {
        this.mediaListener = mediaListener
        (view as? MediaController)?.setMediaListener(mediaListener)
    }

    override val appBarState: AppBarStateManagerImpl.AppBarState
        get() = appbarStateManager.appBarState

    /**
     * The tracker reports state to whichever callback was set last, by
     * setAppBarStateChangeListener or by bindItem when it creates a view.
     */
    final override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appbarStateManager.onOffsetChanged(appBarLayout, verticalOffset)
    }

    override fun setAppBarStateChangeListener(appBarStateCallback: AppBarStateCallback?) {
        appbarStateManager.setAppBarStateChangeListener(appBarStateCallback)
    }

    final override fun resetState() {
        appbarStateManager.resetState()
    }

    fun <ITEM : UniversalRvData> bindItem(item: ITEM?, bindSnippet: ((View) -> Unit)?) {
        // With currentData cleared, refresh does nothing and the next bind always creates a new
        // view.
        if (item == null) {
            view = null
            currentData = null
            removeAllViews()
            return
        }

        // The existing view is reused when the new item has the same type as the current one
        val currentData = this.currentData?.takeIf { it.javaClass == item.javaClass }
        // A null or different-class current item means a fresh view holder is created and the old
        // view is dropped. A same-class item only rebinds, and `currentData` takes the new
        // item.
        if (currentData == null) {
            // Set before bindView so the tap tracking there sees the new item.
            this.currentData = item
            // Runs while view still holds the old snippet, so the overridden removeAllViews
            // detaches the media listener from that old view.
            removeAllViews()
            // Horizontal data needs a HorizontalListVR renderer; otherwise viewHolder becomes
            // null.
            viewHolder = when (item) {
                is HorizontalRvData -> (viewRendererManager.getRenderer(item) as? HorizontalListVR)
                    ?.createViewHolder(this)

                else -> {
                    viewRendererManager.getRenderer(item)
                        .createViewHolder(this)
                }
            }

            view = viewHolder?.itemView
            // Replaces the tracker's callback with the new view, or with null when it is not an
            // AppBarStateCallback, so the old view stops receiving app bar state.
            appbarStateManager.setAppBarStateChangeListener(view as? AppBarStateCallback)
            (view as? MediaController)?.setMediaListener(mediaListener)
            bindView(item, viewHolder, view, bindSnippet)
            view?.let { applyItemState(it, item) }
            // Only newly created views get this listener; reused views keep the one they already
            // have.
            view?.setOnTouchListener(TouchClickListener(this))
            addView(view)
        } else {
            this.currentData = item
            bindView(item, viewHolder, view, bindSnippet)
            view?.let { applyItemState(it, item) }
        }
    }

    final override fun removeAllViews() {
        super.removeAllViews()
        (view as? MediaController)?.setMediaListener(null)
    }
}
