/*
 * Creates search bar snippet rows for a RecyclerView and applies partial updates that arrive as
 * payloads. createViewHolder builds an EdSearchBarSnippetType1 view, sizes it by list orientation
 * and wraps it in a ViewRendererHolder. bindWithPayloads runs the base binding first and then
 * handles each payload in list order. A title payload shows or hides the title. The two tracking
 * payloads report a view or a tap event using tracking data already held in the view's
 * snippetData, passing the payload's map along. Any other payload type is skipped.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * The interaction is handed to every view this renderer creates; orientation and spanCount go to
 * the base renderer, which defaults to a vertical list with a span of 3.
 */
class SearchBarSnippetViewRenderer(
    val interaction: EdSearchBarSnippetType1.Interaction,
    orientation: Int = LinearLayoutManager.VERTICAL,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdSearchBarSnippetDataType1>(EdSearchBarSnippetDataType1::class.java, orientation, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EdSearchBarSnippetType1(parent.context, interaction = interaction)
            .apply {
                minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_2, parent.context)
                // Width always fills the parent; height fills it only for a vertical list, so a
                // horizontal list gets a wrap-content height.
                layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    if (orientation == VERTICAL) MATCH_PARENT else WRAP_CONTENT
                )
                inflate { }
            }.run {
                // The same view is passed as both the item view and the binder for the holder.
                ViewRendererHolder(this, this)
            }


    override fun bindWithPayloads(item: EdSearchBarSnippetDataType1, holder: ViewRendererHolder<EdSearchBarSnippetDataType1>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        // If the holder is null or its itemView is another type, this is null, and every branch
        // below does nothing because each runs through ?.run.
        val edSearchBarSnippetType1: EdSearchBarSnippetType1? = holder?.itemView as? EdSearchBarSnippetType1
        payloads.forEach {payload ->
           if(payload is EdSearchBarSnippetType1UpdateTitle) {
               edSearchBarSnippetType1?.run {
                   // A null title hides the title view; a non-null title sets the text first and
                   // then makes the view visible.
                   payload.title?.let { title ->
                       AtomicViewBinder.setTextData(titleView, title)
                       titleView?.visibility = VISIBLE
                   } ?: kotlin.run {
                       titleView?.visibility = GONE
                   }
               }
           } else if(payload is EdSearchBarSnippetType1SearchTracking) {
               edSearchBarSnippetType1?.run {
                   val currentMap = payload.map
                   // The tracker is used only once atomicProvider has been set
                   if (atomicProvider != null) {
                       // The tracking data comes from the data already bound to the view, not from
                       // the payload, which supplies only the extra map.
                       UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                           UIKitDataTrackerProviderImpl,
                           snippetData?.searchTrackingData,
                           currentMap
                       )
                   }
               }
           } else if(payload is EdSearchBarSnippetType1ErrorTracking) {
               edSearchBarSnippetType1?.run {
                   val currentMap = payload.map
                   if (atomicProvider != null) {
                       // An error payload is reported as a tap event using errorTrackingData
                       // rather than searchTrackingData.
                       UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                           UIKitDataTrackerProviderImpl,
                           snippetData?.errorTrackingData,
                           currentMap)
                   }
               }
           }
        }
    }
}
