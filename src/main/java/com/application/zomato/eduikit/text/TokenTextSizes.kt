/*
 * Maps design-system font tokens to text pixel sizes and numeric font weights for views that
 * render text from token data. getTokenTextSize resolves each token to a dimension resource
 * through the given context, and getTextSize forwards to it unchanged. getFontWeight needs no
 * context because its weights are fixed numbers. Both return null for a null or unlisted token.
 */
package com.application.zomato.eduikit.text

import android.content.Context
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.Font

/**
 * A stateless object whose JvmStatic methods Java code can call as plain static methods, without
 * going through INSTANCE.
 */
object TokenTextSizes {
    @JvmStatic
    fun getTokenTextSize(context: Context, token: Font.Token?) : Int? {
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density, so the same token gives a larger number on a denser screen.
        return when(token) {
            Font.Token.TOKEN_TYPE_DISPLAY_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_display_1)
            Font.Token.TOKEN_TYPE_DISPLAY_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_display_2)
            Font.Token.TOKEN_TYPE_DISPLAY_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_display_3)
            Font.Token.TOKEN_TYPE_HEADLINE_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_headline_1)
            Font.Token.TOKEN_TYPE_HEADLINE_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_headline_2)
            Font.Token.TOKEN_TYPE_HEADLINE_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_headline_3)
            Font.Token.TOKEN_TYPE_TITLE_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_1)
            Font.Token.TOKEN_TYPE_TITLE_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_2)
            Font.Token.TOKEN_TYPE_TITLE_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_3)
            Font.Token.TOKEN_TYPE_TITLE_4 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_4)
            Font.Token.TOKEN_TYPE_BODY_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_1)
            Font.Token.TOKEN_TYPE_BODY_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_2)
            Font.Token.TOKEN_TYPE_BODY_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_3)
            Font.Token.TOKEN_TYPE_LABEL_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_label_1)
            Font.Token.TOKEN_TYPE_LABEL_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_label_2)
            Font.Token.TOKEN_TYPE_LABEL_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_label_3)
            // Caps title 1 has no size of its own here and takes the body 2 dimension.
            Font.Token.TOKEN_TYPE_CAPS_TITLE_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_2)
            else -> null
        }
    }

    // The size of a token under the name the text mappers call it by.
    @JvmStatic
    fun getTextSize(context: Context, token: Font.Token?): Int? = getTokenTextSize(context, token)

    /**
     * The numeric font weight of a token's family, as the text mappers name them: headlines and
     * displays bold, titles semibold, labels medium, body text regular. Null for a null or
     * unmapped token, so callers keep their own default.
     */
    @JvmStatic
    fun getFontWeight(token: Font.Token?): Int? = when (token) {
        // CAPS_TITLE_1 is not listed in this when, so it gets a null weight even though
        // getTokenTextSize gives it a size.
        Font.Token.TOKEN_TYPE_DISPLAY_1, Font.Token.TOKEN_TYPE_DISPLAY_2, Font.Token.TOKEN_TYPE_DISPLAY_3,
        Font.Token.TOKEN_TYPE_HEADLINE_1, Font.Token.TOKEN_TYPE_HEADLINE_2, Font.Token.TOKEN_TYPE_HEADLINE_3 -> 700
        Font.Token.TOKEN_TYPE_TITLE_1, Font.Token.TOKEN_TYPE_TITLE_2, Font.Token.TOKEN_TYPE_TITLE_3,
        Font.Token.TOKEN_TYPE_TITLE_4 -> 600
        Font.Token.TOKEN_TYPE_LABEL_1, Font.Token.TOKEN_TYPE_LABEL_2, Font.Token.TOKEN_TYPE_LABEL_3 -> 500
        Font.Token.TOKEN_TYPE_BODY_1, Font.Token.TOKEN_TYPE_BODY_2, Font.Token.TOKEN_TYPE_BODY_3 -> 400
        else -> null
    }
}
