/*
 * Shows an icon-font glyph. At construction it reads two boolean attributes: one for touch
 * handling and one for a shadow. It attaches IconFontTouchListener when touch is enabled, then
 * applies the shadow layer. textColor follows every setTextColor call, so defaultTextColor
 * reflects the latest colour. The shadow always uses the same radius and offsets, and only its
 * colour switches between the text-shadow colour and transparent.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.atoms.textviews.SushiIconTextView
import com.zomato.ui.atomiclib.AtomStyleable
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ZIconFontTextView @JvmOverloads constructor(ctx: Context,
                                                  val attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = R.attr.sushiIconAppearance,
                                                  defStyleRes: Int = 0) :
    SushiIconTextView(ctx, attrs, defStyleAttr, defStyleRes) {
    private var touchEnabled = false
    private var textColor = 0
    var shadowOnIconFont = false
        private set
    
    init {
         // Reads index 0 as touch and index 1 as shadow, both defaulting to false. The array is
         // recycled once both are read.
         context.obtainStyledAttributes(attrs, AtomStyleable.iconFontTextViewAttrs).apply {
            touchEnabled = getBoolean(0, false)
            shadowOnIconFont = getBoolean(1, false)
            recycle()
        }

        paintFlags = paintFlags or Paint.ANTI_ALIAS_FLAG
        // Captures the colour set by XML or style, before any setTextColor call on this class.
        textColor = currentTextColor

        // If attaching the listener throws, the exception is swallowed and the view is left
        // without touch handling.
        try {
            if (touchEnabled) {
                setOnTouchListener(IconFontTouchListener(this))
            }
        } catch (e: Exception) {
        }

        applyShadow()
    }


    /**
     * Turning the shadow off keeps the same shadow geometry but makes its colour transparent. Any
     * exception, such as a missing resource, is swallowed and leaves the previous shadow in place.
     */
    fun applyShadow() {
        try {
            if (shadowOnIconFont) {
                setShadowLayer(
                    ViewUtils2.getDimension(R.dimen.icon_font_shadow_radius, context),
                    ViewUtils2.getDimension(R.dimen.icon_font_shadow_dx, context),
                    ViewUtils2.getDimension(R.dimen.icon_font_shadow_dy, context),
                    ContextCompat.getColor(context, R.color.text_shadow)
                )
            } else {
                setShadowLayer(
                    ViewUtils2.getDimension(R.dimen.icon_font_shadow_radius, context),
                    ViewUtils2.getDimension(R.dimen.icon_font_shadow_dx, context),
                    ViewUtils2.getDimension(R.dimen.icon_font_shadow_dy, context),
                    ContextCompat.getColor(context, R.color.color_transparent)
                )
            }
        } catch (e: Exception) {
        }
    }

    fun setShadowOnIconfont(shadowOnIconFont: Boolean) {
        this.shadowOnIconFont = shadowOnIconFont
        // The shadow is reapplied right away, so the change shows without waiting for another
        // call.
        applyShadow()
    }

    override fun setTextColor(textColor: Int) {
        super.setTextColor(textColor)
        // Stored after super so defaultTextColor matches the colour just applied.
        this.textColor = textColor
    }

    // The colour last set on the icon, which a touch tints and restores.
    val defaultTextColor: Int
        get() = textColor

    // Shows the icon of the data, or hides the view when there is none.
    fun updateIconFont(data: com.zomato.ui.atomiclib.data.IconData?) {
        ViewUtils2.setIconData(this, data)
    }

    companion object {
        const val defaultInt: Int = 0
    }
}
