package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ChatHeaderType1Data
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

/**
 * The header of the chat screens: back arrow, the other side's photo, title and subtitle, and the
 * action icons on the right. Its views are added to the toolbar it was inflated into.
 */
class ChatHeaderViewHolder(
    val headerView: View,
    listener: ViewHolderActionListener?
) : RecyclerView.ViewHolder(headerView) {

    interface ViewHolderActionListener {
        /** An icon's action; the header is passed weakly so a slow handler does not keep it. */
        fun handleHeaderAction(data: Any?, reference: WeakReference<View>?) {}

        fun onHeaderIconClicked(action: ChatBaseAction?, reference: WeakReference<View>?) =
            handleHeaderAction(action, reference)

        fun onHeaderBackClicked() {}
    }

    var listener: ViewHolderActionListener? = listener

    /** The same listener; the back arrow reaches it under this name. */
    val actionListener: ViewHolderActionListener? get() = listener

    private val backView = ZIconFontTextView(headerView.context)
    private val imageView = ZRoundedImageView(headerView.context)
    private val titleView = ZTextView(headerView.context)
    private val subtitleView = ZTextView(headerView.context)
    private val iconsContainer = LinearLayout(headerView.context)

    init {
        val row = LinearLayout(headerView.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        row.addView(backView)
        row.addView(imageView)
        val texts = LinearLayout(headerView.context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(titleView)
        texts.addView(subtitleView)
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(iconsContainer)
        (headerView as? ViewGroup)?.addView(row)
        backView.setText(R.string.icon_font_back)
        backView.setOnClickListener { actionListener?.onHeaderBackClicked() }
    }

    fun bind(data: ChatHeaderType1Data?) {
        data ?: return
        ViewUtils2.setImageData(imageView, data.userImage)
        ViewUtils2.setTextData(titleView, data.title)
        ViewUtils2.setTextData(subtitleView, data.subtitle)
        iconsContainer.removeAllViews()
        data.rightIcons?.forEach { icon ->
            val iconView = ZIconFontTextView(headerView.context)
            ViewUtils2.setIconData(iconView, icon.icon)
            iconView.setOnClickListener {
                listener?.onHeaderIconClicked(icon.iconAction, WeakReference(headerView))
            }
            iconsContainer.addView(iconView)
        }
    }

    fun setupHeader(data: ChatHeaderType1Data?) = bind(data)
}
