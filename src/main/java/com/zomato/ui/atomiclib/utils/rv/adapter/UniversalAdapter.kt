package com.zomato.ui.atomiclib.utils.rv.adapter

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreView
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * The adapter of every snippet list: holds [UniversalRvData] items and draws each with the
 * renderer registered for its class. Load-more and footer renderers are always registered, so a
 * paged list can show a loader or error row at its end through [setLoadMoreState], and its footer
 * once paging has finished.
 */
open class UniversalAdapter private constructor(
    renderers: List<BaseViewRenderer2<out UniversalRvData, RecyclerView.ViewHolder>>,
    private val loadMoreRenderer: UniversalLoadMoreRenderer,
    private val footerRenderer: UniversalFooterViewRenderer,
) : BaseAdapter<UniversalRvData>(renderers + listOf(loadMoreRenderer.asRenderer(), footerRenderer.asRenderer())) {

    /**
     * Takes the renderers as the callers list them (lists typed with any projection); entries
     * that are not renderers are left out.
     */
    constructor(renderers: List<*>) : this(
        renderers.filterIsInstance<BaseViewRenderer2<*, *>>().map { it.asRenderer() },
        UniversalLoadMoreRenderer(),
        UniversalFooterViewRenderer(),
    )

    /**
     * With [isDiffSupported], new lists given to updateItems are diffed against the current one
     * (items equal by value stay, so only the changed rows redraw) instead of replacing it.
     */
    constructor(renderers: List<*>, isDiffSupported: Boolean) : this(renderers) {
        if (isDiffSupported) {
            diffCallback = object : UniversalDiffCallback<UniversalRvData>() {
                override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
                    oldItem === newItem || oldItem == newItem

                override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
                    oldItem == newItem
            }
        }
    }

    enum class LoadMoreRequestState {
        STARTED,
        FINISHED,
        ERROR,
    }

    /**
     * The screen side of paging: builds the load-more row and loads the next page.
     */
    interface ItemProvider {
        fun onLoadMore(data: Any?)

        fun onRetry(data: Any?) {
            onLoadMore(data)
        }

        fun isLoadMoreEnabled(): Boolean = true

        /**
         * Whether loading more is on now, asked with [isLoadMoreEnabled]: the home list's provider
         * answers it from has_more and its last fetch having finished, so nothing is asked after
         * the last page or while a fetch runs; providers that gate on [isLoadMoreEnabled] alone
         * leave it on.
         */
        fun isLoadingMore(): Boolean = true

        /**
         * How many rows before the end the next page is asked for.
         */
        fun getLoadMoreOffset(): Int = DEFAULT_LOAD_MORE_OFFSET

        fun createLoadMoreView(context: Context): BaseLoadMoreView
    }

    /**
     * The screen side of the footer, a row shown at the end of the list once paging has finished.
     */
    interface FooterProvider {
        fun getFooterData(): UniversalFooterViewRenderer.FooterData?

        fun getFooterViewHolder(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData>

        fun shouldShowFooter(): Boolean
    }

    var loadMoreRequestState: LoadMoreRequestState = LoadMoreRequestState.FINISHED

    private var footerProvider: FooterProvider? = null

    fun setFooterProvider(provider: FooterProvider?) {
        footerProvider = provider
        footerRenderer.provider = provider
    }

    // The screen's handler for filter actions raised inside rows; its type is the screen's, so it
    // is held untyped here and read back by the rows that know it.
    private var filterActionHandler: Any? = null

    fun setFilterActionHandler(handler: Any?) {
        filterActionHandler = handler
    }

    fun getFilterActionHandler(): Any? = filterActionHandler

    private var loadMoreProvider: ItemProvider? = null

    val currentList: List<UniversalRvData>
        get() = items

    /**
     * The adapter's own item list; callers that change it notify the adapter themselves.
     */
    val dataList: ArrayList<UniversalRvData>
        get() = items

    // The spacing providers read the item list by its short name.
    val d: ArrayList<UniversalRvData>
        get() = items

    /**
     * Replaces all items, also with an empty list (unlike replaceItems).
     */
    fun setItems(list: List<UniversalRvData>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setData(list: List<UniversalRvData>?) {
        setItems(list)
    }

    fun clearData() {
        clearItems()
    }

    fun getItemAt(position: Int): UniversalRvData? = getItemOrNull(position)

    /**
     * The position a pager over this adapter starts at; see CyclicAdapter.
     */
    open fun getStartPosition(): Int = 0

    fun setLoadMoreProvider(provider: ItemProvider?) {
        loadMoreProvider = provider
        loadMoreRenderer.provider = provider
    }

    // The screen's own answer to the error row's retry; without one the load-more provider retries.
    private var retryListener: (() -> Unit)? = null

    fun setRetryListener(listener: (() -> Unit)?) {
        retryListener = listener
    }

    /** Called by the error row's retry tap: asks for the failed page again. */
    fun retryLoadMore() {
        loadMoreRequestState = LoadMoreRequestState.STARTED
        retryListener?.invoke() ?: loadMoreProvider?.onRetry(null)
    }

    /**
     * Shows the state at the end of the list: a loader row while STARTED, an error row with
     * [payload] and [message] on ERROR, and no row once FINISHED.
     */
    fun setLoadMoreState(state: LoadMoreRequestState, payload: Any? = null, message: String? = null) {
        loadMoreRequestState = state
        removeTrailing { it is UniversalLoadMoreRenderer.LoadMoreRendererData || it is UniversalFooterViewRenderer.FooterItem }
        if (state != LoadMoreRequestState.FINISHED) {
            insertItem(items.size, UniversalLoadMoreRenderer.LoadMoreRendererData(state, payload, message))
        } else if (footerProvider?.shouldShowFooter() == true) {
            insertItem(items.size, UniversalFooterViewRenderer.FooterItem(footerProvider?.getFooterData()))
        }
    }

    /**
     * The state payload of the load-more row at the end of the list, null when no row shows.
     * Setting null takes the row away (the request state is left as it is); a value shows the row
     * for the current request state with it.
     */
    var loadMoreData: Any?
        get() = (items.lastOrNull() as? UniversalLoadMoreRenderer.LoadMoreRendererData)?.ncvState
        set(value) {
            if (value == null) {
                removeTrailing { it is UniversalLoadMoreRenderer.LoadMoreRendererData }
            } else {
                setLoadMoreState(loadMoreRequestState, value)
            }
        }

    private fun removeTrailing(predicate: (UniversalRvData) -> Boolean) {
        while (items.isNotEmpty() && predicate(items[items.lastIndex])) {
            removeAt(items.lastIndex)
        }
    }

    fun updateLoadMoreState(
        loadMoreRequestState: LoadMoreRequestState,
        commonData: Any? = null,
        message: String? = null,
    ) {
        setLoadMoreState(loadMoreRequestState, commonData, message)
    }

    // The property's own setter holds the JVM name setLoadMoreRequestState.
    @JvmName("changeLoadMoreRequestState")
    fun setLoadMoreRequestState(state: LoadMoreRequestState) {
        setLoadMoreState(state)
    }

    fun updateLoadMoreRequestState(state: LoadMoreRequestState) {
        setLoadMoreState(state)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Payload binds go through bindPayloads, which renderers override and which hands on
            // to bindWithPayloads.
            getViewRenderer(position).bindPayloads(getItem(position), holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
        requestLoadMoreIfNeeded(holder, position)
    }

    private fun requestLoadMoreIfNeeded(holder: RecyclerView.ViewHolder, position: Int) {
        val provider = loadMoreProvider ?: return
        // Only after a finished page: while loading nothing is asked, and after an error the next
        // page is asked for by the error row's retry, not by scrolling.
        if (loadMoreRequestState != LoadMoreRequestState.FINISHED) return
        if (!provider.isLoadMoreEnabled() || !provider.isLoadingMore()) return
        if (position >= itemCount - 1 - provider.getLoadMoreOffset()) {
            // Marked first so the binds before the screen answers do not ask again; posted
            // because the screen's answer changes the items, which is not allowed mid-layout.
            loadMoreRequestState = LoadMoreRequestState.STARTED
            holder.itemView.post { provider.onLoadMore(null) }
        }
    }

    fun addItem(item: UniversalRvData) {
        insertItem(items.size, item)
    }

    fun addItem(position: Int, item: UniversalRvData) {
        insertItem(position, item)
    }

    fun addItems(list: List<UniversalRvData>) {
        insertAll(items.size, list)
    }

    fun addItems(position: Int, list: List<UniversalRvData>) {
        insertAll(position, list)
    }

    fun removeItem(position: Int) {
        removeAt(position)
    }

    fun removeItems(startPosition: Int, count: Int) {
        removeRange(startPosition, count)
    }

    fun updateItem(position: Int, item: UniversalRvData) {
        setItem(position, item)
    }

    // More names the screens change the list by.
    fun addData(list: List<UniversalRvData>?) {
        if (list != null) insertAll(items.size, list)
    }

    fun addAll(position: Int, list: List<UniversalRvData>?) {
        if (list != null) insertAll(position, list)
    }

    fun addItemsAt(position: Int, list: List<UniversalRvData>?) = addAll(position, list)

    fun changeItem(position: Int, item: UniversalRvData?) {
        if (item != null) setItem(position, item)
    }

    // Replaces the items from position on, one for one.
    fun changeItems(position: Int, list: List<UniversalRvData>?) {
        list?.forEachIndexed { i, item -> setItem(position + i, item) }
    }

    fun removeItemAt(position: Int) = removeAt(position)

    fun removeAll() = clearItems()

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    fun notifyRangeChanged(startPosition: Int, count: Int) = notifyItemRangeChanged(startPosition, count)

    fun itemAt(position: Int): UniversalRvData? = getItemOrNull(position)

    fun getDataCount(): Int = items.size

    fun getDataSize(): Int = items.size

    fun updateItemWithPayload(position: Int, payload: Any?) {
        if (position < 0 || position >= itemCount) return
        notifyItemChanged(position, payload)
    }

    fun refreshItemWithPayload(position: Int, payload: Any?) = updateItemWithPayload(position, payload)

    // updateItem with a payload in place of a new item: the row rebinds with that payload. Calls
    // passing a UniversalRvData still reach the item form above (the more specific one).
    fun updateItem(position: Int, payload: Any?) = updateItemWithPayload(position, payload)

    /**
     * Sends the screen's lifecycle [state] as a payload to the rows that follow it
     * (LifecycleStateListenerData), e.g. so rails pause or resume their media.
     */
    fun dispatchLifecycle(state: Lifecycle.State) {
        items.forEachIndexed { index, item ->
            if (item is LifecycleStateListenerData) notifyItemChanged(index, state)
        }
    }

    // The same operations under the other names callers use for them.
    val datalist: ArrayList<UniversalRvData>
        get() = items

    val data: List<UniversalRvData>
        get() = items

    val typesList: List<UniversalRvData>
        get() = items

    fun updateList(list: List<UniversalRvData>?) = setItems(list)

    fun updateData(list: List<UniversalRvData>?) = setItems(list)

    fun clear() = clearData()

    fun addAllItems(list: List<UniversalRvData>?) {
        list?.let { addItems(it) }
    }

    fun insertItems(position: Int, list: List<UniversalRvData>?) {
        list?.let { addItems(position, it) }
    }

    fun removeItemsInRange(startPosition: Int, count: Int) = removeItems(startPosition, count)

    fun removeItemsRange(startPosition: Int, count: Int) = removeItems(startPosition, count)

    // Removes the item itself, wherever it now is; an item not in the list is ignored.
    fun removeItemData(item: UniversalRvData) {
        val position = items.indexOf(item)
        if (position >= 0) removeItem(position)
    }

    // Takes the load-more or error row off the end of the list, keeping the state as it is.
    fun removeLoadMoreState() {
        removeTrailing { it is UniversalLoadMoreRenderer.LoadMoreRendererData }
    }

    fun setLastRequestedLoadMoreState(state: LoadMoreRequestState) = setLoadMoreState(state)

    fun updateItemPayload(position: Int, payload: Any?) = updateItemWithPayload(position, payload)

    /**
     * Sends [payload] to every row whose item [shouldUpdate] accepts for it.
     */
    fun updateItemsWithPayload(payload: Any, shouldUpdate: (UniversalRvData, Any) -> Boolean) {
        items.forEachIndexed { index, item ->
            if (shouldUpdate(item, payload)) notifyItemChanged(index, payload)
        }
    }

    // Redraws the item at the position as it is now.
    fun updateItemAt(position: Int) {
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    fun refreshItem(position: Int) = updateItemAt(position)

    fun patch(position: Int, payload: Any?) = updateItemWithPayload(position, payload)

    fun renderList(list: List<UniversalRvData>?) = setItems(list)

    // RecyclerView.Adapter's calls under the shrunk names the callers were written with.
    fun c(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder, position)

    fun e(): Int = itemCount

    fun h() = notifyDataSetChanged()

    fun i(position: Int) = notifyItemChanged(position)

    fun j(position: Int, payload: Any?) = notifyItemChanged(position, payload)

    fun k(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)

    fun l(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

    // The position a pager starts at (the middle of a cyclic list).
    fun P(): Int = getStartPosition()

    companion object {
        const val DEFAULT_LOAD_MORE_OFFSET = 4

        @Suppress("UNCHECKED_CAST")
        private fun BaseViewRenderer2<*, *>.asRenderer() =
            this as BaseViewRenderer2<out UniversalRvData, RecyclerView.ViewHolder>
    }
}
