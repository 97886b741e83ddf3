/*
 * A frame layout that shows a static icon and binds EdIconDataWithBg to it, painting a background
 * and stroke around the icon. Binding goes through setEdStaticIconDataWithVisibility, which also
 * hides or shows the view, or through setData directly. setData stores the data in iconData,
 * passes it to the inner icon, then derives the fill colour, corner radius, stroke colour and
 * padding from that same stored object.
 */
package com.application.zomato.eduikit.custom.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticIconData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdIconViewWithBg @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    var interaction: SnippetInteraction? = null
) : FrameLayout(ctx, set, i), DataBindable<EdIconDataWithBg> {

    /**
     * Nullable because findViewById returns null if the inflated layout has no view with that id;
     * the icon binding is then skipped.
     */
    private val iconView: StaticIconView?

    var iconData: EdIconDataWithBg? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ed_static_icon_view, this, true)
        iconView = findViewById(R.id.icon)
    }

    /**
     * A null input sets the view to GONE, so it takes no layout space. Otherwise it is made
     * visible before binding.
     */
    fun setEdStaticIconDataWithVisibility(data: EdIconDataWithBg?) {

        if (data == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        setData(data)
    }

    override fun setData(data: EdIconDataWithBg?) {

        // Null data returns early and leaves the earlier binding and visibility unchanged.
        data ?: return
        iconData = data

        iconView?.setStaticIconData(data)

        val colorInt =
            context?.let { ViewUtils2.getColorFromData(it, iconData?.bgColor) } ?: resources.getColor(R.color.color_transparent)
        // With no corner radius in the data, the corners fall back to the zero dimension.
        val cornerRadius = iconData?.cornerRadius ?: resources.getDimension(R.dimen.dimen_0)

        // Border colour is taken from the first entry of the border's colour list
        val secondaryColorInt = context?.let {
            ViewUtils2.getColorFromData(it, iconData?.border?.colors?.let { colors -> AndroidUtils.getOrNull(0, colors) })
        } ?: resources.getColor(R.color.color_transparent)


        val strokeWidth = resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
        ViewUtils2.setBackgroundWithStroke(this, colorInt, cornerRadius, secondaryColorInt, strokeWidth)

        // Padding is zero only when the data has neither a border nor a background colour, so a
        // plain icon sits flush. Either decoration adds an equal inset on all four sides.
        if (iconData?.border == null && iconData?.bgColor == null) {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0)
            )
        } else {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_12),
                resources.getDimensionPixelSize(R.dimen.dimen_12),
                resources.getDimensionPixelSize(R.dimen.dimen_12),
                resources.getDimensionPixelSize(R.dimen.dimen_12)
            )
        }
    }
}
