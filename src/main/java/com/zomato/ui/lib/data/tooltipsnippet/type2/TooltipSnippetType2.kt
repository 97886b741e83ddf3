/*
 * Renders a rounded, bordered tooltip box with a title, a right-side image and a small pointer
 * made of two stacked views, and reports taps through TooltipClickListener. The init block
 * inflates the layout, finds the child views and sets the pointer views' fixed vertical offsets.
 * setData then places the pointer horizontally, colours it and the box, and applies the text,
 * padding and image. Taps send whatever data setData last stored. A tooltip with no container data
 * hides the box and the pointer.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.math.sqrt

class TooltipSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: TooltipClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TooltipSnippetType2Data> {

    companion object {
        const val ZERO = 0
    }

    // Built in code with only its click listener.
    constructor(context: Context, interaction: TooltipClickListener?) : this(context, null, 0, interaction)

    private var tooltipData: TooltipSnippetType2Data? = null
    /**
     * The setter gets another JVM name because the property's default setter, setInteraction,
     * would clash with the JVM signature of the explicit setInteraction function below.
     */
    @set:JvmName("assignInteraction")
    var interaction: TooltipClickListener? = clickListener

    fun setInteraction(listener: TooltipClickListener?) {
        interaction = listener
    }

    /**
     * Pointer centre, in dp from the container's left edge, used when the data has no centerPoint;
     * TOOLTIP_WIDTH is the pointer width in dp, halved to turn that centre into a left edge.
     */
    val DEFAULT_TRIANGLE_POSITION: Float = 24f
    val TOOLTIP_WIDTH: Float = 8f
    /**
     * Title padding for each side that the data leaves unset.
     */
    val defaultPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

    private val triangleViewAbove: View
    private val triangleViewBelow: View
    private val container: ConstraintLayout
    private val containerText: ZTextView?
    private val containerRightImage: ZRoundedImageView?

    init {
        // Passing this as the root attaches the inflated children directly to this layout.
        inflate(context, R.layout.layout_tool_tip_snippet_type_2, this)

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        triangleViewAbove = findViewById(R.id.triangle_view_above)
        triangleViewBelow = findViewById(R.id.triangle_view_below)
        container = findViewById(R.id.container)
        containerText = findViewById(R.id.container_text)
        containerRightImage = findViewById(R.id.container_right_image)

        // Sends the data stored at tap time, so a tap before any setData call passes null.
        setOnClickListener {
            interaction?.onTooltipSnippetType2Clicked(tooltipData)
        }

        // Shift the fill triangle down by the border width so the border triangle shows around it
        triangleViewBelow.apply {
            translationY = resources.getDimension(R.dimen.sushi_spacing_micro)
        }

        triangleViewAbove.apply {
            // The fill-coloured view sits lower than the border-coloured one by the pico dimension
            // times √2, and that dimension is also the box's stroke width below, so an edge of
            // border colour stays visible.
            val movedDownY = triangleViewBelow.translationY + sqrt(2f) * (resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico))
            translationY = movedDownY
        }
    }

    override fun setData(data: TooltipSnippetType2Data?) {
        // A null bind returns at once and leaves the views as the previous bind set them.
        data ?: return
        tooltipData = data

        // Each spacing side that is unset passes null to setSpacing.
        val sp = tooltipData?.spacingConfigData
        ViewUtils.setSpacing(this,
            sp?.startSpacing?.let { DpToPx.convert(it) },
            sp?.topSpacing?.let { DpToPx.convert(it) },
            sp?.endSpacing?.let { DpToPx.convert(it) },
            sp?.bottomSpacing?.let { DpToPx.convert(it) }
        )

        // apply returns its receiver, so the run branch below runs only when tooltipContainerData
        // is null.
        tooltipData?.let {
            it.tooltipContainerData?.apply {
                container.visibility = View.VISIBLE
                triangleViewBelow.visibility = View.VISIBLE
                triangleViewAbove.visibility = View.VISIBLE

                // Left edge of the pointer relative to the container. With no centerPoint it is
                // floatDpToPx(24) minus half of floatDpToPx(8), which centres the 8-wide pointer
                // on the 24 mark.
                val trianglePoint =
                    ViewUtils.floatDpToPx((centerPoint ?: DEFAULT_TRIANGLE_POSITION).toFloat()) - ViewUtils.floatDpToPx(TOOLTIP_WIDTH) / 2

                // Both pointer views share one x, so the fill view stacks on the border view.
                triangleViewAbove.x = container.x + trianglePoint
                triangleViewBelow.x = triangleViewAbove.x

                // The lower view takes borderColorData and the upper view takes bgColorData, so
                // they match the box's stroke and background set below.
                triangleViewBelow.setBackgroundColor(
                    ViewUtils.setColorOnView(context, borderColorData)
                        ?: resources.getColor(R.color.sushi_green_100)
                )
                triangleViewAbove.setBackgroundColor(
                    ViewUtils.setColorOnView(context, bgColorData)
                        ?: resources.getColor(R.color.sushi_green_100)
                )

                // Handle title
                val textData = ZTextData.build(
                    22,
                    title,
                    defaultColor = R.color.sushi_green_400
                )
                ViewUtils.setZTextData(containerText, textData)

                // The corner radius comes from cornerRadius in dp when it is set, and from the
                // mini dimension otherwise.
                ViewUtils.setBackgroundDynamicColorCorner(
                    container,
                    bgColor = ViewUtils.setColorOnView(context, bgColorData)
                        ?: resources.getColor(R.color.sushi_green_100),
                    radius = cornerRadius?.let { radius -> ViewUtils.dpToPx(radius).toFloat() }
                        ?: resources.getDimension(R.dimen.sushi_spacing_mini),
                    strokeColor = ViewUtils.setColorOnView(context, borderColorData)
                        ?: resources.getColor(R.color.sushi_green_300),
                    strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )

                // With a spacingConfig, each missing side falls back to defaultPadding on its own;
                // without one, all four sides use it.
                spacingConfig?.let {
                    containerText?.updatePadding(
                        left = it.leftPadding?.let { padding -> ViewUtils.dpToPx(padding) } ?: defaultPadding,
                        top = it.topPadding?.let { padding -> ViewUtils.dpToPx(padding) } ?: defaultPadding,
                        right = it.rightPadding?.let { padding -> ViewUtils.dpToPx(padding) } ?: defaultPadding,
                        bottom = it.bottomPadding?.let { padding -> ViewUtils.dpToPx(padding) } ?: defaultPadding
                    )
                } ?:  containerText?.updatePadding(
                    left = defaultPadding,
                    right = defaultPadding,
                    top = defaultPadding,
                    bottom = defaultPadding
                )

                // Handle image
                ViewUtils.loadImage(containerRightImage, rightImage, null)
            }
        } ?: run {
            // Reached when the data has no tooltip_container.
            container.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
            containerRightImage?.visibility = View.GONE
        }
    }

    interface TooltipClickListener {
        fun onTooltipSnippetType2Clicked(tooltipData: TooltipSnippetType2Data?)
    }
}
