/*
 * Shows a sheet that asks the user to allow notifications and reports the outcome to a listener.
 * NotificationBlockerHelper creates it with a ShowNotificationBlocker in its arguments and sets
 * callback before showing it. onViewCreated wires the two buttons: each records the outcome in the
 * view model and dismisses the sheet. onDismiss then reads that outcome to choose between
 * onProceed and onDeclined.
 */
package com.application.edition.commons.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.databinding.FragmentNotificationBlockerBinding
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationBlockerFragment : Hilt_NotificationBlockerFragment() {
    companion object {
        const val TAG = "NotificationBlockerFragment"
        const val BLOCKER_DATA_KEY = "blocker_data"
    }

    internal var binding: FragmentNotificationBlockerBinding? = null

    internal val viewModel: NotificationBlockerViewModel by viewModels()
    /**
     * Read once, on first use. It is null when the arguments are missing or hold another type, and
     * the source key for the title lookup is then null too.
     */
    private val blockerData by lazy {
        arguments?.getSerializable(BLOCKER_DATA_KEY) as? ShowNotificationBlocker
    }

    // Told on dismiss whether the user went on or declined.
    var callback: NotificationBlockerListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through a themed inflater and caps the sheet at 65% of the screen height. For
        // example, a 2000 px screen gives a maxHeight of 1300.
        FragmentNotificationBlockerBinding.inflate(createThemedInflater(inflater))
            .also { binding = it }
            .root
            .apply {
                maxHeight = (ViewUtils.getScreenHeight() * 0.65f).toInt()
                binding?.root?.apply {
                    ViewUtils.applyCornerRadius(
                        AtomicInitProvider.getDimensionSize(R.dimen.dimen_16),
                        0,
                        this
                    )
                }
            }
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the bottom system bar inset so the buttons stay above the navigation
        // bar. Returning the insets unchanged passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetView, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            insetView.updatePadding(bottom = bottomInset)
            insets
        }

        var subtitle: String? = null
        val sourceKey = blockerData?.source
        // A failed lookup is only logged. When the result is null or empty, the layout's own title
        // text is kept.
        runCatching {
            subtitle = CommunicatorRegistry.communicator?.notificationBlockerDataMap?.get(sourceKey)?.notification_blocker_sheet_title
        }.onFailure {
            CrashLogger.logException(it)
        }

        subtitle.let {
            if (!it.isNullOrEmpty()) {
                binding?.title?.text = it
            }
        }

        binding?.button2?.apply {
            val buttonData = ButtonData().apply {
                text = "Not right now"
                size = "medium"
                type = "underlined"
                val underlineData = UnderlineButtonData().apply {
                    this.type = "dashed"
                    this.strokeSize = R.dimen.dimen_2
                }
                this.underlineData = underlineData
            }
            setButtonData(buttonData)
        }

        // Declining does not touch the permission itself. dismissAllowingStateLoss lets the
        // dismissal go through even after the activity has saved its state.
        binding?.button2?.setOnClickListener {
            viewModel.isPermissionGranted = false
            dismissAllowingStateLoss()
        }

        // The request runs only when the host is a BaseDActivity; otherwise the tap does nothing
        // and the sheet stays open. Both outcomes set the granted flag before dismissing, because
        // onDismiss reads it.
        binding?.button?.setOnClickListener {
            (activity as? BaseDActivity)?.requestNotificationPermission(
                isGrantedLambda = {
                    viewModel.isPermissionGranted = true
                    dismissAllowingStateLoss()
                },
                isDeniedLambda = {
                    viewModel.isPermissionRequested = false
                    viewModel.isPermissionGranted = false
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is chosen from the flag set by the click handlers. A dismissal that
        // bypasses both buttons uses whatever value the flag already held.
        viewModel.fetchData()
        if (viewModel.isPermissionGranted) {
            callback?.onProceed()
        } else {
            callback?.onDeclined()
        }
        super.onDismiss(dialog)
    }
}
