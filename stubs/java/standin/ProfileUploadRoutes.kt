package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the profile photo upload (ProfileUploadService) and the storage its pre-signed URLs point
 * at: POST gw/consumer/profile/presigned-url ({"extension": ...} in) hands the signed-in user an upload id
 * and a URL on this server (the request's own host) that accepts one PUT of the image; the bytes are kept
 * and served at [photoUrl]. Saving the edit-profile form with the id (ProfileRoutes) makes it the user's
 * photo. An extension that is not an image's, or a PUT with a wrong signature or no bytes, is refused.
 */
object ProfileUploadRoutes {

    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp")

    private class Upload(val userId: String, val extension: String, val signature: String) {
        @Volatile var bytes: ByteArray? = null
        @Volatile var contentType: String = ""
    }

    // Upload ids handed out, with their owner and, once PUT, the bytes.
    private val uploads = ConcurrentHashMap<String, Upload>()

    fun register() {
        StandInServer.route("gw/consumer/profile/presigned-url") { req -> presign(req) }
        StandInServer.route("gw/consumer/profile/photo-upload") { req -> put(req) }
        StandInServer.route("gw/consumer/profile/photo") { req ->
            val upload = uploads[req.query["upload_id"]]
            val bytes = upload?.bytes ?: return@route error("No such photo", 404)
            StandInServer.Response(200, upload.contentType, bytes)
        }
    }

    /** Whether [uploadId] is an upload of [userId] whose bytes have arrived. */
    fun isUploaded(userId: String, uploadId: String): Boolean = uploads[uploadId]?.let { it.userId == userId && it.bytes != null } == true

    /** Where this server serves the uploaded photo, on the host the request reached. */
    fun photoUrl(req: StandInServer.Request, uploadId: String): String = "${base(req)}gw/consumer/profile/photo?upload_id=$uploadId"

    private fun presign(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return error("Login to upload a photo", 401)
        val extension = runCatching { Gson().fromJson(String(req.body), JsonObject::class.java)?.get("extension")?.asString }
            .getOrNull().orEmpty().lowercase()
        if (extension !in IMAGE_EXTENSIONS) return error("Pick a JPG, PNG or WebP image", 400)
        val id = UUID.randomUUID().toString()
        val signature = UUID.randomUUID().toString().replace("-", "")
        uploads[id] = Upload(user.id, extension, signature)
        val body = JsonObject().apply {
            addProperty("presigned_url", "${base(req)}gw/consumer/profile/photo-upload?upload_id=$id&signature=$signature")
            addProperty("ephemeral_upload_id", id)
        }
        return StandInServer.Response.json(body.toString())
    }

    private fun put(req: StandInServer.Request): StandInServer.Response {
        val upload = uploads[req.query["upload_id"]]
        return when {
            req.method != "PUT" -> error("Use PUT", 405)
            upload == null || upload.signature != req.query["signature"] -> error("Signature does not match", 403)
            req.body.isEmpty() -> error("Empty file", 400)
            else -> {
                upload.contentType = req.header("Content-Type") ?: "image/${extension(upload)}"
                upload.bytes = req.body
                StandInServer.Response(200, "text/plain", ByteArray(0))
            }
        }
    }

    private fun extension(upload: Upload) = if (upload.extension == "jpg") "jpeg" else upload.extension

    private fun base(req: StandInServer.Request) = "http://${req.header("Host")}/"

    private fun error(message: String, status: Int) =
        StandInServer.Response.json(JsonObject().apply { addProperty("status", "failed"); addProperty("message", message) }.toString(), status)
}
