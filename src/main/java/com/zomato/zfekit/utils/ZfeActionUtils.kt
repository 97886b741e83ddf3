/*
 * Turns an ActionItemData into UI work: opening deeplinks, bottom sheets, form sheets, alert
 * dialogs, snippet dialogs and toasts, firing API calls, posting refresh events, or closing the
 * topmost sheet or the activity. resolveActionByData picks a branch first by the class of
 * actionData and then by the actionType string. It calls itself for nested actions, list items and
 * dialog buttons. hasDismissibleSheet serves the dismiss_page branch by walking the fragment tree
 * from the newest fragment down to close one bottom sheet. The ZfeActionUtils entry points differ
 * mainly in the isDefaultExecution flag, which decides whether an unmatched action goes to
 * ZfeKitSheets.communicator or returns false.
 */
package com.zomato.zfekit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.init.atomic.UiKitTracker
import com.application.zomato.zfe.ZFEFormBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.BackHandleChecker
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.GenericFormBottomSheetRefreshEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.findActivity
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.zfekit.ZfeKitSheets
import java.lang.ref.WeakReference

/**
 * Returns true when a sheet at some depth was dismissed or the activity is finishing and
 * destroyed; false tells the dismiss_page branch to finish the activity instead.
 */
fun hasDismissibleSheet(
    context: Context?,
    fragmentManager: FragmentManager?
): Boolean {
    // A plain cast, so a context that only wraps an activity answers false at once.
    val appCompatActivity = context as? AppCompatActivity ?: return false
    // Top-level calls pass null and start at the activity's manager; recursive calls pass a
    // fragment's child manager.
    val resolvedFragmentManager = fragmentManager ?: appCompatActivity.supportFragmentManager
    // Newest fragments come first, so the most recently added sheet is the one examined.
    resolvedFragmentManager.fragments.asReversed().forEach { fragment ->
        if (appCompatActivity.isFinishing && appCompatActivity.isDestroyed) {
            // Treated as already handled, but only reached when this manager holds at least one
            // fragment.
            return true
        }
        when {
            fragment is BottomSheetDialogFragment -> {
                // Children are checked first, so a nested sheet is closed before its parent.
                val childResult =
                    hasDismissibleSheet(context, fragment.childFragmentManager)
                val isSheetReadyToDismiss =
                    (fragment as? BackHandleChecker)?.isReady() == true
                // Every path here returns, so only the first bottom sheet met in this manager is
                // ever examined.
                return when {
                    childResult -> true
                    // When the sheet's BackHandleChecker reports ready, nothing is dismissed and
                    // false lets the caller decide.
                    isSheetReadyToDismiss -> false
                    // A sheet with no child fragments is closed; one with children that did not
                    // close is left open.
                    fragment.childFragmentManager.fragments.isEmpty() -> {
                        fragment.dismissAllowingStateLoss()
                        true
                    }
                    else -> false
                }
            }
            fragment != null -> {
                // Non-sheet fragments are only searched through; a false result moves on to the
                // next older fragment.
                val childResult =
                    hasDismissibleSheet(context, fragment.childFragmentManager)
                if (childResult) {
                    return true
                }
            }
        }
    }
    return false
}

fun resolveActionByData(
    context: Context?,
    actionItemData: ActionItemData?,
    actionClickEvent: ActionClickEvent? = null,
    onDialogDismissed: ((Intent) -> Unit)? = null,
    isDefaultExecution: Boolean = false,
    serviceType: String
): Boolean {
    val actionData = actionItemData?.actionData
    // Branch order matters: the type checks on actionData win over any actionType string.
    // Recursive calls for nested, list and button actions use the default isDefaultExecution of
    // false, so their unmatched actions still reach the communicator.
    return when {
        actionData is DeeplinkActionData -> {
            // Opens only when url, context and communicator are all non-null; the branch returns
            // true either way.
            actionData.url?.let { url ->
                context?.let { currentContext ->
                    ZfeKitSheets.communicator?.let {
                        DeeplinkRouter.openDeeplink(currentContext, url)
                    }
                }
            }
            true
        }
        actionData is GenericBottomSheetData -> {
            // Unlike the form sheet and dialog branches, the activity comes from findActivity
            // rather than a direct cast.
            val fragmentActivity = context?.findActivity() as? FragmentActivity

            fragmentActivity?.takeIf {
                !it.isFinishing && !it.isDestroyed }
                ?.let { fragmentActivity ->
                    val sheet = com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet.newInstance(
                        genericBottomSheetData = actionData,
                        callerTag = serviceType
                    )

                    // No duplicate check here, so each call adds another sheet under this tag.
                    sheet.show(fragmentActivity.supportFragmentManager, "GenericBottomSheetV2")
                }
            true
        }
        actionData is GenericFormBottomSheetData -> {
            // A direct cast, so a wrapping context shows nothing yet the branch still returns
            // true.
            val activity = context as? androidx.appcompat.app.AppCompatActivity
            
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // Skip if the sheet is already shown, unless it is forced open
                val existingFragment = activity.supportFragmentManager.findFragmentByTag("ZFEFormBottomSheet")
                val shouldForceOpen = actionData.shouldForceOpen
                // No sheet found gives true; an added sheet with shouldForceOpen null or false
                // gives false; shouldForceOpen true opens a second sheet over the first.
                val shouldOpenDialog = existingFragment?.isAdded != true || shouldForceOpen == true
                
                if (shouldOpenDialog) {
                    val bottomSheetFragment = ZFEFormBottomSheet.newInstance(
                        actionData = actionData,
                        screenName = serviceType
                    )
                    
                    // The tag must match the lookup above for the duplicate check to find this
                    // sheet.
                    bottomSheetFragment.show(
                        activity.supportFragmentManager,
                        "ZFEFormBottomSheet"
                    )
                }
            }
            true
        }
        actionData is ApiCallActionData -> {
            // The activity reference is weak and only set when the context is itself an Activity;
            // the raw context is passed on as well.
            ApiRequestHelper.triggerNetworkCall(
                commonsKitTag = serviceType,
                actionApiData = actionData,
                activityRef = context.takeIf { it is Activity }
                    ?.let { WeakReference(it) },
                context = context,
                clickActionCallback = actionClickEvent
            )
            true
        }
        actionData is AlertData -> {
            // A dismissal resolves the alert's dismissAction with the caller's flags, so dismiss
            // actions follow the same fallback rules as the alert itself.
            val dialogDismissHandler: (android.content.DialogInterface?) -> Unit = {
                resolveActionByData(
                    context = context,
                    actionItemData = actionData.dismissAction,
                    actionClickEvent = actionClickEvent,
                    onDialogDismissed = onDialogDismissed,
                    isDefaultExecution = isDefaultExecution,
                    serviceType = serviceType
                )
            }
            // The same handler is also attached as the dismiss listener, but only when the factory
            // returns a dialog.
            AlertDialogFactory.createAndShowOrNull(
                data = actionData,
                context = context,
                actionHandler = { clickedButton ->
                    resolveActionByData(
                        context = context,
                        actionItemData = clickedButton?.clickAction,
                        actionClickEvent = actionClickEvent,
                        serviceType = serviceType
                    )
                },
                dismissHandler = dialogDismissHandler
            )?.setOnDismissListener { dialogDismissHandler(it) }
            true
        }
        actionData is ToastActionData -> {
            // A null message falls back to the title text; if both are blank, no toast is shown,
            // no tap is tracked, and the branch still returns true.
            val message = actionData.message ?: actionData.title?.text
            if (!message.isNullOrBlank()) {
                context?.let {
                    val activity = SnippetViewUtils.getActivity(it)

                    // This return leaves only the let block, so the tap below is still tracked
                    // when the activity is gone.
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return@let
                    
                    Toast
                        .makeText(
                            it,
                            message,
                            if (ToastDuration.LONG == actionData.durationType) {
                                Toast.LENGTH_LONG
                            } else {
                                Toast.LENGTH_SHORT
                            }
                        )
                        .show()
                }
                if (ZfeKitSheets.communicator != null) {
                    UiKitTracker.trackTap(actionData)
                }
            }
            true
        }
        actionData is GenericDialogData -> {
            // The dialog is hosted in the child manager of the activity's newest fragment; no
            // fragments means no dialog, but still true.
            val fragmentActivity = context as? FragmentActivity

            val fragments = fragmentActivity?.supportFragmentManager?.fragments
            val parentFragment = fragments?.lastOrNull()

            parentFragment?.let {
                GenericSnippetDialogFragment
                    .newInstance(
                        genericBottomSheetData = actionData,
                        commonsKitTag = serviceType
                    )
                    .show(
                        it.childFragmentManager,
                        "GenericSnippetListFragment"
                    )
            }

            true
        }
        // The payload here is itself an ActionItemData, resolved without the click event; its
        // result is dropped.
        actionItemData?.actionType == "send_back_result" -> {
            (actionItemData?.actionData as? ActionItemData)?.let {
                resolveActionByData(
                    context = context,
                    actionItemData = it,
                    serviceType = serviceType
                )
            }
            true
        }
        // Besides the final else, this is the only branch that can return false.
        actionItemData?.actionType == "refresh_pages" -> {
            var isRefreshed = false
            val refreshPageDataList = actionItemData?.actionData
            if (refreshPageDataList is List<*>) {
                // Example: items of types "generic_form_bottom_sheet" and any other type post one
                // event and return true. An empty list or a non-list payload returns false.
                refreshPageDataList.forEach { item ->
                    val shouldRefresh = item is RefreshPagesData &&
                            item.refreshPageType == "generic_form_bottom_sheet"

                    if (shouldRefresh) {
                        // The payload is null when refreshPageData is not a
                        // GenericFormBottomSheetData; the event is posted anyway.
                        EventBus.post(
                            BusEvent(
                                GenericFormBottomSheetRefreshEvent,
                                item.refreshPageData as? GenericFormBottomSheetData
                            )
                        )
                        isRefreshed = true
                    }
                }
            }
            isRefreshed
        }

        actionItemData?.actionType == "dismiss_page" -> {
            // The nested action runs before any sheet is closed, and its result becomes this
            // branch's result.
            val resolveAction = (actionItemData?.actionData as? ActionItemData)
                ?.let {
                    resolveActionByData(
                        context = context,
                        actionItemData = it,
                        serviceType = serviceType
                    )
                }
            // When no sheet was closed and the activity is not marked as going away, the activity
            // itself is finished.
            if (!hasDismissibleSheet(
                    context = context,
                    fragmentManager = null
                )
            ) {
                (context as? AppCompatActivity)?.finish()
            }
            resolveAction ?: true
        }
        // Items run in list order with the same click event; entries that are not ActionItemData
        // are skipped, and an empty list still returns true.
        actionItemData?.actionType == "action_list" -> {
            (actionItemData?.actionData as? List<*>)
                ?.forEach { actionData ->
                    (actionData as? ActionItemData)?.let {
                        resolveActionByData(
                            context = context,
                            actionItemData = it,
                            actionClickEvent = actionClickEvent,
                            serviceType = serviceType
                        )
                    }
                }
            true
        }
        // Reached only for unmatched actions; true is returned even when the communicator, context
        // or action is null and nothing runs.
        !isDefaultExecution -> {
            if (ZfeKitSheets.communicator != null && context != null && actionItemData != null) {
                ZfeKitSheets.communicator?.handleAction(
                    actionItemData = actionItemData,
                    context = context
                )
            }
            true
        }
        else -> false
    }
}

/** The entry points the ZFE handlers call; each runs [resolveActionByData]. */
object ZfeActionUtils {

    /** Runs a tapped action; anything no branch matches goes to the app communicator. */
    fun handleClickAction(
        context: Context?,
        clickAction: ActionItemData?,
        apiCallActionListener: ActionClickEvent?,
        serviceType: String
    ): Boolean = resolveActionByData(context, clickAction, apiCallActionListener, serviceType = serviceType)

    /**
     * Runs a dialog's action. When the commons handler called in, an unmatched action answers
     * false so that handler can take it.
     */
    fun resolveClickAction(
        context: Context?,
        clickAction: ActionItemData?,
        apiCallActionListener: ActionClickEvent?,
        preIntentInvokeLambda: ((Intent) -> Unit)?,
        isCalledFromCommonsHandler: Boolean,
        serviceType: String
    ): Boolean = resolveActionByData(
        context = context,
        actionItemData = clickAction,
        actionClickEvent = apiCallActionListener,
        onDialogDismissed = preIntentInvokeLambda,
        isDefaultExecution = isCalledFromCommonsHandler,
        serviceType = serviceType
    )

    /** First try of the ZFE click handler: false for an action it doesn't know, so the base handler runs it. */
    fun handleZfeAction(
        activity: Context?,
        actionData: ActionItemData?,
        actionClickEvent: ActionClickEvent?,
        url: String?,
        shouldUsePermalink: Boolean,
        zfeAppServiceType: String
    ): Boolean = resolveActionByData(
        context = activity,
        actionItemData = actionData,
        actionClickEvent = actionClickEvent,
        isDefaultExecution = true,
        serviceType = zfeAppServiceType
    )
}
