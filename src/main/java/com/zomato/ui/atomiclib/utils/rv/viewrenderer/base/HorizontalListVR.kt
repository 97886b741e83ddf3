/*
 * Renders a horizontal rail inside an outer list. createViewHolder inflates a layout holding an
 * inner RecyclerView, gives that list the stored recycled view pool and builds a
 * HorizontalListViewHolder. bindViewHolder reports a one-time impression, attaches or clears the
 * snap helper and the completely-visible scroll listener, then lets the holder bind. bindPayloads
 * applies partial updates to the holder's inner adapter, scrolls the inner list or changes
 * playback. After any add or remove it copies the adapter's list back into the item's
 * horizontalListItems. The recyclerView and snapHelper fields are overwritten on each create and
 * bind, and setRecycledViewPool only affects holders created after it is called.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getRvCompletelyVisibleDetectorScrollListener
import com.zomato.ui.atomiclib.utils.jumpToPosition
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UpdateGridSpanCount
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

/**
 * The renderer list and the listener are handed to every holder this renderer creates, and clazz
 * is passed to BaseViewRenderer2 as the data class.
 */
open class HorizontalListVR(
    private val list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    private val listener: HorizontalRvInteractionListener? = null,
    collectionStateListener: ListItemMarker? = null,
    listHolder: ViewRendererListHolder<HorizontalListData>? = null,
    isMediaTypeVr: Boolean? = null,
    clazz: Class<out HorizontalRvData> = HorizontalRvData::class.java,
) : BaseViewRenderer2<HorizontalRvData, HorizontalListViewHolder>(clazz), RecycledPoolAware {
    /**
     * Stays null until setRecycledViewPool runs, and is read only in createViewHolder.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Taken from the item's snapHelperObject in bindViewHolder, so it holds whichever helper was
     * bound most recently.
     */
    var snapHelper: SnapHelper? = null
    /**
     * Set in both createViewHolder and bindViewHolder, so it points to the inner list of the last
     * holder created or bound, not to any one rail.
     */
    var recyclerView: RecyclerView? = null

    /**
     * One listener instance is shared by every holder this renderer binds, and each data item
     * records whether it was added through isCompletelyVisibleScrollListenerAdded.
     */
    private val completelyVisibleScrollListener = getRvCompletelyVisibleDetectorScrollListener()

    interface HorizontalRvInteractionListener {
        // Has an empty default body, so implementers may leave it out.
        fun onHorizontalRVBottomTagClicked(actionItemData: ActionItemData?) {}

        fun onHorizontalRVItemInteraction(
            interactionType: String?,
            horizontalRvData: HorizontalListData?
        )

        // Called from bindViewHolder at most once per data item, guarded by
        // isHorizontalImpressionTracked.
        fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, itemView: View?)
    }
    interface ListItemMarker

    /**
     * The pool is only applied in createViewHolder, so holders that already exist keep the pool
     * they had.
     */
    final override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        this.recycledViewPool = pool
    }

    final override fun bindViewHolder(
        item: HorizontalRvData,
        holder: HorizontalListViewHolder?
    ) {

        val resolvedData = item
        val resolvedHolder = holder
        super.bindViewHolder(resolvedData, resolvedHolder)
        // The flag lives on the data item, so a rebind or recycle of the same item does not report
        // again, while a new data instance does.
        if (!resolvedData.isHorizontalImpressionTracked) {
            listener?.onHorizontalRailImpression(resolvedData, resolvedHolder?.itemView)
            resolvedData.isHorizontalImpressionTracked = true
        }

        // Uses the holder's root view when it is itself a RecyclerView; otherwise the inner list
        // is looked up by id, and if neither exists the snap and scroll-listener steps do nothing.
        recyclerView = resolvedHolder?.itemView as? RecyclerView
            ?: resolvedHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)

        // onFlingListener is cleared first because SnapHelper.attachToRecyclerView throws
        // IllegalStateException when the list already has a fling listener. With no helper on the
        // item, the previously stored helper is detached instead.
        if (resolvedData.snapHelperObject != null) {
            snapHelper = resolvedData.snapHelperObject
            recyclerView?.onFlingListener = null
            snapHelper?.attachToRecyclerView(recyclerView)
        } else {
            recyclerView?.onFlingListener = null
            snapHelper?.attachToRecyclerView(null)
        }

        val shouldAddCompletelyVisibleScrollListener =
            resolvedData.shouldAddCompletelyVisibleScrollListener
        // There are three cases. If the listener is wanted and not yet marked, it is added and
        // marked. If it is wanted and already marked, nothing happens. If it is not wanted, the
        // mark is cleared and the listener removed, which does nothing when it was never added.
        if (shouldAddCompletelyVisibleScrollListener && !resolvedData.isCompletelyVisibleScrollListenerAdded) {
            resolvedData.isCompletelyVisibleScrollListenerAdded = true
            recyclerView?.addOnScrollListener(completelyVisibleScrollListener)
        } else {
            if (!resolvedData.shouldAddCompletelyVisibleScrollListener) {
                resolvedData.isCompletelyVisibleScrollListenerAdded = false
                recyclerView?.removeOnScrollListener(completelyVisibleScrollListener)
            }
        }

        // Holder binding runs only after the snap and scroll-listener setup.
        resolvedHolder?.bindData(resolvedData)
    }

    final override fun createViewHolder(parent: ViewGroup): HorizontalListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val rootView = inflateLayout(layoutInflater, parent)
        (rootView as? ViewGroup)?.clipChildren = false
        // The layout must contain a view with id recyclerView, or the pool is not applied here.
        recyclerView = rootView.findViewById(R.id.recyclerView)
        recyclerView?.setRecycledViewPool(recycledViewPool)
        return newViewHolder(
            rootView,
            list,
            listener
        )
    }

    /**
     * Subclasses can override this to supply a custom holder, and the default passes null as the
     * third HorizontalListViewHolder argument.
     */
    open fun newViewHolder(
        itemView: View,
        list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
        listener: HorizontalRvInteractionListener?
    ): HorizontalListViewHolder {
        return HorizontalListViewHolder(
            itemView,
            list,
            null,
            listener
        )
    }

    /**
     * Subclasses can override this to use another layout. attachToRoot is false because the outer
     * RecyclerView attaches the item view itself.
     */
    open fun inflateLayout(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(
            R.layout.item_horizontal_list,
            parent,
            false
        )
    }

    /**
     * Base handling runs first, then each payload is applied in order. Payload types that match no
     * branch are ignored.
     */
    override fun bindPayloads(
        item: HorizontalRvData,
        holder: HorizontalListViewHolder?,
        payloads: List<Any>
    ) {
        super.bindPayloads(item, holder, payloads)
        val resolvedData = item
        val resolvedHolder = holder
        val pList = payloads
        for (payload in pList) {
            when (payload) {
                is HorizontalVRPayload.ListChangePayload -> {

                    // The items are inserted at position in the inner adapter, and afterwards the
                    // inner list jumps to that same position.
                    resolvedHolder?.adapter?.addItems(
                        payload.position,
                        payload.items
                    )
                    val list = resolvedHolder?.adapter?.currentList
                    if (list != null) {
                        // The item's list is cleared and refilled from the adapter so a later full
                        // bind shows the same items. If horizontalListItems is null it stays null.
                        resolvedData.horizontalListItems?.clear()
                        resolvedData.horizontalListItems?.addAll(list)
                    }
                    resolvedHolder
                        ?.itemView
                        ?.findViewById<RecyclerView>(R.id.recyclerView)
                        ?.apply {
                            scrollToPosition(payload.position)
                        }
                }

                is HorizontalVRPayload.ItemChangePayload -> {

                    val itemData = payload.data
                    // Without a position the item is appended, so an adapter with 4 items gives
                    // position 4. Without an adapter the position is 0, and addItem is not reached
                    // anyway.
                    val itemPosition =
                        payload.position ?: (resolvedHolder?.adapter?.itemCount ?: 0)
                    resolvedHolder?.adapter?.addItem(itemPosition, itemData)
                    val currentList = resolvedHolder?.adapter?.currentList
                    if (currentList != null) {
                        resolvedData.horizontalListItems?.clear()
                        resolvedData.horizontalListItems?.addAll(currentList)
                    }
                }

                is HorizontalVRPayload.ItemRemovePayload -> {

                    // The removal is mirrored into horizontalListItems in the same way as an
                    // insert.
                    resolvedHolder?.adapter?.removeItem(payload.position)
                    val currentList = resolvedHolder?.adapter?.currentList
                    if (currentList != null) {
                        resolvedData.horizontalListItems?.clear()
                        resolvedData.horizontalListItems?.addAll(currentList)
                    }
                }

                is HorizontalVRPayload.ItemRefreshPayload -> {
                    // Passing item as the change payload lets the inner holder do a partial bind.
                    resolvedHolder?.adapter?.notifyItemChanged(payload.position, payload.item)
                }

                is HorizontalVRPayload.ItemInsertPayload -> {
                    // The item at position is passed to updateItem, and horizontalListItems is not
                    // synced here.
                    resolvedHolder?.adapter?.updateItem(payload.position, payload.data)
                }

                is HorizontalVRPayload.SmoothScrollPayload -> {

                    // Bounds are checked against horizontalListItems, not the adapter. With 5
                    // items, positions 0 to 4 scroll, while -1 or 5 skip to the next payload.
                    val size = resolvedData.horizontalListItems?.size ?: 0
                    if (size == 0) continue
                    val position = payload.position
                    if (position < 0 || position >= size) continue
                    val rv = resolvedHolder
                        ?.itemView
                        ?.findViewById<RecyclerView>(R.id.recyclerView)

                    if (payload.smooth) {
                        rv?.smoothScrollToPosition(position)
                    } else {
                        rv?.apply {
                            scrollToPosition(position)
                        }
                    }
                    continue
                }

                is HorizontalVRPayload.ScrollToPositionPayload -> {

                    val interpolator = DecelerateInterpolator()
                    // smoothScrollBy takes pixel distances, so payload.position is used as a
                    // horizontal dx. offset is passed as the duration, and Int.MIN_VALUE is
                    // RecyclerView's undefined duration, which lets it pick one.
                    val offset = payload.offset ?: Int.MIN_VALUE
                    val rv = resolvedHolder
                        ?.itemView
                        ?.findViewById<RecyclerView>(R.id.recyclerView)

                    rv?.smoothScrollBy(payload.position, 0, interpolator, offset)
                    continue
                }

                is HorizontalVRPayload.ScrollToStartPayload -> {

                    val rv = resolvedHolder
                        ?.itemView
                        ?.findViewById<RecyclerView>(R.id.recyclerView)
                    // The list jumps to the first item, then shouldResetScroll on the item's
                    // scrollData is cleared.
                    rv?.jumpToPosition(0)
                    resolvedData.scrollData.shouldResetScroll = false
                    continue
                }

                is Lifecycle.State -> {
                    // RESUMED turns playback on and STARTED without RESUMED turns it off. CREATED
                    // or lower leaves playback unchanged.
                    if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                        resolvedHolder?.updatePlayback(true)
                    } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                        resolvedHolder?.updatePlayback(false)
                    }
                }

                is CompletelyVisiblePayload -> {
                    resolvedHolder?.updatePlayback(payload.visible)
                }

                is HorizontalVRPayload.TextUpdatePayload -> {
                    // Footer text is built at size 12 with the default text colour attribute.
                    resolvedHolder?.let { horizontalHolder ->
                        horizontalHolder.footerTitle.setTextData(
                            ZTextData.build(
                                12,
                                payload.text,
                                colorAttr = R.attr.color_text_default
                            )
                        )
                    }
                }

                is UpdateGridSpanCount -> {
                    if(resolvedHolder!=null) {
                        // The span change is posted to the inner list, so it runs later on the UI
                        // thread instead of inside this bind call.
                        val runnable = Runnable {
                            resolvedHolder.updateGridSpan(payload.spanCount)
                        }
                        resolvedHolder.recyclerView.post(runnable)
                    }
                }
            }
        }
    }

    /**
     * Each subclass is a payload that bindPayloads recognises for a partial update of the rail.
     */
    sealed class HorizontalVRPayload {
        class ItemChangePayload(val data: UniversalRvData, val position: Int? = null) : HorizontalVRPayload()

        class ListChangePayload(val items: List<UniversalRvData>, val position: Int) : HorizontalVRPayload()

        class EnableOrDisableScroll(val enabled: Boolean = true) : HorizontalVRPayload()

        class ItemRemovePayload(val position: Int) : HorizontalVRPayload()

        class ItemInsertPayload(val position: Int, val data: UniversalRvData) : HorizontalVRPayload()

        object ScrollToStartPayload : HorizontalVRPayload() // scroll to start of the recyclerview by updating the scroll position to 0

        /**
         * position is a pixel distance, not an adapter index, and offset becomes the scroll
         * duration.
         */
        class ScrollToPositionPayload(val position: Int, val offset: Int? = null) : HorizontalVRPayload()

        /**
         * position is an adapter index, and it is ignored when it falls outside
         * horizontalListItems.
         */
        class SmoothScrollPayload(val position: Int, val smooth: Boolean = true) : HorizontalVRPayload()

        class TextUpdatePayload(val text: TextData?) : HorizontalVRPayload()

        /**
         * item is forwarded as the inner adapter's change payload.
         */
        class ItemRefreshPayload(val position: Int, val item: Any? = null) : HorizontalVRPayload()
    }
}
