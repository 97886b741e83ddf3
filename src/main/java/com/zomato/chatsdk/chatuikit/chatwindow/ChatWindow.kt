/*
 * Shows a chat conversation as a RecyclerView whose rows come from a UniversalAdapter, and keeps
 * those rows in step with incoming, sent and updated messages. New bubbles enter through
 * addBubbles, which places them ahead of a trailing typing bubble and posts an update of the
 * previous row. It then either posts a scroll or counts unseen receiver bubbles for the listener.
 * Lookups by message id, internal id or parent id walk the adapter items and return the position
 * with the data, so the update methods can rebind a single row with a payload. An ItemTouchHelper
 * callback decides which bubbles may be swiped left or right and draws an animated icon during a
 * swipe. ChatWindowListener carries counts, scroll state and swipe permissions between the window
 * and its host.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableWithParent
import com.zomato.ui.atomiclib.init.getDrawable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.min

/**
 * JvmOverloads produces the three view constructors that layout inflation uses. interaction stays
 * null unless it is passed or set, and every listener call is skipped while it is null.
 */
class ChatWindow @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ChatWindowListener? = null,
) : RecyclerView(ctx, set, defStyle) {
    /**
     * Row identity for adapter diffs: chat collection rows match by messageId, identifiable rows
     * by id and parentId together, and all other rows by equality.
     */
    inner class BubbleDiffCallback : UniversalDiffCallback<UniversalRvData>() {
        /**
         * Contents count as changed only when both rows are bubbles and their timestamp, delivery
         * status or one of the two last-message flags differs. Any other pair, including two
         * non-bubble rows, counts as unchanged, so other field changes do not cause a rebind
         * through this diff.
         */
        override fun areContentsTheSame(
            oldItem: UniversalRvData,
            newItem: UniversalRvData,
        ): Boolean =
            !(
                oldItem is BaseBubbleData &&
                    newItem is BaseBubbleData &&
                    (
                        oldItem.timestamp != newItem.timestamp ||
                            oldItem.deliveryStatus != newItem.deliveryStatus ||
                            oldItem.isLastMessageInCollection != newItem.isLastMessageInCollection ||
                            oldItem.isLastMessageInWindow != newItem.isLastMessageInWindow
                    )
            )

        override fun areItemsTheSame(
            oldItem: UniversalRvData,
            newItem: UniversalRvData,
        ): Boolean =
            if (oldItem is ChatCollectionData && newItem is ChatCollectionData) {
                oldItem.messageId == newItem.messageId
            } else if (oldItem is IdentifiableWithParent && newItem is IdentifiableWithParent) {
                // Both ids must match, so the same id under a different parent is treated as a
                // separate row.
                oldItem.id == newItem.id && oldItem.parentId == newItem.parentId
            } else {
                oldItem == newItem
            }
    }

    /**
     * Null until the host assigns it. While it is unset, lookups find nothing, getFailedMessages
     * returns an empty list and scrollTo returns at once.
     */
    var universalAdapter: UniversalAdapter? = null
    /**
     * When true, isAtBottom reports true even if the list can still scroll down, so each new batch
     * from addBubbles is followed by a scroll.
     */
    var autoScroll = true

    /**
     * Counts receiver bubbles added while the user was away from the bottom. addBubbles raises it
     * and scrollTo resets it to zero, and each change is reported through onReceiverCountChanged.
     */
    var receiverCount = 0

    val pendingCount = AtomicInteger(0)
    val bubbleLimit = 5

    // null means no anchor
    var scrollAnchor: Int? = null

    /**
     * A typing bubble is only ever inserted at the end, so this check lets addTypingBubble skip a
     * second one and lets new bubbles be placed in front of it.
     */
    fun isTypingBubbleLast() = universalAdapter?.items?.lastOrNull() is TypingBubbleData

    // The chat fragments drive the window's adapter under this name
    val chatAdapter: UniversalAdapter?
        get() = universalAdapter

    // Id of the first unread message; cleared when the issue changes state
    var lastUnreadId: String? = null

    // A position the window returns to instead of the bottom; any touch drops it
    var pendingScrollPosition: Int? = null

    // Minus the distance scrolled from the top, so an upward scroll can be capped at the top
    val scrollOffset = AtomicInteger(0)

    // NONE keeps the window where it is when content changes, until another type is set
    private var currentScrollType: ScrollType = ScrollType.AUTO

    /**
     * currentScrollType starts as AUTO, so this stays true until setScrollType(ScrollType.NONE) is
     * called.
     */
    val autoScrollEnabled: Boolean
        get() = currentScrollType != ScrollType.NONE

    fun setScrollType(scrollType: ScrollType) {
        currentScrollType = scrollType
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Refreshed on every scroll event. For example, a window scrolled 300 px below its top
        // stores -300.
        scrollOffset.set(-computeVerticalScrollOffset())
    }

    /** Lays the window out again after the views around it changed size. */
    fun refreshLayout() {
        requestLayout()
    }

    /**
     * Replaces the whole list. addedCount is how many of the items are new; the window goes to
     * the bottom when there are new ones or when scrollToBottom asks for it.
     */
    fun setMessages(items: List<UniversalRvData>, addedCount: Int, scrollToBottom: Boolean) {
        // The scroll is posted rather than run at once, so scrollTo runs on a later pass of the
        // main thread queue, after the view has handled the replaced rows.
        universalAdapter?.setItems(items)
        if (addedCount > 0 || scrollToBottom) {
            post { scrollTo(ScrollType.AUTO) }
        }
    }

    /** Appends bubbles in front of a trailing typing bubble; resetAnchor sends the window to them. */
    fun addMessages(items: List<UniversalRvData>, resetAnchor: Boolean) {
        // Copies the items into a new ArrayList because addBubbles takes that type.
        addBubbles(this, ArrayList(items), resetAnchor)
    }

    fun addTyping(typingBubble: TypingBubbleData) = addTypingBubble(typingBubble)

    fun findBubble(messageId: String): Pair<Int, BaseBubbleData>? = findBubbleByMessageId(messageId)

    /**
     * Runs the same search as findBubble: the first bubble whose messageId matches, together with
     * its index.
     */
    fun getBubbleDataWithPosition(messageId: String): Pair<Int, BaseBubbleData>? = findBubbleByMessageId(messageId)

    // The bubble bound to a message id, with its adapter position for a payload rebind
    fun findAtPayloadViewHolders(messageId: String): Pair<Int, BaseBubbleData>? = findBubbleByMessageId(messageId)

    /**
     * Matches internalMessageId instead of messageId. An empty id returns null before any scan.
     */
    fun findBubbleByInternalMessageId(internalMessageId: String): Pair<Int, BaseBubbleData>? =
        findBubbleByInternalId(internalMessageId)

    /**
     * Runs the same search as findBubbleByInternalMessageId.
     */
    fun findBubbleDataWithPosition(internalMessageId: String): Pair<Int, BaseBubbleData>? =
        findBubbleByInternalId(internalMessageId)

    /** The bot bubbles answering one question: the bubbles whose parent is that question. */
    fun getZiaMessagesByQuestionId(questionId: String?): ArrayList<BaseBubbleData>? = getChildBubbles(questionId)


    /**
     * Gives lastIndex when a typing bubble is last, so new rows land in front of it, and otherwise
     * the end of the list. With 5 rows ending in a typing bubble the result is 4; with 5 ordinary
     * rows it is 5; with no adapter it is 0.
     */
    private fun getBubbleAddPosition(): Int =
        if (isTypingBubbleLast()) {
            universalAdapter?.items?.lastIndex ?: 0
        } else {
            universalAdapter?.items?.size ?: 0
        }

    fun addTypingBubble(typingBubble: TypingBubbleData) {
        // At most one typing bubble is kept at the end, so a repeat call leaves the existing one
        // in place.
        if (isTypingBubbleLast()) {
            return
        }
        universalAdapter?.insertItem(universalAdapter?.items?.size ?: 0, typingBubble)
        // The window follows the typing bubble only when it is already at the bottom or autoScroll
        // is on, so reading older messages is not interrupted.
        if (isAtBottom()) {
            post { scrollTo(ScrollType.AUTO) }
        }
    }

    /**
     * Returns null only for a null parentId. Otherwise it returns a new list, possibly empty, of
     * the bubbles whose meta data names parentId as associatedParentInternalMessageId, kept in
     * adapter order.
     */
    fun getChildBubbles(parentId: String?): ArrayList<BaseBubbleData>? {
        parentId ?: return null
        val list = ArrayList<BaseBubbleData>()
        universalAdapter?.items?.forEach {
            (it as? BaseBubbleData)?.let { data ->
                if (data.getZiaBaseMetaData()?.associatedParentInternalMessageId == parentId) {
                    list.add(data)
                }
            }
        }
        return list
    }

    /**
     * Scans linearly from the top and returns the first match, so a duplicate messageId further
     * down is never found. The returned index is the adapter position used for notifyItemChanged.
     */
    fun findBubbleByMessageId(messageID: String): Pair<Int, BaseBubbleData>? {
        universalAdapter?.items?.forEachIndexed { index, it ->
            (it as? BaseBubbleData)?.let { data ->
                if (data.messageId == messageID) {
                    return Pair(index, data)
                }
            }
        }
        return null
    }

    fun findBubbleByInternalId(messageID: String): Pair<Int, BaseBubbleData>? {
        if (messageID == "") return null
        universalAdapter?.items?.forEachIndexed { index, it ->
            (it as? BaseBubbleData)?.let { data ->
                if (data.internalMessageId == messageID) {
                    return Pair(index, data)
                }
            }
        }
        return null
    }

    /**
     * canScrollVertically(1) is false once no further downward scroll is possible. When autoScroll
     * is true the result is true regardless of position.
     */
    fun isAtBottom(): Boolean = !canScrollVertically(1) || autoScroll

    /**
     * Each call builds a new callback and ItemTouchHelper and attaches it to this window. Dragging
     * is off; only sideways swipes are enabled.
     */
    fun attachSwipeHelper() {
        val callback =
            object : ItemTouchHelper.Callback(), SwipeTouchListener.SwipeSuppressor {
                // Holds the time of the previous drawn frame, so each animation step is scaled by
                // the time that has passed.
                private var lastFrameTime = 0L
                // Progress from 0 to 1 that persists across draws and drives both the icon's scale
                // and its alpha.
                private var swipeProgress = 0f
                // Chosen only while the row is inside the threshold. Past the threshold, the icon
                // drawn is the last one chosen.
                private var swipeIcon: Drawable? = null
                private val iconSizeDp = 12
                // Past this distance the row stops following the finger, because super.onChildDraw
                // is skipped. At 40 percent of it, 24 dp, the icon starts growing.
                private val swipeThresholdDp = 60f
                override var suppressSwipe = false

                override fun convertToAbsoluteDirection(
                    flags: Int,
                    layoutDirection: Int,
                ): Int {
                    // suppressSwipe is part of SwipeTouchListener.SwipeSuppressor. When it is set,
                    // one direction conversion returns 0 and clears the flag, so only that single
                    // swipe cycle is blocked.
                    if (suppressSwipe) {
                        suppressSwipe = false
                        return 0 // prevents swipe for this cycle
                    }
                    return super.convertToAbsoluteDirection(flags, layoutDirection)
                }

                // Left swipes are allowed only on sender bubbles when canReply is true, and right
                // swipes on any bubble when canQuote is true. Bubbles that are FAILED or SENDING,
                // and non-bubble rows, get no swipe. For example, a delivered receiver bubble with
                // both gates open can only be swiped right.
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ): Int {
                    val currentItem = universalAdapter?.getItemOrNull(viewHolder.adapterPosition)
                    val leftSwipeFlag =
                        if (currentItem is BaseBubbleData &&
                            interaction?.canReply() == true &&
                            currentItem.owner.getOwnerType() == OwnerType.SENDER &&
                            currentItem.deliveryStatus != DeliveryStatus.FAILED &&
                            currentItem.deliveryStatus != DeliveryStatus.SENDING
                        ) {
                            ItemTouchHelper.LEFT
                        } else {
                            0
                        }
                    val rightSwipeFlag =
                        if (currentItem is BaseBubbleData &&
                            interaction?.canQuote() == true &&
                            currentItem.deliveryStatus != DeliveryStatus.FAILED &&
                            currentItem.deliveryStatus != DeliveryStatus.SENDING
                        ) {
                            ItemTouchHelper.RIGHT
                        } else {
                            0
                        }
                    return makeMovementFlags(
                        0,
                        leftSwipeFlag or rightSwipeFlag,
                    )
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Not used as we don't support 'swipe to dismiss'.
                }

                // Runs on every frame of a swipe and draws the icon straight onto the window
                // canvas. The row's movement stops at the threshold, while the icon grows,
                // overshoots and fades according to swipeProgress.
                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean,
                ) {
                    // During a swipe, every frame installs a new SwipeTouchListener on the window,
                    // built from this callback, the swiped row and the window.
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        recyclerView.setOnTouchListener(
                            SwipeTouchListener(
                                this,
                                viewHolder,
                                this@ChatWindow,
                            ),
                        )
                    }
                    // Below the threshold the row follows the finger through super.onChildDraw.
                    // The icon matches the direction: the right-swipe icon for zero or positive
                    // translation, the left-swipe icon otherwise.
                    if (abs(viewHolder.itemView.translationX) < ViewUtils2.dpToPx(swipeThresholdDp)) {
                        val item = universalAdapter?.getItemOrNull(viewHolder.adapterPosition)
                        if (item is BaseBubbleData) {
                            swipeIcon =
                                if (viewHolder.itemView.translationX >= 0) {
                                    getDrawable(R.drawable.chat_ui_right_swipe_icon)
                                } else {
                                    getDrawable(R.drawable.chat_ui_left_swipe_icon)
                                }
                        }
                        super.onChildDraw(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive,
                        )
                    }

                    swipeIcon?.let {
                        val isSwipingRight = viewHolder.itemView.translationX > 0
                        val swipeX = viewHolder.itemView.translationX
                        // Use actual time for smooth animation
                        val currentTime = System.currentTimeMillis()
                        // The first frame after a pause, or the very first frame while
                        // lastFrameTime is 0, counts as 17 ms. This keeps one step at no more than
                        // 17/180 of progress.
                        val frameDuration = min(17L, currentTime - lastFrameTime) // Max 60fps
                        lastFrameTime = currentTime
                        // The icon animation starts at 40 percent of the threshold, which is 24
                        // dp.
                        val hasPassedThreshold =
                            abs(swipeX) >=
                                ViewUtils2.dpToPx(
                                    swipeThresholdDp * 0.4f,
                                )

                        // Smooth bounce animation
                        if (hasPassedThreshold && swipeProgress < 1f) {
                            // Animate going forward smoothly
                            swipeProgress += frameDuration / 180f
                            // Growing from 0 to 1 takes about 180 ms. Each 17 ms frame adds
                            // roughly 0.094, about 11 frames in all, and invalidate keeps frames
                            // coming until the value is capped at 1.
                            if (swipeProgress > 1f) {
                                swipeProgress = 1f
                            } else {
                                viewHolder.itemView.invalidate()
                            }
                        } else if (!hasPassedThreshold && swipeProgress > 0) {
                            // Animate going backward smoothly to original position
                            if (isSwipingRight && swipeX <= 0f || !isSwipingRight && swipeX >= 0f) {
                                swipeProgress = 0f // Reset when back at starting position
                            } else {
                                swipeProgress -= frameDuration / 180f
                                // Progress below 0.1 snaps to 0 and invalidation stops, so the
                                // shrink ends without a tail of tiny frames.
                                if (swipeProgress < 0.1f) {
                                    swipeProgress = 0f
                                } else {
                                    viewHolder.itemView.invalidate()
                                }
                            }
                        }

                        // Damped bounce effect
                        val bounceScale =
                            if (hasPassedThreshold) {
                                // Scale rises linearly to 1.2 at progress 0.8, then settles to 1.0
                                // at progress 1. For example, 0.4 gives 0.6 and 0.9 gives 1.1.
                                // Inside the threshold the scale simply equals the progress.
                                if (swipeProgress <= 0.8f) {
                                    // Spring up phase
                                    val t = swipeProgress / 0.8f
                                    t * 1.2f // Overshoot to 1.2x
                                } else {
                                    // Settle back phase with dampening
                                    val t = (swipeProgress - 0.8f) / 0.2f
                                    1.2f - (t * 0.2f) // Settle to 1.0x
                                }
                            } else {
                                // Smooth shrink
                                swipeProgress
                            }

                        // Smooth fade animation
                        it.alpha =
                            min(
                                255f,
                                if (hasPassedThreshold) {
                                    // Past the threshold, alpha reaches full at progress 0.8; for
                                    // example, 0.4 gives 127. Inside the threshold, alpha is
                                    // progress times 255, and min caps both cases at 255.
                                    swipeProgress / 0.8f * 255
                                } else {
                                    swipeProgress * 255
                                },
                            ).toInt()

                        // The horizontal centre is half the absolute swipe distance from the left
                        // edge, capped at half the threshold, 30 dp, once the swipe passes it.
                        val targetX =
                            if (abs(swipeX) > ViewUtils2.dpToPx(swipeThresholdDp)) {
                                ViewUtils2.dpToPx(swipeThresholdDp) / 2
                            } else {
                                (abs(swipeX) / 2).toInt()
                            }

                        // Center the icon on the swipe path
                        val iconCenterY = viewHolder.itemView.top + viewHolder.itemView.measuredHeight / 2
                        // scaledSize acts as a half-width, so the icon is 24 dp across at scale 1
                        // and 28.8 dp at the 1.2 overshoot.
                        val scaledSize = ViewUtils2.dpToPxInt(iconSizeDp) * bounceScale

                        it.setBounds(
                            (targetX - scaledSize).toInt(),
                            (iconCenterY - scaledSize).toInt(),
                            (targetX + scaledSize).toInt(),
                            (iconCenterY + scaledSize).toInt(),
                        )
                        it.draw(c)
                        // Alpha is put back to full after drawing, so the next use of this
                        // drawable does not start faded.
                        it.alpha = 255
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // Not used as we don't support drag-and-drop
                    return false
                }
            }

        // Attach it to your RecyclerView
        ItemTouchHelper(callback).apply {
            attachToRecyclerView(this@ChatWindow)
        }
    }

    /**
     * spacing goes into paddingBottom in the same form as the R.dimen ids beside it. Without
     * useSpacing the bottom padding is dimen_0. Start and end padding are always
     * sushi_spacing_macro.
     */
    fun setBottomSpacing(
        spacing: Int,
        useSpacing: Boolean,
    ) {
        val padding = if (useSpacing) spacing else R.dimen.dimen_0
        ViewUtils2.setPaddingFromConfig(
            this,
            LayoutConfigData(
                paddingBottom = padding,
                paddingEnd = R.dimen.sushi_spacing_macro,
                paddingStart = R.dimen.sushi_spacing_macro,
            ),
        )
    }

    /**
     * Always targets the last row, and an empty or missing list returns before any listener call.
     * SMOOTH animates, BETTER_SMOOTH goes through ViewUtils2.scrollRecyclerViewSafely, and every
     * other type jumps. Afterwards the host is told that scrolling stopped.
     */
    fun scrollTo(scrollType: ScrollType) {
        val adapterSize = universalAdapter?.items?.size ?: 0
        val position = adapterSize - 1
        if (position < 0) return
        when (scrollType) {
            ScrollType.SMOOTH -> {
                smoothScrollToPosition(position)
            }

            ScrollType.BETTER_SMOOTH -> {
                ViewUtils2.scrollRecyclerViewSafely(this, position)
            }

            else -> {
                scrollToPosition(position)
            }
        }

        // The reset is reported only when the count was above zero, so repeated scrolls do not
        // repeat the zero notification.
        if (receiverCount > 0) {
            receiverCount = 0
            interaction?.onReceiverCountChanged(0)
        }
        interaction?.onScrollingChanged(false)
    }

    companion object {
        const val DEFAULT_LIMIT = 20

        /**
         * Inserts the batch at getBubbleAddPosition, so a trailing typing bubble stays last.
         * insertAll runs right away, while the previous-row update and the scroll are posted and
         * so run after the insert.
         */
        fun addBubbles(
            chatWindow: ChatWindow,
            bubbleDataList: ArrayList<UniversalRvData>,
            resetAnchor: Boolean,
        ) {
            // Read before the insert. For example, 10 rows ending in a typing bubble give 9, so
            // the batch takes index 9 onward. The row at index 8, the last one ahead of the typing
            // bubble, goes to UpdateLastBubbleRunnable with the batch.
            val bubbleAddPosition = chatWindow.getBubbleAddPosition()

            // Update old typing bubble before adding new list.
            val oldTypingBubble =
                chatWindow.universalAdapter?.getItemOrNull(bubbleAddPosition - 1) as? ChatWindowData
            // Update the previous last bubble with the bubble object added on top of it.
            chatWindow.post(
                UpdateLastBubbleRunnable(
                    bubbleDataList,
                    oldTypingBubble,
                    chatWindow,
                    bubbleAddPosition - 1,
                ),
            )

            // Scroll to bottom handles autoscroll, notifies if receiving a message while the user is
            // scrolling
            val shouldScrollToBottom = chatWindow.isAtBottom() || resetAnchor
            // The at-bottom check is taken before this insert, because the added rows could make
            // the list scrollable downward and turn the check false.
            chatWindow.universalAdapter?.insertAll(
                bubbleAddPosition,
                bubbleDataList,
            )
            if (shouldScrollToBottom) {
                // resetAnchor clears the anchor. Otherwise the first batch sets the anchor to its
                // insert index, and later batches keep that value until a reset.
                if (resetAnchor) {
                    chatWindow.scrollAnchor = null
                } else if (chatWindow.scrollAnchor == null) {
                    chatWindow.scrollAnchor = bubbleAddPosition
                }
                // ScrollToPositionRunnable receives the insert index. It is posted, so it runs
                // after the new rows are in the adapter.
                chatWindow.post(ScrollToPositionRunnable(bubbleAddPosition, chatWindow))
            } else {
                // Away from the bottom, only receiver-owned bubbles add to the unread count. For
                // example, a batch of two receiver bubbles and one sender bubble adds 2, and the
                // listener gets the running total even when it did not change.
                for (item in bubbleDataList) {
                    val zData = item as? BaseBubbleData
                    if (zData?.owner?.getOwnerType() == OwnerType.RECEIVER) {
                        chatWindow.receiverCount++
                    }
                }
                chatWindow.interaction?.onReceiverCountChanged(chatWindow.receiverCount)
            }
        }
    }

    /**
     * Hosts implement the eight abstract methods. The window calls the default methods below,
     * which forward to them, so overriding a default redirects only that one event.
     */
    interface ChatWindowListener {
        fun chatWindowNewMessageArrived(newMessageCount: Int)

        fun isReplyEnabled(): Boolean

        fun isFeatureEnabled(): Boolean

        fun onBubbleLeftSwiped(item: BaseBubbleData)

        fun onBubbleRightSwiped(item: BaseBubbleData)

        fun chatWindowReachedTop()

        fun chatWindowScrolled()

        fun chatWindowScrolledUp(scrolledUp: Boolean)

        // The window's own names for the same events: the unread count, the two swipe gates (left
        // on own bubbles, right on any) and swipes, the top reached, a list change, scrolling state.
        fun onReceiverCountChanged(count: Int) = chatWindowNewMessageArrived(count)

        fun canReply(): Boolean = isReplyEnabled()

        fun canQuote(): Boolean = isFeatureEnabled()

        fun onReply(bubble: BaseBubbleData) = onBubbleLeftSwiped(bubble)

        fun onQuote(bubble: BaseBubbleData) = onBubbleRightSwiped(bubble)

        fun onLoadMore() = chatWindowReachedTop()

        fun onListChanged() = chatWindowScrolled()

        fun onScrollingChanged(isScrolling: Boolean) = chatWindowScrolledUp(isScrolling)
    }

    // Function to update delivery status and notify adapter
    fun updateDeliveryStatus(
        messageID: String,
        status: DeliveryStatus?,
        color: ColorData?,
    ) {
        // Changes the found bubble's data in place and notifies only its position with the
        // UPDATE_DELIVERY_STATUS payload. An unknown id does nothing.
        findBubbleByMessageId(messageID)?.let {
            (it.second).deliveryStatus = status
            (it.second).deliveryStatusColor = color
            universalAdapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS)
        }
    }

    fun updateDeliveryStatusByInternalId(
        internalMessageId: String,
        status: DeliveryStatus?,
        color: ColorData?,
    ) {
        // Performs the same update keyed by internal id, so an empty id finds nothing.
        findBubbleByInternalId(internalMessageId)?.let {
            (it.second).deliveryStatus = status
            (it.second).deliveryStatusColor = color
            universalAdapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS)
        }
    }

    fun updateMessageBody2(
        messageID: String,
        messageText: ChatCollectionData?,
    ) {
        // Applies only a BaseBubbleData argument; null or any other type does nothing. The bubble
        // found by messageID takes the new body through updateMessageBody and is notified with the
        // UPDATE_MESSAGE_BODY payload.
        if (messageText is BaseBubbleData) {
            findBubbleByMessageId(messageID)?.let {
                (it.second).updateMessageBody(messageText)
                universalAdapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY)
            }
        }
    }

    /**
     * Walks back from the newest row, collecting failed text bubbles until it reaches the second
     * receiver text bubble. For rows S-failed, R, R, S-failed, S-sent, only the last failed bubble
     * is returned. Rows that are not TextBubbleData neither count nor stop the scan.
     */
    fun getFailedMessages(): List<TextBubbleData> {
        val failedList = mutableListOf<TextBubbleData>()
        // This local counter is separate from the receiverCount field and leaves it unchanged.
        var receiverCount = 0
        // Iterate in reverse order
        universalAdapter?.let { adapter ->
            for (i in adapter.items.lastIndex downTo 0) {
                val item = adapter.getItemOrNull(i)

                if (item is TextBubbleData) {
                    when {
                        item.owner.getOwnerType() == OwnerType.RECEIVER -> {
                            receiverCount++
                            // Stop if we've already seen 2 or more receiver messages
                            if (receiverCount >= 2) break
                        }

                        item.deliveryStatus == DeliveryStatus.FAILED -> {
                            failedList.add(item)
                        }
                    }
                }
            }
        }
        // asReversed gives a reversed view of failedList, which restores adapter order, oldest
        // first.
        return failedList.asReversed()
    }

    /**
     * Returns the newest row implementing ZiaBaseChatBubbleDataInterface, whatever its owner, or
     * null.
     */
    fun getLastZiaMessage(): ZiaBaseChatBubbleDataInterface? {
        for (i in (universalAdapter?.items?.size ?: 0) - 1 downTo 0) {
            universalAdapter?.getItemOrNull(i)?.let { item ->
                if (item is ZiaBaseChatBubbleDataInterface) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Runs the same backward scan as getLastZiaMessage and returns that row's internalMessageId.
     */
    fun getLastZiaMessageQuestionId(): String? {
        for (i in (universalAdapter?.items?.size ?: 0) - 1 downTo 0) {
            universalAdapter?.getItemOrNull(i)?.let { item ->
                if (item is ZiaBaseChatBubbleDataInterface) {
                    return item.internalMessageId
                }
            }
        }
        return null
    }

    /**
     * Returns the internal id of the newest receiver bubble, or null if that bubble is not a
     * ZiaBaseChatBubbleData. A SystemMessageType1Data row met first ends the search with null.
     */
    fun getLastZiaMessageReceivedQuestionId(): String? {
        universalAdapter?.let { adapter ->
            for (i in adapter.items.lastIndex downTo 0) {
                val item = adapter.getItemOrNull(i)
                val bubbleData = item as? BaseBubbleData

                // Check for RECEIVER
                if (bubbleData?.owner?.getOwnerType() == OwnerType.RECEIVER) {
                    return (bubbleData as? ZiaBaseChatBubbleData)?.internalMessageId
                } else if (item is SystemMessageType1Data) {
                    // Early exit if type is SystemMessageType1Data
                    break
                }
            }
        }
        return null
    }

    /**
     * The list iterator starts past the end and moves backward to find the newest
     * ZiaBaseChatBubbleDataInterface row whose interactiveChildOptions visibility is true. Rows
     * with null options or visibility false are skipped.
     */
    fun getLastZiaMessageWithVisibleOptions(): UniversalRvData? {
        val adapter = universalAdapter ?: return null
        adapter.items.listIterator(adapter.items.size).let { iterator ->
            while (iterator.hasPrevious()) {
                val item = iterator.previous()
                if (item is ZiaBaseChatBubbleDataInterface &&
                    item.interactiveChildOptions?.visibility == true
                ) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * True only when the adapter's first row is a ChatWindowPaginationLoaderData; with no adapter
     * or no rows it is false.
     */
    val paginationLoaderVisibility: Boolean
        get() = universalAdapter?.getItemOrNull(0) is ChatWindowPaginationLoaderData
}
