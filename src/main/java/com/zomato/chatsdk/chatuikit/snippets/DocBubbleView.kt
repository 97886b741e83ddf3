/*
 * Renders a document message as a chat bubble: a fixed-width card with a file icon, the file name,
 * a size line and a download control that is either a download button or a progress spinner with a
 * stop button. The constructor inflates the card into the base bubble's placeholder and sizes it
 * once. Each setData call binds one DocBubbleData, keeps it in docBubbleData, and then picks the
 * control state. The state comes from the data's own isDownloading flag, or, for network paths
 * only, from the interaction's getDownloadState.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.application.edition.commons.bottomsheet.alert.ActionClickListener
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * interaction goes both to BaseBubbleView and to this class; when it is null, download state for
 * network paths is never queried.
 */
class DocBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: DocBubbleInteraction? = null,
) : BaseBubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    interface DocBubbleInteraction : BubbleView.Interaction, BubbleHostCallbacks.DownloadListener,
        ChatMediaMolecule.MediaCallback {
        fun onDocumentTapped(path: String)
        override fun onDownloadStateChanged(internalMessageId: String, localPath: String?)
    }

    val downloadButton: ZIconFontTextView
    val iconView: ZRoundedImageView
    val pdfDetails: ZTextView
    val pdfName: ZTextView
    val progressBar: ProgressBar
    val stopButton: ZIconFontTextView
    /**
     * Holds the last DocBubbleData passed to setData; it stays null until one arrives, and
     * non-document data leaves it unchanged.
     */
    var docBubbleData: DocBubbleData? = null

    init {
        val sdkConfig = ChatUiKit.getSdkConfig()
        val isPhoneFrame = sdkConfig.isPhoneFrame()
        // The card is narrower than the widest bubble by a frame-dependent offset: size_74 in
        // phone frame, otherwise size_64. The same width is used for both the placeholder and the
        // card's layout params.
        val placeholderWidth = getMaxBubbleWidth(isPhoneFrame) - getDimensionOffset(
            if (isPhoneFrame) R.dimen.size_74 else R.dimen.size_64
        )
        setPlaceholderWidthInPixels(placeholderWidth)

        // The layout is inflated with no parent, so its root layout params are dropped; explicit
        // params are set before adding it below.
        val view = inflate(ctx, R.layout.chat_doc_bubble, null)
        // The placeholder is looked up on this view, which is the base bubble's layout, not on the
        // freshly inflated card.
        val placeholder = findViewById<LinearLayout>(R.id.layout_placeholder)
        val docBubble = view.findViewById<ConstraintLayout>(R.id.doc_bubble)
        downloadButton = view.findViewById(R.id.download_button)
        iconView = view.findViewById(R.id.icon_view)
        pdfDetails = view.findViewById(R.id.pdf_details)
        pdfName = view.findViewById(R.id.pdf_name)
        progressBar = view.findViewById(R.id.play_progress_bar)
        stopButton = view.findViewById(R.id.stop)

        ViewUtils2.setRoundedBackground(
            getDimensionOffset(R.dimen.sushi_corner_radius_large),
            ThemeUtils.getColor(context, R.color.sushi_white),
            view
        )

        // The height follows the content while the width is fixed.
        val params = ConstraintLayout.LayoutParams(placeholderWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, getDimensionOffset(R.dimen.sushi_spacing_micro))
        // Index 0 puts the card ahead of any children the placeholder already has.
        placeholder.addView(view, 0, params)

        docBubble.setOnClickListener(ActionClickListener(this, 3))

        // The spinner's indeterminate drawable is tinted with the kit accent colour; if there is
        // no such drawable, tinting is skipped.
        val indeterminateDrawable = progressBar.indeterminateDrawable
        indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ChatUiKit.getAccentColor(context), BlendModeCompat.SRC_ATOP
            )
        )
    }

    /**
     * The spinner and stop button are always shown together, and the download button is shown only
     * when they are hidden.
     */
    fun setDownloading(isDownloading: Boolean) {
        progressBar.visibility = if (isDownloading) View.VISIBLE else View.GONE
        stopButton.visibility = if (isDownloading) View.VISIBLE else View.GONE
        downloadButton.visibility = if (isDownloading) View.GONE else View.VISIBLE
    }

    override fun setData(data: BaseBubbleData?) {
        super.setData(data)
        
        // Any data that is not a DocBubbleData stops binding after the base class has handled it.
        val docBubbleData = data as? DocBubbleData ?: return
        this.docBubbleData = docBubbleData

        if (docBubbleData.isDownloading) {
            setDownloading(true)
        } else if (URLUtil.isNetworkUrl(docBubbleData.path)) {
            // The returned value is destructured into progress and isDownloading. If interaction
            // is null or the call returns null, the three controls keep whatever visibility they
            // already had.
            interaction?.getDownloadState(docBubbleData, docBubbleData.internalMessageId)
                ?.let {
                    val (progress, isDownloading) = it
                    // A non-null progress hides all three controls. Otherwise the reported flag is
                    // written back into the cached data so that it matches what is shown.
                    if (progress != null) {
                        progressBar.visibility = View.GONE
                        stopButton.visibility = View.GONE
                        downloadButton.visibility = View.GONE
                    } else {
                        this.docBubbleData?.isDownloading = isDownloading
                        setDownloading(isDownloading)
                    }
                }
        } else {
            setDownloading(false)
        }

        // A remote icon is used only when its url is non-empty; otherwise the bundled pdf icon is
        // shown.
        if (!docBubbleData.docIcon?.url.isNullOrEmpty()) {
            ViewUtils2.setImageData(iconView, docBubbleData.docIcon, null)
        } else {
            iconView.setImageResource(R.drawable.pdf_icon)
        }

        val displayFileName = docBubbleData.displayFileName
        val textData = ZTextData.Companion.build(
            fontSize = 14, data = displayFileName, colorResId = R.color.sushi_black
        )
        ViewUtils2.setTextData(pdfName, textData)

        val docMediaData = docBubbleData.docMediaData
        // File size as GB, MB, kB or bytes
        val size = docMediaData?.size?.let { size ->
            val size1 = size.toDouble()
            // The thresholds use powers of 1024, checked from largest to smallest. For example,
            // 5242880 becomes "5.0 MB" and 2048 becomes "2 kB". Under 1024, size1 is still a
            // Double, so 500 shows as "500.0 B". String.format uses the default locale, so the
            // decimal separator can vary.
            when {
                size1 >= 1024 * 1024 * 1024 -> {
                    String.format("%.1f GB", size1 / (1024 * 1024 * 1024))
                }
                size1 >= 1024 * 1024 -> {
                    String.format("%.1f MB", size1 / (1024 * 1024))
                }
                size1 >= 1024 -> {
                    String.format("%.0f kB", size1 / 1024)
                }
                else -> "$size1 B"
            }
        }
        // When docMediaData or its size is null, null text data is passed for the details view.
        ViewUtils2.setTextData(
            pdfDetails, size?.let {
                ZTextData.Companion.build(21, null, it, colorResId = R.color.sushi_black)
            }
        )
    }

    companion object {
        const val TYPE_DOC = 0
    }
}
