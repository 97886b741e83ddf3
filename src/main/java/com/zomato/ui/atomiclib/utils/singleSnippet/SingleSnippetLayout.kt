/*
 * Hosts one snippet view built by registered view renderers. renderData compares the new item's
 * class with the current one. A matching class rebinds the existing holder. A different class
 * removes the old child, creates a holder through ViewRendererManagerImpl, binds it and adds it.
 * After that it fires tap tracking, attaches a touch listener and applies the layout config.
 * setViewRendererList must register a renderer for a type before renderData meets it, or
 * findRenderer throws.
 */
package com.zomato.ui.atomiclib.utils.singleSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

class SingleSnippetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The current holder's itemView is kept here for callers; it is null after a null item.
     */
    var view: View? = null
        private set

    private var currentViewHolder: RecyclerView.ViewHolder? = null
    private val viewRendererManager = ViewRendererManagerImpl()
    /**
     * Only its class is compared, so two items of the same class always take the rebind path.
     */
    internal var currentData: UniversalRvData? = null

    fun <ITEM : UniversalRvData> renderData(
        item: ITEM?,
        layoutConfig: LayoutConfigData?,
    ) {
        item?.let {
            // Same data type: rebind the existing view instead of creating a new one
            if (currentData?.javaClass == it.javaClass) {
                // On rebind currentData takes the new item, so touches track the item shown.
                currentData = it
                // On the rebind path the layout config is not applied and no tracking call is
                // made; only the bind runs.
                bindData(it, currentViewHolder, view)
                return
            } else {
                currentData = it
            }

            // The old child must go before the new holder's itemView is added, so the layout holds
            // at most one snippet.
            removeAllViews()

            currentViewHolder = if (it is HorizontalRvData) {
                val vr = viewRendererManager.findRenderer(it)
                (vr as? HorizontalListVR)?.createViewHolder(this)
            } else {
                val vr = viewRendererManager.findRenderer(it)
                // findRenderer throws IllegalStateException for an unregistered exact class.
                vr.createViewHolder(this)
            }

            view = currentViewHolder?.run {
                itemView
            }

            // Binding happens before addView, and tracking reads currentData once it is bound.
            bindData(currentData, currentViewHolder, currentViewHolder?.itemView)
            addView(currentViewHolder?.itemView)

            // A null atomicProvider skips tracking, and non-BaseSnippetData items pass null.
            val tracker = atomicProvider?.uiKitDataTrackerProvider
            tracker?.trackTapWithDefaults(currentData as? BaseSnippetData)

            currentViewHolder?.itemView?.setOnTouchListener(SingleSnippetTouchListener(this))
            ViewUtils.applyLayoutConfigMargins(this, layoutConfig)
            ViewUtils.applyLayoutConfigPaddings(this, layoutConfig)
        } ?: run {
            // Clearing currentData means the next non-null item fails the class match and is
            // rebuilt from scratch.
            removeAllViews()
            currentData = null
            currentViewHolder = null
            view = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setViewRendererList(viewRendererList: List<BaseViewRenderer2<*, *>>) {
        // A class registered in an earlier call or earlier in this list throws. Renderers placed
        // before the duplicate stay registered.
        viewRendererList.forEach { viewRenderer ->
            viewRenderer.dataClass.let { dataClass ->
                if (viewRendererManager.rendererMap.containsKey(dataClass)) {
                    throw IllegalStateException("ViewRenderer already registered for type $dataClass")
                }
                viewRendererManager.rendererMap[dataClass] = viewRenderer
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun bindData(data: UniversalRvData?, vh: RecyclerView.ViewHolder?, view: View?) {
            if (view is AsyncCell) {
                view.bindWhenInflated {
                    if (data is HorizontalRvData) {
                        (vh as? HorizontalListViewHolder)?.bindData(data)
                    } else {
                        (view as? DataBindable<Any?>)?.setData(data)
                    }
                }
            } else {
                if (data is HorizontalRvData) {
                    (vh as? HorizontalListViewHolder)?.bindData(data)
                } else {
                    (view as? DataBindable<Any?>)?.setData(data)
                }
            }
        }
    }
}
