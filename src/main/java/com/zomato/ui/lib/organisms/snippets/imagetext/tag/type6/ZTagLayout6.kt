/*
 * Displays a tag as a FrameLayout that inflates a tag view, scales on press and forwards taps to a
 * listener. setData stores the data, binds the tag and paints a background. It first sets a fixed
 * white-with-alpha colour, then sets a gradient or a solid colour with a border, and then applies
 * padding or margins. The click handler reads the stored data at tap time, so taps report whatever
 * setData stored most recently.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZTagLayout6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
    val interaction: TagClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutDataType6> {

    internal val tagView: ZImageTagView
    /**
     * This is null until setData runs, and a tap before then sends null to the listener.
     */
    internal var data: TagLayoutDataType6? = null

    interface TagClickListener {
        fun onZTagLayout6Clicked(data: TagLayoutDataType6?)
    }

    init {
        inflate(context, R.layout.layout_text_tag_type6_item, this)
        tagView = findViewById(R.id.tag)
        // Neither lambda captures data here; both read it each time they run.
        ViewUtils.setOnClickListenerWithTracking(
            { interaction?.onZTagLayout6Clicked(data) },
            tagView,
            { data?.tagData }
        )
        // The animator is set on the whole layout, so press-state changes scale the frame together
        // with the tag.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * The corner radius falls back to 0f, giving square corners, when tagData or its cornerRadius
     * is missing.
     */
    fun updateBackground() {
        val cornerRadius = data?.tagData?.cornerRadius
        val cornerRadiusPx = cornerRadius?.let { ViewUtils.cornerRadiusToPx(it) } ?: 0f
        SnippetViewUtils.setBackgroundColorRes(
            tagView,
            R.color.color_white_with_alpha,
                cornerRadiusPx
        )
    }

    override fun setData(data: TagLayoutDataType6?) {
        this.data = data

        // Null data still replaces the stored data, so later taps report null, but the tag view
        // keeps its previous binding.
        data ?: return

        tagView.bind(data.tagData)

        // Both branches below set the tag view's background again after this call.
        updateBackground()
        val gradientData = data.tagData?.gradientColorData
        gradientData?.let {
            val cornerRadius = data.tagData?.cornerRadius
            val cornerRadiusPx = cornerRadius?.let { ViewUtils.cornerRadiusToPx(it) } ?: 0f
            // The border colour comes from the first entry of the border colours and falls back to
            // sushi_purple_200 when it is absent or unresolved.
            val borderColor = ViewUtils.getColorInt(context, AndroidUtils.getOrNull(0, data.tagData?.border?.colors))
                ?: context.resources.getColor(R.color.sushi_purple_200)
            // toInt truncates the width, so 1.7 becomes 1 pixel; with no width, the pico spacing
            // dimension is used in pixels.
            val borderWidth = data.tagData?.border?.width?.toInt() ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            SnippetViewUtils.setGradientBackground(
                tagView,
                it,
                cornerRadiusPx,
                borderColor,
                borderWidth
            )
        } ?: run {

            // This solid path runs only when tagData has no gradient; a missing tagColorData falls
            // back to sushi_purple_200.
            val bgColor = ViewUtils.getColorInt(context, data.tagData?.tagColorData)
                ?: context.resources.getColor(R.color.sushi_purple_200)
            val cornerRadius = data.tagData?.cornerRadius
            val cornerRadiusPx = cornerRadius?.let { ViewUtils.cornerRadiusToPx(it) } ?: 0f
            val borderColor = ViewUtils.getColorInt(context, AndroidUtils.getOrNull(0, data.tagData?.border?.colors))
                ?: context.resources.getColor(R.color.sushi_purple_200)
            val borderWidth = data.tagData?.border?.width?.toInt() ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            ViewUtils.applyBackground(
                tagView,
                bgColor,
                cornerRadiusPx,
                borderColor,
                borderWidth
            )
        }

        // Without a config, the first four values are 0 and the last four are size_8, size_8,
        // dimen_12 and dimen_12.
        val layoutData = data.layoutConfigData
            ?: LayoutConfigData(
                0,
                0,
                0,
                0,
                R.dimen.size_8,
                R.dimen.size_8,
                R.dimen.dimen_12,
                R.dimen.dimen_12
            )
        ViewUtils.applyLayoutConfig(
            tagView,
            layoutData
        )
    }

    companion object {
        /**
         * Passing 0 as defStyleAttr means no default style attribute is looked up.
         */
        const val defaultValue = 0
    }

}
