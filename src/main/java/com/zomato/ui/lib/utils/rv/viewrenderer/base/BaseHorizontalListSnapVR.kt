package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicatorWithCount
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder

/**
 * Renders a snapping horizontal rail: the list, the text under it and the paging indicator. The
 * subclass builds the holder over the row view; a [SnapChangeListener] hears which card the rail
 * settles on.
 */
abstract class BaseHorizontalListSnapVR<DATA : BaseHorizontalSnapRvData>(
    list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    val listener: HorizontalListVR.HorizontalRvInteractionListener? = null,
    val snapListener: SnapListener? = null,
    val holderConfig: ViewRendererListHolder<HorizontalListData>? = null,
    dataType: Class<DATA>,
) : BaseViewRenderer2<DATA, BaseHorizontalListSnapViewHolder<DATA>>(dataType) {

    /** Something that follows a snapping rail. */
    interface SnapListener

    interface SnapChangeListener : SnapListener {
        fun onSnapSelected(oldPosition: Int, newPosition: Int, data: BaseHorizontalSnapRvData?)
    }

    /** Passed along with the rail renderers by screens that follow the rails' scrolling. */
    interface ScrollListener

    // One snap follower per holder, moved to the new data on every bind.
    private val snapFollowers = HashMap<BaseHorizontalListSnapViewHolder<DATA>, SnapFollower>()

    abstract fun createViewHolder(parent: View): BaseHorizontalListSnapViewHolder<DATA>

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row: View = buildRow(parent)
        return createViewHolder(row)
    }

    override fun bindViewHolder(item: DATA, holder: BaseHorizontalListSnapViewHolder<DATA>?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        holder.bindData(item)
        holder.updatePagingIndicator(item)
        (snapListener as? SnapChangeListener)?.let { changeListener ->
            val follower = snapFollowers.getOrPut(holder) {
                SnapFollower(changeListener).also { holder.recyclerView.addOnScrollListener(it) }
            }
            follower.data = item
        }
    }

    // The row the holder looks its views up in: the list, the text under it, then the indicator.
    private fun buildRow(parent: ViewGroup): View {
        val context = parent.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(SushiRecyclerView(context).apply { id = R.id.recyclerView })
            addView(ZTextView(context).apply { id = R.id.bottomText })
            addView(ViewPager2OverflowIndicatorWithCount(context).apply { id = R.id.dotsBottomIndicator })
        }
    }

    // Reports the card a rail settles on when it differs from the last one reported; a rail starts
    // on its first card.
    private class SnapFollower(private val listener: SnapChangeListener) : RecyclerView.OnScrollListener() {
        var data: BaseHorizontalSnapRvData? = null
            set(value) {
                field = value
                lastPosition = 0
            }
        private var lastPosition = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val snapHelper = data?.snapHelperObject ?: return
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = recyclerView.getChildAdapterPosition(snapView)
            if (position == RecyclerView.NO_POSITION || position == lastPosition) return
            listener.onSnapSelected(lastPosition, position, data)
            lastPosition = position
        }
    }
}
