/*
 * Gives chat message bubbles their shared layout and styling: subclasses supply data through
 * getData, and the helpers turn it into the bottom margin, background shape, colors, avatar,
 * timestamp and reaction icon. The companion functions take the target views as arguments, so
 * bubble views apply them to their own children. applyBubbleBackground picks a drawable from the
 * owner type and header state, then rounds its first layer. bindBubbleColors tints whatever
 * drawable is set when it runs, so a background swapped in later is not tinted. Long clicks go
 * through BubbleLongClickListener, which reads getData and collectionListener.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.helpers.resolveBubbleColor
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

abstract class BaseChatBubbleView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val collectionListener: ChatCollectionData.BubbleCallbacks? = null
) : LinearLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Read on long click; a null result means nothing is reported.
     */
    abstract fun getData(): BaseBubbleData?

    fun setBaseLayoutParams(data: BaseBubbleData?) {
        // New params start with zero margins and replace any margins set on earlier params.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The last message in the window always gets size_6. A message that is not last in its
        // collection gets dimen_16 with a header, or size_6 without one. Anything else, including
        // null data or a null last-in-collection flag, gets dimen_14.
        val bottomMargin = when {
            data?.isLastMessageInWindow == true -> R.dimen.size_6
            data?.isLastMessageInCollection == false -> if (data.shouldShowHeader) {
                R.dimen.dimen_16
            } else {
                R.dimen.size_6
            }
            else -> R.dimen.dimen_14
        }

        this.layoutParams = layoutParams

        val baseLayoutConfig = LayoutConfigData(
            bottomMargin = bottomMargin
        )
        // Applied to the new layoutParams assigned above.
        ViewUtils2.setLayoutConfig(this, baseLayoutConfig)
    }

    /**
     * Installs the listener on v, not on this view, and the listener reports this bubble; because
     * it takes a View argument, it does not override View.setOnLongClickListener.
     */
    fun setOnLongClickListener(v: View) {
        v.setOnLongClickListener(BubbleLongClickListener(this))
    }

    companion object {

        fun applyBubbleBackground(
            toAddBackground: ChatBubbleBackground?,
            context: Context?,
            data: BaseBubbleData?,
            isTickVisible: Boolean
        ) {
            // Without an owner type nothing changes, including the corner radii.
            data?.owner?.ownerType?.let { ownerType ->
                if (data.shouldShowHeader == true) {
                    // Header bubbles always get the centered background from the application
                    // context, without checking the skip setting or isTickVisible.
                    toAddBackground?.background = ContextCompat.getDrawable(
                        ChatUiKit.getApplication(),
                        ownerType.normalCenteredBackground
                    )
                } else {
                    if (!ChatUiKit.sdkConfig.shouldSkipBubbleBackground()) {
                        if (context != null) {
                            // Uses the tailed drawable when isTickVisible is true and the plain
                            // one otherwise.
                            toAddBackground?.background = ContextCompat.getDrawable(
                                context,
                                if (isTickVisible == true) {
                                    ownerType.tailedBackground
                                } else {
                                    ownerType.normalBackground
                                }
                            )
                        } else {
                            // Without a context no drawable is loaded; tail visibility and
                            // direction are set on the view, and invalidate requests a redraw.
                            toAddBackground?.apply {
                                isTailVisible = isTickVisible == true
                                tailDirection = ownerType.tailDirection
                                invalidate()
                            }
                        }
                    }
                }

                (toAddBackground?.background as? LayerDrawable)
                    ?.getDrawable(0)?.let { backgroundDrawable ->
                        if (backgroundDrawable is GradientDrawable) {
                            // Only a LayerDrawable whose first layer is a GradientDrawable is
                            // reshaped. Its four corners, x and y each, get one radius: the
                            // configured border radius, or 12 when unset, converted by toPixels.
                            val backgroundRadius = ViewUtils2.toPixels(
                                data.baseChatSnippetBubbleConfig?.border?.radius ?: 12f
                            ).toFloat()
                            backgroundDrawable.setCornerRadii(
                                floatArrayOf(
                                    backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius,
                                    backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius
                                )
                            )
                        }
                    }
            }
        }

        fun bindAvatar(toAddAvatar: ZRoundedImageView, data: ImageData?, keepImageVisible: Boolean) {
            ViewUtils2.setImageDataWithSize(
                toAddAvatar,
                data,
                1f,
                R.dimen.size_28
            )
            ViewUtils2.loadImage(toAddAvatar, data)
            // The image is still loaded. A visible avatar turns INVISIBLE, which keeps its layout
            // space, while a GONE one stays GONE.
            if (keepImageVisible == false && toAddAvatar.visibility == View.VISIBLE) {
                toAddAvatar.visibility = View.INVISIBLE
            }
        }

        fun bindTimestamp(toAddTimestamp: ZTextView, data: BaseBubbleData?) {
            // Only an explicit false hides the timestamp; null data or a null flag still binds the
            // time text, which may itself be null.
            if (data?.shouldShowTimestamp == false) {
                toAddTimestamp.visibility = View.GONE
            } else {
                ViewUtils2.setTextData(
                    toAddTimestamp,
                    ZTextData.Companion.create(21, data?.timeData, colorRes = R.color.sushi_grey_600)
                )
            }
        }

        fun bindReactionIcon(reactionIcon: ZIconFontTextView, data: BaseBubbleData?) {
            val reactionIconData = data?.bubbleReactionIcon
            val iconData = ListUtils.getSafely(0, reactionIconData?.reactionIcons)

            ViewUtils2.setIconData(
                reactionIcon,
                ZIconData.Companion.createWithDefaults(iconData = iconData, colorRes = R.color.sushi_grey_600)
            )
            // With no first reaction icon, the icon data is still set, but gravity and background
            // stay as they were.
            if (iconData != null) {
                // Receivers get END gravity and every other owner gets START. This applies only
                // inside a FrameLayout, and reassigning the params makes the change take effect.
                val layoutParams = reactionIcon.layoutParams as? FrameLayout.LayoutParams
                if (data?.owner?.ownerType == OwnerType.RECEIVER) {
                    layoutParams?.gravity = Gravity.END
                    layoutParams?.let { lp -> reactionIcon.layoutParams = lp }
                } else {
                    layoutParams?.gravity = Gravity.START
                    layoutParams?.let { lp -> reactionIcon.layoutParams = lp }
                }

                // Missing or unresolvable colors fall back to a white fill and a grey_300 stroke;
                // only the first border color is read.
                val bgColor =
                    ViewUtils2.resolveColorInt(
                        reactionIcon.context,
                        iconData.bgColor
                    ) ?: ContextCompat.getColor(
                        reactionIcon.context,
                        R.color.sushi_color_white
                    )
                val strokeColor = ViewUtils2.resolveColorInt(
                    reactionIcon.context,
                    ListUtils.getSafely(0, iconData.border?.colors)
                ) ?: ContextCompat.getColor(reactionIcon.context, R.color.sushi_grey_300)
                ChatUiHelper.applyBackground(reactionIcon, bgColor, strokeColorInt = strokeColor)
            }
        }

        /**
         * The bubble views' name for [bindBubbleColors]; Zia bubbles pass their interface-typed data,
         * which is a [BaseBubbleData] at run time (anything else gets the default colors).
         */
        fun applyBubbleColors(background: ChatBubbleBackground, data: Any?) =
            bindBubbleColors(background, data as? BaseBubbleData)

        fun bindBubbleColors(background: ChatBubbleBackground, data: BaseBubbleData?) {
            // In case of null data we want to bind default colors
            val ownerType = data?.owner?.ownerType
            // SRC_ATOP paints the color over the drawable's opaque pixels and keeps its shape. A
            // null drawable only skips this filter; the same color is still stored in bgColor.
            background.background?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    resolveBubbleColor(ownerType, data?.bubbleColor, background.context),
                    BlendModeCompat.SRC_ATOP
                )
            background.bgColor = resolveBubbleColor(ownerType, data?.bubbleColor, background.context)

            // A given stroke color wins; otherwise receivers get indigo_100 and all other owners,
            // including a missing one, get indigo_200.
            val shadowColor = ViewUtils2.resolveColor(background.context, data?.strokeColor) ?:
                if(ownerType == OwnerType.RECEIVER) {
                   ContextCompat.getColor(background.context, R.color.sushi_indigo_100)
                } else {
                    ContextCompat.getColor(background.context, R.color.sushi_indigo_200)
                }

            background.shadowColor = shadowColor

        }
    }
}
