/*
 * Inflates a rail snippet layout into a ConstraintLayout and binds EdRailSnippetDataType2 to it.
 * The view lookups happen once in init, right after inflation, and setData later fills the image,
 * the title and the first two subtitles. setData also draws a rounded, stroked background on the
 * image container. Colors that the data does not resolve fall back to fixed palette colors.
 */
package com.application.zomato.eduikit.railsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.setData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdRailSnippetType2View @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: RailSnippetInteraction? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdRailSnippetDataType2> {

    /**
     * Each lookup casts to a nullable type, so a layout without that id leaves the field null, and
     * setData then skips it through the safe calls.
     */
    protected val imageContainer: ViewGroup?
    protected val image: ZRoundedImageView
    protected val title: StaticTextView?
    protected val subtitle: StaticTextView?
    protected val subtitle2: StaticTextView?
    protected val subtitle3: StaticTextView?
    protected val tvRightTitle: StaticTextView?
    protected val zRightButton: ZButton?
    private var data: EdRailSnippetDataType2? = null

    /**
     * Inflation has to come before the findViewById calls, because the children only exist once
     * rail_snippet_type_2 is attached to this view.
     */
    init {
        View.inflate(context, layoutId, this)
        imageContainer = findViewById(R.id.image_container) as ViewGroup?
        image = findViewById(R.id.image)
        title = findViewById(R.id.title) as StaticTextView?
        subtitle = findViewById(R.id.subtitle) as StaticTextView?
        subtitle2 = findViewById(R.id.subtitle2) as StaticTextView?
        subtitle3 = findViewById(R.id.subtitle3) as StaticTextView?
        tvRightTitle = findViewById(R.id.rightTitle) as StaticTextView?
        zRightButton = findViewById(R.id.rightButton) as ZButton?
        setOnClickListener { }
    }

    private val layoutId: Int
        get() = R.layout.rail_snippet_type_2

    /**
     * A null item returns at once, which leaves whatever was bound before on screen.
     */
    override fun setData(data: EdRailSnippetDataType2?) {
        data ?: return
        this.data = data
        // The corner radius is applied to the image before its content is loaded.
        applyCornerRadius(resources.getDimension(R.dimen.dimen_16), 0, image)
        image.loadData(this.data?.imageData, 0.7f)


        title?.setData(data.titleData)
        subtitle?.setData(data.subtitleData)
        subtitle2?.setData(data.subtitle2Data)

        // If resolveColor gives null for bgColor or borderColor, the fill falls back to
        // sushi_night_100 and the stroke to sushi_grey_500, and both use the same 16dp radius.
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            imageContainer,
            context.resolveColor(this.data?.bgColor) ?: resources.getColor(R.color.sushi_night_100),
            resources.getDimension(R.dimen.dimen_16),
            context.resolveColor(this.data?.borderColor) ?: resources.getColor(R.color.sushi_grey_500),
            resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
        )
    }

    interface RailSnippetInteraction
}
