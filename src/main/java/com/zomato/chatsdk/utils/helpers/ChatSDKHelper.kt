/*
 * Top-level helpers for the chat SDK: filtering picked attachments by MIME type and size, theming
 * bottom-sheet inflation, reusing or fetching an access token, turning a pub/sub config response
 * into MQTT auth and topic data and applying subscriptions, opening deeplinks, a date range
 * picker, and viewing PDFs or other files through a chooser. For MQTT, extractMqttConfig runs
 * first and also stores init data in ChatCoreUtils.mqttInitData; its auth and topic results then
 * feed initMqttSubscriptions, and isSubscribedToAllTopics checks the outcome. Token and step-zero
 * results share a Pair<Boolean, Int> shape, with -1 as the code on success.
 */
package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.application.zomato.district.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.library.edition.chat.UnifiedChatHelper
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.DateRangePair
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.PubsubInfo
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatcorekit.utils.MqttInitData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.mqtt.MqttConnectionParams
import com.zomato.mqtt.MqttMessageListener
import com.zomato.mqtt.MqttTopicSubscription
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.atomiclib.init.logException
import java.io.File
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns the kept paths in their input order. Images are always kept, videos only when their size
 * is within the inclusive min..max range, and any other type only when its size is at most
 * maxFileSize. For example, with a video range of 1000..5000, a 5000-byte video is kept and a
 * 5001-byte video is dropped.
 */
fun Activity.filterFiles(files: ArrayList<String>, minVideoSize: Long, maxVideoSize: Long, maxFileSize: Long): ArrayList<String> {
    val filteredList = arrayListOf<String>()

    for (filePath in files) {

        val fileUri = Uri.parse(filePath)
        // A path whose MIME type cannot be resolved is dropped without being checked for size.
        val fileMimeType = FileUtils.getMimeType(this, fileUri) ?: continue
        when {
            fileMimeType.startsWith("image/") -> {
                filteredList.add(filePath)
            }

            fileMimeType.startsWith("video/") -> {
                val fileSize = FileUtils.getFileSize(this, fileUri)
                if (fileSize in minVideoSize..maxVideoSize) {
                    filteredList.add(filePath)
                }
            }

            else -> {
                // Files whose size cannot be read are treated as empty
                val fileSize = with(ChatUtils) { fileUri.getFileSize() }
                if ((fileSize ?: 0L) <= maxFileSize) {
                    filteredList.add(filePath)
                }
            }
        }
    }

    return filteredList
}

/**
 * Wraps the context in the SDK theme, then layers the host's theme style on top when the
 * communicator returns one, so the host's attributes override the SDK's. If that lookup throws,
 * the error is logged and the SDK theme alone is used.
 */
fun BaseBottomSheetProviderChatSDKFragment.inflateThemedLayout(inflater: LayoutInflater): LayoutInflater {
    var base = ContextThemeWrapper(context, R.style.UnifiedChatSDKTheme)
    try {
        val themeStyleId = CommunicatorHolder.communicator.getThemeStyleId("")
        if (themeStyleId != null) {
            base = ContextThemeWrapper(base, themeStyleId)
        }
    } catch (e: Throwable) {
        e.logException()
    }

    return inflater.cloneInContext(base)
}

/**
 * Returns (true, -1) when a stored token is still valid. Otherwise it fetches a token, then
 * returns whether one arrived together with the HTTP code from the fetch.
 */
internal suspend fun fetchAndSaveAccessTokenIfNotExists(): Pair<Boolean, Int> {
    val accessToken = BasePreferencesManager.getString("chat_sdk_access_token", "")
    val accessTokenExpiryTime = BasePreferencesManager.getLong("chat_sdk_access_token_expiry_time", -1L)
    // Expiry is kept in epoch seconds, so milliseconds are divided down. The -1 default makes a
    // missing expiry count as expired; with an expiry of 1000 and a current time of 999, the
    // stored token is reused.
    val currentEpochSeconds = System.currentTimeMillis()/1000

    // Reuse the stored token while it has not expired
    if (!accessToken.isNullOrEmpty() && currentEpochSeconds < accessTokenExpiryTime) {
        return Pair(true, -1)
    }

    val chatSdkFetchTokenData = UnifiedChatHelper.fetchAccessTokenHelper()

    val token = chatSdkFetchTokenData.userAuthData?.accessToken

    val httpCode = chatSdkFetchTokenData.httpCode

    // Auth data is saved whenever it is present, even without an accessToken, while the success
    // flag depends on the token alone.
    chatSdkFetchTokenData.userAuthData?.let { ChatCoreUtils.saveAuthData( it) }
    return Pair(token != null, httpCode)
}

/**
 * Does nothing when authData is null. A null topic list still sends an empty subscription list,
 * together with the connection credentials, to updateSubscriptions.
 */
fun initMqttSubscriptions(subscriber: MqttMessageListener, authData: MqttAuthData?, convTopic : List<MqttTopicConfig>?) {
    authData?.let { authData ->
        val topics = arrayListOf<MqttTopicSubscription>()
        convTopic?.forEach {
            topics.add(
                MqttTopicSubscription(
                    it.topic,
                    it.qos
                )
            )
        }

        ZMqttClient.updateSubscriptions(
            MqttManager.getMqttClient(ChatSdk.getContext()),
            topics,
            subscriber,
            MqttConnectionParams(
                authData.mqttUserName,
                authData.mqttPassword,
                authData.keepAliveTime
            )
        )
    }
}

/**
 * Returns true for a null or empty list, and false at the first topic that is not subscribed for
 * this listener.
 */
fun isSubscribedToAllTopics(subscriber: MqttMessageListener, convTopic : List<MqttTopicConfig>?): Boolean {
    convTopic?.forEach {
        val topic = it.topic
        if (!ChatCoreUtils.isSubscribed(subscriber, topic)) {
            return false
        }
    }
    return true
}

/**
 * All eight fields must be non-null; if any one is missing, null is returned and nothing is
 * stored.
 */
fun extractMqttConfig(
    response: PubSubConfigResponse?
) : Pair<MqttAuthData, MqttTopicConfig>?{
    val userName = response?.config?.client?.username
    val password = response?.config?.client?.password
    val keepAliveTime = response?.config?.client?.keepAliveTime
    val clientId = response?.config?.client?.clientID
    val url = response?.config?.broker?.url
    val presence = response?.presence
    val convTopic = response?.userPubSub?.topic
    val qos = response?.userPubSub?.qos

    if (userName != null && password != null && clientId != null && url != null &&
        presence != null && convTopic != null && qos != null && keepAliveTime != null) {

        // Stored as a side effect before the pair is returned, so callers that read mqttInitData
        // must call this first.
        ChatCoreUtils.mqttInitData = MqttInitData(clientId, url, presence)

        val authData = MqttAuthData(
            mqttUserName = userName,
            mqttPassword = password,
            keepAliveTime = keepAliveTime
        )

        val topicConfig = MqttTopicConfig(convTopic, qos)

        return Pair(authData, topicConfig)
    } else {
        return null
    }
}

/**
 * Declared on a nullable receiver, so it can be called directly on a missing PubsubInfo. It
 * returns null unless both topic and qos are present.
 */
fun PubsubInfo?.toMqttTopicConfig(): MqttTopicConfig? {

    if (this != null) {
        val topic = this.topic
        val qos = this.qos
        if (topic != null && qos != null) {
            return MqttTopicConfig(topic, qos)
        }
    }

    return null
}

/**
 * The first failed result decides the outcome. For example, [(true,-1),(false,401),(false,500)]
 * gives (false,401), and an empty list gives (true,-1).
 */
fun combineStepZeroResults(stepZeroResult : List<Pair<Boolean,Int>>) : Pair<Boolean,Int>{
    stepZeroResult.forEach { result ->
        if(!result.first){
            return Pair(false, result.second)
        }
    }
    return Pair(true,-1)
}

/**
 * Tracks the deeplink, then passes the postback and post-body params to the communicator as string
 * extras.
 */
fun BaseFragment.openDeeplinkAction(deeplinkAction: DeeplinkActionContent) {
    val deeplink = deeplinkAction.deeplink

    ChatTracker.trackEvent(
        "PERFORM_ACTION_DEEPLINK",
        additionalData = deeplink
    )

    val extras = Bundle()
    extras.putString(
        "key_interaction_deeplink_params",
        deeplinkAction.postbackParams
    )
    extras.putString(
        "post_body",
        deeplinkAction.postBodyParams
    )


    // The context is null when the fragment is detached, and then the deeplink is not opened.
    context?.let {
        CommunicatorHolder.communicator.openDeepLinkWithExtras(
            it,
            deeplinkAction.deeplink,
            extras
        )
    }

}

// The form screens open the picker under this name, on a fragment manager or passing one
fun FragmentManager.showDateRangePicker(
    field: BaseChatInputField?,
    data: ChatInputDateRangePickerData?,
    successHandler: () -> Unit
) = openDateRangePicker(field, data, successHandler)

/**
 * The extension above compiles to a static method with the same JVM signature, so this one needs a
 * different JVM name.
 */
@JvmName("showDateRangePickerIn")
fun showDateRangePicker(
    fragmentManager: FragmentManager,
    field: BaseChatInputField?,
    data: ChatInputDateRangePickerData?,
    successHandler: () -> Unit
) = fragmentManager.openDateRangePicker(field, data, successHandler)

/**
 * The selectable window defaults to five days before now through five days after now. maxStartDate
 * sets the lower bound and maxEndDate the upper bound, both in yyyy-MM-dd format.
 */
fun FragmentManager.openDateRangePicker(
    field: BaseChatInputField?,
    data: ChatInputDateRangePickerData?,
    successHandler: () -> Unit
) {

    // Get the current date using Calendar
    val cal: Calendar = Calendar.getInstance()
    // Move back by 5 days to set the default start date
    cal.add(Calendar.DATE, -5)
    // Set default start date
    var defaultStartMin = cal.timeInMillis
    data?.maxStartDate?.let {
        val pattern = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        // Parsing with a ParsePosition returns null instead of throwing, so an unparseable string
        // keeps the default bound.
        defaultStartMin = sdf.parse(it, ParsePosition(0))?.time ?: defaultStartMin
    }

    // Reset calendar instance
    cal.time = Date()
    // Move forward by 5 days to set the default end date
    cal.add(Calendar.DATE, 5)
    // Set default end date
    var defaultEndMax = cal.timeInMillis
    data?.maxEndDate?.let {
        val pattern = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        defaultEndMax = sdf.parse(it, ParsePosition(0))?.time ?: defaultEndMax
    }

    // The same bounds limit both the months shown and, through DateRangeValidator, which days can
    // be picked.
    val constraintsBuilder =
        CalendarConstraints.Builder()
            .setStart(defaultStartMin)       // Minimum date bound
            .setEnd(defaultEndMax)         // Maximum date bound
            .setValidator(
                DateRangeValidator(
                    defaultStartMin,
                    defaultEndMax
                )
            )

    // This is null when no range has been stored yet, and then nothing is preselected.
    val defaultSelection = data?.selectedPair?.toPair()

    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setCalendarConstraints(constraintsBuilder.build())
        .setSelection(defaultSelection)
        .setTheme(R.style.UnifiedChatSDKCalendarTheme)
        .build()

    ChatTracker.trackEvent("DATE_RANGE_PICKER_OPENED")

    // The picker's own toString() serves as the fragment tag.
    picker.show(this, picker.toString())

    // The field counts as touched as soon as the picker is shown, whether or not a range is then
    // chosen.
    field?.touched = true

    // The range is written back into data before successHandler runs, so the handler sees the new
    // selection.
    picker.addOnPositiveButtonClickListener {

        ChatTracker.trackEvent("DATE_RANGE_PICKER_SELECTED")

        data?.selectedPair = DateRangePair(it.first, it.second)
        successHandler()

    }

    picker.addOnDismissListener(DateRangePickerDismissListener())

}

/**
 * Returns false when there is no message config and when the flag is null.
 */
fun checkMultiMessageRetryEnabled(): Boolean {

    return ChatConstants.messageConfig?.isMultiMessageRetryAllowed == true
}

/**
 * The authority is the package name followed by ".chatFileProvider", so it must match the
 * FileProvider declared for the app.
 */
fun FragmentActivity.openPdf(file: File) {
    val pdfUri = FileProvider.getUriForFile(
        ChatCoreUtils.getContext(),
        ChatCoreUtils.getContext().packageName + String.format(".%s", "chatFileProvider"),
        file
    )


    // Create an intent to view the PDF file.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(pdfUri, "application/pdf")
    // Grants the chosen viewer read access to the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val intentChooser =
        Intent.createChooser(intent, ChatSdk.getContext().resources.getString(R.string.chat_sdk_open_pdf))

    // Start activity to handle the intent.
    try {
        // If no app can take the chooser, the failure is tracked and a retry toast is shown
        // instead.
        startActivity(intentChooser)
    } catch (e: Exception) {
        ChatTracker.trackEvent("UNABLE_TO_OPEN_PDF", additionalData = e.toString())
        ChatUiHelper.showToast(
            this,
            ChatSdk.getContext().resources.getString(R.string.chat_sdk_retry_toast)
        )
    }
}

/**
 * Opens the URI with whatever MIME type FileUtils resolves, which may be null, and grants read
 * access.
 */
fun Activity.openFile(uri: Uri) {

    val viewIntent = Intent(Intent.ACTION_VIEW)
    viewIntent.setDataAndType(uri, FileUtils.getMimeType(ChatCoreUtils.getContext(), uri))
    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val intentChooser =
        Intent.createChooser(
            viewIntent,
            ChatSdk.getContext().resources.getString(R.string.chat_sdk_open_file)
        )

    try {
        // A launch failure is caught, tracked and shown as the same retry toast used by openPdf.
        startActivity(intentChooser)
    } catch (e: Exception) {
        ChatTracker.trackEvent(
            "EVENT_UNABLE_TO_OPEN_FILE",
            additionalData = e.toString()
        )
        ChatUiHelper.showToast(
            this,
            ChatSdk.getContext().resources.getString(R.string.chat_sdk_retry_toast)
        )
    }
}
