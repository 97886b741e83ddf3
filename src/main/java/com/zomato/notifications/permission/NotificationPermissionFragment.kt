/*
 * Shows a non-cancelable dialog that asks the user to allow notifications, filled from a
 * NotificationPermissionFragmentData read from its arguments under DATA_KEY. When the view is
 * created, it records that the prompt was asked and sends shown events. It then wires the positive
 * button to ButtonClickHandler and the negative button to dismiss. The permission launcher is
 * registered at construction so that ButtonClickHandler can launch it later. Its result goes to
 * PermissionResultCallback, which dismisses this dialog. Each dismissal passes through onDismiss,
 * which sends close events when a tracker exists.
 */
package com.zomato.notifications.permission

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.application.zomato.district.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

class NotificationPermissionFragment : DialogFragment() {
    private var messageBox: ZTextView? = null
    private var positiveButton: ZButton? = null
    private var data: NotificationPermissionFragmentData? = null

    /**
     * Registered in a field initializer, before the fragment is created, as
     * registerForActivityResult requires; registering later, such as inside a click, would throw.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))


    /**
     * Uses commitAllowingStateLoss instead of the base show's commit, so showing after the host
     * has saved its state does not throw, though the addition can then be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog; it closes only through dismiss
        // calls from the buttons or the permission callback.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_notification_permission, container, false)
        // Makes the window transparent so the rounded background set in onViewCreated shows its
        // corners, and removes the dialog's title bar.
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }

        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both close events are sent only when a tracker exists; this runs for every dismissal,
        // including the one after the permission result, so a grant is also followed by close
        // events.
        if (NotificationsSdk.getTracker() != null){
            val builder = TrackingEvent.builder()
            builder.eventName = "enable_notification_close"
            Jumbo.trackEvent(builder.build())
            NotificationTrackingHelper.track(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_DISMISS)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messageBox = view.findViewById(R.id.message_box)
        val headerIcon: ImageView? = view.findViewById(R.id.permission_dialog_header_icon)
        positiveButton = view.findViewById(R.id.positive_button)

        // Without arguments, or with a value of another type, data stays null; the layout's own
        // message is then kept and the source falls back to TYPE_UNSPECIFIED.
        arguments?.apply {
            data = this.getSerializable(DATA_KEY) as? NotificationPermissionFragmentData
        }

        // An empty subtitle keeps the layout's text.
        data?.dialogSubTitleValue?.let {
            if (it.isNotEmpty()) {
                messageBox?.text = data?.dialogSubTitleValue.toString()
            }
        }

        // Below Android 13 there is no runtime prompt, so the button text switches to the settings
        // string. An extra line is appended to the shown message, and that combined text is also
        // written back into data.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            positiveButton?.setText(R.string.permission_dialog_gotosetting)
            data?.let {
                it.dialogSubTitleValue = messageBox?.text.toString() + '\n' + ResourceUtils.l(R.string.permission_dialog_enablenotif)
            }
            messageBox?.let {
                it.text = it.text.toString() + '\n' + ResourceUtils.l(R.string.permission_dialog_enablenotif)
            }
        }

        // Runs on every view creation, so recreating the view passes a newer millisecond timestamp
        // under the same key.
        BasePreferencesManager.h("push_permission_asked", true)
        BasePreferencesManager.k(System.currentTimeMillis(), "push_permission_asked_ts")

        if (NotificationsSdk.getTracker() != null){
            val builder = TrackingEvent.builder()
            builder.eventName = "enable_notification_shown"
            Jumbo.trackEvent(builder.build())
        }
        // Sent whether or not a tracker exists.
        NotificationTrackingHelper.track(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_VISIBLE, eventSourceType = data?.source ?: NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED)
        // Applies a 40f radius to the root view, colored from the primary background token.
        ViewUtils2.setRoundedBackground(
            40f, ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY), view
        )
        //Handling the button click events
        positiveButton?.setOnClickListener(ButtonClickHandler(this))
        // Only dismisses; onDismiss then sends the close events.
        view.findViewById<View>(R.id.negative_button).setOnClickListener {
            dismiss()
        }
    }

    companion object{
        const val DATA_KEY = "NotificationPermission"
    }
}
