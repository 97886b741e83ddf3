/*
 * Shows a bottom sheet with title lines, a text box and a submit button, and reports the outcome
 * to the host through TextSubmitListener. The data arrives serialized in the arguments and is read
 * in onCreate. onCreateView inflates and binds it, onViewCreated disables submit and attaches the
 * text watcher, and onActivityCreated wires the submit and close clicks. Submit passes a copy of
 * the data that carries the typed text, while close and sheet dismissal pass null, so the host can
 * tell a cancelled sheet from a submitted one.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.application.zomato.district.R
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.BottomSheetDismissListener
import com.zomato.chatsdk.chatuikit.helpers.ParentInterceptTouchListener
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.chatsdk.utils.helpers.getChatSdkLayoutInflater
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getItemSafely

class TextInputBottomSheetChatSDKFragment :
    BaseBottomSheetProviderChatSDKFragment(),
    BottomSheetDismissListener {


    // The click helpers close the sheet through this
    fun closeSheet() = dismiss()
    companion object {
        const val DATA_TAG = "DATA"

        // The sheet reads its data from its arguments under DATA_TAG.
        fun newInstance(data: TextInputBottomSheetFragmentData) = TextInputBottomSheetChatSDKFragment().apply {
            arguments = Bundle().apply { putSerializable(DATA_TAG, data) }
        }
    }

    private var closeButton: ZIconFontTextView? = null
    private var innerLayout: NestedScrollView? = null
    private var titleLayout: LinearLayout? = null
    /**
     * Internal rather than private, so other code in this module can reach it; the fragment itself
     * is passed to TextChangeWatcher below.
     */
    internal var submitButton: ZButton? = null
    internal var editText: EditText? = null
    internal var listener: TextSubmitListener? = null
    internal var fragmentData: TextInputBottomSheetFragmentData? = null

    /**
     * Dismissal is reported as a null submission, the same as the close button.
     */
    override fun onSheetDismissed() {
        listener?.onTextSubmitted(null)
    }

    interface TextSubmitListener : ChatActionsHelper {
        fun onTextSubmitted(data: TextInputBottomSheetFragmentData?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast: a host that does not implement TextSubmitListener leaves listener null, and
        // every callback below is then skipped silently.
        listener = context as? TextSubmitListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Click listeners are set here because the buttons are only assigned in onCreateView,
        // which runs before this callback.
        submitButton?.setOnClickListener {
            // copy leaves the argument data untouched, and if fragmentData is null the host gets
            // null, as on close. Example: typing hi yields the same titles, buttons and type with
            // editableText set to hi.
            listener?.onTextSubmitted(
                fragmentData?.copy(editableText = editText?.text?.toString())
            )
            dismiss()
        }
        closeButton?.setOnClickListener {
            listener?.onTextSubmitted(null)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, so it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetEditTextDialogTheme)
        val data = arguments?.getSerializable(DATA_TAG)
        // A missing or differently typed argument leaves fragmentData null, and the sheet then
        // shows no titles or button data.
        fragmentData = data as? TextInputBottomSheetFragmentData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val localizedContext = getChatSdkLayoutInflater(this, inflater)
        val inflatedView = localizedContext.inflate(R.layout.fragment_text_input_bottom_sheet, container, false)
        innerLayout = inflatedView.findViewById(R.id.innerLayout)
        editText = inflatedView.findViewById(R.id.editText)
        // getDimensionPixelOffset already returns pixels, so COMPLEX_UNIT_PX keeps the size from
        // being scaled a second time.
        editText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ChatSdk.getApplication().resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(14)).toFloat()
        )
        submitButton = inflatedView.findViewById(R.id.submitButtom)
        closeButton = inflatedView.findViewById(R.id.closeButton)
        titleLayout = inflatedView.findViewById(R.id.titleLayout)

        editText?.apply {
            ViewUtils2.setBackgroundWithStroke(
                view = this,
                backgroundColor = ColorTokenResolver.resolveColor(
                    this@TextInputBottomSheetChatSDKFragment.context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                ),
                cornerRadius = getDimensionOffset(R.dimen.sushi_spacing_mini).toFloat(),
                strokeColor = ThemeUtils.getColor(requireContext(), R.color.sushi_grey_400),
                strokeWidth = getDimensionOffset(R.dimen.border_stroke_width)
            )
            setTextColor(
                ColorTokenResolver.resolveColor(
                    this@TextInputBottomSheetChatSDKFragment.context,
                    ColorToken.COLOR_TEXT_DEFAULT
                )
            )
        }
        innerLayout?.apply {
            val padding = ChatSdk.getApplication().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            ViewUtils2.applyPadding(padding, 0, this)
        }
        fragmentData?.apply {
            titleLayout?.apply {
                // Cleared first so only the current titles show, with one ZTextView per entry in
                // list order.
                removeAllViews()
                titles.forEach { title ->
                    val textView = ZTextView(context)
                    ViewUtils2.setTextData(
                        textView,
                        ZTextData.Companion.build(
                            textType = 12,
                            textData = title,
                            colorAttr = R.attr.color_text_default
                        )
                    )
                    addView(textView)
                }
            }
            // Only the first button is used, and its type is overwritten to solid on the shared
            // ButtonData before binding. When no first button is returned, the submit button stays
            // unbound.
            getItemSafely(0, buttons)?.let { buttonData ->
                submitButton?.apply {
                    buttonData.type = "solid"
                    setButtonData(buttonData)
                }
            }
        }
        dialog?.setOnShowListener(BottomSheetShowListener())
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText?.setOnTouchListener(ParentInterceptTouchListener())
        // Submit starts disabled; nothing else in this class enables it, and this fragment is
        // handed to TextChangeWatcher.
        submitButton?.isEnabled = false
        editText?.addTextChangedListener(TextChangeWatcher(this))
        ViewUtils2.setIconColor(ContextCompat.getColor(requireContext(), R.color.sushi_grey_400), closeButton, null, null)
    }
}
