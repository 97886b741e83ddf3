package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction

/** Clicks on the snippets inside the landing page's header banner, resolved for the page's service. */
class HeaderViewRendererInteraction(pageId: String, activity: FragmentActivity) :
    BaseCommonsSnippetInteraction(pageId, activity, "key_interaction_source_gift_cards")
