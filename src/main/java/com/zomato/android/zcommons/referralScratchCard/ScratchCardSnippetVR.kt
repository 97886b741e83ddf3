/*
 * Renders the image-text type 40 rows of the scratch card list and relays their taps.
 * onCreateViewHolder builds each row's view with this renderer as its click forwarder, so taps on
 * a row or its button come back to the two overrides. Those overrides pass every tap unchanged to
 * the interaction provider given at construction.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40Interaction

/** The rewards page's scratch card rows (image-text type 40); their taps go to the page's interaction. */
class ScratchCardSnippetVR(private val interaction: IBaseCommonSnippetInteractionProvider) :
    SnippetHeightViewRenderer<V2ImageTextSnippetDataType40>(V2ImageTextSnippetDataType40::class.java),
    ZV2ImageTextSnippetType40Interaction {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing this renderer as the click forwarder is what sends the view's taps to the
        // overrides below.
        val view = ZV2ImageTextSnippetType40(parent.context, clickForwarder = this)
        return ViewRendererHolder(view, view)
    }

    /**
     * The tapped view and its data, which may be null, go on as they are.
     */
    override fun onZV2ImageTextSnippetType40Clicked(view: View, data: V2ImageTextSnippetDataType40?) =
        interaction.onZV2ImageTextSnippetType40Clicked(view, data)

    /**
     * The action and clicked button may be null. They are forwarded unchecked.
     */
    override fun onZV2ImageTextSnippetType40ButtonClicked(actionData: ActionItemData?, clickedButton: ButtonData?) =
        interaction.onZV2ImageTextSnippetType40ButtonClicked(actionData, clickedButton)
}
