/*
 * A single Observer2 whose behaviour is chosen by the integer type given at construction, with
 * target cast to the host class that branch expects. Type 0 refreshes the status fragment's list.
 * Type 1 sets up the location screen's no-content view. Type 2 shows or hides the wallet cart's
 * bottom button. Any other value opens the wallet-linking activity for a result. The caller must
 * pair each type with the right target and emitted value, because target is cast with as and a
 * mismatched host throws ClassCastException.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.i0
import com.application.zomato.district.R
import com.zomato.dining.resPageV2.BottomButtonClickListener
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

class StatusPageObserver(private val target: Any, private val type: Int) : Observer2<Any?>{
    override fun onChanged(t: Any?) {
        when(type){
            0 -> (target as ZPayDiningStatusFragment).run {
                // Replaces the adapter contents with the emitted list, passing true through to
                // updateItems.
                adapter.updateItems(t as List<UniversalRvData>, true)
            }
            1->{
                (target as ConfirmLocationFragment).run {
                    // Safe cast, so a non-Int emission becomes null here.
                    val type = t as? Int
                    if(this.noContentView !=null){
                        noContentView?.setNoContentViewType(type!!)
                    }

                    // Only -1 switches the view into this layout. Title and message come from the
                    // view model's hint and subtitle, with orEmpty turning missing values into
                    // blank text. The refresh button is made full width, and a second custom
                    // button is added.
                    if(type!=null && type==-1){
                        noContentView?.setMessage(viewmodel.subtitle.value.orEmpty())
                        noContentView?.setTitle(viewmodel.hint.value.orEmpty())
                        noContentView?.setRefreshButtonType(0)
                        noContentView?.setRefreshButtonSize(0)
                        noContentView?.setTitleTextType(46)
                        noContentView?.setMessageTextType(15)
                        noContentView?.let { view ->
                            val params = view.refreshButton.layoutParams ?: ViewGroup.LayoutParams(0, 0)
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            view.refreshButton.layoutParams = params
                        }
                        // Button labels are set only while the fragment has a context; otherwise
                        // getString is skipped and the labels stay unchanged.
                        context?.getString(R.string.go_current_location_text)?.let { text ->
                            noContentView?.setRefreshButtonMessageText(text)
                        }
                        context?.getString(R.string.select_location_manually)
                            ?.let { text ->
                                noContentView?.setCustomButton(
                                    text,
                                    i0(this),
                                    0,
                                    2
                                )
                            }
                    }
                }
            }
            2->{
                (target as ZWalletCartFragment).run {
                    val buttonData = t as? ButtonData
                    // A ButtonData emission shows the container and binds the button and its click
                    // listener; null or any other type hides both the container and the button.
                    if (buttonData!=null){
                        bottomViewContainer?.visibility = View.VISIBLE
                        bottomButton?.setData(buttonData, R.dimen.dimen_0)
                        bottomButton?.setOnClickListener(BottomButtonClickListener(2, this, buttonData))
                    } else{
                        bottomViewContainer?.visibility = View.GONE
                        bottomButton?.visibility = View.GONE
                    }
                }
            }
            else ->{
                (target as PaymentsActivity).run {
                    val bundle = t as android.os.Bundle
                    val className = LinkWalletActivity::class.java
                    // Extras from the emitted bundle are copied into the LinkWalletActivity
                    // intent. Inside apply, this is the intent, so the result is delivered to
                    // PaymentsActivity's onActivityResult under otpVerificationRequestCode.
                    Intent(this, className).apply {
                        putExtras(bundle)
                        // The OTP page's bundle (page_otp_verification): its result comes back on the OTP code.
                        startActivityForResult(this, otpVerificationRequestCode)
                    }
                }
            }
        }
    }
}
