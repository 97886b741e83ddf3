/*
 * Lays out a section header with a title, a subtitle and two separator views, sized from the
 * measured width of the title text. setData measures the title and compares it with 60 percent of
 * the screen width. It sets the title and separator layout params to match, then binds the title
 * and subtitle text. No click handling or bound state is kept.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class SectionHeaderType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<SectionHeaderType3> {

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val separator1: View
    private val separator2: View

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.section_header_type_3, this)

        separator1 = findViewById(R.id.sep1)
        separator2 = findViewById(R.id.sep2)
        subtitleView = findViewById(R.id.subtile)
        titleView = findViewById(R.id.title)
    }

    override fun setData(data: SectionHeaderType3?) {
        // A null bind returns at once and leaves the views as they were.
        if (data == null) {
            return
        }

        //setting title view's width and separators according to text width
        val availableScreenSpace = ViewUtils2.getScreenWidth(context).toDouble() -
                (ViewUtils2.getScreenWidth(context) * 0.2 * 2)

        // The title font maps to a size enum through buildTextSize, with 25 used when there is no
        // font. The resulting dimension is the pixel size used for measuring.
        val zTextSizeEnum = data.title?.font?.let { ViewUtils2.buildTextSize(it) } ?: 25
        val titleTextSize = ViewUtils2.getDimenPixelOffset(
            ZTextView.getTextSizeDimenRes(
                zTextSizeEnum
            ), context)

        // The text is measured in okra_medium whatever font the data names, and an empty string is
        // measured when the title has no text.
        val textBound = SnippetViewUtils.getTextBounds(
            data.title?.text ?: "",
            titleTextSize.toFloat(),
            ResourcesCompat.getFont(context, R.font.okra_medium))

        val titleWidth = textBound.width()
        // The available space is the screen width minus two 20 percent margins. On a 1080 px
        // screen it is 1080 - 432 = 648, so a 700 px title takes this branch and a 500 px title
        // takes the else branch.
        if (titleWidth > availableScreenSpace) {
            // The oversized title gets zero width and weight 1, so it takes whatever width the two
            // fixed separators leave.
            titleView.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
                gravity = Gravity.CENTER
            }
            // Each separator is fixed at 20 percent of the screen width (216 px on a 1080 px
            // screen) and is sushi_spacing_pico tall.
            separator2.layoutParams = LinearLayout.LayoutParams((ViewUtils2.getScreenWidth(context) * 0.2).toInt(), ViewUtils2.getDimenPixelOffset(
                R.dimen.sushi_spacing_pico, context)).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            separator1.layoutParams = LinearLayout.LayoutParams((ViewUtils2.getScreenWidth(context) * 0.2).toInt(), ViewUtils2.getDimenPixelOffset(
                R.dimen.sushi_spacing_pico, context)).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

        }
        else {
            // A title that fits keeps its own width, and the separators split the leftover width
            // equally with weight 1 each.
            titleView.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            separator2.layoutParams = LinearLayout.LayoutParams(0, ViewUtils2.getDimenPixelOffset(
                R.dimen.sushi_spacing_pico, context)).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                weight = 1f
            }
            separator1.layoutParams = LinearLayout.LayoutParams(0, ViewUtils2.getDimenPixelOffset(
                R.dimen.sushi_spacing_pico, context)).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                weight = 1f
            }

        }

        // Only a title text that is present and empty hides the header. A null title or null text
        // is not equal to 0 here, so the header stays visible.
        if (data.title?.text?.length == 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        // setup data
        // Title
        ViewUtils2.bindTextSimple(
            zTextView = titleView,
            zTextData = ZTextData.build(25, data.title)
        )

        // Subtitle
        ViewUtils2.bindTextSimple(
            zTextView = subtitleView,
            zTextData = ZTextData.build(12, data.subtitle)
        )
    }
}
