package com.zomato.android.zcommons.otpBottomSheet

import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel

class OtpBottomSheetViewModel : BaseCommonsKitViewModel() {

    var countDownMillis: Long? = null
    val timeLeft = MutableLiveData<Long?> ()

    val timeLeftLiveData: MutableLiveData<Long?> = timeLeft

    // The same countdown under the name the resend tap reads (-1 once it has run out).
    val countdown: MutableLiveData<Long?>
        get() = timeLeft

    /** The verify call's body: the entered code and the sheet's postback params, as JSON. */
    fun getOtpPostData(otp: String, postParams: String?): String =
        JSONObject().apply {
            put("otp", otp)
            postParams?.let { put("postback_params", it) }
        }.toString()
    /**
     * The timer is built on first access and reads countDownMillis only then, so later changes to
     * countDownMillis do not affect it.
     */
    val countDownObject: Lazy<OtpCountDownTimer> = lazy { OtpCountDownTimer(this, countDownMillis ?: 30_000L) }

    override fun onCleared() {
        // Reading value here creates the timer if it was never used, then cancels it.
        countDownObject.value.cancel()
        super.onCleared()
    }

    companion object
}
