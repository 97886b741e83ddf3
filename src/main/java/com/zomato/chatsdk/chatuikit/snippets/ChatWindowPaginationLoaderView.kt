/*
 * Shows a fixed pagination loader whose content comes wholly from its inflated layout. setData
 * ignores its argument, and the interaction interface declares no callbacks.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ChatWindowPaginationLoaderView : LinearLayout, DataBindable<ChatWindowPaginationLoaderData> {
    interface  ChatWindowPaginationLoaderInteraction {

    }

    val interaction: ChatWindowPaginationLoaderInteraction?

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0, interaction: ChatWindowPaginationLoaderInteraction? = null)
        : super(ctx, attrs, defStyle) {
        this.interaction = interaction
        View.inflate(ctx, R.layout.chat_window_pagination_loader, this)
        // Preset so that a parent adding this view without params of its own gives it full width
        // and content height.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: ChatWindowPaginationLoaderData?) {
        // Any data, null included, leaves the view unchanged.
        return
    }
}
