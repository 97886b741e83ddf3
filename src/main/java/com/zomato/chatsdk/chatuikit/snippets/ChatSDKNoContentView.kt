/*
 * Shows an empty, error or loading state for chat screens. It has a title, a message, a center
 * image and two buttons inflated from no_content_view, plus a progress bar tinted with the chat
 * accent color. Callers pass a ChatSDKNoContentViewData to setData, which fills the text views,
 * picks the image source and styles both buttons. The data is kept so that
 * setProgressBarVisibility(false) can bind it again after loading. Taps on either button go to the
 * Interaction, which is read at click time, so it may be set before or after setData.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

@SuppressLint("Recycle", "ResourceType")
class ChatSDKNoContentView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(ctx, set, defStyleAttr, defStyleRes) {

    // XML Views
    val centerContent: LinearLayout
    val centerImage: ZRoundedImageView
    val bottomButton: ZButton
    val centerButton: ZButton

    val messageView: ZTextView
    val titleView: ZTextView
    val progressBar: ProgressBar

    /**
     * Last non-null data passed to setData, and null until then; binding it again when the spinner
     * hides restores the content.
     */
    internal var data: ChatSDKNoContentViewData? = null

    // Interaction
    internal var interaction: Interaction? = null

    /**
     * The layout is inflated into this view itself, so the findViewById lookups below only work
     * after inflate has run.
     */
    init {
        inflate(ctx, R.layout.no_content_view, this)
        bottomButton = findViewById(R.id.bottom_button)
        centerButton = findViewById(R.id.center_button)
        centerContent = findViewById(R.id.center_content)
        centerImage = findViewById(R.id.center_image)
        messageView = findViewById(R.id.ncv_message)
        titleView = findViewById(R.id.ncv_title)
        progressBar = findViewById(R.id.progressBar)

        gravity = Gravity.CENTER
        orientation = VERTICAL
        // SRC_ATOP keeps the spinner drawable's shape and replaces its color with the accent
        // color.
        progressBar?.indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ChatUiKit.getAccentColor(context),
                BlendModeCompat.SRC_ATOP))
        setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }

    interface Interaction {
        fun onCenterButtonClicked()
        fun onBottomButtonClicked()
    }

    /**
     * Fills gaps in the given ButtonData in place, so the caller's object keeps the solid, large
     * and accent-background defaults afterwards, and values already set are left alone. A null
     * buttonData skips the defaults and is passed on as is.
     */
    private fun setBottomButton(buttonData: ButtonData?) {
        bottomButton?.apply {
            buttonData?.apply {
                type = type ?: "solid"
                size = size ?: "large"
                bgColor = bgColor ?: ChatUiKit.getAccentColorData()
            }
            setButtonData(
                buttonData,
                R.dimen.dimen_0
            )
            setOnClickListener {
                interaction?.onBottomButtonClicked()
            }
        }
    }

    /**
     * Uses the same in-place defaulting as the bottom button, but as a text button with accent
     * text color, and it also applies the margins from the data's layout config.
     */
    private fun setCenterButton(buttonData: ButtonData?) {
        centerButton?.apply {
            buttonData?.apply {
                type = type ?: "text"
                color = color ?: ChatUiKit.getAccentColorData()
            }
            setButtonData(
                buttonData,
                R.dimen.dimen_0
            )
            setOnClickListener {
                interaction?.onCenterButtonClicked()
            }
            ViewUtils.applyLayoutConfigMargins(this, buttonData?.layoutConfigData)
        }
    }

    /**
     * A null argument is ignored, leaving the shown content and stored data unchanged. Example:
     * with centerImageRes set, that drawable is shown and no remote image is loaded; with it null,
     * ViewUtils.loadImage gets data.centerImage.
     */
    fun setData(data: ChatSDKNoContentViewData?) {
        data ?: return
        this.data = data
        setTitle(data.title)
        setMessage(data.message)
        val centerImageRes = this.data?.centerImageRes.let {
            it
        }
        // A local image resource takes precedence over the remote image
        if (centerImageRes != null && centerImage != null) {
            centerImage.visibility = View.VISIBLE
            centerImage.setImageResource(centerImageRes)
        } else {
            centerImage?.let { ZRoundedImageView -> ViewUtils.loadImage(ZRoundedImageView, this.data?.centerImage, null) }
        }
        setCenterButton(data.centerButtonData)
        setBottomButton(data.bottomButtonData)
    }

    fun setInteraction(interaction: Interaction) {
        this.interaction = interaction
    }

    /**
     * Uses text type 13 and the default text color, exactly as setMessage does.
     */
    fun setTitle(data: TextData?) {
        titleView?.apply {
            ViewUtils.setTextData(
                titleView,
                ZTextData.Companion.build(
                    13,
                    data,
                    textColorAttr = R.attr.color_text_default
                )
            )
        }
    }

    fun setMessage(data: TextData?) {
        messageView?.apply {
            ViewUtils.setTextData(
                messageView,
                ZTextData.Companion.build(
                    13,
                    data,
                    textColorAttr = R.attr.color_text_default
                )
            )
        }
    }

    /**
     * Showing the spinner hides the center content and the bottom button. Hiding it shows the
     * center content and binds the stored data again through setData, which does nothing if no
     * data was ever set.
     */
    fun setProgressBarVisibility(visible: Boolean) {
        if(visible) {
            progressBar?.visibility = View.VISIBLE
            centerContent?.visibility = View.GONE
            bottomButton?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            centerContent?.visibility = View.VISIBLE
            setData(data)
        }
    }

    fun getProgressBarVisibility(): Boolean {
        return progressBar?.visibility == VISIBLE
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both read as false.
     */
    fun getRefreshButtonVisibility(): Boolean {
        return centerButton.visibility == VISIBLE
    }

    fun getRetryScreenVisibility(): Boolean {
        return centerContent.visibility == VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
