/*
 * Routes five callback interfaces to one object. Each override casts the constructor's target to
 * the type that callback serves and then acts on it. Those actions are reloading dining search,
 * activating remote config, mapping a wallet Resource to a CreditLineWalletState, padding the OTP
 * screen for system bars, and forwarding a bottom-sheet action. The target is the only shared
 * state, so an adapter must be registered only under the interface that matches its target. Any
 * other callback throws ClassCastException.
 */
package com.application.edition.login.ui.fragment

import android.content.res.Resources
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.clevertap.android.sdk.login.DiningCommunicatorHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheetVMImpl
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.utils.updateMargins
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletState
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.ZWallet

class FragmentCallbackAdapter(val target: Any) : OnApplyWindowInsetsListener, ActionListener, BaseNitroOverlay.OverlayClickListener<NitroOverlayData?>, OnCompleteListener<Any>, Function<Any?, Any?> {

    /**
     * Retries the search: whatever the failure type resolves to, the view model refetches with the
     * filters already applied.
     */
    override fun onOverlayClick() {
        val fragment = target as DiningSearchV14Fragment
        if (DiningCommunicatorHolder.communicator != null) {
            // Failure screen type, resolved only when the tracker is present
            val screenFailureType = fragment.initModel?.searchPageTrackingData?.screenFailureType
                ?: DINING_SCREEN_FAILURE_TYPE.HOME_SEARCH_SCREEN_FAILURE
            val screenType = screenFailureType.name
        }
        fragment.viewModel.getDataWithAppliedFilters()
    }

    override fun onComplete(task: Task<Any>) {
        val helper = target as FirebaseRemoteConfigHelper
        // Fetched values only take effect after activate(); both outcomes log the same event name
        // and differ only in the event value.
        if (task.isSuccessful) {
            helper.remoteConfig.activate()
            val eventBuilder = CustomEventData.newBuilder()
            eventBuilder.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            eventBuilder.eventValue = "FIREBASE_HELPER_FETCH_TASK_SUCCESS"
            Jumbo.trackCustomEvent(eventBuilder.build())
        } else {
            val eventBuilder = CustomEventData.newBuilder()
            eventBuilder.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            eventBuilder.eventValue = "FIREBASE_HELPER_FETCH_TASK_FAILED"
            Jumbo.trackCustomEvent(eventBuilder.build())
        }
    }

    override fun apply(input: Any?): Any? {
        // Input must be a Resource, and target must be the Resources that supply the fallback
        // error text.
        val resource = input as Resource<*>
        val res = target as Resources
        return when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data as GSONGenericAddWalletResponse?
                val wallet: ZWallet? = response?.getzWallet()
                // A missing response and a response without a wallet both become the generic
                // payment error.
                if (wallet == null) CreditLineWalletState.Error(res.getString(R.string.payments_error_message))
                else CreditLineWalletState.Success(wallet, response?.message)
            }
            // The resource's own message wins; a null message falls back to the generic string.
            Resource.Status.ERROR -> CreditLineWalletState.Error(
                resource.message ?: res.getString(R.string.payments_error_message)
            )
            Resource.Status.LOADING -> CreditLineWalletState.Loading
        }
    }

    /**
     * Insets are returned unconsumed, so later listeners still see them. Example: a 24px status
     * bar pads the root by 24px on top, and a 48px navigation bar adds 48px to the size_32 bottom
     * margin.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as OTPFragment
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val binding = fragment.loginOtpBinding
        // The OTP layout has no header container of its own: its root takes the top padding.
        binding?.root?.setPadding(0, systemBars.top, 0, 0)
        if (binding != null) {
            // The submit button is the screen's bottom element.
            updateMargins(
                binding.submitButton,
                bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.size_32) + systemBars.bottom
            )
        }
        return insets
    }

    /**
     * The clicked view is ignored; only the view model is told.
     */
    override fun onClick(view: View?) {
        (target as BaseGenericBottomSheetVMImpl).onActionInteractionClick()
    }
}
