/*
 * A half-screen bottom sheet for entering a phone number, sized to half the app screen height plus
 * the navigation bar inset. Creating the view styles the inputs and button and attaches a text
 * watcher and a global layout listener. Once the view exists, it sets the activity-scoped view
 * model's verifying flag and brings up the keyboard. The layout listener dismisses the sheet once
 * a keyboard that was seen open closes, and dismissal clears verifying. Code that reads binding,
 * including adjustSheetHeight, only works after onCreateView has inflated it.
 */
package com.application.edition.login.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.application.edition.login.databinding.LoginDialogBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.getAppScreenHeight
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault

class LoginPhoneNumberInputBottomSheet : BlurBottomSheetDialogFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Becomes true the first time onGlobalLayout sees the keyboard open and is never reset, so any
     * later close of the keyboard dismisses the sheet.
     */
    private var isKeyboardVisible = false

    internal lateinit var binding: LoginDialogBinding

    /**
     * Scoped to the host activity, so the verifying flag written here is shared with the
     * activity's other users of LoginViewModel.
     */
    internal val viewModel by activityViewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag value 0 equals DialogFragment.STYLE_NORMAL. The theme must be set here in
        // onCreate, before the dialog is built.
        setStyle(DEFAULT_FLAG, R.style.EdBottomSheetTransparentTheme)
    }

    internal val whiteColorData = ColorData(color = "white", shade = "500")
    internal val greyColorData = ColorData(color = "grey", shade = "500")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val monitoredInflater = createThemedInflater(inflater)
        binding = LoginDialogBinding.inflate(monitoredInflater)
        // Lets onGlobalLayout watch the visible window frame for the keyboard opening and closing.
        binding.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        binding.etlPhoneBackground.setRoundedStrokedBackgroundDefault(
            bgColor = getColor(R.color.sushi_night_100),
            cornerRadius = getDimensionOffset(R.dimen.size_12).toFloat(),
            strokeColor = getColor(R.color.sushi_grey_500),
            strokeWidth = getDimensionOffset(R.dimen.dimen_point_five)
        )
        binding.countrycodeBackground.setRoundedStrokedBackgroundDefault(
            bgColor = getColor(R.color.sushi_night_100),
            cornerRadius = getDimensionOffset(R.dimen.size_12).toFloat(),
            strokeColor = getColor(R.color.sushi_grey_500),
            strokeWidth = getDimensionOffset(R.dimen.dimen_point_five)
        )
        binding.countrycodeBackground.setOnClickListener {
        }

        binding.actionButton.setButtonColorData(greyColorData)
        binding.actionButton.setTextColor(getColor(R.color.sushi_grey_700))
        binding.actionButton.setCornerRadius(getDimensionOffset(R.dimen.dimen_12))
        binding.etPhone.isEnabled = true
        binding.etPhone.addTextChangedListener(PhoneNumberTextWatcher2(this))
        binding.actionButton.setOnClickListener {
        }
        // The view is still null during onCreateView, so the posted inset adjustment is skipped
        // here and only the half-screen bounds apply. The call in onViewCreated completes it.
        adjustSheetHeight()
        return binding.rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including the one triggered by the keyboard closing, so
        // verifying pairs with the true value posted in onViewCreated.
        viewModel.verifying.postValue(false)
        super.onDismiss(dialog)
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        binding.rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = getAppScreenHeight()
        // With a screen height of 2000 and a frame bottom of 1200, the keypad height is 800, above
        // the 300 threshold, so the keyboard counts as open. A frame bottom of 1950 gives 50,
        // which counts as closed.
        val keypadHeight = screenHeight - rect.bottom
        if (keypadHeight > screenHeight * 0.15) {
            isKeyboardVisible = true
        } else {
            if (isKeyboardVisible) {
                // State loss is allowed because a layout pass can arrive after the fragment's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustSheetHeight()

        viewModel.verifying.postValue(true)

        // Focus the phone field and open the keyboard once the field has been laid out
        binding.etPhone.apply {
            // The keyboard is shown directly only when the field is fully laid out. Otherwise a
            // layout change listener is handed this fragment instead.
            if (isLaidOut && !isLayoutRequested) {
                requestFocus()
                val phoneField: View = binding.etPhone
                (phoneField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(phoneField, InputMethodManager.SHOW_IMPLICIT)
            } else {
                addOnLayoutChangeListener(SoftKeyboardOnLayoutListener(this@LoginPhoneNumberInputBottomSheet))
            }
        }

    }

    fun adjustSheetHeight() {
        // Both bounds are pinned to the same value, so a screen height of 2000 fixes the sheet at
        // 1000.
        binding.rootView.minHeight = (getAppScreenHeight() * 0.5F).toInt()
        binding.rootView.maxHeight = (getAppScreenHeight() * 0.5F).toInt()
        // Posting defers the inset read until the view is attached and root insets can be
        // available.
        view?.post {
            adjustAdditionalHeight()
        }
    }

    /**
     * The dialog draws edge to edge, so the navigation bar covers the bottom of the sheet; the
     * pinned half-screen height grows by that inset, keeping a full half screen of content above it.
     */
    private fun adjustAdditionalHeight() {
        val insets = ViewCompat.getRootWindowInsets(binding.rootView) ?: return
        val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // With no insets or no bottom navigation bar, the plain half-screen height stays. With a
        // screen of 2000 and a bar of 126, the height becomes 1126.
        if (navigationBarHeight <= 0) return
        val height = (getAppScreenHeight() * 0.5F).toInt() + navigationBarHeight
        binding.rootView.minHeight = height
        binding.rootView.maxHeight = height
    }
}
