/*
 * A horizontal banner that inflates its layout once and is filled by setData. Each call rebuilds
 * the text lines from the labels, binds the optional button, and sets the background. A button
 * click sends the button's action data to the BannerActionCallback. The listener looks up the data
 * when the click happens, so it always uses whatever setData stored last.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class BottomActionBannerSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    interface BannerActionCallback {
        fun onBannerAction(actionData: Any?)
    }

    private val actionButton: ZButton
    private val bannerContext: Context = ctx
    private val textLayout: LinearLayout
    internal var bottomActionBannerData: BottomActionBannerData? = null
    internal var interaction: BannerActionCallback? = null

    init {
        View.inflate(ctx, R.layout.bottom_action_banner, this)
        actionButton = findViewById(R.id.actionButton)
        textLayout = findViewById(R.id.textLayout)
    }

    fun setData(data: BottomActionBannerData?) {
        // A null argument leaves the banner showing its previous content instead of clearing it.
        if (data == null) return

        bottomActionBannerData = data

        textLayout.apply {
            // Old labels are removed first, so repeated setData calls replace the lines instead of
            // adding to them.
            removeAllViews()
            bottomActionBannerData?.labels?.forEach {
                ZTextView(bannerContext).apply {
                    ViewUtils2.bindMarkdownTextWithDefaults(
                        this,
                        ZTextData.build(
                            23,
                            it,
                            textTypeColor = R.color.sushi_yellow_900
                        )
                    )
                    addView(this)
                }
            }
        }

        // The defaults "outline" and "small" are written into the shared buttonData object itself.
        // Because also is not null-safe, bindButtonData still runs and gets null when there is no
        // button or button data.
        bottomActionBannerData?.actionableButton?.buttonData?.apply {
            type = type ?: "outline"
            size = size ?: "small"
        }.also {
            ZButton.bindButtonData(actionButton, it)
        }

        // The click is ignored when the button has no actionData or no callback is set.
        actionButton.setOnClickListener {
            bottomActionBannerData?.actionableButton?.actionData?.let {
                interaction?.onBannerAction(it)
            }
        }

        // With no background colour given, yellow 100 is used; if getColor3 cannot resolve a
        // colour, the background stays as it was.
        ViewUtils2.getColor3(context, bottomActionBannerData?.backgroundColor
            ?: ColorData("yellow", "100"))?.let { setBackgroundColor(it) }
    }

    fun setInteraction(callback: BannerActionCallback) {
        interaction = callback
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
