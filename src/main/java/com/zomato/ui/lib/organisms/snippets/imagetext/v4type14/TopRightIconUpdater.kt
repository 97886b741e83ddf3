/*
 * Runs as a task posted to the icon view after the icon has been set. It resolves the icon's
 * configured background colour and falls back to the snippet's default surface colour. It then
 * rounds the background using the snippet's top right icon view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * Gives the top right icon a circular background once the icon has been measured.
 */
class TopRightIconUpdater(
    val iconView: StaticIconView,
    val snippet: ZV4ImageTextSnippetType14,
    val data: V4ImageTextSnippetType14Data?
) : Runnable {
    override fun run() {
        val backGroundColor = ViewUtils.resolveColor(
            snippet.context,
            data?.topRightIcon?.bgColor
        ) ?: snippet.defaultBgColor
        ViewUtils.setRoundedStrokedBackgroundDefault(
            iconView, backGroundColor,
            (snippet.topRightIconView?.measuredWidth?.div(2))?.toFloat() ?: 0f,
            snippet.defaultBgColor,
            0
        )
    }
}
