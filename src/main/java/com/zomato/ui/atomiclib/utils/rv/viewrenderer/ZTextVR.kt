/*
 * Renders a text row inside a surface-coloured card with a rounded background and an optional
 * coloured strip on its left edge. The data's radii set both the corner rounding and the vertical
 * padding. Each bind sets or clears every styled property, so a recycled holder keeps nothing from
 * its previous item.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ZTextVR : BaseViewRenderer2<ZTextRvData, ZTextVR.ZTextViewHolder>(ZTextRvData::class.java) {

    /**
     * Looks up the views and spacing dimensions once per holder. Femto and nano are float
     * dimensions used as radii, while micro and extra are pixel offsets used as padding.
     */
    class ZTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        val titleView = view.findViewById<ZTextView>(R.id.title)
        val leftStrip: View? = view.findViewById(R.id.left_strip)
        val femtoSpacing = view.context.resources.getDimension(R.dimen.sushi_spacing_femto)
        val nanoSpacing = view.context.resources.getDimension(R.dimen.sushi_spacing_nano)
        val microSpacing = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val extraSpacing = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }


    override fun createViewHolder(parent: ViewGroup): ZTextViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_ztext_strip, parent, false)
        return ZTextViewHolder(view)
    }

    override fun bindViewHolder(data: ZTextRvData, holder: ZTextViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?.apply {
            if (data.shouldAddLetterSpacing == true) {
                titleView.letterSpacing = 0.2f
            }
            else {
                titleView.letterSpacing = 0f
            }
            // A radius given in the data also gets the larger padding. For example, topRadius set
            // and bottomRadius null gives that top radius with extra top padding, and a femto
            // bottom radius with micro bottom padding.
            val topRadius = data.topRadius ?: femtoSpacing
            val bottomRadius = data.bottomRadius ?: femtoSpacing
            val topPadding = if (data.topRadius != null) extraSpacing else microSpacing
            val bottomPadding = if (data.bottomRadius != null) extraSpacing else microSpacing
            rootView.setPadding(femtoSpacing.toInt(), topPadding, femtoSpacing.toInt(), bottomPadding)
            ViewUtils2.setRoundedBackground(
                rootView,
                ViewUtils2.getColorFromToken(rootView.context, ColorToken.COLOR_SURFACE_PRIMARY),
                topRadius,
                bottomRadius
            )
            if (data.shouldShowHighlight == true) {
                // An unresolvable or missing highlight colour falls back to themeColor500.
                val stripColor = ViewUtils2.getColorFromData(rootView.context, data.highlightData?.highlightColor)
                    ?: ViewUtils2.getColorFromAttr(R.attr.themeColor500, rootView.context)
                // Eight values give four corners, each as an x/y pair: the first and last pairs
                // use femto, the middle two use nano.
                ViewUtils2.setCornerRadiiBackground(
                    leftStrip,
                    stripColor,
                    floatArrayOf(
                        femtoSpacing, femtoSpacing,
                        nanoSpacing, nanoSpacing,
                        nanoSpacing, nanoSpacing,
                        femtoSpacing, femtoSpacing
                    )
                )
                leftStrip?.visibility = View.VISIBLE
            } else {
                // GONE removes the strip from layout, so a row without a highlight takes no space
                // for it.
                leftStrip?.visibility = View.GONE
            }
            // Text is set last, after the spacing, padding and background are in place.
            ViewUtils2.setTextData(titleView, data.textData)
        }
    }
}
