package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.SwitchData
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the account settings endpoints: gw/consumer/notification_settings (NotificationSettingService:
 * GET reads the signed-in user's notification preferences as a list of text-switch rows, POST sets the ones
 * the request names) and gw/consumer/profile/delete_account (AccountSettingsDataSource: forgets the user's
 * preferences and sign-in). The channels and their defaults come from
 * stubs/standin-data/settings/notification-channels.json; each user's choices are kept in memory for the run.
 */
object SettingsRoutes {

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Data(val enable_all: Row?, val channels: List<Row>?)
    private class Row(val id: String?, val title: String?, val subtitle: String?, val default: Boolean?)

    // Per user id: the channels whose state the user changed (the rest keep the data's default).
    private val prefs = ConcurrentHashMap<String, MutableMap<String, Boolean>>()

    fun register() {
        StandInServer.route("gw/consumer/notification_settings") { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route proto(GetUserNotificationPreferenceResponse.ADAPTER.encode(
                    GetUserNotificationPreferenceResponse(status = failure("Login to continue"))), 401)
            if (req.method == "POST") {
                update(user.id, UpdateUserNotificationPreferenceRequest.ADAPTER.decode(req.body))
            } else {
                proto(GetUserNotificationPreferenceResponse.ADAPTER.encode(settings(user.id)))
            }
        }
        StandInServer.route("gw/consumer/profile/delete_account") { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route proto(VerifyAccountDeletionResponse.ADAPTER.encode(
                    VerifyAccountDeletionResponse(status = failure("Login to continue"))), 401)
            prefs.remove(user.id)
            LoginRoutes.forget(user.id)
            proto(VerifyAccountDeletionResponse.ADAPTER.encode(
                VerifyAccountDeletionResponse(status = ApiStatus(Status.STATUS_SUCCESS, "Account deleted"))))
        }
    }

    /** A user's current state of every channel: their own choice, else the data's default. */
    fun preferences(userId: String): Map<String, Boolean> {
        val own = prefs[userId].orEmpty()
        return data().channels.orEmpty().associate { it.id.orEmpty() to (own[it.id] ?: (it.default == true)) }
    }

    private fun settings(userId: String): GetUserNotificationPreferenceResponse {
        val data = data()
        val state = preferences(userId)
        // "Enable all" leads the list, on when every channel is on.
        val rows = listOfNotNull(data.enable_all?.let { it to state.values.all { on -> on } }) +
            data.channels.orEmpty().map { it to (state[it.id] ?: false) }
        val items = rows.map { (row, on) ->
            TextSwitchSnippetType1.Item(
                title = Text(text = row.title.orEmpty()),
                subtitle = row.subtitle?.let { Text(text = it) },
                switch_data = SwitchData(is_selected = on, is_enabled = true),
                identity = Identity(id = row.id.orEmpty())
            )
        }
        return GetUserNotificationPreferenceResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            results = listOf(
                SnippetResponse(
                    identity = Identity(id = "notification_settings"),
                    layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.TEXT_SWITCH_SNIPPET_TYPE_1, section_count = 1),
                    text_switch_snippet_type_1 = TextSwitchSnippetType1(items)
                )
            )
        )
    }

    /** Sets each named channel ("enable_all" sets them all); an id the data doesn't know refuses the update. */
    private fun update(userId: String, request: UpdateUserNotificationPreferenceRequest): StandInServer.Response {
        val data = data()
        val channels = data.channels.orEmpty().mapNotNull { it.id }
        val unknown = request.notification_settings.map { it.id }.filter { it !in channels && it != data.enable_all?.id }
        if (unknown.isNotEmpty()) {
            return proto(UpdateUserNotificationPreferenceResponse.ADAPTER.encode(
                UpdateUserNotificationPreferenceResponse(status = failure("Unknown setting: ${unknown.joinToString()}"))))
        }
        val own = prefs.getOrPut(userId) { ConcurrentHashMap() }
        request.notification_settings.forEach { setting ->
            if (setting.id == data.enable_all?.id) channels.forEach { own[it] = setting.status } else own[setting.id] = setting.status
        }
        return proto(UpdateUserNotificationPreferenceResponse.ADAPTER.encode(
            UpdateUserNotificationPreferenceResponse(status = ApiStatus(Status.STATUS_SUCCESS, "Changes saved"))))
    }

    private fun data(): Data =
        Gson().fromJson(File(StandInServer.dataDir, "settings/notification-channels.json").readText(), Data::class.java)

    private fun failure(message: String) = ApiStatus(Status.STATUS_FAILURE, message)

    private fun proto(bytes: ByteArray, status: Int = 200) = StandInServer.Response.proto(bytes, status)
}
