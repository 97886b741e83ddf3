package com.zomato.ui.atomiclib.utils.rv.adapter

import android.content.Context
import android.os.Debug
import android.os.Trace
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.factory.ViewTypeManagerProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.factory.base.ViewTypeCallback
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.PerformanceTracker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.PerformanceTrackerConfig
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.RecycledPoolAware
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

open class BaseAdapter<ITEM : UniversalRvData>(
    renderers: List<BaseViewRenderer2<out UniversalRvData, RecyclerView.ViewHolder>>,
) : HelperAdapter<ITEM, RecyclerView.ViewHolder>() {
    /**
     * Calculates the difference between the old and new data sets using [DiffUtil]
     * and then dispatches the update events to the adapter. Without a diff callback
     * the items are replaced directly.
     *
     * @param items The new data set to be merged into the current adapter.
     * @param optimizeInvalidFutures When `true`, prevents wasteful updates with empty data.
     */
    fun updateItems(
        items: List<ITEM>,
        optimizeInvalidFutures: Boolean = false,
    ) {
        // With the flag set, an empty result is taken as invalid and the current list is kept
        // rather than wiped.
        if (optimizeInvalidFutures && items.isEmpty()) return

        diffCallback?.let {
            val itemsToModify = this.items

            // The callback holds the live items list, so the diff must be computed before that
            // list is overwritten.
            it.setLists(itemsToModify, items)

            val result = DiffUtil.calculateDiff(it)

            // The list is updated before dispatch so the adapter already reports the new contents
            // when the notifications arrive.
            itemsToModify.clear()
            itemsToModify.addAll(items)

            result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        } ?: run {
            // replaceItems ignores an empty list, so without a diff callback the adapter is never
            // emptied here.
            replaceItems(items)
        }
    }

    /**
     * Lazy because the init block below registers renderers through it while construction is still
     * running.
     */
    internal val viewTypeManager by lazy {
        ViewTypeManagerProvider.getViewTypeManager(
            object : ViewTypeCallback<ITEM> {
                // Goes through getItem, so an out of range position throws instead of returning
                // null.
                override fun getItemAt(position: Int) = getItem(position)

                override fun createSpaceRenderer() = SpaceRenderer()
            },
        )
    }

    var diffCallback: UniversalDiffCallback<ITEM>? = null

    var useRecyclerViewWidth: Boolean = false

    init {
        // Entries that fail the type check are dropped silently rather than failing construction.
        val renderersTyped =
            renderers.mapNotNull {
                if (it is BaseViewRenderer2<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    it as BaseViewRenderer2<ITEM, RecyclerView.ViewHolder>
                } else {
                    null
                }
            }

        renderersTyped.forEach { renderer ->
            viewTypeManager.register(renderer)
        }
    }

    fun getViewRenderer(position: Int): BaseViewRenderer2<ITEM, RecyclerView.ViewHolder> {
        val item = viewTypeManager.callback.getItemAt(position)
        // View types are keyed by the item's runtime class, so two data classes never share a
        // renderer through a common parent type.
        val viewType = viewTypeManager.getViewType(item.javaClass)
        return viewTypeManager.getRenderer(viewType)
    }

    /**
     * Returns the view type Integer for the item.
     *
     * @param position the position
     * @return the view type
     */
    final override fun getItemViewType(position: Int): Int {
        val item = viewTypeManager.callback.getItemAt(position)
        return viewTypeManager.getViewType(item.javaClass)
    }

    /**
     * Called when [RecyclerView] has been attached to the adapter.
     * Keeps a reference to it so its width can be handed to the view holders.
     *
     * @param recyclerView the attached recyclerView
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Called when [RecyclerView] has been detached from the adapter.
     * Clears the stored reference.
     *
     * @param recyclerView the recyclerView
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * No Op.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Do nothing
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * A non-empty payload list is handed to the renderer for a partial bind. Otherwise a full
     * bind runs through the renderer, wrapped in the tracing and performance tracking that
     * the renderer's configuration enables. Views that inflate asynchronously are bound once
     * they are inflated.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the HelperAdapter's data set.
     * @param payloads A non-null list of merged payloads. Can be empty list if requires full
     * update.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // The renderer is looked up by the item's class again, not by the holder's view type.
        val item = getItem(position)
        val viewType = viewTypeManager.getViewType(item.javaClass)
        val renderer = viewTypeManager.getRenderer(viewType)

        val isPayloadBind = payloads.isNotEmpty()

        if (isPayloadBind) {
            renderer.onBindViewHolder(item, holder, payloads)
        } else {
            // The item's hash code keys its tracker entry, so equal hash codes from two items
            // being bound share one entry.
            val hashCode = item.hashCode()
            val name = item.javaClass.simpleName
            val config = renderer.getPerformanceAnalysisConfig()
            val traceSection = config.shouldEnableOnBindSystemTracing
            if (traceSection) {
                Trace.beginSection(config.onBindSystemTraceTag ?: name)
            }
            val traceMethods = config.shouldEnableOnBindMethodTracing
            if (traceMethods) {
                Debug.startMethodTracing(config.onBindMethodTraceTag ?: name)
            }
            val trackerConfig = PerformanceTrackerConfig(config.shouldEnableGlobalPerformanceTracing, config.customOnBindLoggerPrefix)
            if (trackerConfig.shouldEnablePerformanceTracing) {
                trackerConfig.lastTraceTime = System.currentTimeMillis()
                PerformanceTracker.trackers[hashCode] = trackerConfig
            }
            // The width is cleared when the flag is off so a recycled holder does not keep the
            // width of an earlier bind.
            val viewRendererHolder = holder as? ViewRendererHolder<*>
            if (viewRendererHolder != null) {
                val width = recyclerView?.measuredWidth
                viewRendererHolder.recyclerViewWidth = if (useRecyclerViewWidth) width else null
            }
            val asyncCell = holder.itemView as? AsyncCell
            if (asyncCell != null) {
                // For cells still inflating, the bind is deferred, so the timing and trace below
                // may end before the bind itself runs.
                asyncCell.whenInflated {
                    renderer.onBindViewHolder(item, holder)
                }
            } else {
                renderer.onBindViewHolder(item, holder)
            }
            // Called even when tracking is off; it is then given a key that may have no entry.
            PerformanceTracker.stopTracking(hashCode, name)
            if (traceSection) {
                Trace.endSection()
            }
            if (traceMethods) {
                Debug.stopMethodTracing()
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to
     * represent an item.
     *
     * The renderer registered for the view type creates the holder. Renderers that are
     * [RecycledPoolAware] receive the shared view pool first, and the creation is wrapped in
     * the tracing and performance tracking that the renderer's configuration enables.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val renderer = viewTypeManager.getRenderer(viewType)

        (renderer as? RecycledPoolAware)?.setRecycledViewPool(recycledViewPool)

        // Keyed by the renderer, so trackers for holders of the same type made concurrently would
        // overwrite one another.
        val hashCode = renderer.hashCode()
        val name = renderer.javaClass.simpleName
        val config = renderer.getPerformanceAnalysisConfig()
        val traceSection = config.shouldEnableOnCreateSystemTracing
        if (traceSection) {
            Trace.beginSection(config.onCreateSystemTraceTag ?: name)
        }
        val traceMethods = config.shouldEnableOnCreateMethodTracing
        if (traceMethods) {
            Debug.startMethodTracing(config.onCreateMethodTraceTag ?: name)
        }
        val trackerConfig = PerformanceTrackerConfig(config.shouldEnableGlobalPerformanceTracing, config.customOnCreateLoggerPrefix)
        if (trackerConfig.shouldEnablePerformanceTracing) {
            trackerConfig.lastTraceTime = System.currentTimeMillis()
            PerformanceTracker.trackers[hashCode] = trackerConfig
        }
        val viewHolder = renderer.createViewHolder(parent)
        PerformanceTracker.stopTracking(hashCode, name)
        if (traceSection) {
            Trace.endSection()
        }
        if (traceMethods) {
            Debug.stopMethodTracing()
        }
        return viewHolder
    }

    /**
     * Called by RecyclerView when a view holder is recycled.
     * Use this to clear any specific resources relevant to the view, such as canceling requests,
     * from the view holder's itemView.
     *
     * @param holder ViewHolder containing the view thats going to be unbound.
     */
    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The base call notifies RecycledViewHolder holders; the renderer is then told as well, so
        // a holder may be told twice.
        super.onViewRecycled(holder)

        val viewType: Int = holder.itemViewType
        val renderer = viewTypeManager.getRenderer(viewType)
        renderer.onRecycled(holder)
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Handed to RecycledPoolAware renderers on every holder creation; null passes no pool.
     */
    var recycledViewPool: RecyclerView.RecycledViewPool? = null
        @JvmName("assignRecycledViewPool") set

    // Callers also set the pool through a setter call.
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        recycledViewPool = pool
    }

    class SpaceViewHolder(
        context: Context,
    ) : RecyclerView.ViewHolder(
            Space(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
        )

    @Suppress("UNCHECKED_CAST")
    inner class SpaceRenderer :
        BaseViewRenderer2<ITEM, RecyclerView.ViewHolder>(
            UniversalRvData::class.java as Class<ITEM>,
        ) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SpaceViewHolder(parent.context)
    }
}
