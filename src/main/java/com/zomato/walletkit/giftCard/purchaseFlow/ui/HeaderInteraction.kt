package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction

/** Clicks on the landing page's header itself (its buttons), resolved for the page's service. */
class HeaderInteraction(pageId: String, activity: FragmentActivity) :
    BaseCommonsSnippetInteraction(pageId, activity, "key_interaction_source_gift_cards")
