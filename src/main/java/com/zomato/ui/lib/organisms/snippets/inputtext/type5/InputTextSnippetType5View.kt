/*
 * Renders the type-5 input snippet: a title, an OTP entry field and a red error subtitle, with the
 * progress loader hidden on each non-null bind. setData stores the data and sets up the field's
 * cell count and prefilled text. The field's text watcher and InputFocusListener then report edits
 * and focus changes to the optional InteractionListener, passing the stored data along with text
 * changes.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZOtpEditText

class InputTextSnippetType5View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InputTextSnippetType5Data> {

    /**
     * Read by the text watcher, so callbacks carry whatever was last bound, or null before the
     * first bind.
     */
    private var data : InputTextSnippetType5Data? = null
    private val titleView: StaticTextView
    private val otpEditText : ZOtpEditText
    private val subtitleView: StaticTextView
    private val progressLoader: ZProgressLoader

    init {
        inflate(context, R.layout.layout_input_text_snippet_type_5, this)
        titleView = findViewById(R.id.title)
        otpEditText = findViewById(R.id.otpEditText)
        subtitleView = findViewById(R.id.subtitle)
        progressLoader = findViewById(R.id.progress)
        otpEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reports the whole current text, not just the changed range. Because of the focus
            // check, the setText call in setData reports nothing unless the field is focused at
            // that moment.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (otpEditText.hasFocus()) { // only report changes while the field is focused
                    interaction?.onZInputType5TextChanged(s.toString(), data?.clickAction, data)
                }
            }

        })
        otpEditText.onFocusChangeListener = InputFocusListener(this)
    }

    override fun setData(data: InputTextSnippetType5Data?) {
        // Stored before the null check, so a null bind clears the data used by later callbacks but
        // leaves the views showing earlier content.
        this.data = data
        data ?: return
        val titleTextData = ZTextData.create(33, data.titleData, textColorRes = R.color.sushi_grey_900)
        titleView.setTextData(titleTextData)

        // With no length, the field gets 4 cells; a length of 6 gives six.
        val count = data.inputConfig?.length ?: 4
        otpEditText.setNumItems(count)

        // A missing pin writes an empty string, clearing text left by an earlier bind.
        otpEditText.setText(data.inputConfig?.pin ?: "")

        val subTitleData = ZTextData.create(12, data.errorMessage, textColorRes = R.color.sushi_red_500)
        subtitleView.setTextData(subTitleData)

        progressLoader.visibility = View.GONE
    }

    interface InteractionListener {
        fun onZInputType5TextChanged(text: String, clickAction: ActionItemData?, data: InputTextSnippetType5Data?)
        fun onZInputType5FocusChanged(hasFocus: Boolean?)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
