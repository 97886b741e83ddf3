package com.zomato.zfekit

import androidx.fragment.app.FragmentActivity

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.autoscroll.AutoScrollCallback

import java.util.HashMap

/**
 * Supplies snippet interaction, curated snippet lists and click handling, all tagged with the
 * given service type.
 */
class ZfeCommonsProvider(override val serviceType: String) : CommonsClickHandler {

    override fun getSnippetInteraction(
        activity: FragmentActivity,
        interactionSource: String,
        clickEvent: String?,
        interaction: AutoScrollCallback?
    ): BaseCommonsSnippetInteraction =
        BaseCommonsSnippetInteraction(serviceType, activity, interactionSource, clickEvent, interaction)

    /**
     * The audio map is accepted but not passed on to the scratch card curation.
     */
    override fun getCuratedSnippetList(
        list: List<*>?,
        idRequiredFromApi: Boolean,
        nosConfig: ((String) -> Unit)?,
        parentSnippet: BaseTabSnippet?,
        images: List<String>?,
        isAudioScratchCard: Boolean,
        audioMap: HashMap<*, *>?
    ) =
        ScratchCardSnippet.curateSnippets(list, idRequiredFromApi, nosConfig, parentSnippet, images, isAudioScratchCard)

    /**
     * Returns a new handler on each call.
     */
    override fun getClickActionHandler(): BaseCommonsClickActionHandler = ZfeClickActionHandler(serviceType)


}
