/*
 * Turns server-sent click actions into app behaviour. handleClickAction reads the actionType
 * string of an ActionItemData and casts actionData to the payload that branch expects. It then
 * opens a screen, sheet, dialog or system intent, or posts an EventBus event. The activity arrives
 * as a WeakReference, so most branches do nothing once it has been collected, and many also skip
 * activities that are finishing or destroyed. Actions can chain: the auth, dismiss, action_list,
 * push-permission and notification-blocker branches feed a nested ActionItemData back into
 * handleClickAction. The companion helpers need no instance, while the instance carries the
 * injected CommonUtils, the lazy notification blocker and an optional host activity.
 */
package com.application.zomato.gooutandroid.clickaction

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.CalendarContract
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.application.edition.cart.base.PrefUtils
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.bottomsheet.GenericBottomSheet
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.application.edition.commons.bottomsheet.offers.EdOfferDetailsBottomSheet
import com.application.edition.commons.bottomsheet.offers.EdOfferDetailsBottomSheetData
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.databinding.SharableTicketLayoutBinding
import com.application.edition.commons.dialogs.genericPopup.GenericPopupDialogFragment
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.notification.NotificationBlockerListener
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.edition.commons.utils.CommonUtils
import com.application.edition.commons.utils.FragmentTransactionUtils
import com.application.edition.commons.utils.ResultCallback
import com.application.edition.commons.utils.bitmap.BitmapActivityHolder
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.utils.LogoutHelper
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.actionitem.DrawAndShareData
import com.application.zomato.eduikit.actionitem.OpenCrystalFromCartActionData
import com.application.zomato.eduikit.actionitem.OpenGenericPopupActionData
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.fullPageAlert.EdBackgroundMediaData
import com.application.zomato.eduikit.fullPageAlert.FullPageAlertLauncher
import com.application.zomato.eduikit.popup.PopupDisplayHelper
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.application.zomato.eduikit.popup.type2.DTPopupDataType2
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.application.zomato.eduikit.utils.AnalyticsEventType
import com.application.zomato.eduikit.utils.CanonicalKeyEvent
import com.application.zomato.eduikit.utils.ClassNameKey
import com.application.zomato.eduikit.utils.ClickEventKey
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.application.zomato.eduikit.utils.DismissEventKey
import com.application.zomato.eduikit.utils.RefreshPageEvent
import com.application.zomato.eduikit.utils.NotificationEvents
import com.application.zomato.eduikit.utils.RefreshEvent
import com.application.zomato.eduikit.utils.DismissEventKey as RemindMeRefreshEventKey
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetFactory
import com.application.zomato.eduikit.utils.SpotlightEvents
import com.application.zomato.eduikit.utils.ZMoneyRefreshEvent
import com.application.zomato.eduikit.utils.appupdate.EdAppUpdateManager
import com.application.zomato.eduikit.utils.appupdate.EdInAppUpdateType
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.gooutandroid.DistrictApp
import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.quavaren.location.LocationUtils
import com.quavaren.snippetregistrykt.protos.EnablePushNotification
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.OfferDetailsBottomSheet
import com.quavaren.snippetregistrykt.protos.OpenGenericFormListingData
import com.quavaren.snippetregistrykt.protos.OpenGenericListingsData
import com.quavaren.snippetregistrykt.protos.OpenImageGalleryData
import com.quavaren.snippetregistrykt.protos.OpenOfferWallActionData
import com.quavaren.snippetregistrykt.protos.OpenPaymentSettings
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.quavaren.snippetregistrykt.protos.OpenSearchData
import com.quavaren.snippetregistrykt.protos.OpenZFEBusinessDetailsBottomSheetData
import com.quavaren.snippetregistrykt.protos.OpenZFEGenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.PushClevertapProfileData
import com.quavaren.snippetregistrykt.protos.RefreshPageType
import com.quavaren.snippetregistrykt.protos.RefreshPagesData
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.snippetregistrykt.protos.ShowSnackBarType1
import com.quavaren.snippetregistrykt.protos.ShowToastActionData
import com.quavaren.snippetregistrykt.protos.UpdateAerobarData
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.quavaren.snippetregistrykt.protos.ZMoneyDataObject
import com.jalmevel.dining.bottomSheet.genericBottomSheet.DZGenericBottomSheet
import com.jalmevel.dining.bottomSheet.genericFormBottomSheet.DZGenericFormBottomSheet
import com.jalmevel.dining.gallery.view.EdGalleryActivity
import com.jalmevel.dining.tableBooking.EdTrBookingActivity
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.utils.IntentUtils
import com.zomato.android.zcommons.utils.LegacyUtils
import com.zomato.android.zcommons.zcaller.ZCaller
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import payments.zomato.paymentkit.paymentszomato.utils.PaymentSdkClient
import payments.zomato.paymentkit.PaymentKitConfig
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.Atomic
import com.zomato.ui.atomiclib.utils.getAppScreenWidth
import com.zomato.ui.atomiclib.utils.getGradientOrientation
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.lib.data.action.AddToCalendarData
import com.zomato.ui.lib.data.action.CallAction
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.MapActionData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.OpenTableReservationPageData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.UrlBrowserActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.models.OpenGcClaimRequestData
import com.zomato.walletkit.models.OpenMoneySettingsData
import com.zomato.zfekit.ZfeKitSheets
import com.zomato.zfekit.utils.ZfeKitRequestData
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

/**
 * The injected CommonUtils is used only to build the generic form listing intent. Popup, download
 * and API callbacks receive this instance, so they share the same dispatcher and its lazy
 * notification blocker.
 */
class EdClickActionHandler @Inject constructor(val singleActivityHandler: CommonUtils): BaseCommonsClickActionHandler(){
    /**
     * Read through .value only in the notification_blocker_sheet branch, so the helper is obtained
     * lazily on the first blocker action. Because it is lateinit, that branch throws if nothing
     * has assigned it yet.
     */
    @Inject
    lateinit var notificationBlockerHelper: Lazy<NotificationBlockerHelper>

    // The singleton component assigns the blocker under this name.
    var notificationBlockerLazy: Lazy<NotificationBlockerHelper>
        get() = notificationBlockerHelper
        set(value) {
            notificationBlockerHelper = value
        }

    // The activity that the calls without one act on; a screen keeping its own handler sets it.
    var hostActivity: WeakReference<FragmentActivity>? = null

    /**
     * Runs the action with no completion listener and no adapter, so nothing is told when or how
     * the action ends.
     */
    fun handle(activity: WeakReference<FragmentActivity>, actionItemData: ActionItemData?) =
        handleClickAction(activity, actionItemData)

    /**
     * Does nothing while hostActivity is null. A reference whose activity has been collected is
     * still passed on, and each branch then meets a null activity.
     */
    fun handle(actionItemData: ActionItemData?) {
        hostActivity?.let { handleClickAction(it, actionItemData) }
    }

    /** Opens the search page with no preset query. */
    fun openSearch() = openSearch(hostActivity?.get(), null)

    /**
     * Central dispatcher. The activity stays weak so a queued or chained action cannot keep a
     * closed screen alive. completionListener is used only by the branches that wait on a sheet,
     * permission, login or API response. weakRefAdapter reaches only the API callback and the
     * actions chained after a push-permission grant or a blocker cancel.
     */
    fun handleClickAction(
        activity: WeakReference<FragmentActivity>,
        actionItemData: ActionItemData?,
        completionListener: ResultCallback? = null,
        weakRefAdapter: WeakReference<UniversalAdapter>? = null
    ) {
        // A null item ends here without calling completionListener, so a caller waiting on it gets
        // no result.
        if (actionItemData == null) return
        // Types that match no branch below are ignored silently, with no callback and no log.
        when (actionItemData.actionType) {
            "dt_update_aerobar" -> {
                // The event below is sent even when this cast fails. In that case it carries a
                // null payload, so NotificationEvents listeners must accept null.
                val updateAerobarData = actionItemData.actionData as? UpdateAerobarData
                EventBus.send(BusEvent(NotificationEvents, updateAerobarData?.let { DTUpdateAerobarData(it.delay, it.query_params) }))
            }

            "z_money_open_settings" -> {
                // Wallet screens open only from an activity that is still alive. The wallet client
                // is built from the application context, and the live activity is passed
                // separately to open the screen.
                activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    activity.get()?.let { fragmentActivity ->
                        val zMoneyData = actionItemData.actionData as? ZMoneyDataObject
                        // A missing or mismatched payload still opens the settings, with null
                        // source and null additional params.
                        WalletKitUrls(
                            ResourceUtils.getContext(),
                            "ED_DINING"
                        ).openMoneySettings(
                            fragmentActivity,
                            OpenMoneySettingsData(
                                zMoneyData?.source,
                                zMoneyData?.additional_params
                            )
                        )
                    }
                }
            }

            "z_money_claim_gift_card" -> {
                // Same liveness rule as the settings branch. A missing payload opens the claim
                // flow with null source and params.
                activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    activity.get()?.let { fragmentActivity ->
                        val zMoneyData = actionItemData.actionData as? ZMoneyDataObject
                        WalletKitUrls(
                            ResourceUtils.getContext(),
                            "ED_DINING"
                        ).openGiftCardClaim(
                            fragmentActivity,
                            OpenGcClaimRequestData(
                                zMoneyData?.source,
                                zMoneyData?.additional_params
                            )
                        )
                    }
                }
            }

            "open_generic_form_bottom_sheet" -> {
                (actionItemData.actionData as? com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData)?.let {
                    // This branch takes the commons-kit form payload.
                    // open_ed_generic_form_bottom_sheet takes the proto GenericFormBottomSheetData
                    // instead, and both sheets use the same fragment tag.
                    showCommonsGenericFormBottomSheet(
                        activity.get(),
                        it
                    )
                }
            }

            "open_crystal_from_cart" -> {
                (actionItemData.actionData as? OpenCrystalFromCartActionData)?.let { openCrystalFromCart(activity.get(), it) }
            }

            "update_in_calendar" -> {
                // Needs both a live reference and an AddToCalendarData payload. addToCalendar also
                // returns early unless the activity is an AppCompatActivity.
                activity.get()?.let { fragmentActivity ->
                    (actionItemData.actionData as? AddToCalendarData)?.let { addToCalendar(fragmentActivity, it) }
                }
            }

            "open_keyboard" -> {
                activity.get()?.let { ActivityUtils2.toggleKeyboard(it) }
            }

            "open_remind_me_bottom_sheet" -> {
                // The completion listener is not called here. It fires later, when the sheet is
                // dismissed or cancelled, through RemindMeCallback.
                activity.get()?.let {
                    val remindMeData = actionItemData.actionData as? OpenRemindMeBottomSheetActionData
                    RemindMeBottomSheet().apply {
                        // A null payload is still stored under init_model, so the sheet must cope
                        // with missing arguments.
                        arguments = Bundle().apply { putSerializable("init_model", remindMeData) }
                        setDismissListener(RemindMeCallback(completionListener))
                    }.show(it.supportFragmentManager, "RemindMeBottomSheet")
                }
            }

            "update_toggle_state" -> {
                // When the cast fails, the event goes out on SpotlightEvents with a null payload.
                EventBus.send(BusEvent(SpotlightEvents, actionItemData.actionData as? UpdateToggleStateActionData))
            }

            "refresh_pages" -> {
                (actionItemData.actionData as? List<*>)?.forEach {
                    // Elements that are not RefreshPagesData are skipped. The rest are handled
                    // independently in list order, so one list can refresh several page types at
                    // once.
                    val refreshPagesData = it as? RefreshPagesData ?: return@forEach
                    // Each page type is sent on its own EventBus key with its own slice of the
                    // payload. The refresh itself happens in whatever listens on that key.
                    when (refreshPagesData.type) {
                        RefreshPageType.REFRESH_PAGE_TYPE_TAB -> {
                            EventBus.send(BusEvent(AnalyticsEventType, refreshPagesData.tab_refresh_data))
                        }
                        RefreshPageType.REFRESH_PAGE_TYPE_PAGE -> {
                            refreshPagesData.page_refresh_data
                        }
                        RefreshPageType.REFRESH_PAGE_TYPE_GENERIC_LISTING -> {
                            EventBus.send(BusEvent(ClickEventKey, refreshPagesData.generic_listing_refresh_data))
                        }
                        RefreshPageType.REFRESH_PAGE_TYPE_CRYSTAL -> {
                            EventBus.send(BusEvent(ClassNameKey, refreshPagesData.crystal_refresh_data))
                        }
                        // The side-menu refresh carries no payload, only the key.
                        RefreshPageType.REFRESH_PAGE_TYPE_SIDE_MENU -> {
                            EventBus.send(BusEvent(DismissEventKey, null))
                        }
                        RefreshPageType.REFRESH_PAGE_TYPE_DISCOVERY -> {
                            EventBus.send(BusEvent(RefreshEvent, refreshPagesData.discovery_refresh_data))
                        }
                        RefreshPageType.REFRESH_PAGE_TYPE_REMIND_ME_BOTTOM_SHEET -> {
                            // RemindMeRefreshEventKey is an import alias of DismissEventKey. This
                            // event therefore goes out on the same key as the side-menu refresh,
                            // but with the remind-me payload instead of null.
                            EventBus.send(BusEvent(RemindMeRefreshEventKey, refreshPagesData.remind_me_bottom_sheet))
                        }
                        RefreshPageType.REFRESH_PAGE_GENERIC_FORM_LISTING -> {
                            EventBus.send(BusEvent(RefreshPageEvent, refreshPagesData.generic_form_listing_refresh_data))
                        }
                        // Shares CanonicalKeyEvent with REFRESH_PAGE_GENERIC_CART below. The two
                        // differ only in the payload, which is null for this type.
                        RefreshPageType.REFRESH_PAGE_TYPE_CART -> {
                            EventBus.send(BusEvent(CanonicalKeyEvent, null))
                        }
                        RefreshPageType.REFRESH_PAGE_GENERIC_CART -> {
                            EventBus.send(BusEvent(CanonicalKeyEvent, refreshPagesData.generic_cart_refresh_data))
                        }
                        RefreshPageType.REFRESH_PAGE_TYPE_Z_MONEY -> {
                            EventBus.send(BusEvent(ZMoneyRefreshEvent, refreshPagesData.z_money_refresh_data))
                        }
                        else -> {}
                    }
                }
            }

            "open_ed_generic_listings" -> {
                (actionItemData.actionData as? OpenGenericListingsData)?.let { openGenericListings(activity.get(), it) }
            }

            "open_generic_bottom_sheet" -> {
                (actionItemData.actionData as? GenericBottomSheetData)?.let { openGenericBottomSheet(activity.get(), it) }
            }

            "logout" -> {
                activity.get()?.let { LogoutHelper.logout(it) }
            }

            "open_image_gallery" -> {
                // Only each entry's url is copied into the gallery list. The init model carries
                // open_index and an empty map.
                val imageList = ArrayList<ImageData>()
                val openImageGalleryData = actionItemData.actionData as? OpenImageGalleryData
                val galleryInitModel = openImageGalleryData?.let { GalleryV2InitModel(HashMap(), it.open_index) }
                if (openImageGalleryData != null) {
                    openImageGalleryData.image_array.forEach { value ->
                        imageList.add(ZGalleryImageData().apply {
                            url = value.url
                        })
                    }
                }

                // Opens the gallery only when at least one image was found. A missing payload or
                // an empty image_array launches nothing.
                if (imageList.size > 0) {
                    val intent = Intent(activity.get()!! as Context, EdGalleryActivity::class.java).apply {
                        if (galleryInitModel != null){
                            putExtra("init_model", galleryInitModel)
                        }
                        putExtra("image_list", imageList)
                    }
                    val applicationContext = activity.get()!! as Context
                    IntentUtils.startActivitySafely(applicationContext, intent)
                }
            }

            "open_popup_type1" -> {
                showPopupType1(actionItemData, activity)
            }

            "open_popup_type2" -> {
                showPopupType2(actionItemData, activity)
            }

            "download_and_share" -> {
                activity.get()?.let {
                    handleDownloadAndShareActionData(it, actionItemData.actionData as? DownloadFileAndShareActionData)
                }
            }

            "open_table_reservation_page" -> {
                // Unlike most branches, the payload is read before the liveness check. A null
                // payload still opens booking, with an empty query map and no header.
                val tableReservationData = actionItemData.actionData as? OpenTableReservationPageData

                activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
                    val queryMap = HashMap<String, String>()
                    tableReservationData?.queryParams?.let { queryParams ->
                        for (entry in queryParams) {
                            // Null keys or values become empty strings. For example, an entry with
                            // key "a" and a null value is stored as "a" -> "".
                            queryMap.put(entry.key ?: "", entry.value ?: "")
                        }
                    }
                    val initModel = TrBookingInitModel(queryMap, tableHeaderData = tableReservationData?.trHeaderDataV3)
                    val intent = Intent(fragmentActivity, EdTrBookingActivity::class.java).apply {
                        putExtra("init_model", initModel)
                    }
                    fragmentActivity.startActivity(intent)
                }
            }

            "show_snack_bar_type_1" -> {
                // return leaves handleClickAction entirely. This is harmless only because nothing
                // runs after the when.
                val fragmentActivity = activity.get() ?: return
                // The snack bar anchors to the first child of the activity's content frame. If
                // that child is missing or is not a ViewGroup, nothing is shown.
                val rootView = (fragmentActivity.findViewById<ViewGroup?>(android.R.id.content)
                    ?.getChildAt(0) as? ViewGroup?) ?: return
                val snackBarData = actionItemData.actionData as? ShowSnackBarType1
                SnackBarHelper.showSnackBar(
                    fragmentActivity,
                    rootView,
                    SnackBarHelper.RemindMeSnackBarData.create(snackBarData)
                )
            }

            "open_map" -> {
                openMap(actionItemData, activity.get())
            }

            "copy_to_clipboard" -> {
                // Nothing is copied and no toast appears when the text is null or empty, whatever
                // the other flags say.
                val copyToClipboardData = actionItemData.actionData as? CopyToClipboardData
                activity.get()?.let { context ->
                    val successMessage = copyToClipboardData?.successMessage.takeUnless { it.isNullOrBlank() }
                        ?: ResourceUtils.getString(R.string.copied_text)
                    val text = copyToClipboardData?.text
                    var toastMessage = ""
                    // A shouldHideToast of exactly true leaves toastMessage empty, which
                    // suppresses the toast below. A null flag still shows it.
                    if (copyToClipboardData?.shouldHideToast != true) {
                        toastMessage = successMessage
                    }
                    if (!TextUtils.isEmpty(text)) {
                        val clipboardManager =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("CopiedTextLabel", text)
                        clipboardManager.setPrimaryClip(clipData)

                        if (!TextUtils.isEmpty(toastMessage)) {
                            // From Android 13 the system shows its own confirmation for clipboard
                            // writes, so the app toast is kept to older versions.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }

            "dt_auth_action" -> {
                // The nested action runs now only if the user is logged in. Otherwise requireLogin
                // starts login and parks the nested action and listener on the activity instead.
                activity.get()?.let { fragmentActivity ->
                    if (requireLogin(fragmentActivity, actionItemData.actionData as? ActionItemData, completionListener)) {
                        handleClickAction(activity, actionItemData.actionData as? ActionItemData, completionListener = completionListener)
                    }
                }
            }

            "dt_open_play_store" -> {
                // Always requests the immediate in-app update type. The payload is not read.
                activity.get()?.let { context ->
                    EdAppUpdateManager.startUpdate(context, EdInAppUpdateType.IMMEDIATE)
                }
            }

            "open_location" -> {
                openLocation(activity.get())
            }

            "open_search" -> {
                openSearch(activity.get(), actionItemData.actionData as? OpenSearchData)
            }

            "call" -> {
                makeCall(activity.get(), actionItemData.actionData as? CallAction)
            }

            "open_generic_listings" -> {
                // Differs from open_ed_generic_listings: here the listing opens only inside a
                // BaseDeeplinkActivity, and other activities get no fallback deeplink.
                val openGenericListingsData = actionItemData.actionData as? OpenGenericListingsData
                val genericListingFragment = GenericListingFragment.newInstance(
                    GenericListingFragment.InitModel(
                        null, null, null, openGenericListingsData?.api_call_on_tap_action_data
                    )
                )
                (activity.get() as? BaseDeeplinkActivity)?.addFragment(genericListingFragment)
            }

            "open_ed_generic_form_bottom_sheet" -> {
                (actionItemData.actionData as? GenericFormBottomSheetData)?.let { openEdGenericFormBottomSheet(activity.get(), it) }
            }

            "share" -> {
                share(activity.get(), actionItemData.actionData as? ShareActionData)
            }

            "update_user_details" -> {
                // Uses the application context and a Hilt entry point rather than the activity, so
                // this branch runs even after the activity reference is cleared.
                val context = DistrictApp.applicationContext
                EntryPointAccessors.fromApplication(context, UserDetailsFetcherHelper.Companion.Factory::class.java)
                    .getUserDetailsFetcherHelper().fetchAndSaveUserDetails()
            }

            "enable_push_notification" -> {
                (activity.get() as? BaseDActivity)?.let {
                    // Only a BaseDActivity can request the permission. On grant, the payload's
                    // success_action is converted and dispatched with the same listener and
                    // adapter. A missing success_action ends at the null check with no callback.
                    it.requestNotificationPermission(
                        {
                            val successActionItemData = actionItemData.actionData as? EnablePushNotification
                            val successActionToBeExecuted = successActionItemData?.success_action
                            val successActionItemDataKt = successActionToBeExecuted?.toActionItemData()
                            handleClickAction(
                                activity,
                                successActionItemDataKt,
                                completionListener,
                                weakRefAdapter
                            )
                        },
                        NotificationDeniedCallback(completionListener)
                    )
                }
            }

            "open_rating_popup_type1" -> {
                // The show time is recorded before the popup is built, so it is stored even if the
                // weak reference is already empty.
                BasePreferencesManager.putLong(System.currentTimeMillis(), "app_rating_popup_shown_timestamp")
                showPopupType1(actionItemData, activity)
            }

            "open_rating_popup_type2" -> {
                BasePreferencesManager.putLong(System.currentTimeMillis(), "app_rating_popup_shown_timestamp")
                showPopupType2(actionItemData, activity)
            }

            "notification_blocker_sheet" -> {
                (actionItemData.actionData as? ShowNotificationBlocker)?.let { notificationBlockerData ->

                    notificationBlockerHelper.value.show(
                        activity,
                        notificationBlockerData,
                        object : NotificationBlockerListener {
                            // Confirming the blocker ends the action with an error result and runs
                            // nothing further.
                            override fun onConfirm() {
                                completionListener?.onError(null)
                            }

                            // Cancelling the blocker is the path that continues, by dispatching
                            // success_action with the original listener and adapter.
                            override fun onCancel() {
                                val successActionToBeExecuted = notificationBlockerData.success_action
                                val successActionItemDataKt = successActionToBeExecuted?.toActionItemData()
                                handleClickAction(
                                    activity,
                                    successActionItemDataKt,
                                    completionListener,
                                    weakRefAdapter
                                )
                            }
                        })

                }
            }

            "deeplink" -> {
                (actionItemData.actionData as? DeeplinkActionData)?.let {
                    // Routes with the current context from ResourceUtils, not the passed activity.
                    // shimmerType is put in the bundle even when it is null.
                    DeeplinkRouter.routeDeeplink(
                        ResourceUtils.getCurrentContext(), it.url,
                        Bundle().apply { putString("shimmerType", it.shimmerType) }
                    )
                }
            }

            "open_zfe_business_details" -> {
                // post_body is turned into a JSON string with the Atomic communicator's Gson. That
                // value becomes null when there is no communicator or no post body.
                activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
                    val bundle = actionItemData.actionData as? OpenZFEBusinessDetailsBottomSheetData
                    ZfeKitSheets.showBusinessDetailBottomSheet(
                        fragmentActivity,
                        null,
                        ZfeKitRequestData(
                            bundle?.post_body?.let { Atomic.communicator?.getGson()?.toJson(it) },
                            bundle?.postback_params
                        )
                    )
                }
            }

            "open_ed_offer_details_bottom_sheet" -> {
                (actionItemData.actionData as? OfferDetailsBottomSheet)?.let { openOfferDetailsBottomSheet(activity.get(), it)}
            }

            "open_login" -> {
                activity.get()?.let {
                    LogoutHelper.openLogin(it)
                }
            }

            "dt_show_toast" -> {
                showToast(activity.get(), actionItemData.actionData as? ShowToastActionData)
            }

            "dt_open_generic_popup" -> {
                openGenericPopup(activity.get(), actionItemData.actionData as? OpenGenericPopupActionData)
            }

            "show_toast" -> {
                val toastData = actionItemData.actionData as? ToastActionData
                // Falls back from message to title text, then to empty. An empty message makes
                // showToast skip the toast, although a feedback vibration can still happen.
                val toastMessage = toastData?.message ?: toastData?.title?.text ?: ""
                showToast(
                    activity.get(),
                    ShowToastActionData(
                        toastMessage,
                        toastData?.shouldProvideFeedback ?: false,
                        ShowToastActionData.Duration.DURATION_SHORT
                    )
                )
            }

            "dt_push_clevertap_profile" -> {
                (actionItemData.actionData as? PushClevertapProfileData)?.let {
                    // Pushes the boolean, integer and string maps as three separate profile
                    // updates, in that order.
                    CleverTapHelper.updateProfile(it.bool_dict)
                    CleverTapHelper.updateProfile(it.int_dict)
                    CleverTapHelper.updateProfile(it.string_dict)
                }
            }

            "show_snippet_popup" -> {
                (actionItemData.actionData as? GenericDialogData)?.let {
                    // The dialog is created even when the activity is gone. It is shown only if a
                    // fragment manager is available.
                    val dialogFragment = GenericSnippetDialogFragment.newInstance(it, "Edition")
                    activity.get()?.supportFragmentManager?.let { fragmentManager ->
                        dialogFragment.show(fragmentManager, "GenericSnippetListFragment")
                    }
                }

            }

            "open_ed_offer_wall" -> {
                (actionItemData.actionData as? OpenOfferWallActionData)?.let { openEdOfferWall(activity.get(), it) }
            }

            "draw_and_share" -> {
                (actionItemData.actionData as? DrawAndShareData)?.let { drawAndShare(activity.get(), it) }
            }

            "action_list" -> {
                (actionItemData.actionData as? List<*>)?.forEach {
                    // Each element is dispatched in list order with no completion listener or
                    // adapter. An element that is not an ActionItemData becomes null and is
                    // ignored at the top of handleClickAction.
                    handleClickAction(
                        activity, it as? ActionItemData
                    )
                }
            }

            "open_generic_listing_page" -> {
                val openGenericListingPageAction = actionItemData.actionData as? OpenGenericListingPageAction
                openGenericListingPageAction?.let {
                    // Every URL, post parameter and body value comes from apiCallActionData. When
                    // that is null, they all reach the launcher as null.
                    GenericListingActivity.launch(
                        activity.get(),
                        it.apiCallActionData?.url,
                        it.apiCallActionData?.postParams,
                        it.headerData,
                        it.apiCallActionData?.postBody,
                        it.bgColorData,
                        "Edition"
                    )
                }
            }
            "dismiss" -> {
                // Closes the topmost visible fragment first, then runs the optional nested action
                // on the same activity reference.
                dismissFragment(activity.get())
                (actionItemData.actionData as? ActionItemData)?.let {
                    handleClickAction(activity, it)
                }
            }

            "open_native_store_rating" -> {
                // Both timestamps are written before the store is opened, so they are kept even
                // when no activity or handler is available.
                BasePreferencesManager.putLong(System.currentTimeMillis(), "app_rating_popup_shown_timestamp")
                BasePreferencesManager.putLong(System.currentTimeMillis(), "app_rating_redirected_timestamp")
                // Any Throwable, including a missing handler for the Play Store VIEW intent, is
                // logged rather than thrown.
                try {
                    val context = activity.get()
                    context?.let { fragmentActivity ->
                        val packageName = "com.application.zomato.district"
                        val url = "http://play.google.com/store/apps/details?id=$packageName"
                        fragmentActivity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(url)
                            )
                        )
                    }
                } catch (e: Throwable) {
                    CrashLogger.logException(e)
                }
            }

            "full_page_lottie" -> {
                activity.get()?.let {
                    FullPageAlertLauncher.show2(it, actionItemData.actionData as? EdBackgroundMediaData)
                }
            }

            "open_ed_generic_bottom_sheet" -> {
                // Also requires the STARTED lifecycle state, so the sheet is not committed while
                // the screen is stopped.
                activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed && it.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED) }?.let {
                    (actionItemData.actionData as? com.quavaren.snippetregistrykt.protos.GenericBottomSheetData)?.let { bottomSheetData ->
                        activity.get()?.supportFragmentManager?.let { fragmentManager ->
                            GenericBottomSheet.newInstance(bottomSheetData)
                                .show(fragmentManager, "GenericBottomSheet")
                        }
                    }
                }
            }

            "dt_open_payment_settings" -> {
                openPaymentSettings(activity.get(), actionItemData.actionData as? OpenPaymentSettings)
            }

            "url_in_browser" -> {
                urlInBrowser(activity.get(), actionItemData)
            }

            "open_zfe_business_details_bottom_sheet_data" -> {
                // Unlike open_zfe_business_details, only the serialised post_body is sent, with no
                // postback params. The meal-plan sheet is shown instead of the business-details
                // sheet.
                activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
                    val bundle = actionItemData.actionData as? OpenZFEGenericBottomSheetData
                    ZfeKitSheets.showMealPlanBottomSheet(
                        fragmentActivity,
                        ZfeKitRequestData(
                            bundle?.post_body?.let { Atomic.communicator?.getGson()?.toJson(it) }
                        )
                    )
                }
            }

            "api_call_on_tap" -> {
                val apiCallActionData = actionItemData.actionData as? ApiCallActionData
                // The offline toast is only a notice. The API call below is still made through
                // ApiCallOnTapHelper.
                if (!NetworkUtils.isNetworkAvailable()) {
                    Toast.makeText(activity.get(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                }
                // The response is handled in ApiCallCallback, which gets this handler, the weak
                // activity, the adapter and the listener.
                ApiCallOnTapHelper.callApi(
                    apiCallActionData,
                    ApiCallCallback(apiCallActionData, this, activity, weakRefAdapter, completionListener)
                )
            }

            "open_ed_generic_form_listings" -> {
                // The payload is cast twice, once for url and once for request. A non-matching
                // payload gives a form listing with both values null.
                val genericFormUrl = (actionItemData.actionData as? OpenGenericFormListingData)?.url
                val openGenericFormListingData = actionItemData.actionData as? OpenGenericFormListingData
                val genericFormRequest = openGenericFormListingData?.request
                val initModel = GenericFormListingFragment.InitModel(genericFormUrl, genericFormRequest)
                activity.get()?.let { fragmentActivity ->
                    fragmentActivity.startActivity(singleActivityHandler.createFormListingIntent(fragmentActivity, initModel))
                }
            }

            "open_offer_wall" -> {
                openGenericOfferWall(activity.get(), actionItemData.actionData as? GenericOfferWallInitModel)
            }
        }
    }

    /**
     * Only a live BaseDActivity can run the download. The granted and denied callbacks are stored
     * on it before any permission request, so the launcher result has something to run.
     */
    fun handleDownloadAndShareActionData(activity: FragmentActivity, data: DownloadFileAndShareActionData?) {
        val aliveActivity = if (!activity.isFinishing && !activity.isDestroyed) activity else null
        aliveActivity?.let {
            (activity as? BaseDActivity)?.let { baseDActivity ->
                baseDActivity.grantedAction = DownloadGrantedCallback(this, it, activity, data)
                baseDActivity.deniedAction = DownloadDeniedCallback(activity)
                // Storage permission is only requested below Android Q
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Android Q, writing the file needs the legacy storage permission. The
                    // stored callbacks run once the launcher returns.
                    baseDActivity.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // From Android Q no storage permission is requested, and the granted callback
                    // runs at once.
                    baseDActivity.runGrantedAction()
                }
            }
        }
    }

    /**
     * Shows the type-1 popup when the activity is still referenced. Taps inside it are handled by
     * PopupType1ActionHandler, which is given this dispatcher.
     */
    fun showPopupType1(
        actionData: ActionItemData?,
        activityReference: WeakReference<FragmentActivity>
    ) {
        activityReference.get()?.let {
            PopupDisplayHelper.show(
                it,
                actionData?.actionData as? DTPopupDataType1,
                PopupType1ActionHandler(this, activityReference)
            )
        }
    }

    /**
     * Same as showPopupType1, but for the DTPopupDataType2 payload and its own action handler.
     */
    fun showPopupType2(
        actionData: ActionItemData?,
        activityReference: WeakReference<FragmentActivity>
    ) {
        activityReference.get()?.let {
            PopupDisplayHelper.show(
                it,
                actionData?.actionData as? DTPopupDataType2,
                PopupType2ActionHandler(this, activityReference)
            )
        }
    }

    // Permission refused: the action ends without success.
    class NotificationDeniedCallback(private val completionListener: ResultCallback?) : () -> Unit {
        override fun invoke() {
            // Reports failure with a null error and runs no follow-up action.
            completionListener?.onError(null)
        }
    }

    /**
     * Ends a remind-me action when its sheet goes away: dismissed counts as done, cancelled as not.
     */
    class RemindMeCallback(private val completionListener: ResultCallback?) : RemindMeBottomSheet.DismissListener {
        override fun onDismissed() {
            completionListener?.onSuccess()
        }

        override fun onCancelled() {
            completionListener?.onError(null)
        }
    }

    companion object {
        /**
         * Returns true only when both stored auth tokens are non-empty, and the caller then runs
         * the action itself. Otherwise it returns false and the action is deferred to login.
         */
        fun requireLogin(
            activity: FragmentActivity,
            actionItemData: ActionItemData?,
            commonsUtils: ResultCallback?
        ): Boolean {
            val isLoggedIn = PrefUtils.getString("ed_auth_token", "").length > 0 &&
                PrefUtils.getString("ed_refresh_token", "").length > 0

            if (!isLoggedIn) {

                val intent = LoginActivity.createIntent(activity)
                val baseDeeplinkActivity = activity as? BaseDeeplinkActivity
                if (baseDeeplinkActivity != null) {
                    // The pending action and listener are stored on the activity before login
                    // starts. Whatever handles the login result can then find them.
                    baseDeeplinkActivity.actionItemData = actionItemData
                    baseDeeplinkActivity.commonsUtils = commonsUtils
                }
                // Login starts only from a BaseDeeplinkActivity with a result launcher. From other
                // activities it returns false without opening login, and the action is dropped.
                baseDeeplinkActivity?.resultLauncher?.launch(intent)
                return false
            }

            return true
        }

        fun openPaymentSettings(activity: FragmentActivity?, actionData: OpenPaymentSettings?) {
            // The tap is tracked on every call, even when no activity is given or the user is
            // logged out.
            Jumbo.trackEvent("tapped_payments", "home_tab", "hamburger_menu", "", "button_tap")
            // Uses the same token check as requireLogin but never starts login. A logged-out user
            // simply gets no screen.
            if (activity != null &&
                PrefUtils.getString("ed_auth_token", "").length > 0 &&
                PrefUtils.getString("ed_refresh_token", "").length > 0
            ) {
                // The details stored by the last user details fetch.
                val userData = UserDetailsFetcherHelper.loadCachedUserData()

                val localPaymentsKit =
                    // Built like the kit's own screens, from the session the payment kit was set up with.
                    PaymentSdkClient(
                        activity,
                        "ED_DINING",
                        PaymentKitConfig.globalCountryId,
                        PaymentKitConfig.globalAccessToken,
                        PaymentKitConfig.globalAccessTokenFetcher,
                        PaymentKitConfig.tracker,
                        PaymentKitConfig.environmentData,
                        companyId = PaymentKitConfig.globalCompanyId
                    )
                // The mobile number comes from the cached user details and is empty when none are
                // cached. The city id comes from LocationHelper, converted to a string.
                val paymentRequest = PaymentMethodRequest(
                    cityId = LocationHelper.getCityId().toString(),
                    mobileNumber = userData?.phone_number ?: "",
                    additionalParams = actionData?.additional_params,
                    countryCode = "1"
                )
                localPaymentsKit.openManagePaymentOptions(activity, paymentRequest)
            }
        }

        /**
         * The offer wall fragment is built first, but it is added only inside a
         * BaseDeeplinkActivity. Otherwise nothing is shown.
         */
        fun openGenericOfferWall(
            activity: FragmentActivity?,
            genericOfferWallInitModel: GenericOfferWallInitModel?
        ){
            val fragment =
                GenericOfferWallFragment.newInstance(genericOfferWallInitModel)
            (activity as? BaseDeeplinkActivity)?.let {
                it.addFragment(fragment)
            }
        }

        /**
         * Returns without any action when there is no context. The url is opened with a VIEW
         * intent through IntentUtils.startActivitySafely.
         */
        fun urlInBrowser(context: Context?, actionData: ActionItemData?) {
            if (context == null) return
            val urlBrowserActionData = actionData?.actionData as? UrlBrowserActionData
            IntentUtils.startActivitySafely(
                context,
                Intent("android.intent.action.VIEW", Uri.parse(urlBrowserActionData?.url))
            )
        }

        fun showToast(context: Context?, showToastActionData: ShowToastActionData?) {
            if (context == null) return
            val message = showToastActionData?.message
            // Vibrates for 300 ms when feedback is requested. This happens before the message
            // check, so a blank message can still vibrate.
            if (showToastActionData?.should_provide_feedback == true) {
                val vibrator  = (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)
                vibrator?.vibrate(300L)
            }
            val duration = showToastActionData?.duration
            // Only DURATION_LONG gives a long toast. A null or any other duration is short.
            val durationLong = duration == ShowToastActionData.Duration.DURATION_LONG
            if (!message.isNullOrBlank()) {
                Toast.makeText(context, message, if (durationLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Requires a live AppCompatActivity and both dates. If any of these is missing, the method
         * returns before building the intent.
         */
        fun addToCalendar(activity: FragmentActivity?, data: AddToCalendarData) {
            (activity as? AppCompatActivity)?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
            val startDate = data.startDate ?: return
            val endDate = data.endDate ?: return

            val cal = Calendar.getInstance()
            val calEnd = Calendar.getInstance()
            // Dates must match this pattern, with a numeric zone offset such as +0530 after the
            // seconds. A string in any other form makes parse throw, which the catch below
            // handles.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            try {
                val date = simpleDateFormat.parse(startDate) ?: return
                cal.time = date
                val dateEnd = simpleDateFormat.parse(endDate) ?: return
                calEnd.time = dateEnd
                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.timeInMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calEnd.timeInMillis)
                if (!data.title.isNullOrBlank()) {
                    intent.putExtra(CalendarContract.Events.TITLE, data.title)
                }
                // subTitle is written into the event location field, not the description.
                if (!data.subTitle.isNullOrBlank()) {
                    intent.putExtra(
                        CalendarContract.Events.EVENT_LOCATION,
                        data.subTitle
                    )
                }
                if (!data.email.isNullOrBlank()) {
                    // The email is passed as the attendee extra only when it is not blank.
                    intent.putExtra(Intent.EXTRA_EMAIL, data.email)
                }
                if (!data.note.isNullOrBlank()) {
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, data.note)
                }
                activity?.startActivity(intent)

            } catch (e: Exception) {
                // Parse errors and a missing calendar app end here. The stack trace is printed,
                // and the exception is logged under the condition below.
                e.printStackTrace()
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    CrashLogger.logException(e)
                }
            }

        }

        /**
         * Returns unless the activity is an AppCompatActivity and data is present.
         */
        fun makeCall(activity: FragmentActivity?, data: CallAction?) {
            val activityContext = activity as? AppCompatActivity ?: return
            if (data == null) return
            val intent: Intent
            try {
                val mZCaller =
                    ZCaller(activityContext, data.number, -1)
                val uriNumber: String? = data.number
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. A null number fills in an empty tel: URI.
                intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", uriNumber ?: "", null))
                // The dial intent is started through the ZCaller's activity. A device with no
                // dialer lands in the catch.
                mZCaller.activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    CrashLogger.logException(ex)
                }
            }
        }

        /**
         * Search is pushed as a fragment with slide-in and slide-out animations under
         * SearchListFragment.TAG. Non-BaseDeeplinkActivity hosts get nothing.
         */
        fun openSearch(activity: FragmentActivity?, data: OpenSearchData?) {
            val baseDeeplinkActivity = (activity as? BaseDeeplinkActivity)
            if (baseDeeplinkActivity != null) {
                val searchListFragment = SearchListFragment.newInstance(data)
                FragmentTransactionUtils.showFragment(
                    baseDeeplinkActivity.supportFragmentManager, searchListFragment,false
                    , R.anim.slide_in_right, R.anim.slide_out_right, true, SearchListFragment.TAG
                )
            }
        }

        fun openMap(actionData: ActionItemData, activity: FragmentActivity?) {

            if (activity == null) return
            val mapActionData = actionData.actionData as? MapActionData
            // Locale.ENGLISH keeps a decimal point in the coordinates. For example, a latitude of
            // 12.5 becomes "12.500000" rather than using a comma in some locales. Missing
            // coordinates become 0.0.
            val url = String.format(
                Locale.ENGLISH,
                "https://maps.google.com/maps?daddr=%f,%f&dirflg=%s",
                mapActionData?.latitude ?: 0.0,
                mapActionData?.longitude ?: 0.0,
                "d"
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Tries the Maps app by explicit class first. If that fails, any VIEW handler is
            // tried, and only then the install-a-maps-app toast.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            try {
                activity.startActivity(intent)
            } catch (ignore: Throwable) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (t: Throwable) {
                    Toast.makeText(
                        activity,
                        "Please install a maps application",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        fun openLocation(activity: FragmentActivity?) {
            (activity as? BaseDeeplinkActivity)?.let { it.openSearchLocation() }
        }

        fun openGenericBottomSheet(
            activity: Activity?,
            actionData: GenericBottomSheetData
        ) {
            val bottomSheet = DZGenericBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("init_model", actionData)
            bundle.putSerializable("KeyCommonsTag", "Edition")
            bottomSheet.arguments = bundle
            // The sheet is not cancelable only when shouldDisableDimmingTap is true. Null or false
            // keeps it cancelable.
            bottomSheet.isCancelable = actionData.shouldDisableDimmingTap != true
            // A payload with neither items nor apiData shows no sheet.
            if (actionData.items != null || actionData.apiData != null) {
                (activity as? AppCompatActivity)?.let{
                    it.takeIf { !it.isFinishing && !it.isDestroyed }?.let { appCompatActivity ->
                        if (appCompatActivity.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2")?.isAdded != true) {
                            bottomSheet.show(
                                appCompatActivity.supportFragmentManager, "GenericBottomSheetV2"
                            )
                        }
                    }
                }
            }
        }

        fun openGenericListings(activity: FragmentActivity?, data: OpenGenericListingsData){
            val baseDeeplinkActivity = activity as? BaseDeeplinkActivity
            // Inside a BaseDeeplinkActivity the listing is added as a fragment. Any other non-null
            // activity routes a generic listings deeplink carrying the same API data.
            if (baseDeeplinkActivity != null) {
                val genericListingFragment =
                    GenericListingFragment.newInstance(GenericListingFragment.InitModel(
                        null, null, null, data.api_call_on_tap_action_data
                    ))
                baseDeeplinkActivity.addFragment(genericListingFragment)
            } else if (activity != null) {
                SnippetViewUtils.getValidActivity(activity)?.let { validActivity ->
                    val bundle = Bundle().apply {
                        putSerializable("api_call_on_tap_action_data", data.api_call_on_tap_action_data)
                    }
                    DeeplinkRouter.routeDeeplink(
                        validActivity,
                        "edition://generic_listings/",
                        bundle
                    )
                }
            }
        }

        fun openGenericPopup(
            activity: FragmentActivity?,
            data: OpenGenericPopupActionData?
        ) {
            // A null payload still opens the popup, with every init model field null.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                val initModel = GenericPopupDialogFragment.InitModel(
                    data?.titleData,
                    data?.results,
                    data?.bgColorData
                )
                GenericPopupDialogFragment().apply {
                    arguments = Bundle().apply { putSerializable("init_model", initModel) }
                }.show(it.supportFragmentManager, "GenericPopupDialogFragment")
            }
        }

        fun drawAndShare(context: Context?, data: DrawAndShareData){
            context?.run {
                var imageUri: Bitmap? = null
                // Only a payload with snippets produces an image. Otherwise imageUri stays null
                // and nothing is shared.
                if (data.drawConfigData?.snippets != null) {
                    data.drawConfigData?.run {
                        // The share card is inflated off screen and never attached to a window. It
                        // is drawn by hand into a bitmap below.
                        val sampleDtUiTwoTitleOnePfBtnBinding = SharableTicketLayoutBinding.inflate(LayoutInflater.from(context))
                        val b = sampleDtUiTwoTitleOnePfBtnBinding.root

                        val recyclerViewSnippets = UniversalAdapter(
                            SnippetFactory.buildAllSnippets(BitmapActivityHolder(WeakReference(null)))
                        )
                        sampleDtUiTwoTitleOnePfBtnBinding.recyclerView.setupRecyclerView(
                            context,
                            recyclerViewSnippets
                        )
                        sampleDtUiTwoTitleOnePfBtnBinding.bottomTitle.setTextData(this.bottomTitleData)
                        sampleDtUiTwoTitleOnePfBtnBinding.bottomImage.bindRoundedImage(this.bottomImageData)

                        b.setGradientBackground(
                            this.backgroundGradient,
                            orientation = getGradientOrientation(this.backgroundGradient) ?: GradientDrawable.Orientation.TOP_BOTTOM,
                            cornerRadius = R.dimen.sushi_spacing_macro
                        )

                        recyclerViewSnippets.setItems(this.snippets ?: emptyList())
                        val backgroundColor = Atomic.getColor(R.color.sushi_night_100)
                        b.apply {
                            // Width is forced to the app screen width, and height is left
                            // unspecified so the card takes its full content height. Layout then
                            // places it at the origin with that measured size.
                            measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    getAppScreenWidth(),
                                    View.MeasureSpec.EXACTLY
                                ),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            layout(
                                0,
                                0,
                                this.measuredWidth,
                                this.measuredHeight
                            )
                        }
                        val bmp = Bitmap.createBitmap(
                            b.measuredWidth,
                            b.measuredHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bmp)
                        // Fills the canvas with the view background, or a fixed night colour when
                        // there is none, before drawing the view.
                        b.background?.draw(canvas) ?: canvas.drawColor(backgroundColor)
                        b.draw(canvas)

                        //Code to handle rounded corners
                        val topCornerRadius = (this.snippets?.firstOrNull() as? DTBaseSnippetData)?.topRadius ?: 0f
                        val bottomCornerRadius = (this.snippets?.lastOrNull() as? DTBaseSnippetData)?.bottomRadius ?: 0f

                        // With both radii at 0, the plain bitmap is shared and no mask is drawn.
                        if(topCornerRadius == 0f && bottomCornerRadius == 0f)
                            imageUri =bmp
                        else{
                            val output: Bitmap = Bitmap.createBitmap(
                                bmp.width,
                                bmp.height, Bitmap.Config.ARGB_8888
                            )
                            val canvasRR = Canvas(output)

                            val color = -0x1000000
                            val paint = Paint()
                            val rect = Rect(0, 0, bmp.width, bmp.height)
                            val rectF = RectF(rect)
                            paint.isAntiAlias = true
                            canvasRR.drawARGB(0, 0, 0, 0)
                            paint.color = color

                            // addRoundRect reads four x/y pairs clockwise from top-left. For
                            // example, top 16 and bottom 0 give [16,16,16,16,0,0,0,0], which
                            // rounds only the top corners.
                            val corners = FloatArray(8)
                            for (i in 0..3) {
                                corners[i] = topCornerRadius
                                corners[i + 4] = bottomCornerRadius
                            }

                            val path = Path().apply {
                                addRoundRect(rectF, corners, Path.Direction.CW)
                            }
                            canvasRR.drawPath(path, paint)
                            // After the rounded path is drawn, SRC_IN keeps bitmap pixels only
                            // where the path was painted. The corners outside it stay transparent.
                            paint.xfermode =
                                PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                            canvasRR.drawBitmap(bmp, rect, rect, paint)
                            imageUri = output
                        }
                    }
                }

                val sharedBitmap = imageUri
                if (sharedBitmap != null) {
                    // The bitmap is handed to LegacyUtils together with an images folder under the
                    // app's internal files directory.
                    val shareFolder: File = File("${filesDir}${File.separator}images")

                    val i = Intent(Intent.ACTION_SEND)

                    val shareMessage = if (TextUtils.isEmpty(data.shareMessage)) {
                        ""
                    } else {
                        data.shareMessage ?: ""
                    }
                    // The intent gets a plain-text type and text extra only when a share message
                    // exists. The same message is also passed to shareBitmap as a string, empty
                    // when absent.
                    if (!TextUtils.isEmpty(data.shareMessage)) {

                        i.type = "text/plain"
                        i.putExtra(Intent.EXTRA_TEXT, data.shareMessage)
                    }

                    LegacyUtils.shareBitmap(
                        context,
                        sharedBitmap,
                        "",
                        shareFolder,
                        shareMessage,
                        data.trackingData,
                        i
                    )
                }
            }

        }

        fun share(context: Context?, data: ShareActionData?) {
            // An encoded image takes priority. It is decoded from Base64 and shared as a bitmap
            // with the text, and the url is ignored on this path.
            if (data?.image?.encodedData != null) {
                val decodedString = Base64.decode(data.image?.encodedData, Base64.DEFAULT)
                val decodedByte =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                val shareFolder: File = File(
                    "${context?.filesDir}${File.separator}images"
                )
                LegacyUtils.shareBitmap(
                    context,
                    decodedByte,
                    "",
                    shareFolder,
                    data.text ?: "",
                    data.trackingData,
                    Intent(Intent.ACTION_SEND).apply {
                        if (!TextUtils.isEmpty(data.text)) {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, data.text)
                        }
                    })
            } else {
                var message = if (data != null && data.text != null && !TextUtils.isEmpty(data.text)) {
                    data.text
                } else {
                    ""
                }
                val url: String = if (data != null && data.url != null && !TextUtils.isEmpty(data.url)) {
                    data.url ?: ""
                } else {
                    ""
                }
                // Text and url are always joined by a newline. For example, text "Hi" and an empty
                // url give "Hi\n", while a null data gives just "\n".
                message = "$message\n$url"
                LegacyUtils.shareText(
                    context,
                    message,
                    data?.image,
                    data?.trackingData
                )
            }
        }

        /**
         * Routes to the crystal screen with clear_backstack set. It then posts NotificationEvents
         * with no payload.
         */
        fun openCrystalFromCart(activity: FragmentActivity?, data: OpenCrystalFromCartActionData) {
            activity?.run {
                val initModelBundle = Bundle().apply {
                    putSerializable("deeplink_params", data.deeplinkParams)
                    putSerializable("overlay_container_data", data.overlayContainerData)
                    putSerializable("clear_backstack", true)
                }
                DeeplinkRouter.routeDeeplink(this, "edition://crystal/", initModelBundle)
                EventBus.send(BusEvent(NotificationEvents))
            }
        }

        fun dismissFragment(activity: FragmentActivity?) {
            if(activity == null) return
            val isNotFinishing = !activity.isFinishing && !activity.isDestroyed
            if(!isNotFinishing) return
            // Picks the last fragment in the manager's list that is both added and visible, which
            // is taken as the topmost.
            val visibleFragmentIndex = activity.supportFragmentManager.fragments.indexOfLast {
                it.isAdded && it.isVisible
            }
            if(visibleFragmentIndex >= 0) {
                val visibleFragment = activity.supportFragmentManager.fragments.getOrNull(visibleFragmentIndex)
                // A visible dialog is dismissed directly. Any other fragment is closed by a back
                // press, and with no visible fragment nothing happens.
                if(visibleFragment is DialogFragment) visibleFragment.dismiss()
                else activity.onBackPressed()
            }
        }

        fun openEdOfferWall(activity: FragmentActivity?, data: OpenOfferWallActionData){
            activity?.let {
                SnippetViewUtils.getValidActivity(it)?.let { validActivity ->
                    val bundle = Bundle().apply {
                        putString("cart_type", data.cart_type)
                        putString(
                            "primary_entity_id",
                            data.primary_entity_id
                        )
                        // post_body is copied into a HashMap so the bundle gets a Serializable
                        // map.
                        putSerializable("post_body", hashMapOf<String, String>().apply {
                            putAll(data.post_body)
                        })
                    }
                    DeeplinkRouter.routeDeeplink(validActivity, "edition://offer_wall", bundle)
                }
            }
        }

        fun openOfferDetailsBottomSheet(activity: FragmentActivity?, data: OfferDetailsBottomSheet){
            // Image fields are converted only when present. The results list is curated into
            // layout items before the sheet is shown.
            activity?.supportFragmentManager?.let { fragmentManager ->
                val offerDetailsData = EdOfferDetailsBottomSheetData(
                    topImage = data.top_image?.let { SnippetDataConverter.toImageData(it) },
                    background = data.background?.let { SnippetDataConverter.toImageData(it) },
                    items = SnippetCurator.getInstance().curateLayouts(data.results),
                    topImageTopInset = data.top_image_top_offset
                )
                EdOfferDetailsBottomSheet().apply {
                    arguments = Bundle().apply { putSerializable("init_model", offerDetailsData) }
                }
                    .show(fragmentManager, "EdOfferDetailsBS")
            }
        }

        fun showCommonsGenericFormBottomSheet(
            activity: FragmentActivity?,
            data: com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
        ){
            activity?.supportFragmentManager?.let { fragmentManager ->
                val existingFragment = fragmentManager.findFragmentByTag("GenericFormBottomSheet")
                // Shows a new sheet only when none with this tag is added, so repeated taps do not
                // stack sheets.
                if (existingFragment == null || !existingFragment.isAdded) {
                    val bundle = Bundle()
                    bundle.putSerializable("init_model", data)
                    CommonsKitBottomSheetProviderFragment.putCommonsKitTag(bundle, "Edition")
                    DZGenericFormBottomSheet().apply {
                        arguments = bundle
                    }
                        .show(
                            fragmentManager,
                            "GenericFormBottomSheet"
                        )
                }
            }
        }

        /**
         * Uses the same GenericFormBottomSheet tag as showCommonsGenericFormBottomSheet, so that
         * method's guard also skips while this sheet is added. This method shows its sheet without
         * any check.
         */
        fun openEdGenericFormBottomSheet(activity: FragmentActivity?, data: GenericFormBottomSheetData){
            activity?.supportFragmentManager?.let { fragmentManager ->
                GenericFormBottomSheet().apply {
                    arguments = Bundle().apply { putSerializable("init_model", data) }
                }
                    .show(fragmentManager, "GenericFormBottomSheet")
            }
        }
    }
}
