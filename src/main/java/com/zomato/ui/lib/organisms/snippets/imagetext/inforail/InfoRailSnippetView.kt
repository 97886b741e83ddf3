/*
 * Shows a titled horizontal rail of items. The view inflates its layout, sets up a single-row
 * Container with video caching and player selection, and feeds it a UniversalAdapter built around
 * InfoRailViewRenderer. setData colours and rounds the header title and replaces the rail's items.
 * onPause forwards pause to the child views that handle lifecycle events. The interaction is held
 * through a weak reference and shared with the item renderer, which also gets a weak reference
 * back to this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.video.toro.ToroCacheProvider
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils
import com.zomato.ui.lib.utils.LifecycleListenerHolder
import java.lang.ref.WeakReference

class InfoRailSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    interaction: WeakReference<InfoRailInteraction>,
) : FrameLayout(context, attrs, defStyle, defStyleRes),
    DataBindable<InfoRailSnippetDataType1>,
    RvContainerProvider,
    LifecycleListener {

    private val titleView: ZTextView
    private val adapter: UniversalAdapter?

    override val rvContainer: Container
        get() = recyclerView
    
    /**
     * Declared above the init block so it is already assigned when init hands it to the item
     * renderer, since property initializers and init blocks run in source order.
     */
    val interaction: WeakReference<InfoRailInteraction> = interaction
    
    private val recyclerView: Container

    /**
     * Radius for the header's rounded corner, read once at construction from a spacing dimension.
     */
    private val cornerRadius: Float = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_micro, context).toFloat()

    init {
        // Inflation must come before the findViewById calls below, which look up views inside the
        // inflated layout.
        inflate(
            context,
            R.layout.layout_info_rail_snippet_type_1,
            this
        )
        recyclerView = findViewById(R.id.recyclerView)
        titleView = findViewById(R.id.title)
        // Each new instance overwrites the holder's reference, so the most recently constructed
        // rail is the one registered there.
        LifecycleListenerHolder.listenerRef = WeakReference(this)
        // A span count of 1 in horizontal orientation lays the items out in one scrolling row.
        recyclerView?.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.cacheManager = ToroCacheProvider.cacheManager
        recyclerView?.playerSelector = VideoUtils.playerSelector
        this.adapter =
            UniversalAdapter(arrayListOf(InfoRailViewRenderer(
                this.interaction, 2, WeakReference(this@InfoRailSnippetView))))
        recyclerView?.addItemDecoration(InfoRailSpacingConfiguration())
        this.adapter?.setRecycledViewPool(RecyclerView.RecycledViewPool())
        recyclerView?.adapter = adapter
    }
    override fun onResume() = Unit
    override fun onPause() {
        val count = recyclerView?.childCount ?: 0
        for (i in 0..count) {
            val child = recyclerView?.getChildAt(i)
            // Only children that implement LifecycleListener are paused; other item views are left
            // alone.
            if (child is LifecycleListener) {
                (child as? LifecycleListener)?.onPause()
            }
        }
    }
    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onDestroy() = Unit

    override fun setData(data: InfoRailSnippetDataType1?) {
        ViewUtils.bindTextSimple(titleView, ZTextData.build(32, data?.headerData?.title))

        // Header background and stroke both use the header colour, rounded on the top-left corner only.
        ViewUtils.applyStrokedBackground(
            titleView,
            context?.let {
                // The orange fallback applies only when resolveColor yields null for the header's
                // colour data.
                ViewUtils.resolveColor(it, data?.headerData?.bgColor)
            } ?: ContextCompat.getColor(context, R.color.sushi_orange_300),
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                0F, 0F,
                0F, 0F,
                0F, 0F,
            ),
            context?.let {
                ViewUtils.resolveColor(it, data?.headerData?.bgColor)
            } ?: ContextCompat.getColor(context, R.color.sushi_orange_300),
            ViewUtils.getDimenPixelOffset(R.dimen.dimen_0, context),
            null,
            null
        )

        // When railImages is null the adapter keeps its previous items, so a reused view can still
        // show the last rail.
        data?.railImages?.let { adapter?.replaceItems(it) }
    }
}
