package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import com.quavaren.snippetregistrykt.protos.PushAddDeviceRequest
import com.quavaren.snippetregistrykt.protos.PushAddDeviceResponse
import com.quavaren.snippetregistrykt.protos.Status
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app server's push endpoints: POST gw/consumer/push/track (TrackNotificationService: a
 * push's receipt or click, as form fields, answered in JSON), POST gw/consumer/push/add_user_device
 * (PushDeviceApi: the device's FCM token, kept per signed-in user) and POST gw/consumer/notification_blocker
 * (the permission sheet's answer, kept per signed-in user). The accepted tracking actions and the answers'
 * messages come from stubs/standin-data/push/push.json; everything is kept in memory for the run.
 */
object PushRoutes {

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Data(val track_actions: List<String>?, val device_registered: String?, val blocker_saved: String?)

    /** One tracking report as the server keeps it. */
    data class Track(val trackId: String, val action: String, val displayed: Boolean, val userId: String?)

    /** The sheet's answer: whether notifications were let on, and whether the app may still ask. */
    data class BlockerAnswer(val enableAll: Boolean, val mayAskAgain: Boolean)

    private val tracks = CopyOnWriteArrayList<Track>()
    // Per user id: the device tokens in the order they were registered.
    private val tokens = ConcurrentHashMap<String, MutableList<String>>()
    private val blockerAnswers = ConcurrentHashMap<String, BlockerAnswer>()

    fun register() {
        StandInServer.route("gw/consumer/push/track") { req -> track(req) }
        StandInServer.route("gw/consumer/push/add_user_device") { req -> addDevice(req) }
        StandInServer.route("gw/consumer/notification_blocker") { req -> blocker(req) }
    }

    /** The reports received for a push. */
    fun tracked(trackId: String): List<Track> = tracks.filter { it.trackId == trackId }

    /** Every token a user's device registered, oldest first. */
    fun tokensOf(userId: String): List<String> = tokens[userId].orEmpty()

    fun blockerAnswerOf(userId: String): BlockerAnswer? = blockerAnswers[userId]

    // An unknown action or a missing track id is refused; the app's job then retries.
    private fun track(req: StandInServer.Request): StandInServer.Response {
        val trackId = req.form["track_id"].orEmpty()
        val action = req.form["action"].orEmpty()
        if (trackId.isEmpty() || action !in data().track_actions.orEmpty()) {
            return StandInServer.Response.json("""{"response":{"status":"failed"}}""")
        }
        tracks += Track(trackId, action, req.form["notification_displayed"] == "1", LoginRoutes.userFor(req)?.id)
        return StandInServer.Response.json("""{"response":{"status":"success"}}""")
    }

    private fun addDevice(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req)
            ?: return proto(PushAddDeviceResponse.ADAPTER.encode(PushAddDeviceResponse(failure("Login to continue"))), 401)
        val request = PushAddDeviceRequest.ADAPTER.decode(req.body)
        if (request.device_token.isBlank()) {
            return proto(PushAddDeviceResponse.ADAPTER.encode(PushAddDeviceResponse(failure("Device token missing"))))
        }
        tokens.getOrPut(user.id) { CopyOnWriteArrayList() } += request.device_token
        return proto(PushAddDeviceResponse.ADAPTER.encode(
            PushAddDeviceResponse(ApiStatus(Status.STATUS_SUCCESS, data().device_registered.orEmpty()))))
    }

    private fun blocker(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req)
            ?: return proto(NotificationBlockerResponse.ADAPTER.encode(NotificationBlockerResponse(failure("Login to continue"))), 401)
        val request = NotificationBlockerRequest.ADAPTER.decode(req.body)
        blockerAnswers[user.id] = BlockerAnswer(request.getEnable_all(), request.getWhatsapp_notification_enabled())
        return proto(NotificationBlockerResponse.ADAPTER.encode(
            NotificationBlockerResponse(ApiStatus(Status.STATUS_SUCCESS, data().blocker_saved.orEmpty()))))
    }

    private fun data(): Data = Gson().fromJson(File(StandInServer.dataDir, "push/push.json").readText(), Data::class.java)

    private fun failure(message: String) = ApiStatus(Status.STATUS_FAILURE, message)

    private fun proto(bytes: ByteArray, status: Int = 200) = StandInServer.Response.proto(bytes, status)
}
