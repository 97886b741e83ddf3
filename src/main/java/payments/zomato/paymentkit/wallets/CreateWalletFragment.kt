package payments.zomato.paymentkit.wallets

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.linkpaytm.LinkWalletModel
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import retrofit2.Call
import retrofit2.Response

/**
 * OTP step of wallet linking, shown by LinkWalletActivity. With a server track id
 * ("show_otp_directly") the OTP is verified and resent through the wallet OTP endpoints;
 * otherwise the OTP is requested and submitted through link_wallet with the entered details.
 * The activity finishes with 999 once the wallet is linked and 997 when linking fails.
 */
class CreateWalletFragment : Fragment() {

    // Read by the click listeners and callbacks of this package.
    @JvmField
    var activity: Activity? = null
    @JvmField
    var otpInputField: ZTextInputField? = null
    @JvmField
    var verifyOtpViaApi = false
    @JvmField
    var trackId: String? = null

    private var walletModel: LinkWalletModel? = null
    private var otpMessage: String? = null
    private var messageView: ZTextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        walletModel = args?.getSerializable("linkwalletmodel") as? LinkWalletModel
        // The direct-OTP launch already holds a server track id, so the OTP endpoints are used.
        verifyOtpViaApi = args?.getBoolean("show_otp_directly") ?: false
        trackId = args?.getString("track_id")
        otpMessage = args?.getString("otp_message")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        messageView = ZTextView(context).also {
            it.text = otpMessage
            root.addView(it)
        }
        val otpField = ZTextInputField(context).also {
            it.hint = context.getString(R.string.renamedpayments_enter_otp_hint)
            it.editText.inputType = InputType.TYPE_CLASS_NUMBER
            root.addView(it)
        }
        otpInputField = otpField
        ZButton(context).also {
            it.text = context.getString(R.string.submit)
            it.setOnClickListener(ConfirmOtpClickListener(this))
            root.addView(it)
        }
        ZTextView(context).also {
            it.text = context.getString(R.string.renamedpayments_resend_otp)
            it.setOnClickListener(ResendOtpClickListener(this))
            root.addView(it)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a track id the server has not sent an OTP yet, so ask for one on entry.
        if (!verifyOtpViaApi) {
            requestOtp()
        }
    }

    /** Asks link_wallet to send an OTP for the entered wallet details. */
    fun requestOtp() {
        PaymentKitConfig.paymentMethodsService.linkWallet(buildLinkWalletBody(null).build())
                .enqueue(LinkWalletResponseCallback(otpSubmitted = false))
    }

    /** Sends the entered OTP with the wallet details to link the wallet. */
    fun submitOtp() {
        val otp = otpInputField?.editText?.text?.toString()
        PaymentKitConfig.paymentMethodsService.linkWallet(buildLinkWalletBody(otp).build())
                .enqueue(LinkWalletResponseCallback(otpSubmitted = true))
    }

    /** A resend invalidates what was typed, so the field is cleared for the new OTP. */
    fun onOtpResendRequested() {
        otpInputField?.editText?.setText("")
        activity?.let {
            Toast.makeText(it, it.getString(R.string.renamedpayments_otp_sent), Toast.LENGTH_SHORT).show()
        }
    }

    private fun buildLinkWalletBody(otp: String?): FormBody.Builder {
        val builder = FormBody.Builder()
        val model = walletModel
        FormBodyUtils.addParam(builder, "wallet_type", model?.walletType)
        FormBodyUtils.addParam(builder, "email", model?.email)
        FormBodyUtils.addParam(builder, "phone", model?.phone)
        FormBodyUtils.addParam(builder, "country_id", model?.countryId?.toString())
        FormBodyUtils.addParam(builder, "country_isd_code", model?.countryIsdCode)
        if (otp != null) {
            FormBodyUtils.addParam(builder, "otp", otp)
        }
        return builder
    }

    /**
     * A requested OTP shows the server's message; a submitted one ends the activity with 999
     * and the linked wallet, or 997 when the server does not report success.
     */
    private inner class LinkWalletResponseCallback(private val otpSubmitted: Boolean) :
            APICallback<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>() {

        override fun onFailed(
            call: Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>,
            t: Throwable?
        ) {
            finishWith(997, null)
        }

        override fun onResponse(
            call: Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>,
            response: Response<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>
        ) {
            val linkResponse = response.body()?.linkWalletResponse
            val success = response.isSuccessful && linkResponse?.status == "success"
            if (!otpSubmitted) {
                if (success) {
                    messageView?.text = linkResponse?.message
                } else {
                    finishWith(997, null)
                }
                return
            }
            if (success) {
                finishWith(999, linkResponse?.wallet)
            } else {
                activity?.let {
                    val message = linkResponse?.message?.takeIf { m -> m.isNotBlank() }
                            ?: it.getString(R.string.renamedpayments_link_wallet_failed)
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun finishWith(resultCode: Int, wallet: ZWallet?) {
        val host = activity ?: return
        val data = Intent()
        if (wallet != null) {
            data.putExtra("wallet", wallet)
        }
        host.setResult(resultCode, data)
        host.finish()
    }
}
