/*
 * Renders an EdHistogramSnippetDataType1 as a cell. initViews looks up the child views from
 * histogram_snippet_type_1 and wires the button click, and setData stores the data and binds each
 * part. The click handler reads the stored data field at click time, so it acts on whatever
 * setData last bound. Item rows are rebuilt on each bind: the container is cleared and one
 * HistogramItemView is added per list entry, or the container is hidden when the list is null.
 */
package com.application.zomato.eduikit.histogram.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetDataType1.HistogramSnippetItemData
import com.application.zomato.eduikit.utils.bindSeparatorData
import com.application.zomato.eduikit.utils.bindView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setDimensions

/**
 * interaction is optional; without it, button clicks reach no handler.
 */
class EdHistogramSnippetType1 @JvmOverloads constructor(
    val mContext : Context,
    val attrs : AttributeSet? = null,
    val defStyleAttr : Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdHistogramSnippetDataType1> {
    private var titleView: StaticTextView? = null
    private var buttonView: ZButton? = null
    private var separatorView: ZSeparator? = null
    private var ratingView: RatingItemView? = null
    private var itemContainer: LinearLayout? = null
    /**
     * This holds the last non-null value given to setData, and the click handler reads it when the
     * button is tapped.
     */
    internal var data : EdHistogramSnippetDataType1? = null

    override fun getLayoutId(): Int {
        return R.layout.histogram_snippet_type_1
    }

    override fun initViews(view: View) {
        super.initViews(view)
        titleView = view.findViewById(R.id.title)
        buttonView = view.findViewById(R.id.button)
        separatorView = view.findViewById(R.id.separator)
        ratingView = view.findViewById(R.id.rating_view)
        itemContainer = view.findViewById(R.id.item_container)

        // The lambdas read data when tapped rather than capturing it now, so they follow later
        // setData calls; an action is forwarded only when both buttonData and its clickAction are
        // non-null.
        buttonView?.let { button ->
            setTrackingClickListener({
                data?.buttonData?.let { buttonData ->
                    buttonData.clickAction?.let { action -> interaction?.onActionClick(action) }
                }
            }, button) { data?.buttonData }
        }

    }

    /**
     * A null argument is ignored, leaving the previous data and bound views in place.
     */
    override fun setData(data: EdHistogramSnippetDataType1?) {
        data?.let {
            this.data = it
            titleView?.bindView(it.titleData)
            buttonView?.setButtonData(it.buttonData, R.dimen.dimen_4)
            separatorView?.bindSeparatorData(it.separatorData)
            ratingView?.setData(it.ratingData)
            setItemsContainer(it.itemList)
        }
    }

    private fun setItemsContainer(list: List<HistogramSnippetItemData>?) {
        // The container is cleared first so a rebind replaces the old rows instead of adding to
        // them.
        itemContainer?.removeAllViews()
        // A non-null empty list would show an empty container; convert never produces one, because
        // it maps empty lists to null.
        if(list == null) {
            itemContainer?.visibility = View.GONE
        } else {
            list.forEach { itemData ->
                val histogramItemView = HistogramItemView(context)
                // Inflation starts with an empty callback; the item's setData is passed to
                // bindWhenInflated instead of being called directly.
                histogramItemView.inflate {

                }
                histogramItemView.bindWhenInflated {
                    histogramItemView.setData(itemData)
                }
                histogramItemView.setDimensions(null, resources.getDimensionPixelSize(R.dimen.dimen_16))
                itemContainer?.addView(histogramItemView)
            }
            itemContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * This receives the button's clickAction from the click handler set up in initViews.
     */
    interface InteractionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
