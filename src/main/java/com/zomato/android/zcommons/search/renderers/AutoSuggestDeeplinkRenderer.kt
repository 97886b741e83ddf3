/*
 * Renders a deeplink card in the auto-suggest list as one button labelled with the card's name
 * text. createViewHolder builds the holder and records its button in a field shared by the whole
 * renderer. bindViewHolder sets the label and attaches an AutoSuggestDeeplinkClickListener only
 * when the card carries a usable deeplink. getAccessibilityView and getTrackingData expose the
 * button and the card data.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestDeeplinkClickListener
import com.zomato.android.zcommons.search.viewholders.AutoSuggestDeeplinkViewHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.action.DeeplinkActionData

class AutoSuggestDeeplinkRenderer(
    callbacks: AutoSuggestCallbacks? = null
) : BaseViewRenderer2<AutoSuggestDeeplinkRenderer.Data, AutoSuggestDeeplinkViewHolder>(Data::class.java) {

    /**
     * One field serves every holder this renderer creates. Reading it before the first
     * createViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var deeplinkButton: ZButton

    override fun createViewHolder(parent: ViewGroup): AutoSuggestDeeplinkViewHolder {
        val viewHolder = AutoSuggestDeeplinkViewHolder(parent)
        // Keeps the button of the most recently created holder. getAccessibilityView falls back to
        // this when the given view has no button, so createViewHolder must run before it is read.
        deeplinkButton = viewHolder.itemView.findViewById(R.id.deeplink_button)
        return viewHolder
    }

    override fun bindViewHolder(item: Data, holder: AutoSuggestDeeplinkViewHolder?) {
        super.bindViewHolder(item, holder)
        val vh = holder ?: return
        // A missing name gives an empty label, not a null one.
        val text = item.data.name?.text ?: ""
        vh.deeplinkButton.setText(text)
        val clickAction = item.data.clickAction
        val actionData = clickAction?.actionData as? DeeplinkActionData
        // Holders are recycled, so the old listener is cleared first. Otherwise a card without a
        // URL would keep firing the previous card's deeplink.
        vh.deeplinkButton.setOnClickListener(null)
        // No listener is attached when the action is not DeeplinkActionData or the URL is null or
        // "". For example, url "" makes takeIf yield null, and the method returns.
        val deeplink = actionData?.url?.takeIf { it.isNotEmpty() } ?: return
        vh.deeplinkButton.setOnClickListener(
            AutoSuggestDeeplinkClickListener(vh, deeplink, item, clickAction)
        )
    }

    /**
     * The button inside the given view wins. The shared field is used only when view is null or
     * has no deeplink_button.
     */
    override fun getAccessibilityView(view: View?): View? =
        view?.findViewById<View>(R.id.deeplink_button) ?: deeplinkButton

    override fun getTrackingData(item: Data): UiTrackingData? {
        return item.data
    }

    data class Data(val data: AutoSuggestData.DeeplinkCard) : UniversalRvData
}
