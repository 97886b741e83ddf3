/*
 * Shows a chat bubble holding an image or video thumbnail inside a BubbleView. setData stores the
 * item, sizes the box from the image's own dimensions and a maximum bubble width, and then calls
 * bindImage. bindImage either shows a download prompt or starts a load, and the loader callbacks
 * swap between the image, a placeholder, the progress bar and the play button. The progress bar's
 * icon and click listener are reassigned at each state change, so the last call decides what a tap
 * does, and every tap goes to the interaction listener. Rebind events refresh only the delivery
 * status from the stored data.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.atoms.ImageBubbleProgressBar
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.VideoInfoView
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

/**
 * The interaction is handed to BubbleView and also kept here, and every callback in this class
 * goes through it, so with a null interaction taps and load results are ignored.
 */
class ImageBubbleView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ImageBubbleInteraction? = null,
) : BubbleView(ctx, set, defStyleAttr, defStyleRes, interaction) {

    /**
     * setData assigns this only when the item implements ImageBubbleDataInterface. The progress
     * bar listeners in updateDeliveryStatus read it when tapped, so they act on the current item.
     */
    var data: ImageBubbleDataInterface? = null

    // The click listeners read the bound image bubble under this name
    val imageBubbleData: ImageBubbleDataInterface?
        get() = data

    val imageView: ZRoundedImageView
    val progressBar: ImageBubbleProgressBar
    val placeholderImage: ZRoundedImageView

    val playButton: ZCircleIconView
    val rootContainer: FrameLayout
    val videoInfo: VideoInfoView

    init {
        // With a null root the inflated layout is not attached yet, so its children are looked up
        // on the returned view and it is added by hand below.
        val view: View = inflate(ctx, R.layout.chat_image_bubble, null)

        // This lookup runs on the bubble itself rather than on the inflated view, because the
        // placeholder layout comes from the BubbleView's own hierarchy.
        val placeholderLayout = findViewById<LinearLayout>(R.id.layout_placeholder)
        imageView = view.findViewById(R.id.chat_image)
        progressBar = view.findViewById(R.id.image_bubble_progress_bar)
        placeholderImage = view.findViewById(R.id.placeholder_image)
        playButton = view.findViewById(R.id.play_button)
        rootContainer = view.findViewById(R.id.root_container)
        videoInfo = view.findViewById(R.id.video_info)
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 0, getDimensionOffset(R.dimen.sushi_spacing_micro))
        // Inserting at index 0 puts the image first in the placeholder layout, and the bottom
        // margin leaves a small gap before whatever follows it.
        placeholderLayout.addView(view, 0, layoutParams)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * The container and the image get the same radius so their corners match.
     */
    private fun setRoundedCorners(radius: Float) {
        ViewUtils2.applyCornerRadius(radius, DEFAULT_ZERO, rootContainer)
        ViewUtils2.applyCornerRadius(radius, DEFAULT_ZERO, imageView)
    }

    /**
     * The dimensions are (width, height) from setData. The layout params are changed in place
     * through a null-safe call, so a view without params keeps its old size.
     */
    private fun setupViews(dimensions: Pair<Int, Int>) {
        rootContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.placeholder_bg_color))

        rootContainer.layoutParams?.width = dimensions.first
        rootContainer.layoutParams?.height = dimensions.second

        placeholderImage.setImageDrawable(
            ContextCompat.getDrawable(placeholderImage.context, R.drawable.default_placeholder_image)
        )
        imageView.layoutParams?.width = dimensions.first
        imageView.layoutParams?.height = dimensions.second
        val chatRoundedCorners = ViewUtils2.getDimension(R.dimen.sushi_corner_radius, context)
        setRoundedCorners(chatRoundedCorners)
        setPlaceholderWidthInPixels(dimensions.first)
        playButton.setCircleBackgroundColor(ContextCompat.getColor(context, R.color.color_black_alpha_sixty), 0, 0)
    }

    /**
     * Both events end in the same refresh, read from the stored data rather than from the event.
     */
    override fun onRebindEvent(event: BaseBubbleRebindEvent) {
        super.onRebindEvent(event)
        when (event) {
            BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS -> {
                updateDeliveryStatus(data?.deliveryStatus)
            }
            BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY -> {
                updateDeliveryStatus(data?.deliveryStatus)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * A null status returns before any view changes. QUEUED shows the upload icon and a tap asks
     * to upload, while ATTEMPTED shows the stop icon and a tap asks to cancel. Any other status
     * hides the bar, clears its listener and shows the play button only for video.
     */
    fun updateDeliveryStatus(deliveryStatus: DeliveryStatus?) {
        when (deliveryStatus ?: return) {
            DeliveryStatus.QUEUED -> {
                progressBar.setVisibility(View.VISIBLE)
                progressBar.setIcon(ImageBubbleProgressBar.Icon.UPLOAD_ICON)
                progressBar.setOnClickListener { data?.let { interaction?.onUploadRequested(it) } }
                playButton?.setVisibility(View.GONE)
            }
            DeliveryStatus.ATTEMPTED -> {
                progressBar.setVisibility(View.VISIBLE)
                progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                progressBar.setOnClickListener { data?.let { interaction?.onCancelRequested(it) } }
                playButton?.setVisibility(View.GONE)
            }
            else -> {
                progressBar.setVisibility(View.GONE)
                progressBar.setOnClickListener(null)
                playButton?.setVisibility(if (data?.localMediaType == LocalMediaType.VIDEO) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * The when only filters. LOCATION, TO_BE_UPLOADED, and TO_BE_DOWNLOADED with shouldDownload
     * true go on to load. Every other case shows the placeholder with a download button and
     * returns without loading. For example, TO_BE_DOWNLOADED with shouldDownload null or false
     * waits for a tap.
     */
    fun bindImage(data: ImageBubbleDataInterface) {
        when {
            data.imageNetworkState == ImageNetworkState.LOCATION -> null
            data.imageNetworkState == ImageNetworkState.TO_BE_DOWNLOADED && data.shouldDownload == true -> null
            data.imageNetworkState == ImageNetworkState.TO_BE_UPLOADED -> null
            else -> {
                imageView.setVisibility(View.GONE)
                placeholderImage.setVisibility(View.VISIBLE)
                progressBar.setVisibility(View.VISIBLE)
                progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
                progressBar.setOnClickListener {
                    interaction?.onDownloadRequested(data)
                }
                playButton?.setVisibility(View.GONE)
                return
            }

        }
        val imageUrl = data.image.url
        val imageLoadCallback = object : ZImageLoader.LoadCallback {
            // Every failure hides the image and shows the placeholder. LOCATION hides the bar and
            // reports the failure, and TO_BE_DOWNLOADED reports it and turns the bar into a retry
            // button. TO_BE_UPLOADED offers an upload without reporting. Only the Throwable
            // entries of errorMessages are passed on.
            override fun onFailure(
                failureException: Exception?,
                errorMessages: List<*>?
            ) {
                imageView.setVisibility(View.GONE)
                placeholderImage.setVisibility(View.VISIBLE)
                playButton?.setVisibility(View.GONE)
                when (data.imageNetworkState) {
                    ImageNetworkState.LOCATION -> {
                        progressBar.setVisibility(View.GONE)
                        interaction?.onLoadFailed(data, failureException, errorMessages?.filterIsInstance<Throwable>())
                    }
                    ImageNetworkState.TO_BE_DOWNLOADED -> {
                        progressBar.setVisibility(View.VISIBLE)
                        interaction?.onLoadFailed(data, failureException, errorMessages?.filterIsInstance<Throwable>())
                        progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
                        progressBar.setOnClickListener {
                            interaction?.onRetryRequested(data)
                        }
                    }
                    ImageNetworkState.TO_BE_UPLOADED -> {
                        progressBar.setVisibility(View.VISIBLE)
                        progressBar.setIcon(ImageBubbleProgressBar.Icon.UPLOAD_ICON)
                        progressBar.setOnClickListener {
                            interaction?.onUploadRequested(data)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            // The parameter named imageView hides the field, which is why the field is reached
            // through this@ImageBubbleView.
            override fun onResourceReady(
                imageView: View?,
                drawable: Bitmap?
            ) {
                this@ImageBubbleView.imageView.setVisibility(View.VISIBLE)
                placeholderImage.setVisibility(View.GONE)
                progressBar.setVisibility(View.GONE)
                playButton.setVisibility(if (data.localMediaType == LocalMediaType.VIDEO) View.VISIBLE else View.GONE)

                // For uploads the play button is hidden again and the bar is handed to
                // updateDeliveryStatus. That call may show it again with an upload or stop icon,
                // or bring the play button back for video.
                when (data.imageNetworkState) {
                    ImageNetworkState.TO_BE_UPLOADED -> {
                        playButton?.setVisibility(View.GONE)
                        updateDeliveryStatus(data.deliveryStatus)
                    }
                    ImageNetworkState.LOCATION,
                    ImageNetworkState.TO_BE_DOWNLOADED -> {
                        progressBar.setVisibility(View.GONE)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            // While loading, the bar shows a stop icon and a tap asks to cancel. The image stays
            // hidden until onResourceReady.
            override fun onStart() {
                progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                progressBar.setOnClickListener {
                    interaction?.onCancelRequested(data)
                }
                this@ImageBubbleView.imageView.setVisibility(View.GONE)
                placeholderImage.setVisibility(View.VISIBLE)
                progressBar.setVisibility(View.VISIBLE)
                playButton?.setVisibility(View.GONE)
            }
        }

        // The key is read from the data field, not from the parameter. setData assigns the field
        // before it calls bindImage, so the two agree on that path.
        ZImageLoader.loadImage(
            imageView, // ImageView
            null,
            imageUrl, // Image Url
            5,
            imageLoadCallback,
            -2147483647,
            -2147483647,
            null,
            this.data?.key,
            data.image.crossFadeConfig?.toImageLoaderCrossFadeConfig(),
            false
        )
    }

    override fun setData(itemData: BaseBubbleData?) {
        super.setData(itemData)
        // For any other data type only super.setData runs, so the stored data and these views keep
        // the previous bind.
        val data = itemData as? ImageBubbleDataInterface ?: return
        this.data = data

        // func to calculate smaller size of max view bounds i.e. width, height
        fun Int.reduced() = (this * 0.6f).toInt()

        // snippet independent bounds
        val maxBounds = getMaxBubbleWidth(ChatUiKit.instance.sdkConfig.getBubbleWidthConfig())

        // taking image size and falling back to bounds if null or 0
        val imageWidth = data.image.width?.takeIf { it != 0 } ?: maxBounds
        val imageHeight = data.image.height?.takeIf { it != 0 } ?: maxBounds

        // reduced width when header is shown or image is narrow
        val width = if (this.data?.shouldShowHeader == true) maxBounds.reduced()
        else if (imageWidth <= maxBounds.reduced()) maxBounds.reduced() else maxBounds

        // applying aspect ratio
        val height = ((imageHeight.toDouble() / imageWidth.toDouble()) * width).toInt().let {
            // The aspect-ratio height is capped at maxBounds and raised to at least the reduced
            // size. For example, with maxBounds 600 (reduced 360) and no header, a 1000x500 image
            // gets width 600 and raw height 300, raised to 360. A 400x1200 image gets width 600
            // and raw height 1800, capped at 600.
            it.takeIf { it <= maxBounds }?.let {
                maxOf(maxBounds.reduced(), it)
            } ?: maxBounds
        }

        // setting height, width
        setupViews(Pair(width, height))

        // binding image
        bindImage(data)

        // setting up click
        val imagePath = data.image.url
        // The listener captures this bind's data and path, and a null url is passed on as an empty
        // string.
        rootContainer.setOnClickListener {
            interaction?.onMediaClicked(data, imageView, imagePath.orEmpty())
        }
        // The transition name is the same url passed to onMediaClicked, which lets a
        // shared-element transition match the image.
        ViewCompat.setTransitionName(imageView, imagePath)
        // Uploads show their delivery state right away. onResourceReady applies it again once the
        // image loads, because onStart resets the bar.
        if (data.imageNetworkState == ImageNetworkState.TO_BE_UPLOADED) {
            updateDeliveryStatus(data.deliveryStatus)
        }

        // setting video info
        if (data.localMediaType == LocalMediaType.VIDEO) {
            // A missing duration is passed on as null.
            videoInfo.setVideoDuration(data.imageBubbleMetaData?.duration?.toLong())
            videoInfo.setVisibility(View.VISIBLE)
        } else {
            videoInfo.setVisibility(View.GONE)
        }
    }

    /**
     * Each default forwards to a BubbleHostCallbacks.Listener method. Retry and download both
     * reach onImageDownloadClicked, so a host sees them as the same event unless it overrides one.
     */
    interface ImageBubbleListener : BubbleHostCallbacks.Listener {
        fun onUploadRequested(data: ImageBubbleCommonDataInterface) = imageBubbleUploadButtonClicked(data)
        fun onMediaClicked(data: ImageBubbleCommonDataInterface, imageView: View?, path: String) = imageBubbleImageClicked(data, imageView, path)
        fun onLoadFailed(data: ImageBubbleCommonDataInterface, e: Exception?, errorMessages: List<Throwable>?) = onImageDownloadFailed(data, e, errorMessages)
        fun onRetryRequested(data: ImageBubbleCommonDataInterface) = onImageDownloadClicked(data)
        fun onDownloadRequested(data: ImageBubbleCommonDataInterface) = onImageDownloadClicked(data)
        fun onCancelRequested(data: ImageBubbleCommonDataInterface) = imageBubbleStopUploadButtonClicked(data)
    }

    /**
     * This is the type of the constructor's interaction, combining the base bubble listener with
     * the image callbacks.
     */
    interface ImageBubbleInteraction : BubbleView.Listener, ImageBubbleListener
}
