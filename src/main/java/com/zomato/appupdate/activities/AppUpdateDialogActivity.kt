/*
 * Shows the in-app update prompt as an alert screen. It reads an InitModel from the intent, fills
 * any missing image, title, subtitle and buttons with local defaults picked by update type, and
 * binds the result through AlertViewHolder, with AppUpdateButtonListener handling the buttons.
 * Opening and destruction are tracked through the injected FeedbackService. Each display also
 * records or clears the FLEXIBLE_POPUP_SHOWN_TIME preference, which AppUpdateDataFetcher reads to
 * space out flexible reminders.
 */
package com.zomato.appupdate.activities

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type1.SnippetClickListener
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.appupdate.data.AppUpdateLocalData
import com.zomato.appupdate.helpers.FeedbackService
import com.zomato.appupdate.network.data.InAppUpdateType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.getString
import com.zomato.ui.atomiclib.utils.rv.AlertViewHolder
import java.io.Serializable
import javax.inject.Inject

class AppUpdateDialogActivity : AppUpdateBaseActivity(), BackPressHandler {

    /**
     * Serializable so it can be passed as the "in_app_update_data" intent extra; a null dialogData
     * means every part of the dialog comes from local defaults.
     */
    data class InitModel(
        val updateType: InAppUpdateType,
        val dialogData: AlertData?,
        val updateSource: String
    ) : Serializable

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var dialogHolder: FrameLayout? = null
    /**
     * Public because AppUpdateButtonListener reads updateType from it; it stays null when the
     * extra is missing or holds another type.
     */
    var initModel: InitModel? = null

    @Inject
    lateinit var appUpdateHelper: FeedbackService

    private var container: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update_dialog)
        dialogHolder = findViewById(R.id.dialog_vh)
        container = findViewById(R.id.container)
        // The safe cast gives null rather than throwing on a missing or mismatched extra, and the
        // tracked values then read "null".
        initModel = intent.getSerializableExtra("in_app_update_data") as? InitModel

        appUpdateHelper.trackEvent(
            eventName = "APP_UPDATE_ACTIVITY_OPENED",
            dataMap = mapOf(
                "update_type" to initModel?.updateType.toString(),
                "update_source" to initModel?.updateSource.toString()
            )
        )

        dialogHolder?.let {
            // The alert binder (atomic's AlertViewHolder) stacks texts and buttons, so it gets a
            // vertical column inside the holder.
            val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            it.addView(column)
            val alertVH = AlertViewHolder(column, AppUpdateButtonListener(this@AppUpdateDialogActivity))
            // The elvis keeps the same AlertData object, so the defaults below are written into
            // initModel's dialogData itself.
            var dialogData = initModel?.dialogData ?: AlertData()

            val updateType = initModel?.updateType
            // Any type other than FLEXIBLE, including a null type, takes the immediate defaults.
            val localData = when (updateType == InAppUpdateType.FLEXIBLE) {
                true -> AppUpdateLocalData.FLEXIBLE_LOCAL_DATA
                else -> AppUpdateLocalData.IMMEDIATE_LOCAL_DATA
            }

            // Each field is defaulted only when null, so values supplied in the dialog data always
            // win.
            dialogData.image = dialogData.image ?: localData.image
            dialogData.title = dialogData.title
                ?: TextData(
                    text = localData.titleText.getString(),
                    textData = TextSizeData("bold", "800")
                )

            dialogData.subtitle1 = dialogData.subtitle1
                ?: TextData(
                    text = localData.subtitleText.getString(),
                    textData = TextSizeData("regular", "400"),
                    colorData = ColorData("grey", "700")
                )

            dialogData.positiveAction = dialogData.positiveAction
                ?: ButtonData().apply {
                    text = R.string.update_positive_button_text.getString()
                    type = "solid"
                    size = "large"
                }

            // A default neutral button is added only for flexible updates, so an immediate dialog
            // has no neutral button unless the dialog data supplies one.
            dialogData.neutralAction = dialogData.neutralAction
                ?: when (updateType == InAppUpdateType.FLEXIBLE) {
                    true -> ButtonData().apply {
                        text = R.string.update_neutral_button_text.getString()
                        type = "outline"
                        size = "large"
                    }
                    else -> null
                }

            dialogData.separator1Visibility = false
            dialogData.separator2Visibility = false
            dialogData.separator3Visibility = false

            alertVH.bind(dialogData)
        }

        dialogHolder?.setOnClickListener(AppUpdateClickListener())
        container?.setOnClickListener(SnippetClickListener(this, 4))

        // Immediate updates get an opaque themed window background.
        if (initModel?.updateType == InAppUpdateType.IMMEDIATE)
            window?.decorView?.setBackgroundColor(
                ThemeUtils.getColor(
                    this,
                    R.attr.color_background_primary
                )
            )

        // Only an immediate prompt clears the timestamp. Every other type, null included, stores
        // the current time. If that time is day 0 and the interval is 7 days, a flexible prompt is
        // skipped on day 3 and can show again on day 8.
        if (initModel?.updateType == InAppUpdateType.IMMEDIATE) {
            BasePreferencesManager.remove("FLEXIBLE_POPUP_SHOWN_TIME")
        } else {
            BasePreferencesManager.putLong(
                System.currentTimeMillis(),
                "FLEXIBLE_POPUP_SHOWN_TIME"
            )
        }
    }

    override fun onDestroy() {
        // Tracked before super.onDestroy so the event goes out while the activity is still alive.
        appUpdateHelper.trackEvent("APP_UPDATE_ACTIVITY_DISMISSED")
        super.onDestroy()
    }

    /**
     * Returns true when the dialog data is marked blocking or the update is immediate, and false
     * when initModel is null.
     */
    override fun canHandleBack(): Boolean {
        return initModel?.dialogData?.isBlocking == true || initModel?.updateType == InAppUpdateType.IMMEDIATE
    }
}
