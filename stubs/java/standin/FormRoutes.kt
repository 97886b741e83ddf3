package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.AddSnippetsActionData
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.FormConfig
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.PrimaryButtonState
import com.quavaren.snippetregistrykt.protos.RegexValidationData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.quavaren.snippetregistrykt.protos.RequiredItemConfig
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.TextField
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2
import com.quavaren.snippetregistrykt.protos.ValidationData
import com.quavaren.snippetregistrykt.protos.ValidationType
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import standin.StandInActions.Spec

/**
 * Stand-in for the forms the action pages open, from stubs/standin-data/actions/forms.json:
 * - [formSheet]: the content of an open_ed_generic_form_bottom_sheet action (GenericFormBottomSheet takes it
 *   inline): text fields (required ones, a pattern and its error), a radio pair whose options add or remove
 *   a field, and a button whose api_call_on_tap posts the filled values.
 * - POST gw/consumer/forms/submit: a Wire ApiCallOnTapRequest (post_body "form", the values as
 *   additional_params) in, an ApiCallOnTapResponse out. Each required field must be filled and match its
 *   pattern (400 otherwise); the signed-in user's answers are kept (401 without a user) and the answer's
 *   success action closes the sheet and thanks the user by name.
 * - POST gw/consumer/forms/listing (GenericFormService, an open_ed_generic_form_listings action's url): a Wire
 *   GenericFormListingsRequest (post_body "form") in, a GenericFormListingsResponse out: one checkbox an
 *   option, ticked as the user last saved, and the page's button in its valid and invalid looks (at least
 *   one ticked). An unknown form answers STATUS_FAILURE, which the page shows as its error state.
 * - POST gw/consumer/forms/listing/save: the ticked options (the form's values, additional_params) are kept;
 *   none ticked answers 400; the answer's success action says so and refreshes the page.
 */
object FormRoutes {

    private const val SUBMIT = "gw/consumer/forms/submit"
    private const val LISTING_SAVE = "gw/consumer/forms/listing/save"

    private class Data(val sheets: Map<String, Sheet>?, val listings: Map<String, Listing>?)
    private class Sheet(
        val title: String?, val subtitle: String?, val fields: List<Field>?, val choices: Choices?, val button: String?
    )
    private class Field(
        val id: String?, val title: String?, val placeholder: String?, val required: Boolean?, val regex: String?,
        val error: String?
    )
    private class Choices(val id: String?, val options: List<Option>?)
    private class Option(val id: String?, val title: String?, val remove: List<String>?, val add: Field?)
    private class Listing(
        val title: String?, val subtitle: String?, val group: String?, val options: List<Option>?, val save: String?,
        val invalid: String?
    )

    // user id -> form id -> the values last sent
    private val answers = ConcurrentHashMap<String, MutableMap<String, Map<String, String>>>()

    /** What [userId] last sent on the form [formId]. */
    fun answersOf(userId: String, formId: String): Map<String, String>? = answers[userId]?.get(formId)

    fun register() {
        StandInServer.route("gw/consumer/forms/listing") { req ->
            val request = GenericFormListingsRequest.ADAPTER.decode(req.body)
            val id = request.post_body["form"].orEmpty()
            val listing = data().listings?.get(id)
            val kept = LoginRoutes.userFor(req)?.let { answersOf(it.id, id) }.orEmpty()
            StandInServer.Response.proto(GenericFormListingsResponse.ADAPTER.encode(
                listing?.let { listing(id, it, kept) }
                    ?: GenericFormListingsResponse(status = ApiStatus(Status.STATUS_FAILURE, "No form \"$id\""))
            ))
        }
        StandInServer.route(LISTING_SAVE) { req ->
            val request = ApiCallOnTapRequest.ADAPTER.decode(req.body)
            val id = request.post_body["form"].orEmpty()
            val listing = data().listings?.get(id)
            val picked = request.additional_params[listing?.group].orEmpty()
            if (listing == null || picked.removeSurrounding("[", "]").isBlank()) {
                return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"Pick at least one\"}", 400)
            }
            val user = LoginRoutes.userFor(req)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"Sign in first\"}", 401)
            answers.getOrPut(user.id) { ConcurrentHashMap() }[id] = mapOf(listing.group.orEmpty() to picked)
            val saved = Spec(type = "action_list", actions = listOf(
                Spec(type = "dt_show_toast", text = "Preferences saved"),
                Spec(type = "refresh_pages", id = "form_listing", body = mapOf("form" to id))
            ))
            StandInServer.Response.proto(ApiCallOnTapResponse.ADAPTER.encode(
                ApiCallOnTapResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), success_action = StandInActions.action(saved))
            ))
        }
        StandInServer.route(SUBMIT) { req ->
            val request = ApiCallOnTapRequest.ADAPTER.decode(req.body)
            val id = request.post_body["form"].orEmpty()
            val sheet = data().sheets?.get(id)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"No form \\\"$id\\\"\"}", 400)
            val values = request.additional_params
            val wrong = sheet.fields.orEmpty().firstOrNull { f ->
                val value = values[f.id].orEmpty()
                (f.required == true && value.isBlank()) || (value.isNotEmpty() && f.regex != null && !Regex(f.regex).matches(value))
            }
            if (wrong != null) {
                return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"${wrong.title} is missing or wrong\"}", 400)
            }
            val user = LoginRoutes.userFor(req)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"Sign in first\"}", 401)
            answers.getOrPut(user.id) { ConcurrentHashMap() }[id] = values.toMap()
            val thanks = Spec(type = "dismiss", then = Spec(type = "dt_show_toast", text = "You're on the list, ${values["name"]}"))
            StandInServer.Response.proto(ApiCallOnTapResponse.ADAPTER.encode(
                ApiCallOnTapResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), success_action = StandInActions.action(thanks))
            ))
        }
    }

    private fun data() = Gson().fromJson(File(StandInServer.dataDir, "actions/forms.json").readText(), Data::class.java)

    /** The form sheet [id] as an open_ed_generic_form_bottom_sheet action carries it. */
    fun formSheet(id: String): GenericFormBottomSheetData {
        val sheet = data().sheets?.get(id) ?: return GenericFormBottomSheetData()
        val fields = sheet.fields.orEmpty()
        return GenericFormBottomSheetData(
            header_ = GenericBottomSheetHeaderData(title = StandInActions.light(sheet.title), subtitle = StandInActions.light(sheet.subtitle)),
            results = fields.map { field(it, null) } + listOfNotNull(sheet.choices?.let { choices(it) }),
            bottom_button = Button(
                text = sheet.button.orEmpty(),
                click_action = StandInActions.action(Spec(type = "api_call_on_tap", url = SUBMIT, body = mapOf("form" to id)))
            ),
            form_config = FormConfig(
                required_item_config = fields.filter { it.required == true }.map { RequiredItemConfig(id = it.id.orEmpty(), min_count = 1) }
            )
        )
    }

    // The options as checkboxes (grouped under the listing's group, ticked as kept), a title above them.
    private fun listing(id: String, listing: Listing, kept: Map<String, String>): GenericFormListingsResponse {
        val picked = kept[listing.group].orEmpty()
        return GenericFormListingsResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            results = listOf(
                SnippetResponse(
                    identity = Identity(id = "${id}_title"),
                    layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
                    header_snippet_type_1 = HeaderSnippetType1(listOf(HeaderSnippetType1.Item(
                        title = StandInActions.text(listing.title), subtitle = StandInActions.text(listing.subtitle)
                    )))
                ),
                SnippetResponse(
                    identity = Identity(id = listing.group.orEmpty()),
                    layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.CHECKBOX_SNIPPET_2, section_count = 1),
                    checkbox_snippet_type_2 = CheckboxSnippetType2(listing.options.orEmpty().map { o ->
                        CheckboxSnippetType2.Item(
                            identity = Identity(id = o.id.orEmpty(), parent_id = listing.group.orEmpty()),
                            title = StandInActions.text(o.title),
                            check_box = CheckBox(
                                id = o.id.orEmpty(), checkerType = CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX,
                                is_selected = "\"${o.id}\"" in picked
                            )
                        )
                    })
                )
            ),
            form_config = FormConfig(
                validations = listOf(GenericFormListingsResponse.Validation(
                    id = listing.group.orEmpty(),
                    type = GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_CHECKBOX,
                    checkbox_validation = GenericFormListingsResponse.Validation.CheckboxValidation(min_selection = 1)
                )),
                primary_button_state = PrimaryButtonState(
                    valid_state = Button(
                        text = listing.save.orEmpty(),
                        click_action = StandInActions.action(Spec(type = "api_call_on_tap", url = LISTING_SAVE, body = mapOf("form" to id)))
                    ),
                    invalid_state = Button(text = listing.invalid.orEmpty(), is_disabled = true),
                    validations = listOf(listing.group.orEmpty())
                )
            )
        )
    }

    private fun field(f: Field, parent: String?) = SnippetResponse(
        identity = Identity(id = "${f.id}_field"),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.TEXT_FIELD_SNIPPET_TYPE2, section_count = 1),
        text_field_snippet_type_2 = TextFieldSnippetType2(listOf(TextFieldSnippetType2.Item(
            title = StandInActions.text(f.title),
            text_field = TextField(
                placeholder = StandInActions.text(f.placeholder),
                error_title = StandInActions.text(f.error),
                validation_data = f.regex?.let {
                    ValidationData(type = ValidationType.VALIDATION_TYPE_REGEX, regex_validation_data = RegexValidationData(regex = it))
                }
            ),
            identity = Identity(id = f.id.orEmpty(), parent_id = parent.orEmpty())
        )))
    )

    // A radio pair: picking an option adds the field it brings or removes the ones it drops.
    private fun choices(c: Choices) = SnippetResponse(
        identity = Identity(id = c.id.orEmpty()),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.CHECKBOX_SNIPPET_2, section_count = 1),
        checkbox_snippet_type_2 = CheckboxSnippetType2(c.options.orEmpty().mapIndexed { i, o ->
            CheckboxSnippetType2.Item(
                identity = Identity(id = o.id.orEmpty(), parent_id = c.id.orEmpty()),
                title = StandInActions.light(o.title),
                check_box = CheckBox(
                    id = o.id.orEmpty(), checkerType = CheckBox.CheckerType.CHECKER_TYPE_RADIO, is_selected = i == 0,
                    click_action = o.add?.let {
                        ClickAction(
                            type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_ADD_SNIPPETS,
                            add_snippets_data = AddSnippetsActionData(anchor_id = c.id.orEmpty(), snippets = listOf(field(it, c.id)))
                        )
                    } ?: ClickAction(
                        type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_REMOVE_SNIPPETS,
                        remove_snippets_data = RemoveSnippetActionData(remove_ids = o.remove.orEmpty())
                    )
                )
            )
        })
    )
}
