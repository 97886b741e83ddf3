/*
 * Shows a login bottom sheet that collects a phone number and country code and asks the
 * activity-scoped LoginViewModel to send an OTP. onCreateView builds the form, styling and click
 * handlers, and onViewCreated subscribes to the view model's LiveData: the request state drives
 * the button loader, country details drive the flag, prefix and length limit, and a sent OTP
 * closes the sheet. The finishOnDismiss flag links these to the host activity. Dismissing the
 * sheet finishes the activity unless the OTP step has cleared the flag.
 */
package com.application.edition.login.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.login.databinding.LoginBottomSheetBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.application.zomato.eduikit.utils.applyUnderline
import com.application.zomato.eduikit.utils.setNavigationBarHeightAsPadding
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlinx.coroutines.launch

/**
 * A blurred bottom sheet whose view model is shared with its host activity, so OTP and country
 * state outlive the sheet itself.
 */
class LoginBottomSheetFragment : BlurBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; any access before that, including from setPeekHeight, throws
     * because the property is lateinit.
     */
    lateinit var binding: LoginBottomSheetBinding
    /**
     * Scoped to the activity, so other screens in the same activity see the same instance and its
     * state.
     */
    internal val viewModel: LoginViewModel by activityViewModels()
    /**
     * True by default, so a plain dismiss also closes the host activity; only the otpSent observer
     * sets it to false.
     */
    var finishOnDismiss = true
    
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * before the fragment is created.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val localInflater = createThemedInflater(inflater)
        binding = LoginBottomSheetBinding.inflate(localInflater)
        binding.separator.inflate {

        }
        binding.separator.bindWhenInflated {
            binding.separator.setData(
                EdSeparatorSnippetDataType2(
                    SeparatorData(separator_color = Color("500", "grey")),
                    TagData(
                        text = TextData("OR"),
                        colorData = ColorData(
                            "grey",
                            alpha = 1.0
                        )
                    )
                )
            )
        }
        
        // The size is passed as raw pixels, so the dimension value is applied without further
        // scaling.
        binding.etPhone.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
        )

        // INVISIBLE, unlike GONE, keeps the hidden views' space, so the sheet's layout does not
        // shift when skipInProgress changes.
        if(viewModel.skipInProgress){
            binding.loginWithZomato.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE
        } else {
            binding.loginWithZomato.visibility = View.INVISIBLE
            binding.separator.visibility = View.INVISIBLE
        }

        // Case 0 hides the form, shows the loader and launches the consent screen.
        val clickListener = SnippetClickListener(this, 0)

        ViewUtils2.setClickListenerWithTracking(clickListener, binding.loginWithZomato) { null }
        
        binding.button.setOnClickListener {
            lifecycleScope.launch {
                val countryCodeValue =
                    binding.tvIsdCode.text.toString().filter {
                        !it.isWhitespace()
                    }
                val phoneNumberEdittext = binding.etPhone
                val phoneValue = phoneNumberEdittext.text.toString().filter {
                    !it.isWhitespace()
                }
                // With no number nothing is requested, as on the full login page; the loader shows
                // only for a request, and the otpRequesting observer hides it when that ends.
                if (phoneValue.isEmpty()) {
                    Toast.makeText(activity, "Enter no.", Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // The loader is shown here before the request; the otpRequesting observer later
                // switches it off.
                binding.button.showLoader(shouldShow = true)
                viewModel.sendOtp(
                    phoneValue,
                    countryCodeValue)
            }
        }
        ViewUtils2.setRoundedBackground(
            cornerRadius = resources.getDimension(R.dimen.dimen_16),
            backgroundColor = resources.getColor(
                R.color.sushi_color_white),
            view = binding.loginWithZomato)

        ViewUtils2.setRoundedBackgroundWithStroke(
            view = binding.etlPhoneBackground,
            color = getColor(R.color.sushi_night_100),
            cornerRadius = getDimensionOffset(R.dimen.size_12),
            borderColor = getColor(R.color.sushi_grey_500),
            borderWidth = getDimensionOffset(R.dimen.dimen_point_five))

        ViewUtils2.setRoundedBackgroundWithStroke(
            view = binding.countrycodeBackground,
            color = getColor(R.color.sushi_night_100),
            cornerRadius = getDimensionOffset(R.dimen.size_12),
            borderColor = getColor(R.color.sushi_grey_500),
            borderWidth = getDimensionOffset(R.dimen.dimen_point_five))
        
        binding.privacyPolicyButton.applyUnderline()
        binding.tncButton.applyUnderline()

        // Terms and privacy open their policy pages; the country code opens the picker.
        binding.tncButton.setOnClickListener(LoginFragmentClickListener2(this, 0))
        binding.privacyPolicyButton.setOnClickListener(LoginFragmentActionClickListener(this, 0))

        binding.countrycodeBackground.setOnClickListener(MultiTypeClickListener(this, 0))

        // Safe calls mean the label is left unset when either the inner button or the context is
        // null.
        binding.button.button?.text = context?.resources?.getText(R.string.send_otp)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit clears an error shown on the phone field, so it disappears as soon as the
            // user types.
            override fun afterTextChanged(s: Editable?) {
                binding.etPhone.error = null
            }
        })

        // While onCreateView runs, the fragment's view is not yet assigned, so this call sets only
        // the minimum height. The padding part runs on the second call in onViewCreated.
        setPeekHeight()

        return binding.root
    }
    
    /**
     * The host activity is finished only if no OTP was sent during this sheet's life.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(finishOnDismiss) {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPeekHeight()

        // Because the view model outlives the sheet, a value it already holds is delivered on
        // observe and dismisses the sheet at once.
        viewModel.otpSent.observe(viewLifecycleOwner) {
            // The sheet is closed for the next step, so the host activity must stay open
            finishOnDismiss = false
            dismissSheet()
        }

        viewModel.otpRequesting.observe(viewLifecycleOwner) {
            binding.button.showLoader(shouldShow = it)
        }

        // The pair holds the dialing code first and the flag image second; a null flag becomes an
        // empty string.
        viewModel.otpDetails.observe(viewLifecycleOwner) { resultData ->

            ViewUtils2.setImageData(imageView = binding.ivCountryFlag, imageData = ImageData(resultData.second ?: ""))
            // Code "91" caps input at 10 characters; any other code, for example "1", sets an
            // empty filter array and so removes the limit. The array replaces earlier filters
            // rather than adding to them.
            if (resultData.first == "91")
                binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            else
                binding.etPhone.filters = arrayOf<InputFilter>()
            binding.tvIsdCode.text = "+" + resultData.first
            binding.tvIsdCode.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            )
        }

        // These are stored on the activity-scoped view model, so they stay set after the sheet is
        // dismissed.
        viewModel.validateFlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_BOTTOM_SHEET
        viewModel.loginFlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_BOTTOM_SHEET
        // Runs on every view creation, so a recreated sheet sends another LoginPageShown
        // impression.
        val builder = FrontendMenuEvents.Companion.Builder()
        builder.setEventName("LoginPageShown")
        builder.setEventType(EventType.IMPRESSION)
        builder.build().send()

    }

    /**
     * With a screen height of 2000 px, minimumHeight becomes 1100. With a 48 px navigation bar,
     * the root height becomes 1148 with 48 px of bottom padding, which leaves 1100 px for content.
     */
    fun setPeekHeight() {
        binding.root.minimumHeight = (ViewUtils2.getScreenHeight() * 0.55F).toInt()
        view?.setNavigationBarHeightAsPadding {
            val minPeekHeight: Int =
                (ViewUtils2.getScreenHeight() * 0.55F).toInt() + it
            SnippetViewUtils.setHeight(
                binding.root, minPeekHeight
            )
            // This replaces all padding with zero except the bottom, so any other padding the view
            // had is lost.
            view?.setPadding(0, 0, 0, it)
        }
    }
    companion object{
        const val DEFAULT_FLAG = 0
    }
}
