/*
 * Shows quick-reply pills in one horizontal row on a white background and passes pill clicks and
 * long clicks to an outside listener. The pill renderer is given this view as its interaction, so
 * pill events arrive here first. They are then forwarded to whatever listener setInteraction
 * registered, and before that call they are dropped. The view can also list the button texts of
 * the pills currently in the adapter, for logging.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.chatuikit.rv.renderers.QuickPillsItemRenderer
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class QuickPillsSnippet @JvmOverloads constructor(ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(ctx, set, defStyleAttr, defStyleRes),
    QuickPillsItemSnippet.QuickPillsInteraction {

    val recyclerView: RecyclerView

    /**
     * The renderer receives this snippet as its click handler, which is why the class implements
     * the pill interaction interface.
     */
    val adapter: UniversalAdapter = UniversalAdapter(mutableListOf(QuickPillsItemRenderer(this)))

    val columnCount = 3

    private var interaction: PillInteractionListener? = null

    init {
        // The layout must be inflated before the recycler view lookup below, or findViewById would
        // find nothing.
        inflate(ctx, R.layout.quick_pills_snippet, this)
        recyclerView = this.findViewById(R.id.recyclerView)
        orientation = VERTICAL

        recyclerView?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )

        recyclerView?.adapter = adapter

        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
    }

    /**
     * Outside callback for pill events; it is set through setInteraction, and a later call
     * replaces the earlier listener.
     */
    interface PillInteractionListener {
        fun onPillClick(data: QuickPillsItemData)
        fun onPillLongClick(data: QuickPillsItemData)
    }

    override fun onPillClick(data: QuickPillsItemData) {
        interaction?.onPillClick(data)
    }

    override fun onPillLongClick(data: QuickPillsItemData) {
        interaction?.onPillLongClick(data)
    }

    fun setInteraction(interaction: PillInteractionListener) {
        this.interaction = interaction
    }

    /**
     * Returns texts in adapter order, skipping items that are not pill data or that lack button
     * data or text; an empty adapter gives an empty list.
     */
    fun getPillsDataForJumboLog(): List<String> {
        val pillDataList = ArrayList<String>()
        adapter.items.forEach {
            val pillData = ((it as? QuickPillsItemData) ?: return@forEach)

            val text = (pillData.buttonData ?: return@forEach).text ?: return@forEach

             pillDataList.add(text) }
        return pillDataList
    }
}
