package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

/** Payload carrying how often a campaign tab's animation has played, kept across rebinds. */
data class TabCampaignLottieCountPayload(val lottiePlayedCount: Int?)
