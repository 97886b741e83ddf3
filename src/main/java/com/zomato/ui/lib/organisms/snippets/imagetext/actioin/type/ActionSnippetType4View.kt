/*
 * Shows a title, a subtitle, a left image inside a framed container, and an optional toggle switch
 * from ActionSnippetType4Data. setData stores the data in currentData. The switch listener,
 * registered once in init, passes that data with the clicked view to
 * ActionSnippetType4Interaction, so a tap always reports the latest non-null binding. One corner
 * radius, chosen from the image type, shapes both the container background and the image. Switch
 * visibility, checked state and thumb and track tints come from toggleData, with grey for
 * unchecked and green for checked when colors are missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZSwitch
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data

class ActionSnippetType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ActionSnippetType4Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ActionSnippetType4Data> {

    private val title: ZTextView
    private val subtitle: ZTextView
    private val leftImage: ZRoundedImageView
    private val leftContainer: FrameLayout
    /**
     * Holds the last non-null data given to setData and is read by the switch click listener; it
     * stays null until the first bind.
     */
    var currentData: ActionSnippetType4Data? = null
    val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_50)
    private val toggleSwitch: ZSwitch

    companion object {
        const val ZERO: Int = 0
    }

    init {
        inflate(context, R.layout.layout_action_snippet_type_4, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        leftImage = findViewById(R.id.left_image)
        leftContainer = findViewById(R.id.left_container)
        toggleSwitch = findViewById(R.id.switchView)
        // The listener reads interaction and currentData when the switch is tapped, so both may
        // change after construction.
        toggleSwitch.setOnClickListener {
            interaction?.onSwitchClicked(it, currentData)
        }
    }

    override fun setData(data: ActionSnippetType4Data?) {
        // Null data leaves the previous binding and currentData unchanged.
        if (data == null) return
        currentData = data
        val titleData = ZTextData.create(33, data.titleData)
        ViewUtils2.bindMarkdownTextWithDefaults(title, titleData)

        val subTitleData = ZTextData.create(11, data.subtitleData)
        ViewUtils2.bindMarkdownTextWithDefaults(subtitle, subTitleData)

        ViewUtils2.bindImageOrHide(leftImage, data.leftImageData, null)
        // ROUNDED and RECTANGLE use mini spacing, and any other or null type uses femto. CIRCLE
        // uses half the image width converted from dp, so a 40dp image gets a 20dp-equivalent
        // radius; with no width it falls back to size_25.
        val radius = when (data.leftImageData?.type) {
            ImageType.ROUNDED -> {
                resources.getDimension(R.dimen.sushi_spacing_mini)
            }

            ImageType.CIRCLE -> {
                data.leftImageData?.width?.let { ViewUtils2.dpToPxInt(it) / 2f }
                    ?: resources.getDimension(R.dimen.size_25)
            }

            ImageType.RECTANGLE -> {
                resources.getDimension(R.dimen.sushi_spacing_mini)
            }

            else -> resources.getDimension(R.dimen.sushi_spacing_femto)
        }

        // The container gets a white fill with the chosen radius. Its stroke uses the first border
        // color, or white, and the border width converted from dp, or femto spacing.
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            leftContainer,
            context.resources.getColor(R.color.sushi_white),
            radius,
            ViewUtils2.getColor3(
                context,
                data.leftImageData?.border?.colors?.let {
                    // Gives null for an empty color list, so the white fallback applies.
                    ListUtils.getOrNull(0, it)
                }
            ) ?: context.resources.getColor(R.color.sushi_white),
            data.leftImageData?.border?.width?.let {
                ViewUtils2.dpToPx(it)
            } ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        )

        // Uses the same femto, mini and half-width values as the container radius above.
        // (the per-type radius computed above).
        data.leftImageData?.let { leftImage.setCornerRadius(radius) }

        val toggleData = data.toggleData
        toggleSwitch.apply {
            // The switch is hidden when there is no toggle data and defaults to unchecked.
            visibility = if (toggleData != null) VISIBLE else GONE
            isChecked = toggleData?.isSelected ?: false

            // The unchecked state comes first, so index 0 of each color array tints the unchecked
            // switch and index 1 the checked one.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val thumbColors = intArrayOf(
                ViewUtils2.getColor3(context,toggleData?.unselectedThumbColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
                ViewUtils2.getColor3(context,toggleData?.selectedThumbColor) ?: ContextCompat.getColor(context, R.color.sushi_green_500)
            )
            val trackColors = intArrayOf(
                ViewUtils2.getColor3(context,toggleData?.unselectedBgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                ViewUtils2.getColor3(context,toggleData?.selectedBgColor) ?: ContextCompat.getColor(context, R.color.sushi_green_200)
            )
            // Any exception thrown while tinting is caught, so the rest of the bind still
            // completes.
            try {
                val thumbDrawableWrapped = DrawableCompat.wrap(thumbDrawable)
                DrawableCompat.setTintList(
                    thumbDrawableWrapped,
                    ColorStateList(states, thumbColors)
                )
                val trackDrawableWrapped = DrawableCompat.wrap(trackDrawable)
                DrawableCompat.setTintList(
                    trackDrawableWrapped,
                    ColorStateList(states, trackColors)
                )
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
            }
        }
    }

    /**
     * Receives switch taps with the tapped view and currentData, which is null if the switch is
     * tapped before any data was bound.
     */
    interface ActionSnippetType4Interaction {
        fun onSwitchClicked(view: View, data: ActionSnippetType4Data?)
    }
}
