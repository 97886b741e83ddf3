/*
 * A horizontal tab strip view. setData gives the snippet's items to a UniversalAdapter inside an
 * inflated RecyclerView, remembers which item arrives selected, and passes a Parcelable config to
 * the layout manager as saved state. Taps come back through the local tabInteraction object given
 * to the renderer. That object re-marks every item, refreshes each row, and forwards the chosen
 * item to the outer interaction through SyncConditionalInvoker, but only when the tab id changes.
 * getCurrentStickyConfig returns the layout manager's saved state.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.communicator.EditionHolder
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * interaction is the outer listener that receives a tab choice. It is kept apart from the local
 * callbacks that the renderer calls.
 */
class DTTabSnippetType1VH @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: TabSnippetCallbacks,
) :
    FrameLayout(context, attributeSet, defStyle), DataBindable<DTTabSnippetDataType1>,
    StickyConfigProvider {

    private var data: DTTabSnippetDataType1? = null
    private val recyclerView: ZTouchInterceptRecyclerView
    private val adapter: UniversalAdapter
    private val conditionalInvoker = SyncConditionalInvoker()
    /**
     * Id of the tab last seen as selected, set by setData and by taps; it is used to drop repeated
     * selections.
     */
    private var selectedTabId = ""

    init {
        val tabInteraction = object : TabSnippetCallbacks {
            override fun selectTab(tabData: TabItem?) {
                tabData ?: return
                val itemData = data?.items?.getOrNull(tabData.tabPosition)
                // Every item's isSelected is rewritten so that only the tapped position stays
                // true, and each row is notified on its own. A failing notify is logged only when
                // EditionHolder.edition is set.
                data?.items?.forEachIndexed { index, item ->
                    item.isSelected = index == tabData.tabPosition
                    try {
                        recyclerView.adapter?.notifyItemChanged(index)
                    } catch (th: Throwable) {
                        if (EditionHolder.edition != null) {
                            CrashLogger.logException(th)
                        }
                    }
                }
                // Tapping the same id again stops here, after the highlight refresh, so haptics,
                // the outer callback and tracking run only when the tab changes.
                if (selectedTabId == itemData?.id) return
                selectedTabId = itemData?.id ?: ""
                conditionalInvoker.invokeConditionally {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    interaction.selectTab(itemData)
                }
                if (v.a != null) {
                    val trackingData = data?.items?.getOrNull(tabData.tabPosition)
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        trackingData,
                        null,
                        14,
                    )
                }
            }

            override fun reset() {}
            override fun notifyDataChanged() {

            }
        }

        adapter = UniversalAdapter(arrayListOf(TabSnippetType1Renderer(tabInteraction)))
        LayoutInflater.from(context).inflate(R.layout.layout_tab_rv_1, this, true)
        recyclerView = findViewById(R.id.rv)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(context, orientation = RecyclerView.HORIZONTAL)
        recyclerView.l(
            SpacingItemDecoration(
                TabLayout1SpacingConfig(
                    adapter = adapter,
                ),
            ),
        )
        // Animators are cleared so the per-item notifyItemChanged calls on each tap redraw without
        // change animations.
        recyclerView.stateListAnimator = null
        recyclerView.itemAnimator = null
        isNestedScrollingEnabled = false
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun getCurrentStickyConfig(): Any? {
        return recyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * A null item leaves the current data untouched. If more than one item is flagged selected,
     * the last one's id wins.
     */
    override fun setData(item: DTTabSnippetDataType1?) {
        item ?: return
        data = item
        item.items?.let { adapter.setItems(it) }
        data?.items?.forEach {
            if (it.isSelected == true) {
                selectedTabId = it.id ?:""
            }
        }
        (data?.config as? Parcelable)?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }
}
