package com.zomato.android.zcommons.utils

import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RecyclerViewScrollHelper
import com.zomato.ui.atomiclib.utils.video.toro.VisibilityUtils
import com.zomato.ui.lib.data.interfaces.BaseAnimController
import com.zomato.ui.lib.data.interfaces.LifecycleEventNotifier
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Lifecycle and visibility-range lookups go to a CommonsLifecycleEventNotifierImpl, so both entry
 * points share the default minimum visibility rule.
 */
class CommonsBaseAnimControllerImpl :
  BaseAnimController,
  LifecycleEventNotifier {
  private val lifecycleNotifier = CommonsLifecycleEventNotifierImpl()

  // Set while a visibility pass is running so that overlapping calls are skipped
  private var isNotifying = false
  /**
   * Only rows whose data is LifecycleStateListenerData get the state change, each by its adapter
   * position. A null adapter or data list does nothing.
   */
  fun notifyLifecycleStateChanged(adapter: UniversalAdapter?, type: Lifecycle.State) {
    adapter
      ?.dataList
      ?.mapIndexed { index, universalRvData ->
        if (universalRvData is LifecycleStateListenerData) index else null
      }
      ?.filterNotNull()
      ?.forEach {
        adapter?.notifyItemChanged(it, type)
      }
  }

  /** The same notification, under the name the sheets and listings call it by. */
  fun updateLifecycleState(adapter: UniversalAdapter?, type: Lifecycle.State) =
    notifyLifecycleStateChanged(adapter, type)

  override fun getMinVisibilityRange(child: View): Float {
    return lifecycleNotifier.getMinVisibilityRange(child)
  }

  /** The share of [child] that must show before it counts as visible, as the hosts name it. */
  fun getVisibleFraction(child: View): Float = getMinVisibilityRange(child)

  /** The same share, under the name the bottom sheets ask for it by. */
  fun getChildAnimationValue(child: View): Float = getMinVisibilityRange(child)

  /**
   * Scrolls [view] on its own from the row holding [currentView] to the position [positionCallback]
   * gives for it (null: no auto scroll). A row [isVisibleCheckCallback] reports as not visible does
   * not start it; [velocityController] gives the speed in ms per inch for the target (null: the
   * scroller's default). [autoScrollStateCallback] hears the target when scrolling starts and null
   * once the list settles, and [onLifecycleEvent] then runs with the target in the list's
   * lifecycle scope.
   */
  fun setupAutoScroll(
    view: RecyclerView,
    adapter: UniversalAdapter,
    currentView: View?,
    positionCallback: (Int) -> Int?,
    isVisibleCheckCallback: (View) -> Boolean?,
    velocityController: (Int?) -> Float?,
    autoScrollStateCallback: ((Int?) -> Unit?)?,
    onLifecycleEvent: suspend (Any?) -> Unit,
  ) {
    val layoutManager = view.layoutManager ?: return
    val currentPosition = currentView?.let { child ->
      // The snippet's view may sit deep inside its row: climb to the list's direct child.
      var rowView: View? = child
      while (rowView != null && rowView.parent !== view) rowView = rowView.parent as? View
      rowView?.let { view.getChildAdapterPosition(it) }
    } ?: RecyclerView.NO_POSITION
    if (currentPosition == RecyclerView.NO_POSITION) return
    if (currentView != null && isVisibleCheckCallback(currentView) == false) return
    val target = positionCallback(currentPosition) ?: return
    if (target < 0 || target >= adapter.itemCount || target == currentPosition) return

    val msPerInch = velocityController(target)
    val scroller = object : LinearSmoothScroller(view.context) {
      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        msPerInch?.let { it / displayMetrics.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)

      override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }.apply { targetPosition = target }

    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        recyclerView.removeOnScrollListener(this)
        autoScrollStateCallback?.invoke(null)
        recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { onLifecycleEvent(target) }
      }
    })
    autoScrollStateCallback?.invoke(target)
    layoutManager.startSmoothScroll(scroller)
  }

  /** The same auto scroll, under the name the listings set it up by. */
  fun setupAnimations(
    view: RecyclerView,
    adapter: UniversalAdapter,
    currentView: View?,
    positionCallback: (Int) -> Int?,
    isVisibleCheckCallback: (View) -> Boolean?,
    velocityController: (Int?) -> Float?,
    autoScrollStateCallback: ((Int?) -> Unit?)?,
    onLifecycleEvent: suspend (Any?) -> Unit,
  ) = setupAutoScroll(
    view, adapter, currentView, positionCallback, isVisibleCheckCallback, velocityController,
    autoScrollStateCallback, onLifecycleEvent,
  )

  override suspend fun notifyCompletelyVisibleItemEvent(
    view: RecyclerView,
    adapter: UniversalAdapter,
    overlappingView: View?,
    excludeArea: (View) -> Int,
    minVisibilityRange: (View) -> Float,
    visibleItemLambda: (Int) -> kotlin.Unit,
    animateSearchPlaceholderLambda: ((Boolean) -> kotlin.Unit)?
  ) {
    // A call made while another pass is still running returns at once and is dropped, not queued.
    if (isNotifying) return
    isNotifying = true
    // With no attached children there is nothing to measure, and isNotifying is cleared at once.
    if (view.isAttachedToWindow && view.childCount > 0) {
      val firstVisibleItem = RecyclerViewScrollHelper.getFirstCompletelyVisiblePosition(view)
      val lastVisibleItem = RecyclerViewScrollHelper.getLastCompletelyVisiblePosition(view)
      // Two rows above and two below the completely visible range are also checked, so partly
      // visible neighbours get a payload. For example, visible rows 5..8 give indices 3..10, and
      // the end is capped at itemCount.
      val startPosition = maxOf(0, firstVisibleItem - 2)
      val endPosition = minOf(adapter.itemCount, lastVisibleItem + 3)
      try {
        val visibilityMap = LinkedHashMap<Int, CompletelyVisiblePayload>()
        // Only the first item that is visible enough gets flagged
        var firstVisibleDetected = true
        // subList indices are relative, so startPosition is added back to get adapter positions.
        adapter.dataList
          .subList(startPosition, endPosition)
          .mapIndexed { index: Int, universalRvData: UniversalRvData -> index + startPosition to universalRvData }
          .filter {
            (it.second is CompletelyVisibleScrollListener) ||
              (
                (it.second is HorizontalListData) &&
                  (
                    AndroidUtils.getOrNull(0, (it.second as HorizontalListData).horizontalListItems) is CompletelyVisibleScrollListener
                    )
                )
          }
          .map {
            it.first
          }
          .forEach { index ->
            view.findViewHolderForAdapterPosition(index)?.itemView?.let {
              // With an overlapping view, the hidden area is the strip of this row under its
              // bottom edge, capped at its height. For example, bottom 200, row top 150, width
              // 1080 gives 50*1080 = 54000 px².
              val minCoveredArea = if (overlappingView != null) {
                if (it.top < overlappingView.bottom) {
                  minOf((overlappingView.bottom - it.top), overlappingView.height) * overlappingView.width
                } else {
                  0
                }
              } else {
                excludeArea.invoke(it)
              }
              val visibilityRange = VisibilityUtils.getVisiblePercentage(it, view, minCoveredArea)
              val visiblePercent = visibilityRange >= minVisibilityRange.invoke(it)
              // Rows are walked top to bottom, so only the topmost row that passes the threshold
              // gets true. Every later row gets false, even if it is fully visible.
              visibilityMap[index] =
                CompletelyVisiblePayload(visiblePercent && firstVisibleDetected)
              if (visiblePercent) {
                firstVisibleDetected = false
              }
            }
          }
        // This starts at -1 and is handed to the posted runnable, which can update it across its
        // run.
        val maxEndPosition = Ref.IntRef().apply { element = -1 }
        // The payloads are posted, so they reach the adapter after this pass and off the current
        // layout step.
        view.post(
          VisiblePayloadRunnable(
            visibilityMap,
            visibleItemLambda,
            maxEndPosition,
            animateSearchPlaceholderLambda,
            adapter
          )
        )
        // The flag is cleared once the post is queued, not when the runnable runs.
        isNotifying = false
      } catch (e: Exception) {
        isNotifying = false
        e.printStackTrace()
      }
    } else {
      isNotifying = false
    }
  }
}
