/*
 * Binds tooltip snippet type 3 data onto the type 2 tooltip layout. The constructor inflates the
 * layout, finds the box, its text and image, and the two stacked pointer triangles, then offsets
 * the triangles vertically once. setData either hides the box and both triangles when there is no
 * container data, or shows them, colours the fill and border, places the triangles horizontally
 * from centerPoint, and applies the corner radius, title, paddings and right image. The last bound
 * data stays readable through data, and only setData writes it.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type3

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A tooltip box with a pointer triangle, drawn from its container data (text, image, colours,
 * corner radius, pointer position). A tap reports the bound data to [listener]; the same box as
 * tooltip snippet type 2, for type 3 data.
 */
class TooltipSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: TooltipSnippetType3Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TooltipSnippetType3Data> {

    var data: TooltipSnippetType3Data? = null
        private set

    /**
     * Used for any text padding side the spacing config leaves null.
     */
    private val defaultPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val triangleViewAbove: View
    private val triangleViewBelow: View
    private val container: ConstraintLayout
    private val containerText: ZTextView?
    private val containerRightImage: ZRoundedImageView?

    init {
        inflate(context, R.layout.layout_tool_tip_snippet_type_2, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        triangleViewAbove = findViewById(R.id.triangle_view_above)
        triangleViewBelow = findViewById(R.id.triangle_view_below)
        container = findViewById(R.id.container)
        containerText = findViewById(R.id.container_text)
        containerRightImage = findViewById(R.id.container_right_image)
        setOnClickListener(SnippetClickListener(this, 0))
        // The border triangle peeks out below the fill triangle by the border's width.
        triangleViewBelow.translationY = resources.getDimension(R.dimen.sushi_spacing_micro)
        // The fill triangle sits lower than the border triangle by sqrt(2) times the pico spacing,
        // which is the same pico size the box's border stroke uses.
        triangleViewAbove.translationY = triangleViewBelow.translationY +
            Math.sqrt(2.0).toFloat() * resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    }

    override fun setData(data: TooltipSnippetType3Data?) {
        this.data = data
        val containerData = data?.tooltipContainerData
        // The data is stored before this check, so a null container still replaces the previous
        // data while the box and both triangles are hidden.
        if (containerData == null) {
            container.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        triangleViewBelow.visibility = View.VISIBLE
        triangleViewAbove.visibility = View.VISIBLE

        // A missing or unresolvable colour falls back to green 100 for the fill and green 300 for
        // the border.
        val bgColor = resolveColor(context, containerData.bgColorData) ?: context.getColor(R.color.sushi_green_100)
        val borderColor = resolveColor(context, containerData.borderColorData) ?: context.getColor(R.color.sushi_green_300)
        // The pointer is centred on centerPoint (dp from the box's start), 24 dp by default.
        val pointerX = ViewUtils.floatDpToPx((containerData.centerPoint ?: DEFAULT_POINTER_DP).toFloat()) -
            ViewUtils.floatDpToPx(POINTER_WIDTH_DP) / 2
        // Both triangles get the same x so the border triangle stays directly behind the fill
        // triangle. Example with a conversion factor of 2 and no centerPoint: 48 - 8 = 40 px from
        // the container's x.
        triangleViewAbove.x = container.x + pointerX
        triangleViewBelow.x = triangleViewAbove.x
        triangleViewBelow.setBackgroundColor(borderColor)
        triangleViewAbove.setBackgroundColor(bgColor)

        container.background = GradientDrawable().apply {
            setColor(bgColor)
            // A server radius is converted from dp; without one, the mini spacing dimension is
            // used.
            cornerRadius = containerData.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() }
                ?: resources.getDimension(R.dimen.sushi_spacing_mini)
            setStroke(resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico), borderColor)
        }
        ViewUtils.setZTextData(containerText, ZTextData.build(22, containerData.title, defaultColor = R.color.sushi_green_400))
        val padding = containerData.spacingConfig
        // Each side falls back on its own. For example, only leftPadding 12 gives 12 dp on the
        // left and defaultPadding on the other three sides.
        containerText?.setPadding(
            padding?.leftPadding?.let { ViewUtils.dpToPx(it) } ?: defaultPadding,
            padding?.topPadding?.let { ViewUtils.dpToPx(it) } ?: defaultPadding,
            padding?.rightPadding?.let { ViewUtils.dpToPx(it) } ?: defaultPadding,
            padding?.bottomPadding?.let { ViewUtils.dpToPx(it) } ?: defaultPadding,
        )
        ViewUtils.loadImage(containerRightImage, containerData.rightImage, null)
    }

    interface TooltipSnippetType3Listener {
        fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?)
    }

    companion object {
        /**
         * DEFAULT_POINTER_DP is the pointer centre used when centerPoint is null. POINTER_WIDTH_DP
         * is the pointer width, and half of it is subtracted so the pointer centres on that point.
         */
        private const val DEFAULT_POINTER_DP = 24
        private const val POINTER_WIDTH_DP = 8f
    }
}
