/*
 * Builds a vertical cell in code, with an icon in the theme colour over a grey name, and binds it
 * from AttachmentIconData. A tap reports the bound data's iconType to the interaction, which can
 * be given in the constructor or set later.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * One cell of the attachment grid: the option's icon above its name; a tap reports the kind of
 * attachment.
 */
class AttachmentIconView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr) {

    interface Interaction {
        fun onAttachmentClicked(icon: AttachmentIcon)
    }

    /**
     * Set only through setData; while it is null, taps report nothing.
     */
    var data: AttachmentIconData? = null
        private set

    private val iconView = ZIconFontTextView(ctx)
    private val nameView = TextView(ctx)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The base spacing pads only the top and bottom; the sides have none.
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(0, spacing, 0, spacing)
        iconView.gravity = Gravity.CENTER
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        // Null colour data resolves to the kit's accent colour.
        iconView.setTextColor(ChatUiKit.resolveThemeColor(null))
        addView(iconView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        nameView.gravity = Gravity.CENTER
        nameView.setTextColor(ContextCompat.getColor(ctx, R.color.sushi_grey_900))
        addView(nameView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        })
        // Data and interaction are read at tap time, so a later setData or a new interaction takes
        // effect without setting the listener again.
        setOnClickListener { data?.let { interaction?.onAttachmentClicked(it.iconType) } }
    }

    fun setData(data: AttachmentIconData?) {
        this.data = data
        ViewUtils2.setIconData(iconView, data?.icon)
        nameView.text = data?.iconName?.text
        // The name is hidden when it has no text, leaving only the icon.
        nameView.visibility = if (data?.iconName?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
