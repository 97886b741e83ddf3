package com.zomato.chatsdk.chatuikit.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A plain option under a bot message: a button with the option's text; a tap answers the bot
 * with this option. Built only from code, with its data.
 */
@SuppressLint("ViewConstructor")
class NormalInteractiveChildView(
    ctx: Context,
    internal val interaction: Interaction?,
    val data: ZiaInteractiveChildData
) : ZButton(ctx) {

    interface Interaction {
        fun onInteractiveChildClicked(child: ZiaInteractiveChildData)
    }

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        }
        // The first button the option brings sets the look; its labels give the text
        setButtonData(data.buttonsData?.firstOrNull())
        data.content?.labels?.joinToString("\n") { it.text.text.orEmpty() }
            ?.takeIf { it.isNotBlank() }
            ?.let { text = it }
        setOnClickListener { interaction?.onInteractiveChildClicked(data) }
    }
}
