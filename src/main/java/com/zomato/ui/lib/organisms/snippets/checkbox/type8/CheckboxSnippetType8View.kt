/*
 * Inflates and binds a rounded card row with a left icon and label, a title, a subtitle and an
 * optional checkbox. init looks up the child views, attaches a CheckboxCheckedListener and sets
 * padding. setData fills the views from a CheckboxSnippetType8Data and keeps that instance in
 * snippetData. On a toggle, the listener reads interaction and snippetData from this view, reports
 * the change and writes it back into the data.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CheckboxSnippetType8View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
): ConstraintLayout(context,attributeSet,defStyle), DataBindable<CheckboxSnippetType8Data> {
    /**
     * The host implements this to learn of user toggles; data is whatever instance snippetData
     * holds at toggle time.
     */
    interface Interaction {
        fun onZCheckBoxType8CheckboxToggled(isChecked:Boolean,data:CheckboxSnippetType8Data?)

    }

    companion object {
        /**
         * Type code that makes CheckboxCheckedListener treat its layout as this view.
         */
        const val DEFAULT_TYPE = 0
    }

    var snippetData: CheckboxSnippetType8Data? = null

    val leftIcon: StaticIconView
    val leftTitle: ZTextView
    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val checkBox: ZCheckBox?

    init {
        inflate(
            context, R.layout.checkbox_snippet_type_8, this
        )
        leftIcon = findViewById(
            R.id.left_icon
        )
        leftTitle = findViewById(
            R.id.left_title
        )
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        checkBox = findViewById(R.id.checkbox)
        // setData detaches this listener while applying checkbox data, so binding does not report a
        // toggle.
        checkBox?.setOnCheckedChangeListener(CheckboxCheckedListener(layout=this, type=DEFAULT_TYPE))
        // Inside apply, this is the pixel offset, used as top and bottom padding, with dimen_14 on
        // the right and none on the left.
        ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context).apply {
            setPadding(0,this,ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_14, context),this)
        }
    }

    override fun setData(data: CheckboxSnippetType8Data?) {
        // A null argument returns early, leaving the views and snippetData from the previous bind
        // in place.
        data ?: return
        // Stored before any view is touched, so the listener reads this instance once the checkbox
        // is bound.
        snippetData = data

        StaticTextViewUtils.setIconData(
            leftIcon,
            data.leftContainer?.icon,
            null,
            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_loose, context)
        )

        // maxLines takes the title's maxCharLimit and falls back to 8 when the title or its limit
        // is absent.
        ViewUtils2.setTextData(leftTitle,
            ZTextData.create(
                type = 10,
                data = data.leftContainer?.title,
                maxLines = data.leftContainer?.title?.maxCharLimit?:8,
                colorAttr = R.attr.color_text_primary
            )
        )
        StaticTextViewUtils.setTextData(
            titleView, ZTextData.create(
                type = 33,
                data = data.title,
                colorAttr = R.attr.color_text_primary
            ))
        StaticTextViewUtils.setTextData(
            subtitleView,
            ZTextData.create(
                type = 12,
                data = data.subtitle,
                colorAttr = R.attr.color_text_tertiary
            )
        )
        // Inside apply, this is the CheckBoxData, hence the qualified this for the listener's
        // layout. apply returns its non-null receiver, so the elvis branch runs only when the data
        // has no checkbox.
        data.checkbox?.apply {
            checkBox?.setOnCheckedChangeListener(null)
            checkBox?.setCheckBoxData(ZCheckboxData.fromCheckBoxData(this))
            checkBox?.setOnCheckedChangeListener(CheckboxCheckedListener(layout=this@CheckboxSnippetType8View, type=DEFAULT_TYPE))
            checkBox?.visibility=View.VISIBLE
        } ?: checkBox?.setVisibility(View.GONE)

        // Each part falls back when data omits it: bgColor to the primary surface token, radius
        // and width from dp to pixels or else fixed dimensions, and the first border colour or
        // else the moderate border token.
        ViewUtils2.setRoundedBackground(this,
            (ViewUtils2.getColorFromData(context,data.bgColor)?:ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)),
            (data.border?.radius?.let { ViewUtils2.dpToPx(it) }?:ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)).toFloat(),
           (ViewUtils2.getColorFromData(context,data.border?.colors?.firstOrNull())?:ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)),
            (data.border?.width?.let { ViewUtils2.dpToPx(it) }?:ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_point_five, context))
        )
    }
}
