/*
 * Routes snippet clicks, impressions and form changes from a generic bottom sheet's list to that
 * sheet, its view model, its permission launcher and the click handler registered under the
 * sheet's commonsKitTag. handleClickActionEvent is the hub: it handles API-call, permission and
 * settings payloads itself and passes the rest to the base interaction. Several callbacks feed
 * follow-up actions back into it, so a chain such as permission result, then positive action, runs
 * recursively. State is shared through the bottom sheet, whose view model, adapter, formFieldMap
 * and permissionResultListener are read or written here.
 */
package com.zomato.library.locations.bottomsheet

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.data.NotifyWhenResOpenData
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetApiCallHelper
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.commons.network.ResponseCallback
import com.zomato.android.zcommons.utils.LegacyUtils
import com.zomato.android.zcommons.utils.NoOpDismissListener
import com.zomato.android.zcommons.utils.NotifyWhenResOpenEvent
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.ChangeAppLocationData
import com.zomato.notifications.permission.NotificationPermission
import com.zomato.notifications.permission.PermissionModelListener
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.init.logException
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AskPermissionAction
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.ResultActionData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionType1ExpandPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.instagramShare.InstaShareObjectData
import com.zomato.ui.lib.organisms.snippets.instagramShare.InstaShareView
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Type
import java.lang.ref.WeakReference
import okhttp3.Request
import org.json.JSONException

/**
 * Keeps the bottom sheet it acts on for its whole life; the tracking hash, the activity and a
 * fixed interaction-source key go to the base interaction.
 */
class ConsumerSnippetInteraction(
    private val bottomSheet: ConsumerGenericBottomSheet,
    trackingHashInteraction: String,
    weakActivity: FragmentActivity
) : BaseCommonsSnippetInteraction(
    trackingHashInteraction,
    weakActivity,
    "key_interaction_source_generic_bottomsheet"
) {

    /**
     * A replace_click_action whose payload is an ActionItemData swaps the sheet's bottom button
     * action through the view model instead of running it, and any other payload does nothing.
     * Every other action type goes to the sheet's handleActionItem with null as the second
     * argument.
     */
    override fun handleClickAction(clickAction: ActionItemData) {
        if (clickAction.actionType == "replace_click_action") {
            val clickActionData = clickAction.actionData
            val replaceClickAction = clickActionData as? ActionItemData
            if (replaceClickAction != null) {
                bottomSheet.viewModel?.replaceBottomButtonClickAction(replaceClickAction)
            }
        } else {
            bottomSheet.handleActionItem(clickAction, null)
        }
    }

    /**
     * Picks the handling by the runtime type of the action's payload, not by its actionType
     * string. A null clickAction gives a null payload and falls to the base class in the else
     * branch.
     */
    override fun handleClickActionEvent(
        clickAction: ActionItemData?,
        data: SnippetClickHandlerData?,
        actionClickEvent: ActionClickEvent?,
        actionEventListener: ActionEventListener?,
        snippetClickCallback: SnippetClickCallback?,
        view: View?
    ) {
        val clickActionData = clickAction?.actionData
        when (clickActionData) {
            is ApiCallActionData -> {
                // The helper performs the API call. It sends follow-up actions back into this
                // method without snippet data or an event, and it refreshes a snippet in the view
                // model with the returned response data.
                val apiCallHelper = object : GenericBottomSheetApiCallHelper() {
                    override fun handleAction(actionItemData: ActionItemData?) {
                        this@ConsumerSnippetInteraction.handleClickActionEvent(actionItemData, null, null)
                    }

                    override fun updateSnippet(universalRvData: UniversalRvData, resData: SnippetResponseData?) {
                        bottomSheet.viewModel?.updateUiSnippet(universalRvData, resData)
                    }
                }
                apiCallHelper.handleApiActionData(
                    commonsKitTag = bottomSheet.commonsKitTag,
                    weakActivity = WeakReference(bottomSheet.activity),
                    context = bottomSheet.context,
                    actionItemData = clickAction,
                    snippetClickHandlerData = data,
                    actionClickEvent = actionClickEvent
                )
            }
            is AskPermissionAction -> {
                // Only the push_notification permission type is handled, and any other type does
                // nothing. The follow-up actions are read from the payload's data as
                // ResultActionData, so data of any other type gives a null follow-up.
                val permission = clickAction?.actionData as? AskPermissionAction
                permission?.let { permissionAction ->
                    when (permissionAction.permissionType) {
                        "push_notification" -> {
                            // When NotificationPermission says a runtime grant is needed and the
                            // sheet should show a rationale, the negative action runs at once and
                            // no dialog is launched. Otherwise the result listener is stored on
                            // the sheet before the launch. Where no runtime grant is needed, the
                            // positive action runs directly.
                            if (NotificationPermission.isRuntimePermissionRequired()) {
                                if (bottomSheet.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                                    handleClickActionEvent((permissionAction.data as? ResultActionData)?.negativeAction, data, actionClickEvent, null, null)
                                } else {
                                    // Runs the matching result action once the permission dialog is answered
                                    bottomSheet.permissionResultListener = object : PermissionModelListener {
                                        override fun onPermissionGranted() {
                                            handleClickActionEvent((permissionAction.data as? ResultActionData)?.positiveAction, data, actionClickEvent, null, null)
                                        }

                                        override fun onPermissionDenied() {
                                            handleClickActionEvent((permissionAction.data as? ResultActionData)?.negativeAction, data, actionClickEvent, null, null)
                                        }
                                    }
                                    bottomSheet.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                }
                            } else {
                                handleClickActionEvent((permissionAction.data as? ResultActionData)?.positiveAction, data, actionClickEvent, null, null)
                            }
                        }
                    }
                }
            }
            is ResultActionData -> {
                // Opens this app's system settings page in a new task, then runs the payload's
                // positiveAction. The negativeAction is never used in this branch.
                val resultData = clickAction?.actionData as? ResultActionData ?: return
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Builds a package: URI from the app's own package name, so the settings
                    // screen opens for this app.
                    val uri = Uri.fromParts("package", bottomSheet.requireContext().packageName, null)
                    this.data = uri
                }

                // The settings launch and the positive action are both skipped when the sheet is
                // not added or its activity is finishing or destroyed.
                val fragmentOrNull = bottomSheet.takeIf { it.isAdded }
                fragmentOrNull?.activity
                    ?.takeIf { !it.isFinishing and !it.isDestroyed }
                    ?.let {
                        bottomSheet.startActivity(intent)
                        handleClickActionEvent(resultData.positiveAction, data, actionClickEvent, null, null)
                    }
            }
            else -> {
                // All other payloads, including null, go to the base interaction with the
                // listener, callback and view passed through. The branches above never forward
                // those three.
                super.handleClickActionEvent(
                    clickAction,
                    data,
                    actionClickEvent,
                    actionEventListener,
                    snippetClickCallback,
                    view
                )
            }
        }
    }

    /**
     * Form field edits are handed unchanged to the bottom sheet, which keeps the form state.
     */
    override fun handleFormField(formField: FormFieldData) {
        bottomSheet.updateFormField(formField)
    }

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) {
        // isExpanded may be null. Comparing it with false turns null into true, false into true
        // and true into false, so the first tap on a snippet with no state expands it.
        accordionDataType1.isExpanded = accordionDataType1.isExpanded == false
        // Only the adapter items equal to this snippet get the expand payload, which lets that row
        // rebind with just the new expanded state.
        bottomSheet.adapter?.let { adapter ->
            AdapterUtils.notifyItemsChangedWithPayload(adapter, AccordionType1ExpandPayload(accordionDataType1.isExpanded)) { itemData, _ ->
                itemData == accordionDataType1
            }
        }

        // The scroll waits for the next layout so that it targets the expanded content. Collapsing
        // a snippet never scrolls.
        ViewUtils2.runOnLayout(bottomSheet.getRecyclerView()) {
            if (accordionDataType1.isExpanded == true) {
                bottomSheet.adapter?.items?.indexOf(accordionDataType1)?.let { notifyPos ->
                    bottomSheet.getRecyclerView().smoothScrollToPosition(notifyPos)
                }
            }
        }
    }

    /**
     * dismiss_page and api_call_on_tap are matched ignoring case. A null actionData skips
     * everything. Any other type is passed to the registered click handler, but only while the
     * sheet's activity is usable.
     */
    override fun onActionSnippetType3ButtonClick(actionData: ActionItemData?) {
        actionData?.let { actionItemData ->
            if (actionItemData.actionType.equals("dismiss_page", ignoreCase = true)) {
                // The sheet closes when the payload is null or an ActionItemData. With any other
                // payload type the sheet stays open and nothing runs.
                if (actionItemData.actionData == null) {
                    bottomSheet.dismissBottomSheet()
                } else if (actionItemData.actionData is ActionItemData) {
                    bottomSheet.dismissBottomSheet()
                }
            } else if (actionItemData.actionType.equals("api_call_on_tap", ignoreCase = true)) {
                if (actionItemData.actionData is ApiCallActionData) {
                    // The overlay shows its loading content before the request, with false as the
                    // second argument. The callback later swaps in the success content with true.
                    bottomSheet.viewModel?.getOverlayContent(Resource.Status.LOADING)?.let {
                        bottomSheet.updateOverlay(it, false)
                    }
                    // The payload is only read here as ApiCallActionData; a payload of any other
                    // type skips the whole call.
                    val apiCallActionData = actionItemData.actionData as ApiCallActionData
                    val callBack = { shouldDismissDialog: Boolean ->
                        bottomSheet.viewModel?.getOverlayContent(Resource.Status.SUCCESS)?.let {
                            bottomSheet.updateOverlay(it, true)
                        }
                        if (shouldDismissDialog) {
                            bottomSheet.dismissBottomSheet()
                        }
                    }
                    // The loading overlay is cleared either way; only a successful call closes
                    // the sheet.
                    ApiRequestHelper.triggerNetworkCall(
                        commonsKitTag = bottomSheet.commonsKitTag,
                        actionApiData = apiCallActionData,
                        responseCallback = object : ResponseCallback<Any> {
                            // Any response counts as success, so only onFailure keeps the sheet
                            // open. The helper's own loader is turned off, and the overlay shows
                            // the loading state instead.
                            override fun onSuccess(response: Any) = callBack(true)
                            override fun onFailure(throwable: Throwable?) = callBack(false)
                        },
                        showLoader = false
                    )
                }
            } else {
                // The action is dropped when no click handler is registered for the sheet's tag,
                // or when the sheet is not added or its activity is finishing or destroyed.
                bottomSheet.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity: FragmentActivity ->
                    CommonsKitRegistry.getClickActionHandler(bottomSheet.commonsKitTag)?.handleClickAction(actionItemData, activity)
                }
            }
        }
    }

    override fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32) {
        // The click is tracked only when v.a is not null. The action is handled either way.
        if (!(v.a == null)) {
            UIKitDataTrackerProviderImpl.trackClick(data.button)
        }
        // Runs the button's action with an event whose callbacks adjust tracking and snippets once
        // an API-backed action finishes. onStarted does nothing.
        handleClickActionEvent(data.button?.clickAction, SnippetClickHandlerData(snippetData = data), object : ActionClickEvent {
            override fun onStarted() {}
            override fun onFailure(failedResponse: ApiCallActionResponse?, request: Request?) {
                try {
                    // On failure, the first tracking entry's impression payload is parsed as a map
                    // and var3 is set to api_failure. For example, {"a":"x"} becomes
                    // {"a":"x","var3":"api_failure"}. isTracked is then cleared and the payload is
                    // written back as JSON.
                    val impressionPayload = data.trackingDataList?.firstOrNull()?.eventNames?.impressionPayload
                    val payloadMap = EditionServices.fromJson(HashMap<String, Any?>().javaClass, impressionPayload) as HashMap<String, Any?>?
                    payloadMap?.put("var3", "api_failure")
                    data.isTracked = false
                    data.trackingDataList?.firstOrNull()?.eventNames?.impressionPayload = bottomSheet.getGson().toJson(payloadMap)
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
                bottomSheet.viewModel?.updateUiSnippet(data, null)
            }
            override fun onSuccess(apiResponse: ApiCallActionResponse?) {
                apiResponse?.also {
                    // The raw response is serialised to a JSON tree and read back as
                    // APICallMultiActionResponse, which recovers its action lists and status. Any
                    // conversion failure, including a response that is not a JSON object, yields
                    // null.
                    val type: Type = object : TypeToken<APICallMultiActionResponse>() {}.type
                    val apiCallMultiActionResponse: APICallMultiActionResponse? = try {
                        CommunicatorHolder.communicator
                        val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                        gson.fromJson(gson.toJsonTree(it).asJsonObject, type)
                    } catch (e: Exception) {
                        // The failure reaches CrashLogger only when v.a is not null.
                        if (v.a != null) {
                            CrashLogger.logException(e)
                        }
                        null
                    }
                    // successActionList wins, and failureActionList is used only when the success
                    // list is null. An empty list runs nothing and also skips the fallback below,
                    // because the fallback runs only when no list exists.
                    val actionItemDataList = apiCallMultiActionResponse?.successActionList ?: apiCallMultiActionResponse?.failureActionList
                    actionItemDataList?.forEach { item ->
                        when (val itemActionData = item.actionData) {
                            is UpdateSnippetActionData -> {
                                // Each UpdateSnippetActionData is first posted on the EventBus
                                // with this snippet's id. From a list response, the first item
                                // whose id equals that id is chosen. A single snippet is used when
                                // its config has a non-null identifier. The chosen item must be
                                // UniversalRvData before it is applied through the view model.
                                val id = (data as? IdentifiableData)?.id
                                EventBus.post(BusEvent(NotifyWhenResOpenEvent, NotifyWhenResOpenData(itemActionData, id)))
                                (when (itemActionData.data?.snippetData) {
                                    is SnippetItemListResponse<*> -> {
                                        (itemActionData.data?.snippetData as? SnippetItemListResponse<*>)?.itemList?.firstOrNull { listItem ->
                                            (listItem as? IdentifiableData)?.id.equals(id)
                                        }
                                    }
                                    is UniversalRvData -> {
                                        itemActionData.data?.snippetConfig?.identifier?.let { identifier ->
                                            identifier.equals(id)
                                            itemActionData.data?.snippetData
                                        }
                                    }
                                    else -> null
                                } as? UniversalRvData)?.let { updatedData ->
                                    bottomSheet.viewModel?.updateUiSnippet(updatedData, itemActionData.data)
                                }
                            }
                            else -> {
                                // Any other item is run through handleClickActionEvent with only
                                // the item, without snippet data or an event.
                                this@ConsumerSnippetInteraction.handleClickActionEvent(item)
                            }
                        }
                    } ?: run {
                        (data.button?.clickAction?.actionData as? ApiCallActionData)?.let { apiCallAction ->
                            if (apiCallMultiActionResponse?.status == "failed") {
                                // This code runs only when neither action list exists. A "failed"
                                // status runs the button's failureAction. Any other status,
                                // including a null parsed response, runs successAction.
                                this@ConsumerSnippetInteraction.handleClickActionEvent(apiCallAction.failureAction)
                            } else {
                                this@ConsumerSnippetInteraction.handleClickActionEvent(apiCallAction.successAction)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * An impression is recorded at most once. Only snippets with customTrackingData are marked
     * tracked. The flag is set even when v.a is null and the tracker is not called.
     */
    override fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?) {
        data?.let {
            if (!it.isTracked) {
                if (it.customTrackingData != null) {
                    it.isTracked = true
                    if (!(v.a == null)) {
                        UIKitDataTrackerProviderImpl.trackImpression(it)
                    }
                }
            }
        }
    }

    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {
        // A copy-to-clipboard button is tracked as a copy action. Any other button, or a null
        // snippet, is tracked as a click. Tracking of either kind happens only when v.a is not
        // null, and the base handler runs in every case.
        val copyToClipboardData = data?.button?.clickAction?.actionData as? CopyToClipboardData

        copyToClipboardData?.let {
            if (!(v.a == null)) {
                UIKitDataTrackerProviderImpl.trackAction(data, "copy", null)
            } else {
                null
            }
        } ?: run {
            if (!(v.a == null)) {
                UIKitDataTrackerProviderImpl.trackClick(data)
            }
        }
        super.onImageTextType14V2RightActionClick(data)
    }

    /**
     * Only checkable snippets toggle. The toggled snippet is redrawn at once through the sheet.
     */
    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        data?.let {
            data.takeIf { it.checkable }?.let { type5Data ->
                type5Data.apply {
                    isSelected = !this.isSelected
                }.also {
                    bottomSheet.notifySnippetChanged(data)
                }.also {
                    // Selection acts like a radio group keyed by id. If formFieldMap already holds
                    // a different ImageTextSnippetDataType5 under the same id, that one is
                    // deselected and redrawn. For example, tapping B while A is stored for the
                    // same id unselects A, and then B goes to updateFormField.
                    if (it.isSelected) {
                        (bottomSheet.formFieldMap[data.id] as FormFieldData?)?.let {
                            it as? ImageTextSnippetDataType5
                        }?.takeIf {
                            !it.equals(data)
                        }?.let {
                            (bottomSheet.formFieldMap[data.id] as? ImageTextSnippetDataType5)?.let {
                                it.isSelected = false
                                bottomSheet.notifySnippetChanged(it)
                            }
                        }
                    }
                }
                // A snippet without an id still toggles on screen but never reaches the form
                // state. Deselecting a snippet with an id also calls updateFormField.
                if (type5Data.id != null) {
                    bottomSheet.updateFormField(data)
                }
            }
        }
    }

    /**
     * Right-button actions that are not deeplinks, including a null action, go to the registered
     * click handler while the activity is usable. A deeplink is handled here only when its scheme
     * is zomato or zomatodelivery and its host is share. Other deeplinks, a blank url or a missing
     * context do nothing.
     */
    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        val clickAction = data?.rightButton?.clickAction

        if (clickAction?.actionType != "deeplink") {
            bottomSheet.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity: FragmentActivity ->
                CommonsKitRegistry.getClickActionHandler(bottomSheet.commonsKitTag)?.handleClickAction(clickAction, activity)
            }
            return
        }

        bottomSheet.context?.let { context ->
            val commsKitId = bottomSheet.commonsKitTag
            if (clickAction?.actionType == "deeplink") {
                (clickAction?.actionData as? DeeplinkActionData)
            } else {
                null
            }?.url?.let { url ->
                if (!url.isBlank()) {
                    try {
                        val parse = Uri.parse(url)
                        if (parse.scheme == "zomato" || parse.scheme == "zomatodelivery") {
                            val str = parse.host
                            if (str == "share") {
                                // message and image_url come from the query and may be null. They
                                // are passed unchanged to the share call.
                                val queryParameter = parse.getQueryParameter("message")
                                val queryParameter2 = parse.getQueryParameter("image_url")
                                val queryParameter3 = parse.getQueryParameter("share_object")
                                // share_object holds JSON for InstaShareObjectData. A missing or
                                // empty value leaves it null, and nothing is shared.
                                val instaShareObjectData = BaseGsonParser.getGson(AdapterFactoryTypes.APP, commsKitId).fromJson(queryParameter3, InstaShareObjectData::class.java) ?: return
                                // The share card is drawn offscreen. The view goes into an
                                // untitled dialog with a transparent background and gets a fixed
                                // size from size_180. It is then measured, laid out and drawn into
                                // an ARGB_8888 bitmap. That bitmap, the message, the image url and
                                // the background image url go to LegacyUtils.shareToInstagram. The
                                // dialog is never shown here.
                                InstaShareView(context).also {
                                    it.setShareData(instaShareObjectData!!)
                                }.let { instaShareView ->
                                    val dialog = Dialog(context)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    dialog.setOnDismissListener(NoOpDismissListener())
                                    dialog.addContentView(instaShareView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                                    instaShareView.layoutParams = ViewGroup.MarginLayoutParams(context.resources.getDimensionPixelSize(R.dimen.size_180), context.resources.getDimensionPixelSize(R.dimen.size_180))
                                    instaShareView.measure(-2, -2)
                                    instaShareView.layout(instaShareView.left, instaShareView.right, instaShareView.measuredWidth, instaShareView.measuredHeight)
                                    val createBitmap = Bitmap.createBitmap(instaShareView.measuredWidth, instaShareView.measuredHeight, Bitmap.Config.ARGB_8888)
                                    instaShareView.draw(Canvas(createBitmap))
                                    LegacyUtils.shareToInstagram(context, queryParameter, queryParameter2, createBitmap, instaShareObjectData?.bgImage?.url)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Only JSON parse exceptions are caught. Other exceptions from drawing
                        // propagate.
                        logException(e)
                    } catch (e: JsonParseException) {
                        logException(e)
                    }
                }
            }
        }

    }

    /**
     * The click action comes from the stateConfig entry for the snippet's current state, and a
     * missing entry or action returns early. Only a payload that is itself an ActionItemData is
     * run. That nested action, not the outer one, goes to the click handler while the activity is
     * usable.
     */
    override fun onPlanWidgetSnippetType3Click(view: View, data: PlanWidgetSnippetDataType3?) {
        val clickAction = data?.let { (it.stateConfig?.get(it.state)) }?.clickAction
            ?: return
        if (clickAction.actionData is ActionItemData) {
            bottomSheet.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity: FragmentActivity ->
                CommonsKitRegistry.getClickActionHandler(bottomSheet.commonsKitTag)?.handleClickAction(clickAction.actionData as? ActionItemData, activity)
            }
        }
    }

    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        val actionItemData = data.actionItemData
        // A change_app_location click that carries a location switches the app location, records
        // the change and closes the sheet. Without usable data it does nothing. Any other action
        // type goes to the base handler.
        if (actionItemData?.actionType == "change_app_location") {
            val changeAppLocationData = (actionItemData?.actionData as? ChangeAppLocationData)
            if (changeAppLocationData != null) {
                changeAppLocationData.zomatoLocation?.let { location ->
                    val index = bottomSheet.adapter?.items?.filterIsInstance<TextSnippetType10Data>()?.indexOfFirst {
                        it.actionItemData == actionItemData
                    } ?: 0
                    ZConsumerTracker.trackLocationChange(bottomSheet.bottomSheetData?.type ?: "", "1", location.addressId.toString(), "${index + 1}")
                    // The location is applied, tagged with the generic bottom sheet prompt source,
                    // before the sheet is dismissed.
                    LocationRepository.handleLocation(location, LocationSearchSource.GENERIC_BOTTOMSHEET_PROMPT.source)
                    bottomSheet.dismissBottomSheet()
                }
            }
        } else {
            super.onTextSnippetType10Clicked(data)
        }
    }

    /**
     * These media3 Player.Listener callbacks, down to the end of the class, have empty bodies, so
     * player events delivered to this interaction change nothing.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    /**
     * The tap is tracked only when v.a is not null. The subtitle tail button's action then goes to
     * the registered click handler while the activity is usable, and a null snippet passes a null
     * action.
     */
    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(data: V2ImageTextSnippetDataType14?) {
        if (!(v.a == null)) {
            UIKitDataTrackerProviderImpl.trackClick(data)
        }
        bottomSheet.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity: FragmentActivity ->
            CommonsKitRegistry.getClickActionHandler(bottomSheet.commonsKitTag)?.handleClickAction(data?.subtitleTailButton?.clickAction, activity)
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    /**
     * The deprecated list-of-cues form is also left empty, like the CueGroup form above.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }
}
