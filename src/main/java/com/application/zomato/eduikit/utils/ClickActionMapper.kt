/*
 * Turns a proto ClickAction into the ActionItemData the UI layer works with, one string key plus a
 * payload per action type. The extension function switches on the proto's type. For each type it
 * either passes a sub-message through as it is or rebuilds it into a UI data class through
 * SnippetDataConverter, SnippetCurator or the popup mappers. Nested actions such as success,
 * failure, dismiss, auth and page-open actions go through the same function again, so one call
 * maps a whole tree of actions. The full-page media case also starts prefetching its animation or
 * image while mapping. ClickActionMapper offers the same conversion as a plain function.
 */
package com.application.zomato.eduikit.utils

import com.google.gson.Gson
import android.text.TextUtils
import android.widget.ImageView

import com.airbnb.lottie.LottieCompositionFactory
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.actionitem.DrawAndShareData
import com.application.zomato.eduikit.actionitem.DrawConfigData
import com.application.zomato.eduikit.actionitem.OpenCrystalFromCartActionData
import com.application.zomato.eduikit.actionitem.OpenGenericPopupActionData
import com.application.zomato.eduikit.actionitem.OverlayContainerData
import com.application.zomato.eduikit.communicator.EditionHolder
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.fullPageAlert.EdBackgroundMediaData
import com.application.zomato.eduikit.popup.type1.PopupType1ActionMapper
import com.application.zomato.eduikit.popup.type2.PopupDataMapper
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.ClickAction.ClickActionType.*
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.DrawAndShareActionData
import com.quavaren.snippetregistrykt.protos.Gradient
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.OverlayContainer
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.quavaren.snippetregistrykt.protos.PopupType2ActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.AddToCalendarData
import com.zomato.ui.lib.data.action.CallAction
import com.zomato.ui.lib.data.action.MapActionData
import com.zomato.ui.lib.data.action.UrlBrowserActionData
import com.zomato.zimageloader.ZImageLoader

/**
 * Each branch builds a new ActionItemData whose first argument is the string key naming the
 * action, and any type without a branch falls to the final else, which builds one with no
 * arguments. Payload fields are read through ?., so when the proto leaves a sub-message out, the
 * key is still set and the payload parts come out null.
 */
fun ClickAction.toActionItemData(): ActionItemData {
    return when (type) {

        CLICK_ACTION_DEEPLINK -> {
            // A missing deeplink sub-message still gives a deeplink action, just with a null url.
            val deeplinkUrl = deeplink?.url
            // When shimmer_type is absent, ?.name gives null and toString() turns it into the text
            // "null" rather than a Kotlin null, so shimmerType is never null here.
            val shimmerType = deeplink?.shimmer_type?.name.toString()
            // The page-open action is itself a ClickAction and is mapped by recursion; only the
            // proto data limits how deep the nesting goes.
            val pageOpenAction = deeplink?.page_open_action?.let {
                it.toActionItemData()
            }
            // The four positional nulls fill the constructor parameters after url, so those stay
            // null for every deeplink built here.
            ActionItemData(
                "deeplink",
                com.zomato.ui.lib.data.action.DeeplinkActionData(
                    url = deeplinkUrl,
                    null,
                    null,
                    null,
                    null,
                    shimmerType = shimmerType,
                    pageOpenActionData = pageOpenAction
                )
            )
        }

        // Dismiss carries an optional follow-up action that is mapped recursively; the payload is
        // null when action_on_dismiss is unset.
        CLICK_ACTION_DISMISS -> ActionItemData(
            "dismiss",
            action_on_dismiss?.let { it.toActionItemData() })

        // Success and failure actions are nested ClickActions mapped by recursion, so either one
        // can itself be an API call with follow-ups of its own.
        CLICK_ACTION_API_CALL_ON_TAP -> ActionItemData(
            "api_call_on_tap",
            ApiCallActionData(
                url = api_call_on_tap?.url,
                postParams = api_call_on_tap?.postback_params,
                // The tap helper picks GET or POST by type.
                type = api_call_on_tap?.request_type?.name,
                requestType = api_call_on_tap?.request_type?.name,
                successAction = api_call_on_tap?.success_action?.let {
                    it.toActionItemData()
                },
                failureAction = api_call_on_tap?.failure_action?.let {
                    it.toActionItemData()
                },
                // The action carries the body as JSON text; the tap helper reads it back as a map.
                postBody = api_call_on_tap?.post_body?.let { Gson().toJson(it) }
            )
        )

        // The handler reads a list of pages to refresh (as the JSON form sends); the proto holds one.
        CLICK_ACTION_REFRESH_PAGES -> ActionItemData(
            "refresh_pages",
            listOfNotNull(refresh_page_data)
        )

        // Each entry of success_action_list is mapped recursively in proto order; an empty list
        // gives an empty payload list, not null.
        CLICK_ACTION_SUCCESS_ACTION_LIST -> ActionItemData(
            "action_list",
            success_action_list.map { it.toActionItemData() }
            )

        // This branch and many below hand the proto sub-message over unchanged, so the payload is
        // the proto object itself.
        CLICK_ACTION_UPDATE_TOGGLE_STATE -> ActionItemData(
            "update_toggle_state",
            update_toggle_state
        )
        CLICK_ACTION_TYPE_ENABLE_PUSH_NOTIFICATION -> ActionItemData(
            "enable_push_notification",
            enable_push_notification
        )

        CLICK_ACTION_TYPE_SHOW_SNACK_BAR_TYPE_1 -> ActionItemData(
            "show_snack_bar_type_1",
            show_snack_bar_type_1
        )

        CLICK_ACTION_TYPE_OPEN_REMIND_ME_BOTTOM_SHEET -> ActionItemData(
            "open_remind_me_bottom_sheet",
            open_remind_me_bottom_sheet_data
        )

        CLICK_ACTION_OPEN_GENERIC_BOTTOM_SHEET -> ActionItemData(
            "open_ed_generic_bottom_sheet",
            generic_bottom_sheet_data
        )

        CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_BOTTOM_SHEET -> ActionItemData(
            "open_ed_generic_form_bottom_sheet",
            generic_form_bottom_sheet_data
        )

        CLICK_ACTION_TYPE_ADD_SNIPPETS -> ActionItemData(
            "add_ed_snippets", add_snippets_data
        )

        // Only the key is set; no field of the proto is read.
        CLICK_ACTION_TYPE_GPS_LOCATION_AND_REFRESH -> ActionItemData("gps_location_and_refresh")

        CLICK_ACTION_OPEN_APP_LOCATION_SETTINGS -> ActionItemData("gps_location_and_refresh")

        CLICK_ACTION_TYPE_REMOVE_SNIPPETS -> ActionItemData(
            "remove_ed_snippets",
            remove_snippets_data
        )

        CLICK_ACTION_REMOVE_SEARCH_SNIPPET -> ActionItemData(
            "remove_search_snippet",
            remove_search_snippet
        )

        CLICK_ACTION_CHANGE_SEARCH_TAB -> ActionItemData(
            "change_search_tab",
            change_search_tab_data
        )

        // The crystal payload is rebuilt rather than passed through: deeplink_params are copied
        // into a new mutable HashMap, and the optional overlay container becomes
        // OverlayContainerData with its text and image converted by SnippetDataConverter.
        CLICK_ACTION_TYPE_OPEN_CRYSTAL_FROM_CART -> ActionItemData(
            "open_crystal_from_cart",
            open_crystal_from_cart_data?.let { openCrystalFromCartData ->
                val params = hashMapOf<String, String>().also { hashMap ->
                    hashMap.putAll(openCrystalFromCartData.deeplink_params)
                }
                // With no overlay_container in the proto, overlayContainerData is null while
                // deeplinkParams still holds the copied map, which may be empty.
                OpenCrystalFromCartActionData(
                    deeplinkParams = params,
                    overlayContainerData = openCrystalFromCartData.overlay_container?.let { overlayContainer: OverlayContainer ->
                        OverlayContainerData(
                            title = SnippetDataConverter.toTextData(
                                overlayContainer.title
                            ),
                            subtitle = SnippetDataConverter.toTextData(
                                overlayContainer.subtitle
                            ),
                            imageData = overlayContainer.image?.let { image: Image ->
                                SnippetDataConverter.toImageData(image)
                            }
                        )
                    }
                )
            })

        // Only the url is carried over; a missing open_url_in_browser sub-message gives a
        // UrlBrowserActionData with a null url.
        CLICK_ACTION_TYPE_OPEN_URL_IN_BROWSER -> ActionItemData(
            "url_in_browser",
            UrlBrowserActionData(
                url = open_url_in_browser?.url
            )
        )

        CLICK_ACTION_TYPE_UPDATE_CART_ITEMS -> ActionItemData(
            "update_cart_items",
            update_cart_items_action_data
        )

        CLICK_ACTION_TYPE_APPLY_PROMO -> ActionItemData(
            "apply_promo", apply_promo_data
        )

        CLICK_ACTION_TYPE_REMOVE_PROMO -> ActionItemData(
            "remove_promo",
            remove_promo_data
        )

        CLICK_ACTION_TYPE_LOGOUT -> ActionItemData("logout")

        // When copy_to_clipboard_data is missing, showToastOnSuccess reaches the receiver as null,
        // not false, along with a null text and message.
        CLICK_ACTION_TYPE_COPY_TO_CLIPBOARD -> ActionItemData(
            "copy_to_clipboard",
            com.zomato.ui.lib.data.action.CopyToClipboardData(
                text = copy_to_clipboard_data?.text,
                showToastOnSuccess = copy_to_clipboard_data?.let { it.should_show_toast },
                successToastMessage = copy_to_clipboard_data?.success_message
            )
        )

        CLICK_ACTION_TYPE_OPEN_QR -> ActionItemData(
            "open_qr",
            open_qr_data
        )

        // Coordinates are widened to Double; a missing open_map_data gives null in every position.
        CLICK_ACTION_TYPE_OPEN_MAP -> ActionItemData(
            "open_map",
            MapActionData(
                open_map_data?.latitude?.toDouble(),
                open_map_data?.longitude?.toDouble(),
                open_map_data?.longitude?.toDouble(),
                open_map_data?.longitude?.toDouble()
            )
        )

        // The calendar data is filled by position: start and end date, title, subtitle and note
        // come from the proto, and the five remaining slots are passed as null.
        CLICK_ACTION_TYPE_ADD_TO_CALENDAR -> ActionItemData(
            "update_in_calendar",
            AddToCalendarData(
                add_to_calendar_data?.start_date,
                add_to_calendar_data?.end_date,
                add_to_calendar_data?.title,
                add_to_calendar_data?.subtitle,
                null,
                add_to_calendar_data?.note,
                null,
                null,
                null,
                null
            )
        )

        // Title and subtitle go through SnippetDataConverter.toTextData only when present, while
        // url, file_name and open_share_sheet are copied as they are.
        CLICK_ACTION_TYPE_DOWNLOAD_AND_SHARE -> ActionItemData(
            "download_and_share",
            com.zomato.ui.lib.data.action.DownloadFileAndShareActionData(
                url = download_file_and_share_data?.url,
                title = download_file_and_share_data?.title?.let {
                    SnippetDataConverter.toTextData(
                        it
                    )
                },
                subtitle = download_file_and_share_data?.subtitle?.let {
                    SnippetDataConverter.toTextData(
                        it
                    )
                },
                toastData = SnippetDataConverter.toTextData(download_file_and_share_data?.toast),
                fileName = download_file_and_share_data?.file_name,
                openShareSheet = download_file_and_share_data?.open_share_sheet
            )
        )

        // TextUtils.isEmpty treats null and zero-length text alike, so either one leaves both
        // userImageUrl and image null; any other url fills userImageUrl with the text and image
        // with an ImageData that wraps it.
        CLICK_ACTION_TYPE_SHARE -> ActionItemData(
            "share",
            com.zomato.ui.atomiclib.data.ShareActionData(
                text = share?.text,
                website = share?.url,
                userImageUrl = if (TextUtils.isEmpty(share?.image_url)) null else share?.image_url,
                image = if (TextUtils.isEmpty(share?.image_url)) null else share?.image_url?.let {
                    ImageData(it)
                }
            )
        )

        CLICK_ACTION_OPEN_OFFER_WALL -> ActionItemData("open_offer_wall")

        CLICK_ACTION_TYPE_FETCH_PAYMENT_INFO -> ActionItemData(
            "fetch_payment_info",
            fetch_payment_info_data
        )

        CLICK_ACTION_TYPE_REFRESH_CART -> ActionItemData("refresh_cart")

        CLICK_ACTION_TYPE_OPEN_GENERIC_LISTINGS -> ActionItemData(
            "open_generic_listings",
            open_generic_listings_data
        )

        CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_LISTING -> ActionItemData(
            "open_ed_generic_form_listings",
            open_generic_form_listing_data
        )
        // voipSupported stays null, not false, when call_data is missing.
        CLICK_ACTION_TYPE_CALL -> ActionItemData(
            "call", CallAction(
                phoneNumber = call_data?.number,
                voipSupported = call_data?.is_voip_supported
            )
        )

        // Draw-and-share builds a full UI tree. The draw config's result snippets are curated
        // through the SnippetCurator singleton, and the text and image go through
        // SnippetDataConverter. Background colour and gradient are mapped independently, so both
        // can be set at once, and a missing draw_config leaves drawConfigData null while
        // shareMessage is still copied.
        CLICK_ACTION_TYPE_DRAW_AND_SHARE -> ActionItemData(
            "draw_and_share", draw_and_share_data?.let { drawAndShareData: DrawAndShareActionData ->
                DrawAndShareData(
                    drawConfigData = drawAndShareData.draw_config?.let { drawConfigProto: DrawAndShareActionData.DrawConfigData ->
                        DrawConfigData(
                            bottomTitleData = SnippetDataConverter.toZTextData(drawConfigProto.bottom_title),
                            bottomImageData = drawConfigProto.bottom_image?.let { imageProto: Image ->
                                SnippetDataConverter.toImageData(imageProto)
                            },
                            snippets = SnippetCurator.getInstance().curateLayouts(drawConfigProto.results),
                            backgroundColor = drawConfigProto.background?.bg_color?.let { textColor: Color ->
                                SnippetDataConverter.toColorData(textColor)
                            },
                            backgroundGradient = drawConfigProto.background?.bg_gradient?.let { gradient: Gradient ->
                                SnippetDataConverter.toGradientColorData(gradient, null)
                            }
                        )
                    },
                    shareMessage = drawAndShareData.share_message
                )
            }
        )

        CLICK_ACTION_TYPE_OPEN_SEARCH -> ActionItemData("open_search", open_search_data)

        CLICK_ACTION_TYPE_SWITCH_TAB -> ActionItemData("switch_tab", switch_tab)

        // Location search opens with only the key; no payload is attached.
        CLICK_ACTION_TYPE_OPEN_LOCATION_SEARCH -> ActionItemData("open_location")

        CLICK_ACTION_TYPE_UPDATE_SEARCHED_KEYWORD -> ActionItemData("update_search_keyword", update_search_keyword_data)

        CLICK_ACTION_TYPE_CLEAR_ALL_FILTERS -> ActionItemData("clear_filters", null)

        CLICK_ACTION_TYPE_OPEN_LOGIN -> ActionItemData("open_login", null)
        CLICK_ACTION_TYPE_OPEN_IMAGE_GALLERY -> ActionItemData("open_image_gallery", open_image_gallery_data)
        // Unlike the pass-through keys around it, the tooltip proto is converted by
        // DTTooltipData.fromProto before it is wrapped.
        CLICK_ACTION_TYPE_OPEN_TOOLTIP -> ActionItemData("dt_open_tooltip", open_tooltip_data?.let { DTTooltipData.fromProto(it) })
        CLICK_ACTION_TYPE_SHOW_TOAST -> ActionItemData("dt_show_toast", show_toast_data)
        CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_1 -> ActionItemData(
            "open_popup_type1",
            popup_type_1_data?.let { popupType1Data: PopupType1ActionData ->
                PopupType1ActionMapper.toPopupData(
                    popupType1Data
                )
            })
        CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_2 -> ActionItemData(
            "open_popup_type2",
            popup_type_2_data?.let { popupType2Data: PopupType2ActionData ->
                PopupDataMapper.toPopupData(
                    popupType2Data
                )
            })
        // The rating popup reuses popup_type_1_data and the same mapper as the plain type-1 popup
        // above; only the key differs.
        CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_1 -> ActionItemData(
            "open_rating_popup_type1",
            popup_type_1_data?.let { popupType1Data: PopupType1ActionData ->
                PopupType1ActionMapper.toPopupData(
                    popupType1Data
                )
            })
        // Likewise reuses popup_type_2_data and PopupDataMapper, with its own key.
        CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_2 -> ActionItemData(
            "open_rating_popup_type2",
            popup_type_2_data?.let { popupType2Data: PopupType2ActionData ->
                PopupDataMapper.toPopupData(
                    popupType2Data
                )
            })
        CLICK_ACTION_TYPE_OPEN_NATIVE_STORE_RATING -> ActionItemData("open_native_store_rating")
        // The auth payload is another ClickAction, mapped recursively and wrapped under its own
        // key.
        CLICK_ACTION_TYPE_AUTH-> ActionItemData("dt_auth_action", auth?.let { it.toActionItemData() })
        CLICK_ACTION_TYPE_UPDATE_USER_DETAILS -> ActionItemData("update_user_details")
        CLICK_ACTION_TYPE_OPEN_PAYMENT_SETTINGS -> ActionItemData("dt_open_payment_settings", open_payments_settings)
        CLICK_ACTION_TYPE_OPEN_STORE -> ActionItemData("dt_open_play_store", null)

        CLICK_ACTION_TYPE_SEND_CALLBACK_WEBVIEW -> ActionItemData("send_callback_webview", send_callback_webview)

        CLICK_ACTION_TYPE_UPDATE_AEROBAR -> ActionItemData("dt_update_aerobar", update_aerobar_data)

        CLICK_ACTION_TYPE_SCROLL_TO_SNIPPET -> ActionItemData("scroll_to_snippet", scroll_to_snippet_data)
        CLICK_ACTION_TYPE_FILL_INPUT_DATA -> ActionItemData("fill_input_data", fill_input_data)

        CLICK_ACTION_TYPE_UPDATE_ACTION_BUTTON -> ActionItemData(
            "update_action_button",
            update_action_button?.let { SnippetDataConverter.toButtonData(it) }
        )
        CLICK_ACTION_TYPE_OPEN_CONTACT_SELECTOR -> ActionItemData("open_contact_selector", open_contact_selector_data)
        CLICK_ACTION_TYPE_SHOW_FULL_PAGE_LOTTIE -> ActionItemData(
            "full_page_lottie",
            background_media_data?.let {
                // delay and dismiss_time are multiplied by 1000 and widened to Long only when
                // positive: delay 3 gives 3000L, while 0 or a negative value gives null. Width and
                // height factors of exactly 0f become null, so an unset float reads as absent
                // rather than as a zero size. The click and success actions are mapped
                // recursively.
                EdBackgroundMediaData(
                    imageData = it.image?.let { imageProto ->
                        SnippetDataConverter.toImageData(
                            imageProto
                        )
                    },
                    delay = (it.delay.takeIf { delay ->
                        delay > 0
                    }?.let { delay ->
                        delay * 1000
                    })?.toLong(),
                    dismiss = (it.dismiss_time.takeIf { delay ->
                        delay > 0
                    }?.let { delay ->
                        delay * 1000
                    })?.toLong(),
                    shouldFadeInOut = it.should_animate,
                    shouldShowInFront = it.should_show_on_front,
                    widthFactor = it.width_factor.takeIf { widthFactor ->
                        widthFactor != 0f
                    },
                    heightFactor = it.height_factor.takeIf { heightFactor ->
                        heightFactor != 0f
                    },
                    contentMode = it.image?.content_mode,
                    clickAction = it.click_action?.let { it.toActionItemData() },
                    successActionItemData = it.success_action?.let { it.toActionItemData() }
                )
            }?.also { edBackgroundMediaData ->
                // Prefetch the media: the lottie animation if present, otherwise the static image
                val isLottieAnimationEnabled = try {
                    // fromUrl returns a non-null task once the Lottie load is started, so the flag
                    // is true whenever animationData exists; with no animationData the let yields
                    // null and the flag is false.
                    edBackgroundMediaData.imageData?.animationData?.let { animationData ->
                        LottieCompositionFactory.fromUrl(
                            ResourceUtils.appContext,
                            animationData.url
                        )
                    } != null
                } catch (e: Throwable) {
                    // If starting the Lottie load throws, the exception is logged only when
                    // EditionHolder.edition is non-null, and that same non-null check becomes the
                    // flag, so in that case the image preload below is skipped.
                    EditionHolder.edition?.also {
                        CrashLogger.logException(e)
                    } != null

                }
                // The static image is preloaded only when no Lottie load was started, and the
                // takeIf skips an empty url.
                if (!isLottieAnimationEnabled) {
                    edBackgroundMediaData.imageData?.url?.takeIf {
                        !TextUtils.isEmpty(it)
                    }?.also { url ->
                        ZImageLoader.preloadScaled(
                            url,
                            7,
                            ImageView.ScaleType.FIT_CENTER,
                            null
                        )
                    }
                }
            }
        )
        CLICK_ACTION_TYPE_SHOW_NOTIFICATION_BLOCKER -> ActionItemData("notification_blocker_sheet", show_notification_blocker)
        // All six z_money branches pass the same z_money_details payload unchanged and differ only
        // in their key.
        CLICK_ACTION_TYPE_Z_MONEY_OPEN_ONBOARDING -> ActionItemData(
            "z_money_open_onboarding",
            z_money_details
        )

        CLICK_ACTION_TYPE_Z_MONEY_ONBOARDING_SUCCESS -> ActionItemData(
            "z_money_onboarding_success",
            z_money_details
        )

        CLICK_ACTION_TYPE_OPEN_Z_MONEY_CLAIM_GIFT_CARD -> ActionItemData(
            "z_money_claim_gift_card",
            z_money_details
        )

        CLICK_ACTION_TYPE_OPEN_Z_ADD_MONEY -> ActionItemData(
            "z_money_add",
            z_money_details
        )

        CLICK_ACTION_TYPE_OPEN_Z_MONEY_BOTTOMSHEET -> ActionItemData(
            "z_money_open_bottomsheet",
            z_money_details
        )

        CLICK_ACTION_TYPE_OPEN_Z_MONEY_SETTINGS -> ActionItemData(
            "z_money_open_settings",
            z_money_details
        )

        // The generic popup is rebuilt: the title becomes text data, results are curated into
        // layouts by the SnippetCurator singleton, and bg_color is converted only when present. A
        // missing popup sub-message gives a null payload under the same key.
        CLICK_ACTION_TYPE_OPEN_GENERIC_POP_UP -> {
            ActionItemData(
                "dt_open_generic_popup",
                open_generic_pop_up_data?.let { openGenericPopUpData ->
                    OpenGenericPopupActionData(
                        titleData = SnippetDataConverter.toZTextData(openGenericPopUpData.title),
                        results = SnippetCurator.getInstance()
                            .curateLayouts(openGenericPopUpData.results),
                        bgColorData = openGenericPopUpData.bg_color?.let {
                            SnippetDataConverter.toColorData(
                                it
                            )
                        }
                    )
                }
            )
        }

        CLICK_ACTION_TYPE_PUSH_CLEVERTAP_PROFILE -> ActionItemData(
            "dt_push_clevertap_profile",
            push_clevertap_profile_data
        )

        CLICK_ACTION_TYPE_OPEN_ZFE_GENERIC_BOTTOM_SHEET -> ActionItemData(
            "open_zfe_business_details_bottom_sheet_data",
            open_zfe_generic_bottom_sheet_data
        )

        CLICK_ACTION_TYPE_OPEN_ZFE_BUSINESS_DETAILS_BOTTOM_SHEET -> ActionItemData(
            "open_zfe_business_details",
            open_zfe_business_details_bottom_sheet_data
        )

        else -> ActionItemData()
    }
}

// Named entry point for callers that pass the proto as an argument.
object ClickActionMapper {
    /**
     * Delegates to the extension function, so both forms give the same mapping for the same proto.
     */
    fun toActionItemData(clickAction: ClickAction): ActionItemData = clickAction.toActionItemData()
}
