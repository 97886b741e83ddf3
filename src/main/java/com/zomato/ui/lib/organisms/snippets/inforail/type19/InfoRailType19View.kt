/*
 * Renders a vertical card: a top container that can hold a weighted row of rating items and a
 * background image, and a bottom strip of text with rounded lower corners. The views are looked up
 * once in init. setData stores the data in the private field, rebuilds the rating row and then
 * styles the top container through applyTopContainerStyle. That method reads the stored field
 * rather than a parameter, so the field must be set before it runs. Any color that cannot be
 * resolved from the data falls back to a color token resolved at construction.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Binds ZInfoRailType19Data through DataBindable. Every child view reference is nullable, and each
 * use goes through a safe call, so a view missing from the layout is skipped instead of crashing.
 */
class InfoRailType19View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val infoRailTag: InfoRailTag? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZInfoRailType19Data> {

    interface InfoRailTag

    val topContainerView: FrameLayout?
    val ratingsContainer: LinearLayout?
    val bgImageView: ZRoundedImageView?
    val bottomContainer: LinearLayout?
    val bottomTextView: StaticTextView?

    val defaultBgColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
    /**
     * The four fallback colors are resolved once, when the view is constructed. The default pair
     * is for the top container and the accent pair is for the bottom container.
     */
    val defaultBorderColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_MODERATE)
    val accentBgColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_ACCENT_BLUE)
    val accentBorderColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_ACCENT_BLUE_INTENSE)

    init {

        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // find children of this view.
        val view = View.inflate(context, R.layout.layout_info_rail_type_19, this)

        // Initialize views
        topContainerView = view.findViewById(R.id.top_container)
        ratingsContainer = view.findViewById(R.id.ratings_container)
        bgImageView = view.findViewById(R.id.bg_image_view)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomTextView = view.findViewById(R.id.bottom_text_view)

        // Vertical orientation stacks the top container above the bottom container.
        orientation = VERTICAL
    }

    /**
     * Gives the top container the same radius on all four corners. The radius stays 0 unless
     * topContainer, its border and the border radius are all present. For example, a radius of 12
     * is converted from dp to px before use.
     */
    private fun applyTopContainerStyle() {
        val container = data?.topContainer
        val border = container?.border
        val borderRadius = border?.radius
        var radius = 0f
        if (data != null && container != null && border != null && borderRadius != null) {
            radius = ViewUtils2.dpToPxFloat(borderRadius)
        }

        topContainerView?.apply {
            val cornerRadii = floatArrayOf(
                radius, radius, // top-left
                radius, radius, // top-right
                radius, radius, // bottom-right
                radius, radius  // bottom-left
            )

            val colorFillInt = ViewUtils2.getColor3(this@InfoRailType19View.context, container?.bgColor) ?: defaultBgColor

            // Only the first border color is used. A missing or empty list gives null, which falls
            // back to defaultBorderColor.
            val colorStrokeInt = ViewUtils2.getColor3(this@InfoRailType19View.context, border?.colors?.let { ListUtils.getOrNull(0, it) }) ?: defaultBorderColor

            // The px width is truncated to an Int. For example, 1.5 dp at density 3 gives 4.5 px,
            // which becomes 4. A missing width gives no stroke.
            val strokeWidthInt = border?.width?.let {
                ViewUtils2.dpToPxFloat(it).toInt()
            } ?: 0

            ViewUtils2.applyStrokedBackground(
                this,
                colorFillInt,
                cornerRadii,
                colorStrokeInt,
                strokeWidthInt,
                null,
                null
            )

        }

    }

    private var data: ZInfoRailType19Data? = null

    override fun setData(data: ZInfoRailType19Data?) {
        // Null data returns early and leaves the previous binding on screen.
        this.data = data ?: return


        // Handle Ratings Container
        ratingsContainer?.removeAllViews()
        // Null or empty ratingItems hides the row. The row was emptied just above, so rebinding
        // never stacks old items on new ones.
        if ((data.topContainer?.ratingItems?.size ?: 0) > 0) {
            ratingsContainer?.visibility = View.VISIBLE

            data.topContainer?.ratingItems?.forEachIndexed { index, ratingItem ->
                val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                // Width 0 with weight 1 splits the row evenly. For example, three items each take
                // a third.
                val ratingItemView = RatingItemView2(context)
                ratingItemView.setData(ratingItem)
                ratingsContainer?.addView(ratingItemView, layoutParams)

                // Hide separator for last item
                if (index == data.topContainer?.ratingItems?.lastIndex) {
                    // Only the last item loses its separator, so separators appear only between
                    // items.
                    ratingItemView.separator?.visibility = View.GONE
                }
            }

            // The top container is styled only from this branch and the background image branch.
            // If both are absent, its background is left as it was.
            applyTopContainerStyle()

            topContainerView?.let {
                ViewUtils2.setPaddingFromResources(
                    it,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            }
        } else {
            ratingsContainer?.visibility = View.GONE
        }

        // Handle Background Image
        data.topContainer?.bgImage?.let { bgImage ->
                bgImageView?.let {
                    // The image is bound with cropping, and the helper hides the view when there
                    // is no image to bind.
                    ViewUtils2.bindImageOrHideCropped(it, ZImageData.fromImageData(bgImage), null)
                }
                applyTopContainerStyle()
                topContainerView?.let {
                    // This padding is applied after the rating branch, so when both are present
                    // the even macro padding replaces the base and femto padding set above.
                    ViewUtils2.setPaddingFromResources(
                        it,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_macro,
                        R.dimen.sushi_spacing_macro
                    )
                }

        } ?: run {
            // Without a background image, only the image view is hidden. The rating row keeps
            // whatever state the branch above gave it.
            bgImageView?.visibility = View.GONE
        }

        // Handle Bottom Container
        val container = data.bottomContainer
        if (container != null) {

            val border = container?.border
            val borderRadius = border?.radius
            var radius = 0f
            // Same rule as the top container: the radius stays 0 unless the border and its radius
            // are both present.
            if (container != null && border != null && borderRadius != null) {
                radius = ViewUtils2.dpToPxFloat(borderRadius)
            }

            bottomContainer?.visibility = View.VISIBLE
            bottomContainer?.apply {
                // Only the lower corners take the radius, and the top corners stay square.
                val cornerRadii = floatArrayOf(
                    0f, 0f, // top-left
                    0f, 0f, // top-right
                    radius, radius, // bottom-right
                    radius, radius  // bottom-left
                )

                val colorFillInt = ViewUtils2.getColor3(this@InfoRailType19View.context, container.bgColor) ?: accentBgColor

                val colorStrokeInt = ViewUtils2.getColor3(this@InfoRailType19View.context, border?.colors?.let { ListUtils.getOrNull(0, it) }) ?: accentBorderColor

                val strokeWidthInt = border?.width?.let {
                    ViewUtils2.dpToPxFloat(it).toInt()
                } ?: 0

                ViewUtils2.applyStrokedBackground(
                    this,
                    colorFillInt,
                    cornerRadii,
                    colorStrokeInt,
                    strokeWidthInt,
                    null,
                    null
                )

            }

            bottomTextView?.apply {
                // The bottom title is bound from container.titleData through ZTextData.build.
                StaticTextViewUtils.setTextData(this, ZTextData.build(14, container.titleData))
            }
        } else {
            // A missing bottomContainer hides the whole strip, including its text.
            bottomContainer?.visibility = View.GONE
        }

    }
}
