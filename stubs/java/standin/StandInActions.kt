package standin

import com.quavaren.snippetregistrykt.protos.AddSnippetsActionData
import com.quavaren.snippetregistrykt.protos.AddToCalendarActionData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.BackgroundMediaData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.CallActionData
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.ClickAction.ClickActionType
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.CopyToClipboardData
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.DiscoveryRefreshData
import com.quavaren.snippetregistrykt.protos.DownloadFileAndShareActionData
import com.quavaren.snippetregistrykt.protos.DrawAndShareActionData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericFormListingRefreshData
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.OpenGenericFormListingData
import com.quavaren.snippetregistrykt.protos.OpenMapActionData
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.quavaren.snippetregistrykt.protos.PopupType2ActionData
import com.quavaren.snippetregistrykt.protos.RefreshPageType
import com.quavaren.snippetregistrykt.protos.RefreshPagesData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.quavaren.snippetregistrykt.protos.ShowSnackBarType1
import com.quavaren.snippetregistrykt.protos.ShowToastActionData
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData

/**
 * Part of the server stand-in: builds the Wire click actions (and the rows that carry them) that the
 * action pages' data files describe in a short form ([Spec]), for BottomSheetRoutes, FormRoutes,
 * RemindMeRoutes and ApiOnTapRoutes.
 */
object StandInActions {

    /**
     * One action as a data file writes it: [type] is the app's action key; the other fields are what that
     * kind needs ([then] and [otherwise] are the success and failure actions of a server call or popup).
     */
    class Spec(
        val type: String? = null, val url: String? = null, val body: Map<String, String>? = null,
        val postback: String? = null, val title: String? = null, val text: String? = null, val button: String? = null,
        val number: String? = null, val lat: Float? = null, val lng: Float? = null, val start: String? = null,
        val end: String? = null, val ids: List<String>? = null, val id: String? = null, val form: String? = null,
        val rows: List<Row>? = null, val then: Spec? = null, val otherwise: Spec? = null, val actions: List<Spec>? = null
    )

    /** A tappable row of a page: title, subtitle and the action its tap runs. */
    class Row(val id: String?, val title: String?, val subtitle: String?, val action: Spec?)

    fun action(spec: Spec?): ClickAction? = when (spec?.type) {
        null -> null
        "deeplink" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_DEEPLINK, deeplink = DeeplinkActionData(url = spec.url.orEmpty())
        )
        "dismiss" -> ClickAction(type = ClickActionType.CLICK_ACTION_DISMISS, action_on_dismiss = action(spec.then))
        "action_list" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_SUCCESS_ACTION_LIST,
            success_action_list = spec.actions.orEmpty().mapNotNull { action(it) }
        )
        "open_ed_generic_bottom_sheet" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_OPEN_GENERIC_BOTTOM_SHEET,
            generic_bottom_sheet_data = GenericBottomSheetData(api_data = api(spec))
        )
        "open_ed_generic_form_bottom_sheet" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_BOTTOM_SHEET,
            generic_form_bottom_sheet_data = FormRoutes.formSheet(spec.form.orEmpty())
        )
        "open_ed_generic_form_listings" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_OPEN_GENERIC_FORM_LISTING,
            open_generic_form_listing_data = OpenGenericFormListingData(
                request = GenericFormListingsRequest(post_body = spec.body.orEmpty()), url = spec.url.orEmpty()
            )
        )
        "open_remind_me_bottom_sheet" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_OPEN_REMIND_ME_BOTTOM_SHEET,
            open_remind_me_bottom_sheet_data = OpenRemindMeBottomSheetActionData(api_data = api(spec))
        )
        "api_call_on_tap" -> ClickAction(type = ClickActionType.CLICK_ACTION_API_CALL_ON_TAP, api_call_on_tap = api(spec))
        "refresh_pages" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_REFRESH_PAGES,
            refresh_page_data = when (spec.id) {
                "form_listing" -> RefreshPagesData(
                    type = RefreshPageType.REFRESH_PAGE_GENERIC_FORM_LISTING,
                    generic_form_listing_refresh_data = GenericFormListingRefreshData(post_body = spec.body.orEmpty())
                )
                else -> RefreshPagesData(
                    type = RefreshPageType.REFRESH_PAGE_TYPE_DISCOVERY, discovery_refresh_data = DiscoveryRefreshData()
                )
            }
        )
        "add_snippets" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_ADD_SNIPPETS,
            add_snippets_data = AddSnippetsActionData(anchor_id = spec.id.orEmpty(), snippets = listOf(rows(spec.id + "_added", spec.rows.orEmpty())))
        )
        "remove_snippets" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_REMOVE_SNIPPETS,
            remove_snippets_data = RemoveSnippetActionData(remove_ids = spec.ids.orEmpty())
        )
        "update_toggle_state" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_UPDATE_TOGGLE_STATE,
            update_toggle_state = UpdateToggleStateActionData(
                state = if (spec.text == "off") ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED
                else ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED,
                identity = Identity(id = spec.id.orEmpty())
            )
        )
        "scroll_to_snippet" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_SCROLL_TO_SNIPPET,
            scroll_to_snippet_data = ScrollToSnippetActionData(identity = Identity(id = spec.id.orEmpty()))
        )
        "dt_show_toast" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_SHOW_TOAST,
            show_toast_data = ShowToastActionData(message = spec.text.orEmpty())
        )
        "open_popup_type1", "open_rating_popup_type1" -> ClickAction(
            type = if (spec.type == "open_popup_type1") ClickActionType.CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_1
            else ClickActionType.CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_1,
            popup_type_1_data = PopupType1ActionData(
                title = text(spec.title), subtitle = text(spec.text),
                bottom_button = spec.button?.let { Button(text = it, click_action = action(spec.then)) }
            )
        )
        "open_popup_type2", "open_rating_popup_type2" -> ClickAction(
            type = if (spec.type == "open_popup_type2") ClickActionType.CLICK_ACTION_TYPE_OPEN_POPUP_TYPE_2
            else ClickActionType.CLICK_ACTION_TYPE_OPEN_RATING_SNIPPET_TYPE_2,
            popup_type_2_data = PopupType2ActionData(title = text(spec.title), subtitle = text(spec.text))
        )
        "dt_open_generic_popup" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_OPEN_GENERIC_POP_UP,
            open_generic_pop_up_data = ClickAction.OpenGenericPopUpData(
                title = text(spec.title), results = listOf(rows(spec.id ?: "popup", spec.rows.orEmpty()))
            )
        )
        "show_snack_bar_type_1" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_SHOW_SNACK_BAR_TYPE_1,
            show_snack_bar_type_1 = ShowSnackBarType1(
                title = text(spec.title), subtitle = text(spec.text),
                button = spec.button?.let { Button(text = it, click_action = action(spec.then)) }
            )
        )
        "full_page_lottie" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_SHOW_FULL_PAGE_LOTTIE,
            background_media_data = BackgroundMediaData(
                dismiss_time = 2f, success_action = action(spec.then),
                image = com.quavaren.snippetregistrykt.protos.Image(url = spec.url.orEmpty())
            )
        )
        "share" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_SHARE,
            share = ClickAction.ShareData(text = spec.text.orEmpty(), url = spec.url.orEmpty())
        )
        "draw_and_share" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_DRAW_AND_SHARE,
            draw_and_share_data = DrawAndShareActionData(
                draw_config = DrawAndShareActionData.DrawConfigData(
                    bottom_title = text(spec.title), results = listOf(rows(spec.id ?: "drawn", spec.rows.orEmpty()))
                ),
                share_message = spec.text.orEmpty()
            )
        )
        "download_and_share" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_DOWNLOAD_AND_SHARE,
            download_file_and_share_data = DownloadFileAndShareActionData(
                url = spec.url.orEmpty(), title = text(spec.title), toast = text(spec.text), file_name = spec.id.orEmpty()
            )
        )
        "copy_to_clipboard" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_COPY_TO_CLIPBOARD,
            copy_to_clipboard_data = CopyToClipboardData(text = spec.text.orEmpty(), success_message = spec.title.orEmpty(), should_show_toast = true)
        )
        "call" -> ClickAction(type = ClickActionType.CLICK_ACTION_TYPE_CALL, call_data = CallActionData(number = spec.number.orEmpty()))
        "url_in_browser" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_OPEN_URL_IN_BROWSER,
            open_url_in_browser = ClickAction.OpenUrlInBrowserData(url = spec.url.orEmpty())
        )
        "open_map" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_OPEN_MAP,
            open_map_data = OpenMapActionData(latitude = spec.lat ?: 0f, longitude = spec.lng ?: 0f)
        )
        "update_in_calendar" -> ClickAction(
            type = ClickActionType.CLICK_ACTION_TYPE_ADD_TO_CALENDAR,
            add_to_calendar_data = AddToCalendarActionData(
                start_date = spec.start.orEmpty(), end_date = spec.end.orEmpty(), title = spec.title.orEmpty(),
                subtitle = spec.text.orEmpty()
            )
        )
        "open_native_store_rating" -> ClickAction(type = ClickActionType.CLICK_ACTION_TYPE_OPEN_NATIVE_STORE_RATING)
        "dt_open_play_store" -> ClickAction(type = ClickActionType.CLICK_ACTION_TYPE_OPEN_STORE)
        else -> throw IllegalArgumentException("unknown action type ${spec.type}")
    }

    /** A server call's target: url, method ("GET" or a POST), body and postback, success and failure actions. */
    fun api(spec: Spec) = ApiCallOnTapActionData(
        url = spec.url.orEmpty(),
        request_type = if (spec.text == "GET") ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET
        else ApiCallOnTapActionData.RequestType.REQUEST_TYPE_POST,
        postback_params = spec.postback.orEmpty(),
        post_body = spec.body.orEmpty(),
        success_action = action(spec.then),
        failure_action = action(spec.otherwise)
    )

    /** A one-column list of image-text type 1 rows (as home's lists), each tap running its row's action. */
    fun rows(id: String, rows: List<Row>) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
        image_text_snippet_type_1 = ImageTextSnippetType1(rows.mapIndexed { i, row ->
            ImageTextSnippetType1.Item(
                title = Text(text = row.title.orEmpty()),
                subtitle = row.subtitle?.let { Text(text = it) },
                identity = Identity(id = row.id ?: "${id}_$i"),
                click_action = action(row.action)
            )
        })
    )

    fun text(value: String?) = value?.let { Text(text = it) }

    /** A text in white, for the sheets drawn on a dark background. */
    fun light(value: String?) = value?.let { Text(text = it, color = Color(type = "white")) }
}
