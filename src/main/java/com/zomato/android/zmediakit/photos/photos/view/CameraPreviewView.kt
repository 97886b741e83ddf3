/*
 * Renders one thumbnail of a captured photo or video from a CameraPreviewItemData. The constructor
 * inflates the layout, styles the video badge, cross button and border once, and wires the cross
 * and image taps to the interaction. The taps pass whatever item is bound when they happen.
 * setData stores the item, sizes the root container as a square from the screen width, loads the
 * image, and shows the duration badge only for items with a positive duration.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setIconTextHidden
import com.zomato.ui.atomiclib.utils.ViewUtils2.setRoundedStrokedBackground
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.ceil

class CameraPreviewView constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: CameraPreviewInteraction
) : FrameLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<CameraPreviewItemData> {

    /**
     * This is the last item passed to setData. It stays null until the first non-null bind, so
     * taps before that do nothing.
     */
    var itemData: CameraPreviewItemData? = null

    // The bound item and the interaction under the names the click dispatchers read.
    val data: CameraPreviewItemData?
        get() = itemData
    val previewItem: CameraPreviewItemData?
        get() = itemData
    val callback: CameraPreviewInteraction
        get() = interaction
    /**
     * setData divides the screen width by this value, and subtracts its ceiling times the spacing,
     * to size each thumbnail. The drawn corners come from dimension resources instead.
     */
    val cornerRadius: Float = 5.5f

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val videoInfo: LinearLayout?
    val imageView: ZRoundedImageView?
    val imageBorder: View?
    val rootContainer: FrameLayout?
    val durationText: ZTextView?

    init {
        // Inflates into this FrameLayout itself, so each findViewById below searches the inflated
        // children; each field stays null if the layout lacks that id.
        View.inflate(context, R.layout.item_camera_preview, this)

        videoInfo = findViewById(R.id.video_info)
        imageView = findViewById(R.id.image_view)
        imageBorder = findViewById(R.id.image_border)
        // The cross button is only used in this block, so it stays a local.
        val crossButton: ZIconFontTextView? = findViewById(R.id.cross_button)
        rootContainer = findViewById(R.id.root_container)
        durationText = findViewById(R.id.video_duration)

        // The same semi-transparent black fills the video badge behind the duration text.
        val backgroundColor = ThemeUtils.getColor(ctx, R.color.color_black_alpha_sixty)
        ViewUtils2.setSolidBackground(getDimensionSize(R.dimen.corner_radius).toFloat(), backgroundColor, videoInfo)
        crossButton?.setIconTextHidden(
            ZIconData.createWithDefaults(
                code = getString2(R.string.icon_font_cross_circle_fill),
                color = R.color.sushi_white
            )
        )
        // Puts a black circle with a white stroke behind the white cross glyph.
        crossButton?.setRoundedStrokedBackground(
            ContextCompat.getColor(context, R.color.sushi_black),
            context.resources.getDimension(R.dimen.size_20),
            ContextCompat.getColor(context, R.color.sushi_white),
            context.resources.getDimensionPixelOffset(R.dimen.size_4)
        )

        imageBorder?.setRoundedStrokedBackground(
            backgroundColor = ThemeUtils.getColor(context, R.color.sushi_white),
            cornerRadius = context.resources.getDimension(R.dimen.sushi_corner_radius),
            strokeColor = ThemeUtils.getColor(context, R.color.sushi_white),
            strokeWidth = getDimensionOffset(R.dimen.border_stroke_width)
        )

        // The listener reads itemData at tap time, so it reports the currently bound item, not one
        // captured at construction.
        crossButton?.setOnClickListener {
            itemData?.let { it1 -> interaction.onItemRemoved(it1) }
        }

        imageView?.setOnClickListener {
            itemData?.let { it1 -> interaction.onItemSelected(it1) }
        }
    }

    override fun setData(data: CameraPreviewItemData?) {
        // A null bind leaves the previous item and the views as they were.
        if(data == null) return
        this.itemData = data

        rootContainer?.let {
            val defaultSpacing = it.context.resources.getDimension(R.dimen.sushi_spacing_mini)
            val deviceWidth = ViewUtils2.getScreenWidth(context)
            // Example: a 1080 px screen, 8 px spacing and 5.5 give ceil 6, so (1080 - 48 - 4) /
            // 5.5 = 186.9, which truncates to a 186 px square.
            val dimen = ((deviceWidth - ceil(cornerRadius) * defaultSpacing - defaultSpacing / 2) / cornerRadius).toInt()
            it.layoutParams.width = dimen
            it.layoutParams.height = dimen
        }

        ZImageLoader.loadImageBasic(imageView, data.uri, null)

        val duration = data.duration
        val videoInfo = videoInfo
        // A duration of zero or less marks a photo; GONE hides the badge so it takes no space.
        if (duration > 0) {
            videoInfo?.visibility = View.VISIBLE
            durationText?.text = FileUtils.getDurationFormatter(data.duration)
        } else {
            videoInfo?.visibility = View.GONE
        }
    }

    /**
     * Receives the thumbnail taps. onItemClick and onPreviewItemClicked default to onItemSelected,
     * so implementers need only the two abstract methods.
     */
    interface CameraPreviewInteraction {
        fun onItemSelected(item: CameraPreviewItemData)
        fun onItemRemoved(item: CameraPreviewItemData)

        // A tap on the preview, under the names the click dispatchers call it by.
        fun onItemClick(item: CameraPreviewItemData) = onItemSelected(item)
        fun onPreviewItemClicked(item: CameraPreviewItemData) = onItemSelected(item)
    }
}
