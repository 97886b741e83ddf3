/*
 * Draws one horizontal separator by picking a thin line, a thick bar or a top triangle from an
 * inflated layout, based on the string type of a bound SnippetConfigSeparatorType. setData stores
 * the item and hides the triangle. A branch on the type then toggles the two separators and
 * rewrites the visible one's height and margins from dimension resources or the item's spacing
 * data. After the branch, separator colours come from the item's gradient, its colorData or grey
 * defaults, and the root background comes from bgColor. A branch resets only what it touches, so
 * heights, margins and gravity it leaves alone keep the values from a previous bind.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.snippets.SeparatorUIConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.snippets.TriangleData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getATexColor
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorIntFromData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

/**
 * Bound through the DataBindable contract, so setData can be called many times on the same
 * instance, each call restyling the children left by the one before.
 */
open class GenericSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), DataBindable<SnippetConfigSeparatorType> {

    /**
     * Children are looked up once in init and are nullable, so every use goes through a safe call
     * and a missing id just skips that part of the styling.
     */
    val triangleViewTop: ZTriangle?
    val lineSeparator: NitroZSeparator?
    val thickSeparator: NitroZSeparator?
    val separatorRoot: LinearLayout?

    init {
        // Inflating with this as the root attaches the layout's children directly under this
        // FrameLayout, so findViewById on this and on view search the same tree.
        val view = View.inflate(context, R.layout.layout_generic_separator, this)
        // Full width with height wrapping the chosen separator; if a parent adds this view with
        // its own params, those replace these.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        triangleViewTop = findViewById(R.id.triangle_view_top)
        lineSeparator = view.findViewById(R.id.line_separator)
        thickSeparator = view.findViewById(R.id.thick_separator)
        separatorRoot = findViewById(R.id.separator_root)
    }

    var item: SnippetConfigSeparatorType? = null

    /**
     * A null item is stored and returns at once, leaving the children's visibility, margins and
     * colours as the previous bind left them.
     */
    override fun setData(item: SnippetConfigSeparatorType?) {
        this.item = item
        if (item == null) {
            return
        }

        // Only the separator the type uses is made visible. The other is hidden, and
        // triangleViewTop is hidden unless the triangle types show it again.
        triangleViewTop?.visibility = View.GONE
        // Types are matched as exact strings; an unknown type falls to else, so the separators'
        // visibility stays as it was while the colours below are still applied.
        when (item.type) {
            "thick_wih_top_bottom_padding" -> {
                lineSeparator?.visibility = View.GONE
                // The cast to MarginLayoutParams throws if the params are of another kind.
                // Negative base margins on both sides let the bar extend past this view's edges,
                // with mini spacing above and base spacing below.
                thickSeparator?.run {
                    visibility = View.VISIBLE
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        -getDimensionOffset(R.dimen.sushi_spacing_base),
                        getDimensionSize(R.dimen.sushi_spacing_mini),
                        -getDimensionOffset(R.dimen.sushi_spacing_base),
                        getDimensionSize(R.dimen.sushi_spacing_base)
                    )
                }
            }

            "type_triangle",
            "triangle" -> {
                // Triangle types hide both separators, but the colour steps after the branch still
                // style the hidden separators.
                triangleViewTop?.visibility = View.VISIBLE
                lineSeparator?.visibility = View.GONE
                thickSeparator?.visibility = View.GONE

                // triangleData on the item wins; otherwise the generic data field is used only
                // when it is a TriangleData, and null leaves the defaults below in effect.
                val triangleData: TriangleData? = this.item?.triangleData ?: this.item?.data as? TriangleData

                triangleViewTop?.run {
                    // leftOffset is converted with DpToPx.convert before use. With no leftOffset, null is
                    // passed and the margins are left unchanged.
                    triangleData?.leftOffset?.let { setMargins(this, start = DpToPx.convert(it)) }
                    // When colorData is missing or does not resolve, getColorFromData yields null
                    // and the secondary background token is used instead.
                    setColor(
                        getColorFromData(context, triangleData?.colorData)
                            ?: context.getATexColor(ColorToken.COLOR_BACKGROUND_SECONDARY)
                    )

                    // Only the exact position "center" centres the triangle; any other value, or
                    // none, resets gravity to NO_GRAVITY so an earlier centring does not stick.
                    // Gravity is set only when the parent's params are LinearLayout params.
                    val newGravity = if (triangleData?.position == "center") Gravity.CENTER else Gravity.NO_GRAVITY
                    (layoutParams as? LinearLayout.LayoutParams)?.gravity = newGravity
                }

                separatorRoot?.run {
                    val newBgColor = getColorFromData(this.context, this@GenericSeparatorView.item?.colorData)
                        ?: this.context.getATexColor(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    setBackgroundColor(newBgColor)
                }
            }

            "dashed_medium",
            "dashed" -> {
                thickSeparator?.visibility = View.GONE
                lineSeparator?.run {
                    layoutParams.apply {
                        // dashed_medium gets the pico height and plain dashed gets the point-five
                        // height. The existing params object is changed and then assigned back, so
                        // the view re-reads it and requests layout.
                        height = if (this@GenericSeparatorView.item?.type == "dashed_medium") {
                            getDimensionSize(R.dimen.sushi_spacing_pico)
                        } else {
                            getDimensionSize(R.dimen.dimen_point_five)
                        }
                    }.run {
                        layoutParams = this
                    }

                    visibility = View.VISIBLE
                    // Both dashed variants pass 4, while the line types below pass 0.
                    setZSeparatorType(4)

                    // Explicit spacing data wins, otherwise the spacing configuration is used
                    val startMargin = this@GenericSeparatorView.item?.spacingConfigData?.startSpacing?.let { dpToPx(it) } ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    // Vertical margins try three sources in order: spacingConfigData converted
                    // from dp, then spacingConfiguration without conversion, then zero. For
                    // example, a spacingConfigData topSpacing of 8 becomes dpToPx(8), while a
                    // spacingConfiguration topSpacing is passed as it is.
                    val topMargin = this@GenericSeparatorView.item?.spacingConfigData?.topSpacing?.let { dpToPx(it) } ?: this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    val bottomMargin = this@GenericSeparatorView.item?.spacingConfigData?.bottomSpacing?.let { dpToPx(it) } ?: this@GenericSeparatorView.item?.spacingConfiguration?.bottomSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    // Horizontal margins here have no spacingConfiguration fallback and default to
                    // base spacing.
                    val endMargin = this@GenericSeparatorView.item?.spacingConfigData?.endSpacing?.let { dpToPx(it) } ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    setMargins(
                        this,
                        startMargin,
                        topMargin,
                        endMargin,
                        bottomMargin
                    )
                }
            }

            "line_2" -> {
                thickSeparator?.visibility = View.GONE
                lineSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        height = getDimensionSize(R.dimen.dimen_point_five)
                    }.run {
                        layoutParams = this
                    }

                    setZSeparatorType(0)

                    // Each side falls back on its own, so a config with only topSpacing still gets
                    // base left and right margins and a loose bottom margin. spacingConfiguration
                    // values are used without dp conversion.
                    val startMargin = this@GenericSeparatorView.item?.spacingConfiguration?.leftSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    val topMargin = this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    val bottomMargin = this@GenericSeparatorView.item?.spacingConfiguration?.bottomSpacing ?: getDimensionSize(R.dimen.sushi_spacing_loose)
                    val endMargin = this@GenericSeparatorView.item?.spacingConfiguration?.rightSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    setMargins(
                        this,
                        startMargin,
                        topMargin,
                        endMargin,
                        bottomMargin
                    )
                }
            }

            "line_3",
            "line_medium" -> {
                thickSeparator?.visibility = View.GONE
                lineSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        // line_medium uses the pico height and line_3 the point-three height; both
                        // ignore leftSpacing and rightSpacing and keep base horizontal margins.
                        height = if (this@GenericSeparatorView.item?.type == "line_medium") {
                            getDimensionSize(R.dimen.sushi_spacing_pico)
                        } else {
                            getDimensionSize(R.dimen.dimen_point_three)
                        }
                    }.run {
                        layoutParams = this
                    }

                    setZSeparatorType(0)

                    val startMargin = getDimensionSize(R.dimen.sushi_spacing_base)
                    val topMargin = this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    val bottomMargin = this@GenericSeparatorView.item?.spacingConfiguration?.bottomSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    val endMargin = getDimensionSize(R.dimen.sushi_spacing_base)
                    setMargins(
                        this,
                        startMargin,
                        topMargin,
                        endMargin,
                        bottomMargin
                    )
                }
            }

            "line_4" -> {
                thickSeparator?.visibility = View.GONE
                lineSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        height = getDimensionSize(R.dimen.dimen_point_five)
                    }.run {
                        layoutParams = this
                    }

                    setZSeparatorType(0)

                    // Same as line except that the bottom defaults to zero, so an item without
                    // spacingConfiguration has no vertical gap at all.
                    val startMargin = this@GenericSeparatorView.item?.spacingConfiguration?.leftSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    val topMargin = this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    val bottomMargin = this@GenericSeparatorView.item?.spacingConfiguration?.bottomSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    val endMargin = this@GenericSeparatorView.item?.spacingConfiguration?.rightSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    setMargins(
                        this,
                        startMargin,
                        topMargin,
                        endMargin,
                        bottomMargin
                    )
                }
            }

            "line_end_to_end_medium" -> {
                lineSeparator?.visibility = View.GONE
                // Uses the thick separator at pico height, with negative base margins on both
                // sides and zero vertical margins, and ignores any spacing data.
                thickSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        height = getDimensionSize(R.dimen.sushi_spacing_pico)
                    }.run {
                        layoutParams = this
                    }

                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        -getDimensionOffset(R.dimen.sushi_spacing_base),
                        getDimensionSize(R.dimen.dimen_0),
                        -getDimensionOffset(R.dimen.sushi_spacing_base),
                        getDimensionSize(R.dimen.dimen_0)
                    )
                }
            }

            "line" -> {
                thickSeparator?.visibility = View.GONE
                lineSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        height = getDimensionSize(R.dimen.dimen_point_five)
                    }.run {
                        layoutParams = this
                    }

                    setZSeparatorType(0)

                    // Defaults are base spacing on left, right and bottom and zero on top.
                    val startMargin = this@GenericSeparatorView.item?.spacingConfiguration?.leftSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    val topMargin = this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    val bottomMargin = this@GenericSeparatorView.item?.spacingConfiguration?.bottomSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    val endMargin = this@GenericSeparatorView.item?.spacingConfiguration?.rightSpacing ?: getDimensionSize(R.dimen.sushi_spacing_base)
                    setMargins(
                        this,
                        startMargin,
                        topMargin,
                        endMargin,
                        bottomMargin
                    )
                }
            }

            "thick" -> {
                lineSeparator?.visibility = View.GONE
                thickSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        height = getDimensionOffset(R.dimen.sushi_spacing_mini)
                    }.run {
                        layoutParams = this
                    }

                    // Negative base margins make the bar extend that far past this view's content
                    // on both sides.
                    val leftMargin = -getDimensionOffset(R.dimen.sushi_spacing_base)
                    val rightMargin = -getDimensionOffset(R.dimen.sushi_spacing_base)
                    // The top margin takes spacingConfiguration.topSpacing without conversion, or
                    // zero.
                    val topMargin = this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    val bottomMargin = this@GenericSeparatorView.item?.spacingConfiguration?.topSpacing ?: getDimensionSize(R.dimen.dimen_0)
                    setMargins(
                        this,
                        leftMargin,
                        topMargin,
                        rightMargin,
                        bottomMargin
                    )
                }
            }

            "line_end_to_end" -> {
                thickSeparator?.visibility = View.GONE
                lineSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        height = getDimensionSize(R.dimen.dimen_point_five)
                    }.run {
                        layoutParams = this
                    }

                    // All four margins are set to zero so the line spans the full width, which
                    // clears any margins set by an earlier bind.
                    setMarginsFromDimens(this, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0)
                }
            }

            "thick_v2_16" -> {
                lineSeparator?.visibility = View.GONE
                thickSeparator?.run {
                    visibility = View.VISIBLE
                    layoutParams.apply {
                        // When data is a SeparatorUIConfigData with a height, that height is read
                        // as dp; for example 12f becomes floatDpToPx(12f) truncated to an Int.
                        // Otherwise the extra spacing dimension is used.
                        height = (this@GenericSeparatorView.item?.data as? SeparatorUIConfigData)?.height?.let { floatDpToPx(it).toInt() }
                            ?: getDimensionOffset(R.dimen.sushi_spacing_extra)
                    }.run {
                        layoutParams = this
                    }

                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        -getDimensionOffset(R.dimen.sushi_spacing_base),
                        getDimensionSize(R.dimen.dimen_0),
                        -getDimensionOffset(R.dimen.sushi_spacing_base),
                        getDimensionSize(R.dimen.dimen_0)
                    )
                }
            }

            else -> {
                // Other types only get the colours applied below
            }
        }

        // item is non-null here because null returned early, and colors is non-empty per this
        // check. A gradient takes precedence over colorData, and mapNotNull drops colours that
        // fail to resolve, so the array can be shorter than the list or even empty.
        if (!this.item!!.gradient?.colors.isNullOrEmpty()) {
            val colors =
                this.item!!.gradient!!.colors!!.mapNotNull { colorData ->
                    getColorIntFromData(context, colorData)
                }.toIntArray()

            // The same gradient goes to both separators, whichever one is visible.
            lineSeparator?.setSeparatorGradient(colors)
            thickSeparator?.setSeparatorGradient(colors)
        } else {
            // With colorData, one resolved colour is applied to both separators; if it does not
            // resolve, neither separator is changed.
            if (this.item!!.colorData != null) {
                context?.let { getColorIntFromData(it, this.item!!.colorData) }?.let {
                    val color = it
                    lineSeparator?.setSeparatorColor(color)
                    thickSeparator?.setSeparatorColor(color)
                }
            } else {
                // Without colorData, the line defaults to grey 300 and the thick bar to grey 200.
                context?.let { getColorIntFromData(it, ColorData("grey", "300")) }?.let {
                    val color = it
                    lineSeparator?.setSeparatorColor(color)
                }
                context?.let { getColorIntFromData(it, ColorData("grey", "200")) }?.let {
                    val color = it
                    thickSeparator?.setSeparatorColor(color)
                }
            }
        }

        // bgColor is applied after the type branch, so it affects every type, including unknown
        // ones.
        val newBgColor =
            getColorFromData(
                context,
                this.item?.bgColor
            )

        if (newBgColor != null) {
            separatorRoot?.setBackgroundColor(newBgColor)
        } else {
            // Setting the background to null clears any background from an earlier bind and leaves
            // the root transparent.
            separatorRoot?.background = null
        }
    }
}
