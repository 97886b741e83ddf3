package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.InputType
import com.quavaren.snippetregistrykt.protos.InputTypeData
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.OpenPaymentSettings
import com.quavaren.snippetregistrykt.protos.ProfileItem
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.quavaren.snippetregistrykt.protos.RegexValidationData
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextField
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2
import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.quavaren.snippetregistrykt.protos.UpdateProfileResponse
import com.quavaren.snippetregistrykt.protos.User
import com.quavaren.snippetregistrykt.protos.ValidationData
import com.quavaren.snippetregistrykt.protos.ValidationType
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the profile endpoints: the side menu's page, POST gw/consumer/profile (ProfileService:
 * a Wire ProfileRequest in, ProfileResponse out), and the edit-profile form, GET/POST
 * gw/consumer/profile/details (EditProfileService: EditProfileResponse out; UpdateProfileRequest in,
 * UpdateProfileResponse out). Both are for the signed-in user ([LoginRoutes.userFor]); the menu rows, the
 * form's fields and the avatar come from stubs/standin-data/profile/profile.json, and each user's edits
 * are kept in memory for the run, so a later fetch shows them. The photo is uploaded through [ProfileUploadRoutes].
 */
object ProfileRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val no_name_title: String?, val avatar: String?, val photo_icon: String?, val menu: List<MenuRow>?, val fields: List<Field>?)
    private class MenuRow(val title: String?, val subtitle: String?, val deeplink: String?, val action: String?)
    private class Field(
        val id: String?, val title: String?, val placeholder: String?, val max_length: Int?, val read_only: Boolean?,
        val regex: String?, val error: String?
    )

    // The form's photo item: its value is the upload id of a photo the user has uploaded.
    private const val PHOTO = "profile_image"

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    // Edited values by user id, then by field id ("name", "email").
    private val edits = ConcurrentHashMap<String, MutableMap<String, String>>()

    fun register() {
        StandInServer.route("gw/consumer/profile") { req -> profilePage(req) }
        StandInServer.route("gw/consumer/profile/details") { req ->
            if (req.method == "POST") update(req) else editForm(req)
        }
    }

    private fun data(): Data =
        Gson().fromJson(File(StandInServer.dataDir, "profile/profile.json").readText(), Data::class.java)

    /** The user's current value of a field: an edit made this run, else what sign-in knows. */
    fun valueOf(user: User, field: String): String = edits[user.id]?.get(field) ?: when (field) {
        "name" -> user.name
        "phone" -> user.phone_number
        else -> ""
    }

    private fun profilePage(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req)
            ?: return StandInServer.Response.proto(ProfileResponse.ADAPTER.encode(ProfileResponse(status = failure("Login to see your profile"))), 401)
        val data = data()
        val name = valueOf(user, "name").ifBlank { data.no_name_title.orEmpty() }
        // The phone number, and the email once one is set.
        val contact = listOf(valueOf(user, "phone"), valueOf(user, "email")).filter { it.isNotBlank() }.joinToString(" · ")
        val header = SnippetResponse(
            identity = Identity(id = "profile_user"),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
            header_snippet_type_1 = HeaderSnippetType1(listOf(
                HeaderSnippetType1.Item(title = Text(text = name), subtitle = contact.takeIf { it.isNotEmpty() }?.let { Text(text = it) })
            ))
        )
        val menu = SnippetResponse(
            identity = Identity(id = "profile_menu"),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
            image_text_snippet_type_1 = ImageTextSnippetType1(data.menu.orEmpty().mapIndexed { i, row ->
                ImageTextSnippetType1.Item(
                    title = Text(text = row.title.orEmpty()),
                    subtitle = row.subtitle?.let { Text(text = it) },
                    click_action = row.deeplink?.let {
                        ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_DEEPLINK, deeplink = DeeplinkActionData(url = it))
                    } ?: ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_LOGOUT).takeIf { row.action == "logout" }
                        ?: ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_PAYMENT_SETTINGS, open_payments_settings = OpenPaymentSettings())
                            .takeIf { row.action == "payment_settings" },
                    identity = Identity(id = "profile_menu_$i")
                )
            })
        )
        val response = ProfileResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), results = listOf(header, menu))
        return StandInServer.Response.proto(ProfileResponse.ADAPTER.encode(response))
    }

    private fun editForm(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req)
            ?: return StandInServer.Response.proto(EditProfileResponse.ADAPTER.encode(EditProfileResponse(status = failure("Login to edit your profile"))), 401)
        val data = data()
        val fields = data.fields.orEmpty()
        val form = SnippetResponse(
            identity = Identity(id = "profile_fields"),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.TEXT_FIELD_SNIPPET_TYPE2, section_count = 1),
            text_field_snippet_type_2 = TextFieldSnippetType2(fields.map { f ->
                TextFieldSnippetType2.Item(
                    title = Text(text = f.title.orEmpty()),
                    text_field = TextField(
                        placeholder = Text(text = f.placeholder.orEmpty()),
                        input_type = InputTypeData(type = InputType.INPUT_TYPE_TEXT),
                        value_ = Text(text = valueOf(user, f.id.orEmpty())),
                        is_disabled = f.read_only == true,
                        max_text_length = f.max_length ?: 0,
                        // The form checks the field itself and shows the error under it.
                        validation_data = f.regex?.let { ValidationData(ValidationType.VALIDATION_TYPE_REGEX, regex_validation_data = RegexValidationData(it)) },
                        error_title = f.error?.let { Text(text = it) }
                    ),
                    identity = Identity(id = f.id.orEmpty())
                )
            })
        )
        val response = EditProfileResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            results = listOf(form),
            items = fields.map { ProfileItem(it.id.orEmpty(), valueOf(user, it.id.orEmpty())) },
            profile_header_data = EditProfileResponse.ProfileHeaderData(
                // The photo the user uploaded and saved (ProfileUploadRoutes), else the data's avatar.
                image = (valueOf(user, PHOTO).takeIf { it.isNotEmpty() }?.let { ProfileUploadRoutes.photoUrl(req, it) } ?: data.avatar)
                    ?.let { Image(url = it, aspect_ratio = 1f) },
                // The icon the user taps to pick a new photo.
                icon = data.photo_icon?.let { Icon(code = it) },
                identity = Identity(id = PHOTO)
            )
        )
        return StandInServer.Response.proto(EditProfileResponse.ADAPTER.encode(response))
    }

    /** Keeps the changed fields; a read-only or unknown field, a blank name or a malformed email refuses all. */
    private fun update(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req)
            ?: return updateFailure("Login to edit your profile", 401)
        // The form sends an item with no id (its photo key before the page has named it) on every save: skipped.
        val items = UpdateProfileRequest.ADAPTER.decode(req.body).items.filter { it.id.isNotEmpty() }
        val fields = data().fields.orEmpty().associateBy { it.id.orEmpty() }
        for (item in items) {
            val field = fields[item.id]
            val value = item.value_.trim()
            val message = when {
                item.id == PHOTO -> if (ProfileUploadRoutes.isUploaded(user.id, value)) null else "Upload the photo again"
                field == null || field.read_only == true -> "${item.id} can't be changed here"
                field.max_length != null && value.length > field.max_length -> "${field.title} is too long"
                item.id == "name" && value.isEmpty() -> "Name can't be empty"
                item.id == "email" && value.isNotEmpty() && !EMAIL.matches(value) -> "Enter a valid email"
                else -> null
            }
            if (message != null) return updateFailure(message, 400)
        }
        val mine = edits.getOrPut(user.id) { ConcurrentHashMap() }
        items.forEach { mine[it.id] = it.value_.trim() }
        // The app then fetches the billing details again (UserDetailsRoutes), which carry the new values.
        val response = UpdateProfileResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, "Profile updated"),
            success_action = ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_UPDATE_USER_DETAILS)
        )
        return StandInServer.Response.proto(UpdateProfileResponse.ADAPTER.encode(response))
    }

    private fun updateFailure(message: String, status: Int) =
        StandInServer.Response.proto(UpdateProfileResponse.ADAPTER.encode(UpdateProfileResponse(status = failure(message))), status)

    private fun failure(message: String) = ApiStatus(Status.STATUS_FAILURE, message)
}
