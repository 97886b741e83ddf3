/*
 * Runs a phone-number login screen: it loads the country list, asks for an OTP for the stored
 * number and country code, checks the code the user types, and also handles token login and a
 * guest skip. Each network call goes through LoginRepository inside viewModelScope and branches on
 * Resource.Status. Results reach the UI through LiveData set with postValue, a StateFlow for the
 * no-content view, and a SharedFlow of click actions. phoneNumber and countryCode are shared
 * state, so they must be set before generateOTP or onOtpEntered reads them. Both OTP validation
 * and token login end in onOtpVerified, while the guest skip posts loginSuccess directly.
 */
package com.application.edition.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.text.LoginKitHolder
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.models.CountryData
import com.application.edition.login.ui.models.LoginSuccessData
import com.application.edition.login.ui.repo.LoginRepository
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class LoginViewModel
    @Inject
    constructor(
        val repository: LoginRepository,
    ) : ViewModel() {
        // Replaced on every fetchCountries result, even on ERROR, where it takes whatever data the
        // Resource carries.
        var countriesResponse: GetCountriesResponse? = null
        // This flag and sendOtpSmsDisabled are refreshed only by a successful generateOTP with
        // shouldNavigate true, and become false when the response leaves them out.
        var sendOtpWhatsappEnabled = false
        var sendOtpSmsDisabled = false
        var skipInProgress = false

        private val otpSentEvent = MutableLiveData<Unit>()
        val otpSent: LiveData<Unit> get() = otpSentEvent

        private val errorMessageEvent = MutableLiveData<String>()
        val errorMessage: LiveData<String> get() = errorMessageEvent

        private val loginSuccessEvent = MutableLiveData<LoginSuccessData>()
        val loginSuccess: LiveData<LoginSuccessData> get() = loginSuccessEvent

        private val universalRvItemsEvent = MutableLiveData<List<UniversalRvData>>()
        val universalRvItems: LiveData<List<UniversalRvData>> get() = universalRvItemsEvent

        // Starts as Shimmer2, so a placeholder shows before fetchCountries runs. That call moves
        // it to Loading, then to Hidden or TypeError.
        private val ncvStateFlow = MutableStateFlow<NoContentView.NCVState?>(NoContentView.NCVState.Shimmer2)
        val ncvState: StateFlow<NoContentView.NCVState?> get() = ncvStateFlow

        var phoneNumber: String = ""
        // The default "91" also turns on the ten-digit check in generateOTP.
        var countryCode = "91"

        internal val otpDetailsEvent = MutableLiveData<Pair<String?, String?>>()
        val otpDetails: LiveData<Pair<String?, String?>> get() = otpDetailsEvent

        val verifying = MutableLiveData<Boolean>()
        val skipping = MutableLiveData<Boolean>()
        // Set to true by sendOtp. Set back to false when generateOTP fails its local check, when
        // its request returns with any status, and when OTP validation returns success or error.
        val otpRequesting = MutableLiveData<Boolean>()
        var validateFlowType: ValidateOtpRequest.FlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT
        var loginFlowType: LoginWithZomatoRequest.FlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_DEFAULT
        // The extra buffer of five lets emit return without suspending while collectors are
        // behind. With no subscribers, a SharedFlow with no replay drops the emission.
        private val actionFlow = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 5)
        val actions = actionFlow.asSharedFlow()

        // Emits in list order. Entries without a click_action are skipped, so a list of three
        // where one lacks an action emits two items. emit can suspend once five items are waiting.
        suspend fun handlerPageLoadAction(pageLoadActions: List<PageLoadAction>) {
            pageLoadActions.forEach {
                val action = it.click_action ?: return@forEach
                val actionItem = ClickActionMapper.toActionItemData(action)
                actionFlow.emit(actionItem)
            }
        }

        // Accepts null data. In that case saveSession gets nulls, the callback gets a null token,
        // and the success event carries a null trigger_onboarding. The steps run in a fixed order:
        // the session is saved, then tracking data, the callback, and the success event.
        fun onOtpVerified(data: ValidateOtpResponse?) {
            FontWeightUtils.saveSession(data?.token, data?.user)
            data?.apply {
                api_common_data?.let {
                    TrackingUtils.processApiCommonData(it)
                }
            }
            // Notifies the registered login callback, if one is set
            LoginKitHolder.loginCallback?.onLoginComplete(data?.token?.access_token, data?.user)
            loginSuccessEvent.postValue(LoginSuccessData(data?.trigger_onboarding))
            // Callers reach this from an IO coroutine, so the page-load actions run in a new
            // coroutine on viewModelScope's dispatcher, started after the success event has been
            // posted.
            viewModelScope.launch {
                val pageLoadActions = data?.api_common_data?.page_load_action ?: emptyList()
                handlerPageLoadAction(pageLoadActions)
            }
        }

        // Passes shouldNavigate true, so a resend refreshes the WhatsApp/SMS flags and posts
        // otpSent again.
        fun resendOtp() {
            generateOTP(true, GenerateOtpRequest.FlowType.FLOW_TYPE_SMS)
        }

        fun fetchCountries() {
            // Runs on Dispatchers.IO, which is why LiveData is updated with postValue. The
            // StateFlow value can be assigned from any thread.
            viewModelScope.launch(CrashLogger.errorHandler + Dispatchers.IO) {
                ncvStateFlow.value = NoContentView.NCVState.Loading
                val response = repository.getCountries()
                countriesResponse = response.data
                // The LOADING branch changes nothing, so the no-content view stays at Loading.
                when (response.status) {
                    Resource.Status.LOADING -> {}
                    Resource.Status.SUCCESS -> {
                        ncvStateFlow.value = NoContentView.NCVState.Hidden
                        val itemList = mutableListOf<UniversalRvData>()
                        response.data?.apply {
                            api_common_data?.run {
                                TrackingUtils.processApiCommonData(this)
                            }
                            // Each country becomes one row. For example, name "X" with isd_code
                            // "1" becomes CountryData(null, "X", "1", flag_url).
                            countries?.forEach {
                                itemList.add(CountryData(null, it.name, it.isd_code, it.flag_url))
                            }
                        }
                        universalRvItemsEvent.postValue(itemList)
                    }
                    Resource.Status.ERROR -> {
                        ncvStateFlow.value = NoContentView.NCVState.TypeError()
                    }
                }
            }
        }

        // The login sheet's send button: keeps the entered number and asks for an SMS code the
        // same way the full page does.
        fun sendOtp(phone: String, isdCode: String) {
            phoneNumber = phone
            countryCode = isdCode
            otpRequesting.postValue(true)
            generateOTP(true, GenerateOtpRequest.FlowType.FLOW_TYPE_SMS)
        }

        fun generateOTP(shouldNavigate: Boolean, flowType: GenerateOtpRequest.FlowType) {
            // The check applies only when countryCode is exactly "91". For example, "9876543210"
            // passes, while "98765" or "98765 43210" fails. Any other country code skips the
            // check, and the request goes out even with an empty number.
            if (countryCode == "91" && !"^\\d{10}$".toRegex().matches(phoneNumber)) {
                errorMessageEvent.postValue(ResourceUtils.l(R.string.error_phone_length))
                otpRequesting.postValue(false)
                // Returns before any coroutine starts, so no request is made, and otpRequesting
                // has already been reset.
                return
            }
            viewModelScope.launch(CrashLogger.errorHandler + Dispatchers.IO) {
                val request =
                    GenerateOtpRequest(
                        phone = phoneNumber,
                        country_code = countryCode,
                        flow_type = flowType,
                    )
                val response = repository.generateOTP(request)
                when (response.status) {
                    Resource.Status.LOADING -> {}
                    Resource.Status.SUCCESS -> {
                        // With shouldNavigate false, a success leaves both flags as they were and
                        // posts no otpSent, so the screen does not move on.
                        if (shouldNavigate) {
                            sendOtpWhatsappEnabled = response.data?.send_otp_whatsapp_enabled ?: false
                            sendOtpSmsDisabled = response.data?.send_otp_sms_disabled ?: false
                            otpSentEvent.postValue(Unit)
                        }
                    }
                    Resource.Status.ERROR -> {
                        errorMessageEvent.postValue(ResourceUtils.l(R.string.something_went_wrong))
                    }
                }
                // Runs after every branch, including LOADING, so the requesting indicator is
                // always cleared once the call returns.
                otpRequesting.postValue(false)
            }
        }

        // Sends the given id_token with the current loginFlowType. On success the response goes
        // through the same onOtpVerified path as a validated OTP.
        fun onLoginWithZomato(token: String) {
            viewModelScope.launch(CrashLogger.errorHandler + Dispatchers.IO) {
                val request =
                    LoginWithZomatoRequest(
                        id_token = token,
                        flow_type = loginFlowType,
                    )
                val response = repository.loginWithZomato(request)
                when (response.status) {
                    Resource.Status.LOADING -> {
                    }
                    Resource.Status.SUCCESS -> {
                        onOtpVerified(response.data)
                    }
                    Resource.Status.ERROR -> {
                        errorMessageEvent.postValue(ResourceUtils.l(R.string.something_went_wrong))
                    }
                }
            }
        }

        fun onOtpEntered(verificationCode: String) {
            val type = "phone"
            if (type == "phone") {
                viewModelScope.launch(CrashLogger.errorHandler + Dispatchers.IO) {
                    val request =
                        ValidateOtpRequest(
                            otp = verificationCode,
                            number = phoneNumber,
                            country_code = countryCode,
                            flow_type = validateFlowType,
                        )
                    val response = repository.validateOTP(request)
                    when (response.status) {
                        Resource.Status.LOADING -> {}
                        Resource.Status.SUCCESS -> {
                            // This success text goes out on the same errorMessage LiveData that
                            // carries errors. postValue delivers only the last value posted before
                            // the main thread runs, so a later post can replace it.
                            showErrorMessage("OTP verified")
                            val data = response.data
                            onOtpVerified(data)
                            otpRequesting.postValue(false)
                        }
                        Resource.Status.ERROR -> {
                            // Uses the server's message when there is one, and otherwise the
                            // generic string.
                            val message = response.message ?: ResourceUtils.l(R.string.something_went_wrong)
                            showErrorMessage(message)
                            otpRequesting.postValue(false)
                        }
                    }
                }
            }
        }

        // The handler covers exceptions thrown inside the coroutine. Like the ERROR branch, it
        // sets skipping to false and posts the generic error. On success, skipping is not changed
        // here.
        fun onSkipLogin() {
            val handler =
                CrashLogger.getExceptionHandler {
                    skipping.postValue(false)
                    errorMessageEvent.postValue(ResourceUtils.l(R.string.something_went_wrong))
                }
            // Launched without Dispatchers.IO, so it runs on viewModelScope's own dispatcher and
            // relies on fetchGuestToken being a suspend call.
            viewModelScope.launch(handler) {
                val response = repository.fetchGuestToken()
                when (response.status) {
                    Resource.Status.LOADING -> {
                    }
                    Resource.Status.SUCCESS -> {
                        val data = response.data
                        data?.api_common_data?.also { apiCommonData ->
                            TrackingUtils.processApiCommonData(apiCommonData)
                        }
                        // Guest sessions are saved with a null user. LoginSuccessData() uses its
                        // default arguments, unlike onOtpVerified, which passes
                        // trigger_onboarding.
                        FontWeightUtils.saveSession(data?.token, null)
                        loginSuccessEvent.postValue(LoginSuccessData())
                    }
                    Resource.Status.ERROR -> {
                        skipping.postValue(false)
                        errorMessageEvent.postValue(ResourceUtils.l(R.string.something_went_wrong))
                    }
                }
            }
        }

        // Uses postValue, so it can be called from any thread. Several calls made before the main
        // thread runs collapse to the last message.
        fun showErrorMessage(message: String) {
            errorMessageEvent.postValue(message)
        }
    }
