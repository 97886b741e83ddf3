/*
 * Renders a TextSnippetTypeFieldsData as five text views and a top divider line inside a
 * ConstraintLayout that inflates its own child layout into itself. Child views are looked up once
 * during construction. setData then sends each text field through ZTextData.create into its view,
 * shows or hides the divider from the separator gradient, and finally applies the layout config to
 * the whole view.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextSnippetTypeInfoView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<TextSnippetTypeFieldsData> {

    /**
     * This must stay above the findViewById property initializers, because Kotlin runs init blocks
     * and initializers in declaration order; moving it below them would leave every view reference
     * null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.
        layout_snippet_type_info_field, this, true)
    }

    val title2View: StaticTextView? = findViewById(R.id.title2)
    val subtitle1View: StaticTextView? = findViewById(R.id.subtitle1)
    val subtitle2View: StaticTextView? = findViewById(R.id.subtitle2)
    val topLineView: View? = findViewById(R.id.top_line_view)
    val titleView: StaticTextView? = findViewById(R.id.title)
    val subtitleView: StaticTextView? = findViewById(R.id.subtitle)

    @JvmField
    var data: TextSnippetTypeFieldsData? = null

    override fun setData(data: TextSnippetTypeFieldsData?) {
        this.data = data
        // A null argument is stored, but the method returns before touching any view, so the text,
        // divider and layout from the last bind stay on screen.
        if (data == null) return

        titleView?.let {
            StaticTextViewUtils.setTextData(it, ZTextData.create(24, data.titleData))
        }

        subtitleView?.let {
            StaticTextViewUtils.setTextData(it, ZTextData.create(24, data.subtitleData))
        }

        StaticTextViewUtils.setTextData(title2View, ZTextData.create(24, data.title1))
        StaticTextViewUtils.setTextData(subtitle1View, ZTextData.create(24, data.subtitle1))
        StaticTextViewUtils.setTextData(subtitle2View, ZTextData.create(24, data.subtitle2))

        // The top line is shown only when the separator carries a gradient
        if (data.topSeparatorData?.gradient?.let { gradient ->
                topLineView?.let { _topLineView ->
                    ViewUtils2.setGradientBackground(
                        _topLineView,
                        gradient,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                }
                topLineView?.visibility = View.VISIBLE
            } == null) {
            // The let block ends in an assignment, so it yields Unit and never null. This branch
            // therefore runs only when topSeparatorData or its gradient is null, even if
            // topLineView itself is missing.
            topLineView?.visibility = View.GONE
        }

        ViewUtils2.applyLayoutConfig(
            view = this,
            layoutConfig = data.layoutConfigData
        )
    }

}
