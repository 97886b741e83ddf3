/*
 * Shows one NitroTooltip at a time next to an anchor view, with a title and an optional action
 * button. showTooltip hides the tooltip this helper already holds, then picks whether to place the
 * new one above or below the anchor. It then configures and builds the tooltip, widens its root
 * view, wires the action button and finally posts a PopupTask on the anchor. The public field
 * always holds the latest tooltip, so both the next call and the button's click hide that one.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.popup.PopupTask
import com.quavaren.snippetregistrykt.protos.MessageFieldFormatter
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils

class NitroTooltipHelper {
    var tooltip: NitroTooltip? = null
    private val handler = Handler(Looper.getMainLooper())

    fun showTooltip(
        context: Context,
        anchorView: View?,
        tooltipText: String?,
        actionButtonText: String?,
    ) {
        val margin = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
        // Returns with nothing shown when there is no anchor or the text is null or empty; the
        // previous tooltip then stays as it is.
        if (anchorView == null || TextUtils.isEmpty(tooltipText)) {
            return
        }
        tooltip?.hide()
        val showActionButton = !TextUtils.isEmpty(actionButtonText)
        val anchorViewBounds = CommonsUtils.getScreenRect(anchorView)
        val popupGravity =
            if (ViewUtils.getScreenHeight() / 2 <= anchorViewBounds.bottom) {
                Gravity.TOP
            } else {
                Gravity.BOTTOM
            }
        // Initialize the tooltip builder class
        val builder = NitroTooltip.Builder(context)
        // The builder's margin uses micro spacing, unlike the nano spacing read above for the
        // width.
        builder.margin = builder.context.resources.getDimension(R.dimen.sushi_spacing_micro)
        // Set the anchor view
        builder.anchorView = anchorView
        // Set the title text
        builder.titleText = tooltipText
        builder.showCloseIcon = false
        builder.gravity = popupGravity
        // Without an action button, a touch anywhere dismisses the tooltip
        builder.dismissOnTouchOutside = !showActionButton
        builder.dismissOnTouchInside = !showActionButton
        builder.focusable = false
        builder.shouldLock = true
        builder.useTransparentOverlay = false
        builder.bgColor = ThemeUtils.getColor(context, R.color.z_text_color)
        builder.tooltipDelay = 500L
        builder.cardViewFactory = { cardContext: Context -> androidx.cardview.widget.CardView(cardContext) }
        builder.messageFormatter = MessageFieldFormatter()
        builder.contentView = LayoutInflater.from(builder.context).inflate(R.layout.nitro_tooltip, null, false)
        builder.messageId = R.id.message
        builder.showOnBuild = true
        tooltip = builder.build()

        // The params are null when the tooltip or its root view is missing, and then the width
        // steps below change nothing. For example, a 1080px screen with an 8px margin gives a
        // width of 1064px.
        var rootLayoutParams =
            if (tooltip?.rootView != null) {
                tooltip?.rootView?.layoutParams
            } else {
                null
            }
        // Max width assigned to tooltip is 100% of the screen width minus margin on both
        // side
        rootLayoutParams?.width = (1.0f * (ViewUtils.getScreenWidth() - 2 * margin)).toInt()
        // Attach the updated layout params to tooltip's root view
        tooltip?.rootView?.layoutParams = rootLayoutParams

        val actionButton: ZTextView? =
            tooltip?.container?.findViewById<ZTextView>(R.id.action)
        // Null or empty button text hides the button, which fits the touch-dismiss flags set when
        // there is no button.
        if (showActionButton) {
            actionButton?.setText(actionButtonText)
        } else {
            actionButton?.setVisibility(View.GONE)
        }
        // The click hides whichever tooltip the field holds at click time, which may be a newer
        // one.
        actionButton?.setOnClickListener({ v -> tooltip?.hide() })

        // The zero delay still queues the PopupTask on the anchor, so it runs after this method
        // returns.
        anchorView.postDelayed(
            PopupTask(2, context, this),
            0,
        )
    }
}
