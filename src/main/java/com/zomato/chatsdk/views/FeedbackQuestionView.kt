/*
 * Renders one feedback question with either tappable option tags or a free-text field, chosen by
 * the question type passed to setData. setData stores the question data, which then backs
 * questionId and is read again for the text field's hint and length limit. An option tap flips
 * that option's selected flag in place, restyles the tag through bindTag and reports to the
 * Listener. Typed text is read back through inputText.
 */
package com.zomato.chatsdk.views

import androidx.core.content.ContextCompat
import android.view.ViewGroup
import android.content.Context
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.CSATQuestionType
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData
import com.zomato.chatsdk.chatuikit.helpers.ParentInterceptTouchListener
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2

class FeedbackQuestionView(
    context: Context?,
    val interaction: Listener,
) : LinearLayout(context) {

    private val tagsLayout: FlowLayout?
    private val questionView: ZTextView?
    internal val editText: EditText?
    private var questionData: QuestionsAndTagsData? = null

    /**
     * The text is trimmed, and is empty rather than null when the field is missing; for example "
     * good  " reads as "good".
     */
    internal val inputText: String
        get() = editText?.text?.toString()?.trim() ?: ""

    /**
     * Null until setData runs, since it reads the stored question data.
     */
    val questionId: Int?
        get() = questionData?.questionID

    init {
        inflate(context, R.layout.feedback_questions_tags, this)
        tagsLayout = findViewById(R.id.tagsLayout)
        questionView = findViewById(R.id.question)
        editText = findViewById(R.id.editText)
        editText?.setOnTouchListener(ParentInterceptTouchListener())
    }

    fun setData(questionsAndTags: QuestionsAndTagsData) {
        questionData = questionsAndTags

        questionView?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.create(
                    type = 24,
                    data = questionsAndTags.question,
                    textColorAttr = R.attr.color_text_secondary,
                ),
            )
        }

        // Each branch makes only its own container visible; any other type binds nothing beyond
        // the question text.
        when(questionsAndTags.questionType) {
            CSATQuestionType.SINGLE_SELECT, CSATQuestionType.MULTI_SELECT -> {
                questionsAndTags.run {
                    val options = this.options

                    tagsLayout?.visibility = View.VISIBLE

                    // Both select types share this path, and each call appends one tag per option;
                    // nothing here removes tags added earlier.
                    options.forEach { data ->
                        val tag: ZTag? =
                            context?.let {
                                ZTag(it).apply {
                                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    setTagSize(2)
                                    // Styles the tag from the option's current flag, so options
                                    // that arrive preselected show as selected.
                                    bindTag(data.tag, data.selected, tag = this)
                                    setOnClickListener {
                                        // The flag is flipped on the option object held in the
                                        // question data, so the selection lives there; other
                                        // options keep their flags.
                                        data.selected = !data.selected
                                        bindTag(data.tag, data.selected, this)
                                        // questionId is available because questionData is stored
                                        // at the top of setData; the !! throws only when that
                                        // data's questionID is null.
                                        interaction.onTagSelected(questionId!!, data.tagID)
                                    }
                                }
                            }
                        tagsLayout?.addView(tag)
                    }
                }
            }
            CSATQuestionType.TEXT -> {
                val textAnswer = questionsAndTags.textAnswer
                editText?.visibility = VISIBLE
                // The size is resolved in pixels from the application's resources and applied with
                // COMPLEX_UNIT_PX, so it is not scaled a second time.
                editText?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ChatSdk.getApplication().resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(14)).toFloat()
                )
                editText?.hint = questionData?.placeHolder?.text
                // A blank saved answer becomes null, which leaves the field empty so the hint
                // shows; for example "   " is not restored.
                editText?.setText(textAnswer?.takeIf { it.isNotBlank() })
                // The length filter replaces any existing filters, and no limit is applied when
                // charLimit is null.
                questionData?.charLimit?.let {
                    editText?.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(it))
                }
                editText?.addTextChangedListener(FeedbackTextWatcher(this))
            }

            else -> {}
        }
    }

    interface Listener {
        /**
         * Defaults to onOptionSelected, so a listener written with the feedback screen's names
         * still receives tag taps.
         */
        fun onTagSelected(questionId: Int, tagId: Int): Unit = onOptionSelected(questionId, tagId)

        fun onTextChanged(questionId: Int, text: String): Unit = onTextEntered(questionId, text)

        // The feedback screen's names for the two above; a listener overrides one of each
        fun onOptionSelected(questionId: Int, optionId: Int): Unit = onTagSelected(questionId, optionId)

        fun onTextEntered(questionId: Int, inputText: String): Unit = onTextChanged(questionId, inputText)
    }

    companion object {
        /**
         * Called both when a tag is created and after each tap. Selected and unselected styles
         * differ only in background and text color, the border is 0 in both, and the same
         * RTL-aware spacing is applied every time.
         */
        fun bindTag(data: TagData?, tagSelected: Boolean, tag: ZTag) {
            tag.setZTagData(
                if (tagSelected) {
                    ZTagData.create(
                        data,
                        bgTextColor = ContextCompat.getColor(tag.context, R.color.sushi_grey_050),
                        textColor = ViewUtils2.getColorFromAttr(R.attr.color_base_white, tag.context),
                        borderColor = 0
                    )

                } else {
                    ZTagData.create(
                        data,
                        bgTextColor = ContextCompat.getColor(tag.context, R.color.sushi_grey_400),
                        textColor = ViewUtils2.getColorFromAttr(R.attr.color_text_quaternary, tag.context),
                        borderColor = 0
                    )
                },
            )

            ViewUtils2.setSpacingConfigurationRTL(
                tag,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_mini,
            )
        }
    }
}
