/*
 * Shows one card built from an ImageTextSnippetDataType37. It inflates its layout, reaches the
 * child views through a CountdownImageTextViewHolder, and binds texts, images, buttons, a tag or
 * toggle, a rating, a border and card styling in setData. Clicks are passed to a
 * SnippetType37Interaction the host assigns, and each click listener reads the data field at click
 * time, so it follows the latest bind. setData also runs a countdown. It works out the remaining
 * seconds, sizes a progress ring around the image, then replaces any timer held by the view holder
 * with a new Type37CountdownTimer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.CountdownImageTextViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.Type37CountdownTimer
import com.zomato.zimageloader.ZImageLoader

class ImageTextSnippetType37View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType37> {

    companion object {
        const val defaultSize = 0
    }

    /**
     * Built in init from this view; every view touched in setData is reached through it, and it
     * also holds the running countdown timer between binds.
     */
    val viewHolder : CountdownImageTextViewHolder

    val rootContainer: ConstraintLayout
    val voteToggleButton: ZButton
    /**
     * While this is null, every click and the toggle callback path do nothing.
     */
    var interaction : SnippetType37Interaction? = null

    internal var data: ImageTextSnippetDataType37? = null
    /**
     * A delegated property over data through a property reference, so reading or writing
     * currentData reads or writes the same backing value.
     */
    internal var currentData by ::data

    init {
        // Must run before the findViewById lookups below, since they need the inflated children to
        // exist.
        inflate(context, R.layout.layout_image_text_snippet_type_37, this)
        val bottomButton: ZButton = findViewById(R.id.bottom_button)
        rootContainer = findViewById(R.id.snippet_37_root_container)
        voteToggleButton = findViewById(R.id.voteToggleButton)

        viewHolder = CountdownImageTextViewHolder(this)
        
        // The callback ignores the Boolean it receives and rebinds the whole view from data, so
        // the toggle's look comes from whatever the interaction changed in that data.
        viewHolder.voteToggleButton.setOnClickListener {
            interaction?.onSnippetType37ToggleButtonClicked(data?.toggleButton) { setData(data) }
        }
        // A null data means no call; otherwise the current model and its clickAction are
        // forwarded.
        rootContainer.setOnClickListener {
            data?.let { interaction?.onSnippetType37Clicked(it.clickAction, it) }
        }
        bottomButton.setOnClickListener {
            data?.let { interaction?.onSnippet37BottomButtonClicked(it) }
        }
    }

    /**
     * A null argument is stored but no view is changed, so the previous content and any running
     * timer stay as they were.
     */
    override fun setData(data: ImageTextSnippetDataType37?) {
        this.data = data
        data?.let {
            val context = context

            ViewUtils2.setTextData(
                viewHolder.title,
                ZTextData.Companion.create(25, data.titleData, textColorAttr = R.attr.color_text_default)
            )
            ViewUtils2.setTextData(
                viewHolder.subtitle,
                ZTextData.Companion.create(22, data.subtitleData, textColorRes = R.color.sushi_grey_700)
            )
            ViewUtils2.setTextData(
                viewHolder.subtitle2,
                ZTextData.Companion.create(22, data.subtitle2Data, textColorRes = R.color.sushi_grey_500)
            )
            ViewUtils2.setTextData(
                viewHolder.subtitle3,
                ZTextData.Companion.create(22, data.secondarySubtitleData, textColorAttr = R.attr.themeColor500)
            )

            viewHolder.separator.visibility =  if(data.shouldShowSeparator == true) {
                VISIBLE
            } else {
                GONE
            }
            
            // A tag and the vote toggle are never shown together; the toggle block further down
            // applies the same rule.
            if(data.tagData != null) {
                viewHolder.tagView.bind(data.tagData)
                viewHolder.voteToggleButton.visibility = View.GONE
            } else {
                viewHolder.tagView.visibility = View.GONE
            }

            // Text-type buttons get zero left and top padding and size_3 on the right and bottom
            // before their data is applied; other types keep their current padding.
            data.bottomButton?.let { bottomButtonData ->
                if(ZButton.typeFromString(bottomButtonData.type) == ZButton.TYPE_TEXT) {
                    viewHolder.bottomButton.setPadding(
                        resources.getDimensionPixelSize(R.dimen.dimen_0),
                        resources.getDimensionPixelSize(R.dimen.dimen_0),
                        resources.getDimensionPixelSize(R.dimen.size_3),
                        resources.getDimensionPixelSize(R.dimen.size_3)
                    )
                }
                viewHolder.bottomButton.setButtonDataWithSpacing(bottomButtonData,
                    R.dimen.spacing_between_3dp
                )
            } ?: run {
                viewHolder.bottomButton.visibility = View.GONE
            }
            //image data
            val imageSize: Int? = data.imageData?.width

            val largeSize: Int = viewHolder.largeSize

            val imageContainer = viewHolder.imageContainer
            val image = viewHolder.image

            // Only the case "width set, height missing" takes this branch, e.g. width 40 and
            // height null gives a wrap-content container with the image loaded at size_48. Width
            // 40 with height 40, or a null width, goes to the else branch and sized container
            // setup.
            if (imageSize != null && (data.imageData?.width == null || data.imageData?.height == null)) {
                imageContainer.setPadding(0, 0, 0, 0)
                val params = imageContainer.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imageContainer.layoutParams = params
                SnippetViewUtils.loadImageWithSize(data.imageData, image, R.dimen.size_48)
            } else {
                SnippetViewUtils.setupImageContainer(imageContainer, image, data.imageData, largeSize, false)
                SnippetViewUtils.setImageWithContainer(image, imageContainer, data.imageData, R.dimen.size_54)
            }

            //left image data
            val leftImage = viewHolder.leftImage
            // Loaded at a 1.0 ratio with size_30, then applyImageData runs with a null third
            // argument.
            ViewUtils2.setImageData(leftImage, data.leftImageData, 1.0f, R.dimen.size_30)
            ViewUtils2.applyImageData(leftImage, data.leftImageData, null)

            //right tag data
            data.rightTagData.also {
                viewHolder.titleTag.setTagData(it)
            }

            //right button data
            val rightButton: ZButton = viewHolder.actionButton1
            // A right button whose text is empty or only whitespace stays hidden, even if it
            // carries other data.
            if (data.rightButton?.text.isNullOrBlank() ||  data.rightButton == null) {
                rightButton.visibility = View.GONE
            } else {
                rightButton.setButtonData(data.rightButton)
                rightButton.visibility = View.VISIBLE
            }

            //Big Image Data
            with(viewHolder) {
                // Visibility depends on imageBigData.url, while the loader is given
                // themedImageData's url and the data's cross-fade config.
                if(data.imageBigData?.url.isNullOrEmpty()) {
                    imageBig.visibility = View.GONE
                } else {
                    ZImageLoader.loadImage(imageBig, data.imageBigData?.themedImageData?.url, 0, data.imageBigData?.crossFadeConfig?.toImageLoaderCrossFadeConfig())
                    imageBig.visibility = View.VISIBLE
                }
            }

            //right button 2 data
            val rightButton2: ZButton = viewHolder.actionButton2
            if (data.rightButton2?.text.isNullOrBlank() ||  data.rightButton2 == null) {
                rightButton2.visibility = View.GONE
            } else {
                rightButton2.setButtonData(data.rightButton2)
                rightButton2.visibility = View.VISIBLE
            }

            //rating data
            val rating: ZMenuRating = viewHolder.rating
            // Shown only when the value is non-null and AndroidUtils.isValidValue accepts it; the
            // forced unwraps rely on that null check running first.
            if (data.ratingData == null ||  data.ratingData?.value == null || !AndroidUtils.isValidValue(data.ratingData?.value!!)) {
                rating.visibility = View.GONE
            } else {
                rating.setRating(data.ratingData?.value!!)
                rating.visibility = View.VISIBLE
            }

            //Toggle

            if(data.tagData == null) {
                data.toggleButton?.let {
                    ToggleButtonHelper.bindToggleButton(viewHolder.voteToggleButton, it)
                    viewHolder.tagView.visibility = View.GONE
                } ?: run {
                    viewHolder.voteToggleButton.visibility = View.GONE
                }
            } else {
                viewHolder.voteToggleButton.visibility = View.GONE
            }

            viewHolder.image?.let {
                // An inactive item makes the main image fully transparent, while the loop below
                // dims every direct child of the item view to 0.7.
                ViewUtils2.setViewAlpha(it, if(data.isInActive == true) 0.0f else 1.0f )
            }

            with(viewHolder) {
                val childAlpha = if(data.isInActive == true) 0.7f else 1.0f
                (itemView as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { group.getChildAt(it).alpha = childAlpha } }
            }

            //timer
            val timerData = data.leftTimer

            // The timer continues only when hasTimerEnded is exactly false and startTime is set; a
            // null hasTimerEnded stops it as well.
            if (data.hasTimerEnded != false || timerData?.startTime == null) {
                viewHolder.countDownTimer?.cancel()
                viewHolder.countDownTimer = null
            } else {
                if (timerData.lastCurrentTime != null) {

                    // lastCurrentTime is treated as an absolute end time in milliseconds. If it is
                    // 90,500 ms ahead, diff is positive and startTime becomes 90 seconds after
                    // integer division. If it is already past, startTime is cleared and the block
                    // below is skipped.
                    val diff = (timerData.lastCurrentTime ?: 0L) - System.currentTimeMillis()

                    if (diff > 0L) {

                        timerData.lastCurrentTime?.let {
                            // This writes into the data object, so later binds of the same data
                            // start from the recomputed value.
                            timerData.startTime = (it - System.currentTimeMillis()) / 1000
                        }
                    } else {

                        timerData.startTime = null

                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = null
                    }
                }

                timerData.startTime?.let { startTime ->

                    val progressCircle = viewHolder.progressCircle
                    val params = progressCircle.layoutParams
                    if (params != null) {

                        val imgData = data.imageData

                        val maxSize = viewHolder.largeSize
                        val padding = viewHolder.progressCirclePadding

                        // ring size: image size plus twice the border width plus the extra padding
                        params.width = imgData?.width?.let { width ->
                            val widthPx = ViewUtils2.dpToPx(width)
                            val borderWidth = imgData?.border?.width?.let { ViewUtils2.toIntegerSize(it) } ?: 0
                            2 * borderWidth + widthPx + padding
                        } ?: maxSize

                        params.height = imgData?.height?.let { height ->
                            val heightPx = ViewUtils2.dpToPx(height)
                            val borderWidth = imgData?.border?.width?.let { ViewUtils2.toIntegerSize(it) } ?: 0
                            2 * borderWidth + heightPx + padding
                        } ?: maxSize
                    }

                    timerData.tagColorData?.let {
                        progressCircle.setProgressColor(it)
                    }

                    // The maximum is in milliseconds and uses the full initialStartTime when
                    // present, while the timer starts from the remaining startTime. For example,
                    // 120 gives a max of 120000 with a timer of 90000 for 90 seconds left.
                    progressCircle.setMax(
                        (timerData.initialStartTime?.times(1000) ?: startTime.times(1000)).toInt()
                    )

                    // Cancelling first keeps a rebind from leaving an older timer ticking on the
                    // same view holder.
                    viewHolder.countDownTimer?.cancel()
                    // The timer is given the data, the view holder and the interaction; the
                    // started instance is stored so the next bind can cancel it.
                    viewHolder.countDownTimer = Type37CountdownTimer(data, viewHolder, interaction, startTime.times(1000)).start()
                }
            }

            // This listener is set on the whole item only when a click action exists; without one,
            // any earlier listener from a previous bind is removed.
            data.clickAction?.let { clickAction ->
                viewHolder.itemView.setOnClickListener {
                    interaction?.onSnippetType37Clicked(clickAction, data)
                }
            } ?: viewHolder.itemView.setOnClickListener(null)

            // A border colour that can't be resolved falls back to transparent, drawn at the
            // dimen_point_seven width. Without any borderColor, the stroke uses
            // sushi_spacing_femto and is transparent.
            data.borderColor?.let { color ->
                val c = ViewUtils2.getColorFromData(
                    context,
                    color
                )
                setStrokeColor(c ?: ContextCompat.getColor(context, R.color.color_transparent))

                setStrokeWidth(
                    ViewUtils2.getDimensionPixelSize(
                        R.dimen.dimen_point_seven,
                        context
                    )
                )
            } ?: run {

                setStrokeWidth(
                    ViewUtils2.getDimensionPixelSize(
                        R.dimen.sushi_spacing_femto,
                        context
                    )
                )

                setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_transparent
                    )
                )
            }

            // The right button's own clickAction is forwarded together with the whole snippet
            // data; a button without a clickAction has its listener cleared.
            data.rightButton?.let { rightButton ->
                rightButton.clickAction?.let { clickAction ->
                    viewHolder.actionButton1.setOnClickListener {
                        interaction?.onSnippetType37RightButtonClicked(clickAction, data)
                    }
                } ?: viewHolder.actionButton1.setOnClickListener(null)
            }

            val v = viewHolder.separator
            v.visibility = if(data.shouldShowSeparator == true) VISIBLE else GONE

            // Margins and padding both come from layoutConfig and are applied to the inner root
            // container, not to the card.
            ViewUtils2.setLayoutMargins(rootContainer, data.layoutConfig)
            ViewUtils2.setPaddingFromConfig(rootContainer, data.layoutConfig)
            val cardUIData = data.cardUIData
            val radius = cardUIData?.radius
            val elevation = cardUIData?.elevation
            // A null radius or elevation falls back to sushi_spacing_femto. A given radius goes
            // through toIntegerSize, while elevation is used as given.
            setRadius(
                when (radius) {
                    null -> resources.getDimension(R.dimen.sushi_spacing_femto)
                    else -> ViewUtils2.toIntegerSize(radius).toFloat()
                }
            )
            setElevation(
                when (elevation) {
                    null -> resources.getDimension(R.dimen.sushi_spacing_femto)
                    else -> elevation
                }
            )
            background = null
        }
    }

    /**
     * Implemented by the host and assigned to interaction. setData also passes it to
     * Type37CountdownTimer.
     */
    interface SnippetType37Interaction {
        fun onSnippetType37Clicked(imageTextSnippetData: ActionItemData?, type37View: ImageTextSnippetDataType37)

        fun onSnippetType37RightButtonClicked(imageTextSnippetData: ActionItemData?, type37View: ImageTextSnippetDataType37?)

        /**
         * The callback passed from this view rebinds with the current data and does not use
         * isChecked.
         */
        fun onSnippetType37ToggleButtonClicked(toggleButtonData: ToggleButtonData?, callback: (isChecked: Boolean) -> Unit)

        fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37)

        fun onSnippetType37TimerEnd(clickAction: ActionItemData?)
    }
}
