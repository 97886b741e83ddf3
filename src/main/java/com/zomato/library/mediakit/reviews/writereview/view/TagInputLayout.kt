/*
 * Tag entry field that inflates a layout holding a FlowLayout and a ZTextInputField and turns the
 * inner EditText into a single-line, vertically centred input with a Done action. Keys, focus,
 * editor actions and text changes go to dedicated listeners. TagEditWatcher cleans each change: it
 * keeps only characters ReviewCommonUtils allows and drops the last character when the
 * TagInputListener rejects the text. The inputListener setter forwards the listener to that
 * watcher. setFocus pairs focus requests with a delayed keyboard task.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.display.common.ReviewCommonUtils
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.molecules.ZTextInputField

class TagInputLayout : FrameLayout {
    internal var inputField : ZTextInputField? = null
    internal var flowLayout : FlowLayout? = null
    /**
     * The watcher is built in setupViews during construction, while this property is still null,
     * so the setter passes each later listener on to it.
     */
    var inputListener : TagInputListener? = null
        set(value) {
            field = value
            editWatcher?.listener = value
        }
    private var editWatcher: TagEditWatcher? = null
    internal var pendingFocus = false

    constructor(context: Context) : super(context){
        setupViews()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        setupViews()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    fun setupViews(){
        val view = LayoutInflater.from(context).inflate(R.layout.tags_input_layout, this, false)
        flowLayout = view.findViewById(R.id.flowLayout)
        inputField = view.findViewById(R.id.textEntryField)

        addView(view)
        val editText = inputField?.editText
        editText?.background = null
        editText?.isSingleLine = true
        editText?.setPadding(0,0,0,0)
        editText?.gravity = Gravity.CENTER_VERTICAL
        inputField?.gravity = Gravity.CENTER_VERTICAL
        val params = editText?.layoutParams
        params?.let {
            if(params is LinearLayout.LayoutParams){
                params.gravity = Gravity.CENTER_VERTICAL
            }
        }

        // Single-line text with IME_ACTION_DONE gives the keyboard a Done key in place of a
        // newline.
        editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        editText?.setOnEditorActionListener(TagInputEditorActionListener(this))
        editWatcher = editText?.let { TagEditWatcher(it, inputListener) }
        editWatcher?.let { editText?.addTextChangedListener(it) }
        editText?.setOnKeyListener(editText?.let { TagInputKeyListener(it, this) })
        editText?.onFocusChangeListener = TagInputFocusListener(this)

        setOnClickListener {
            setFocus(true)
        }
    }

    /**
     * Any request that gets past the check calls requestFocus, even an unfocus; the keyboard task
     * then runs about 100 ms later on the calling thread's looper.
     */
    fun setFocus(focus: Boolean){
        // An unfocus request is ignored when the field is not focused.
        if(!focus && inputField?.editText?.hasFocus() != true){
            return
        }

        inputField?.editText?.requestFocus()

        Handler().postDelayed(TagInputKeyboardRunnable(focus, this), 100)
    }

    fun setHint(text: String?){
        inputField?.editText?.hint = text
        inputField?.editText?.requestLayout()
    }

    fun setText(text: String){
        inputField?.editText?.setText(text)
    }

    /**
     * Replaces any filters already on the field with a single length limit.
     */
    fun setMaxTagLength(maxLength: Int){
        inputField?.editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    interface TagInputListener{
        fun onInputDone()
        fun onTagSelected(tagItem: ReviewTagItemData)
        fun onInputCleared()
        fun validateTag(tag: String): Boolean
        fun onInputFocusGained()
    }

    class TagEditWatcher(val editText: EditText, var listener: TagInputListener?) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Removes itself first because setText below fires this watcher again, and re-adds itself
         * on every exit path.
         */
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            editText.removeTextChangedListener(this)
            val text = p0 ?: run {
                editText.addTextChangedListener(this)
                return
            }
            if(text.isNotEmpty()) {
                // blank input or input with disallowed characters keeps only the allowed characters
                if (TextUtils.isEmpty(text.trim()) || text.any { ch ->
                        !ReviewCommonUtils.isAllowedChar(ch)
                    }) {
                    // Rebuilds the text from allowed characters only; if only the third character
                    // of "abc" is disallowed, the field becomes "ab" with the cursor at 2.
                    var allowedText = ""
                    text.forEach { ch ->
                        if(ReviewCommonUtils.isAllowedChar(ch)){
                            allowedText += ch
                        }
                    }
                    editText.setText(allowedText)

                    //put the cursor to end
                    val editable: Editable = editText.text
                    editText.setSelection(if (editable.isNotEmpty()) editable.length else 0)
                    editText.addTextChangedListener(this)
                    return
                }
            }

            // A rejected text loses only its final character, which is the latest keystroke when
            // typing at the end, and the cursor returns to the end.
            listener?.takeIf {
                !(it.validateTag(text.toString()))
            }?.let {
                // remove the last character
                editText.setText(text.subSequence(0, text.length - 1).toString())
                //put the cursor to end
                val editable: Editable = editText.text
                editText.setSelection(if (editable.isNotEmpty()) editable.length else 0)
            }
            editText.requestLayout()

            editText.addTextChangedListener(this)
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
