/*
 * Routes a click to one of several handlers chosen by the integer action code, so one
 * View.OnClickListener class serves a scratch card screen, chat media, a feed snippet, a checkbox
 * snippet, an info rail and tag views. Each branch casts target and data to the types that branch
 * expects, so the code given at construction must match the objects given with it or the click
 * throws ClassCastException. Most branches forward data to a listener or interaction held by the
 * target, while code 0 does the work itself by copying text to the clipboard.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SingleTagViewHolder

class ActionClickListener(
    val action: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                with(target as ReferralScratchCardDetailActivity) {
                    data as ScratchCardCopyContainer
                    // Null when the copy icon, its click action or its action data is missing, or
                    // when the action data is not CopyToClipboardData, and then nothing is copied.
                    val text = (data.copyIcon?.clickAction?.actionData as? CopyToClipboardData)?.text
                    val copiedTitle = ResourceUtils.getString(R.string.order_copied)
                    if (text != null && !TextUtils.isEmpty(text)) {
                        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("CopiedTextLabel", text)
                        clipboard.setPrimaryClip(clip)
                        // The toast is shown only when the copied string resource is non-empty,
                        // and the copy itself does not depend on it.
                        if (!TextUtils.isEmpty(copiedTitle)) {
                            Toast.makeText(this, copiedTitle, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            1 -> {
                with(target as LocalMediaViewHolder) {
                    data as LocalMediaItemData
                    listener?.onLocalMediaClicked(data)
                }
            }
            2 -> {
                with(target as FeedSnippetType11ViewHolder) {
                    callback?.onFeedType11Clicked(data as ActionItemData, null)
                }
            }
            3 -> {
                with(target as ZCheckboxType5Snippet) {
                    // The listener's own data (the snippet has a data of its own).
                    val buttonData = this@ActionClickListener.data as ButtonData?
                    interaction?.onBottomContainerButtonClicked(buttonData?.clickAction)
                }
            }
            4 -> {
                // Here the roles are swapped: data holds the view and target holds its data, which
                // may be null, and nothing is dispatched unless there is a click action.
                with(data as InfoRailType4View) {
                    target as InfoRailType4Data?
                    target?.clickAction?.let { interaction.onInfoRailType4Clicked(it) }
                }
            }
            else -> {
                // Any code outside 0 to 4, negative ones included, lands here and is handled as a
                // tag click.
                with(target as SingleTagViewHolder) {
                    data as ActionItemData
                    listener?.onSingleTagItemClicked(data)
                }
            }
        }
    }
}
