/*
 * A bot chat bubble that shows one image, or a video's thumbnail with its duration, inside the
 * base interactive bubble. setData sizes a rounded container from the image's reported size, then
 * bindImage either starts the network load or shows a placeholder with a download icon that marks
 * the data for download and binds again when tapped. The last image data is kept in currentData,
 * which the container's click listener hands to the interaction with the image view and message
 * id. Data of any other bubble type only reaches the base.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.atoms.ImageBubbleProgressBar
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.molecules.VideoInfoView
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

class ZiaImageChatSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ZiaImageBubbleInteraction? = null
) : ZiaInteractiveBubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * These are looked up in the inflated bubble layout before it is added to the placeholder.
     */
    val chatImage: ZRoundedImageView
    val progressBar: ImageBubbleProgressBar
    val placeholderImage: ZRoundedImageView
    val playButton: ZCircleIconView

    private val rootContainer: FrameLayout
    private val videoInfoView: VideoInfoView

    /**
     * Written only by setData for image data; it also supplies the loader's key in bindImage.
     */
    internal var currentData: ZiaImageChatBubbleData? = null

    // The click listeners read the bound image bubble under this name
    val imageBubbleData: ZiaImageChatBubbleData?
        get() = currentData

    private val imageLoadCallback: ChatImageNetworkStateMapper

    init {
        // Inflated without a parent, then added as the placeholder's first child, wrapping its
        // content with a micro bottom margin.
        val view = View.inflate(ctx, R.layout.chat_zia_image_bubble, null)
        val layoutPlaceholder = findViewById<LinearLayout>(R.id.layout_placeholder)
        chatImage = view.findViewById(R.id.chat_image)
        progressBar = view.findViewById(R.id.image_bubble_progress_bar)
        placeholderImage = view.findViewById(R.id.placeholder_image)
        videoInfoView = view.findViewById(R.id.video_info)
        playButton = view.findViewById(R.id.play_button)
        rootContainer = view.findViewById(R.id.root_container)
        val bubbleContent = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        bubbleContent.setMargins(0, 0, 0,
            getDimensionOffset(R.dimen.sushi_spacing_micro))
        layoutPlaceholder.addView(view, ZERO_VALUE, bubbleContent)

        // A tap opens the media as the image bubble does, the image's transition name being the
        // message id (set in setData). Nothing happens until setData has received image data.
        rootContainer.setOnClickListener {
            currentData?.let { interaction?.onMediaClicked(it, chatImage, it.messageId) }
        }

        imageLoadCallback = ChatImageNetworkStateMapper(this)
    }

    /**
     * One radius on both container and image so their corners match.
     */
    private fun setRoundedCorners(cornerRadius: Float) {
        ViewUtils2.setRoundedCorners(cornerRadius, 0, rootContainer)
        ViewUtils2.setRoundedCorners(cornerRadius, 0, chatImage)
    }

    /**
     * measuredDimens is (width, height) in pixels from setData. The container takes it outright,
     * while the image's params are written only when they differ. The placeholder colour and
     * drawable show until an image arrives.
     */
    private fun setupViews(measuredDimens: Pair<Int, Int>) {
        val placeholderColor = ContextCompat.getColor(context, R.color.placeholder_bg_color)
        rootContainer.setBackgroundColor(placeholderColor)
        rootContainer.layoutParams?.width = measuredDimens.first
        rootContainer.layoutParams?.height = measuredDimens.second

        // placeholder drawable
        placeholderImage.setImageDrawable(
            ContextCompat.getDrawable(
                placeholderImage.context,
                R.drawable.default_placeholder_image
            )
        )

        if (chatImage.layoutParams?.width != measuredDimens.first) {
            chatImage.layoutParams?.width = measuredDimens.first
        }

        if (chatImage.layoutParams?.height != measuredDimens.second) {
            chatImage.layoutParams?.height = measuredDimens.second
        }

        setRoundedCorners(ViewUtils2.getDimenPixelOffset(R.dimen.sushi_corner_radius, context).toFloat())
        val playColor = ContextCompat.getColor(context, R.color.color_black_alpha_sixty)
        playButton.setCircleBackgroundColor(playColor, 0, 0)
    }


    /**
     * The image loads only when its state is TO_BE_DOWNLOADED and shouldDownload is true.
     * Otherwise the placeholder and a download icon are shown.
     */
    // Rebinds the image after its state changed (e.g. a download was asked for)
    fun bindData(data: ZiaImageChatBubbleData) = bindImage(data)

    /**
     * The loader's key comes from currentData, the data last given to setData, not from the
     * argument. A tap on the download icon sets shouldDownload and binds again, which loads only
     * if the state is still TO_BE_DOWNLOADED, else the prompt shows again.
     */
    internal fun bindImage(data: ZiaImageChatBubbleData) {
        if (data.imageNetworkState == ImageNetworkState.TO_BE_DOWNLOADED && data.shouldDownload == true) {
            ZImageLoader.loadImageWithCallback(
                chatImage,
                null,
                data.image.url,
                5,
                imageLoadCallback,
                currentData?.key,
                data.image.crossFadeConfig?.toImageLoaderCrossFadeConfig()
            )
        } else {
            chatImage.isVisible = false
            placeholderImage.isVisible = true
            progressBar.isVisible = true
            progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
            progressBar.setOnClickListener {
                data.shouldDownload = true
                bindImage(data)
            }

            // Only this branch hides the play button; the load branch leaves its visibility as it
            // was.
            playButton.isVisible = false
        }
    }

    /**
     * The base always gets the data first; non-image data stops here and leaves currentData
     * unchanged.
     */
    override fun setData(data: ZiaBaseChatBubbleDataInterface?) {
        super.setData(data)
        val imageData = data as? ZiaImageChatBubbleData
        imageData?.let { safeData ->
            currentData = imageData
            val tempImageWidth = safeData.image.width
            val tempImageHeight = safeData.image.height

            val maxImageWidthInPixels = getMaxPlaceholderWidthInPixels()


            // A missing or zero dimension falls back to the max width, so an image with no size
            // becomes a max-by-max square.
            val imageWidthInPixels = (tempImageWidth?.takeIf {
                it != ZERO_VALUE
            } ?: maxImageWidthInPixels)
            val imageHeightInPixels = (tempImageHeight?.takeIf {
                it != ZERO_VALUE
            } ?: maxImageWidthInPixels)

            // Width snaps to the full max if the image is wider than 60% of it, else to 60%.
            // Height keeps the aspect ratio, clamped between that 60% and the max. With a max of
            // 600, a 1000x500 image gives 600 by 300, raised to 360; a 200x400 image gives 360 by
            // 720, capped at 600.
            val minImageWidthInPixels = 0.6f * maxImageWidthInPixels

            val measuredWidth = if (imageWidthInPixels > minImageWidthInPixels) {
                maxImageWidthInPixels
            } else {
                minImageWidthInPixels.toInt()
            }

            val expectedHeight =
                (measuredWidth * (imageHeightInPixels / imageWidthInPixels.toFloat())).toInt()
            val measuredHeight = if (expectedHeight >= maxImageWidthInPixels) {
                maxImageWidthInPixels
            } else {
                maxOf(minImageWidthInPixels.toInt(), expectedHeight)
            }

            setupViews(Pair(measuredWidth, measuredHeight))
            bindImage(safeData)

            // The same message id the click listener sends along with chatImage.
            ViewCompat.setTransitionName(chatImage, safeData.messageId)

            // Video data shows its duration from the bubble metadata as a Long; every other media
            // type hides the view.
            if (imageData.localMediaType == LocalMediaType.VIDEO) {
                videoInfoView.setVideoDuration(imageData.imageBubbleMetaData?.duration?.toLong())
                videoInfoView.isVisible = true
            } else {
                videoInfoView.isVisible = false
            }
        }
    }

    /**
     * The combined listener type the constructor takes and passes on to the base.
     */
    interface ZiaImageBubbleInteraction : ZiaInteractiveBubbleView.ChatBubbleListener, ImageBubbleView.ImageBubbleListener

    // The chat window's interaction provider implements the bot image bubble's callbacks as this
    interface Interaction : ZiaImageBubbleInteraction
}
