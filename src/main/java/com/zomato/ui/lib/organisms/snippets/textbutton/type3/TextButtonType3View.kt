/*
 * Shows a TextButtonSnippetDataType3 as a vertical LinearLayout inflated from
 * layout_text_button_type_3, with a title, a subtitle and a button. setData stores the item and
 * fills the views. Taps on the button and on the whole view go to the Listener, carrying the
 * button's click action or the item's click action, read from currentData at the moment of the
 * tap.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextButtonType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    val interaction: Listener? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<TextButtonSnippetDataType3> {

    var currentData: TextButtonSnippetDataType3? = null

    init {
        orientation = VERTICAL
        // This init block must stay above the findViewById properties, because Kotlin runs
        // initializers in declaration order and the child views exist only after inflation.
        View.inflate(ctx, R.layout.layout_text_button_type_3, this)
    }

    val button: ZButton = findViewById(R.id.button)
    private val subtitleView: ZTextView = findViewById(R.id.subtitle)
    private val titleView: ZTextView = findViewById(R.id.title)

    init {
        button.setOnClickListener {
            // With no listener, a tap does nothing; with no bound data, the listener receives
            // null.
            interaction?.onTextButtonType3ButtonClicked(currentData?.buttonData?.clickAction)
        }
        setOnClickListener {
            interaction?.onTextButtonType3Clicked(currentData?.clickAction)
        }
    }

    interface Listener {
        fun onTextButtonType3ButtonClicked(actionData: ActionItemData?)
        fun onTextButtonType3Clicked(actionData: ActionItemData?)
    }

    override fun setData(data: TextButtonSnippetDataType3?) {
        currentData = data
        // currentData is cleared even for null data, but the views then keep the text and button
        // of the previous item.
        data ?: return
        ViewUtils2.repopulateWithText(
            titleView,
            ZTextData.build(
                type = 14,
                data = currentData?.titleData,
                textColorAttr = R.attr.color_text_default
            )
        )
        ViewUtils2.repopulateWithText(
            subtitleView,
            ZTextData.build(
                type = 13,
                data = currentData?.subtitleData,
                textColorAttr = R.attr.color_text_default
            )
        )
        button.bindButtonData(
            currentData?.buttonData,
            R.dimen.sushi_spacing_macro
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
