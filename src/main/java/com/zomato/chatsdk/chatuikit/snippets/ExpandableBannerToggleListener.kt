/*
 * Click handler that toggles an ExpandableBanner's content. Content that is visible collapses, and
 * content that is not visible expands. A tracking event is sent first. The arrow's rotation range
 * depends on viewData.isExpanded, so the arrow always returns to its starting angle.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.lib.utils.SnippetViewUtils

class ExpandableBannerToggleListener(private val banner: ExpandableBanner) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewData = banner.viewData ?: return
        // Banners without expanded content ignore clicks and track nothing.
        if (viewData.expandedContent == null) return
        ChatUiKit
            .trackEvent(if (banner.contentView.visibility == View.VISIBLE) "EXPANDABLE_BANNER_COLLAPSING" else "EXPANDABLE_BANNER_EXPANDING", banner.trackingMetaData)
        // With isExpanded true, the arrow sits at 0 when open and at 180 when closed. With
        // isExpanded false, it sits at 0 when closed and at -180 when open.
        if (banner.contentView.visibility == View.VISIBLE) {
            // Collapse
            if (banner.viewData?.isExpanded == true) {
                ChatUiHelper.animateRotation(banner.arrowIcon, 0f, 180f)
            } else {
                ChatUiHelper.animateRotation(banner.arrowIcon, -180f, 0f)
            }
            SnippetViewUtils.collapse(banner.contentView, banner.collapseContentListener, 0)
        } else {
            if (banner.viewData?.isExpanded == true) {
                ChatUiHelper.animateRotation(banner.arrowIcon, 180f, 0f)
            } else {
                ChatUiHelper.animateRotation(banner.arrowIcon, 0f, -180f)
            }
            SnippetViewUtils.expand(banner.contentView, banner.expandContentListener)
        }
    }
}
