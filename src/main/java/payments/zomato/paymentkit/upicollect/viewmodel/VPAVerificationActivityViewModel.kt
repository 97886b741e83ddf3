package payments.zomato.paymentkit.upicollect.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetData

/**
 * The UPI request page while the user approves the payment in their app: the texts from the
 * polling data, and a countdown whose text and ticks drive the page's timer and progress bar.
 */
class VPAVerificationActivityViewModel : ViewModel() {

    /** Polling interval in seconds; also the progress bar's maximum. */
    val pollingInterval = MutableLiveData<Int>()
    val header = MutableLiveData<String>()
    val instructions = MutableLiveData<List<String>>()
    val description1 = MutableLiveData<String>()
    val description2 = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val multiImageTextSnippetData = MutableLiveData<MultiImageTextSnippetData?>()

    /** The countdown text, e.g. "Expires in 2:05". */
    val pollingMessage = MutableLiveData<String>()

    /** Seconds elapsed, on the progress bar's scale. */
    val progress = MutableLiveData<Int>()

    // The countdown writes these; they are the same LiveData as the message and the progress.
    val timeTextLiveData: MutableLiveData<String>
        get() = pollingMessage
    val tickCountLiveData: MutableLiveData<Int>
        get() = progress

    /** Kept here so it survives a configuration change and is cancelled when the page goes. */
    var countDownTimer: CountDownTimer? = null

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }
}
