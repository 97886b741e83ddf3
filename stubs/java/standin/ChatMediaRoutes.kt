package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the chat api's media uploads, a part of [ChatRoutes]: a file is announced
 * (user/media/initiateUpload), its parts get upload urls (user/media/uploadPart) on this server, where the
 * bytes are put and answered with their ETag, and the completed upload (user/media/completeUpload) becomes an
 * image message of the user's conversation, sent back live on the user's topic. user/media/getUrl hands out the
 * url of a kept message's file again. Uploads are kept per chat user. A shared location (user/users/location):
 * its map picture's url for a spot (GET; a plain placeholder picture, as no map renderer can be had here), then
 * the location message itself (POST), kept and sent back live like an image.
 */
object ChatMediaRoutes {

    /** One announced file: its owner, its parts' bytes by part number once put. */
    class Upload(val id: String, val userId: String, val key: String, val contentType: String) {
        val parts = ConcurrentHashMap<Int, ByteArray>()
        @Volatile var bytes: ByteArray? = null
    }

    private val uploads = ConcurrentHashMap<String, Upload>()

    fun register() {
        StandInServer.route("user/media/initiateUpload") { ChatRoutes.withChatUser(it) { user -> initiate(it, user) } }
        StandInServer.route("user/media/uploadPart") { ChatRoutes.withChatUser(it) { user -> partUrls(it, user) } }
        StandInServer.route("user/media/completeUpload") { ChatRoutes.withChatUser(it) { user -> complete(it, user) } }
        StandInServer.route("user/media/getUrl") { ChatRoutes.withChatUser(it) { user -> mediaUrl(it, user) } }
        StandInServer.route("user/users/location") { ChatRoutes.withChatUser(it) { user -> if (it.method == "GET") mapPicture(it, user) else location(it, user) } }
        StandInServer.route("chat-media/map") { StandInServer.Response(200, "image/png", MAP_PLACEHOLDER) }
        // The part uploads and the file itself, reached by their urls alone, as a storage bucket is.
        StandInServer.route("chat-media/part") { putPart(it) }
        StandInServer.route("chat-media/file") { file(it) }
    }

    /** The whole file of a completed upload, or null. */
    fun fileOf(uploadId: String): ByteArray? = uploads[uploadId]?.bytes

    private fun initiate(req: StandInServer.Request, user: String): StandInServer.Response {
        val files = JsonParser.parseString(String(req.body)).asJsonObject.getAsJsonArray("files")?.map { it.asJsonObject }.orEmpty()
        if (files.isEmpty() || files.any { it.get("key")?.asString.isNullOrEmpty() }) return ChatRoutes.error("No file to upload", 400)
        val answered = JsonArray()
        files.forEach {
            val upload = Upload("up-" + UUID.randomUUID().toString().take(12), user, it.get("key").asString, it.get("contentType")?.asString.orEmpty())
            uploads[upload.id] = upload
            answered.add(JsonObject().apply {
                addProperty("key", upload.key)
                addProperty("uploadID", upload.id)
            })
        }
        return ChatRoutes.json(JsonObject().apply { add("files", answered) })
    }

    // Each part asked for gets the url its bytes are put to.
    private fun partUrls(req: StandInServer.Request, user: String): StandInServer.Response {
        val parts = JsonParser.parseString(String(req.body)).asJsonObject.getAsJsonArray("parts")?.map { it.asJsonObject }.orEmpty()
        if (parts.isEmpty()) return ChatRoutes.error("No parts", 400)
        val base = StandInServer.start()
        val answered = JsonArray()
        parts.forEach { part ->
            val upload = uploads[part.get("uploadID").asString]?.takeIf { it.userId == user && it.key == part.get("key").asString }
                ?: return ChatRoutes.error("No such upload", 404)
            part.addProperty("url", "${base}chat-media/part?uploadID=${upload.id}&partNumber=${part.get("partNumber").asInt}")
            answered.add(part)
        }
        return ChatRoutes.json(JsonObject().apply { add("requests", answered) })
    }

    private fun putPart(req: StandInServer.Request): StandInServer.Response {
        val upload = uploads[req.query["uploadID"].orEmpty()] ?: return ChatRoutes.error("No such upload", 404)
        val number = req.query["partNumber"]?.toIntOrNull() ?: return ChatRoutes.error("No part number", 400)
        if (req.method != "PUT" || req.body.isEmpty()) return ChatRoutes.error("Put the part's bytes", 400)
        upload.parts[number] = req.body
        return StandInServer.Response(200, "text/plain", ByteArray(0), mapOf("ETag" to "\"${etag(req.body)}\""))
    }

    // The completed upload (its parts' etags must match what was put) becomes the conversation's next message.
    private fun complete(req: StandInServer.Request, user: String): StandInServer.Response {
        val body = JsonParser.parseString(String(req.body)).asJsonObject
        val conversation = ChatRoutes.conversationOf(user, body.get("conversationId")?.asString.orEmpty())
            ?: return ChatRoutes.error("No such conversation", 404)
        val file = body.getAsJsonArray("files")?.firstOrNull()?.asJsonObject ?: return ChatRoutes.error("No file", 400)
        val upload = uploads[file.get("uploadID")?.asString.orEmpty()]?.takeIf { it.userId == user && it.key == file.get("key")?.asString }
            ?: return ChatRoutes.error("No such upload", 404)
        val completed = file.getAsJsonArray("completedParts").map { it.asJsonObject }.sortedBy { it.get("partNumber").asInt }
        val whole = ByteArrayOutputStream()
        for (part in completed) {
            val bytes = upload.parts[part.get("partNumber").asInt]
            if (bytes == null || etag(bytes) != part.get("etag")?.asString) return ChatRoutes.error("Part ${part.get("partNumber")} was not uploaded", 400)
            whole.write(bytes)
        }
        if (completed.size != upload.parts.size) return ChatRoutes.error("Parts missing", 400)
        upload.bytes = whole.toByteArray()
        val image = JsonObject().apply {
            addProperty("url", urlOf(upload))
            addProperty("key", upload.key)
            addProperty("width", file.get("width")?.asInt ?: 0)
            addProperty("height", file.get("height")?.asInt ?: 0)
            body.get("caption")?.takeIf { !it.isJsonNull }?.let { add("caption", it) }
        }
        val message = ChatRoutes.userMessage(conversation, body.get("messageId").asString, "image_message", image)
        return ChatRoutes.json(JsonObject().apply {
            addProperty("success", true)
            add("message", message)
        })
    }

    private fun mediaUrl(req: StandInServer.Request, user: String): StandInServer.Response {
        val conversation = ChatRoutes.conversationOf(user, req.query["conversationID"].orEmpty()) ?: return ChatRoutes.error("No such conversation", 404)
        val message = conversation.messages.firstOrNull { it.get("internalMessageId").asString == req.query["internalMessageID"] }
            ?: return ChatRoutes.error("No such message", 404)
        val key = message.getAsJsonObject("content").getAsJsonObject("data").get("key")?.asString
        val upload = uploads.values.firstOrNull { it.userId == user && it.key == key && it.bytes != null } ?: return ChatRoutes.error("No media in this message", 404)
        return ChatRoutes.json(JsonObject().apply { addProperty("url", urlOf(upload)) })
    }

    private fun file(req: StandInServer.Request): StandInServer.Response {
        val bytes = uploads[req.query["uploadID"].orEmpty()]?.bytes ?: return ChatRoutes.error("No such file", 404)
        return StandInServer.Response(200, "application/octet-stream", bytes)
    }

    // The map picture of a spot in the user's conversation; a spot off the globe is refused.
    private fun mapPicture(req: StandInServer.Request, user: String): StandInServer.Response {
        ChatRoutes.conversationOf(user, req.query["conversationId"].orEmpty()) ?: return ChatRoutes.error("No such conversation", 404)
        val lat = req.query["latitude"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
        val lng = req.query["longitude"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
        if (lat == null || lng == null) return ChatRoutes.error("Pick a spot on the map", 400)
        return ChatRoutes.json(JsonObject().apply { addProperty("url", "${StandInServer.start()}chat-media/map?latitude=$lat&longitude=$lng") })
    }

    private fun location(req: StandInServer.Request, user: String): StandInServer.Response {
        val body = JsonParser.parseString(String(req.body)).asJsonObject
        val conversation = ChatRoutes.conversationOf(user, body.get("conversationID")?.asString.orEmpty()) ?: return ChatRoutes.error("No such conversation", 404)
        if (body.get("latitude") == null || body.get("longitude") == null) return ChatRoutes.error("Pick a spot on the map", 400)
        val spot = JsonObject().apply {
            add("latitude", body.get("latitude"))
            add("longitude", body.get("longitude"))
            body.get("imageUrl")?.let { add("url", it) }
            body.get("text")?.takeIf { !it.isJsonNull && it.asString.isNotBlank() }?.let { add("content", it) }
        }
        val message = ChatRoutes.userMessage(conversation, body.get("messageID").asString, "location", spot)
        return ChatRoutes.json(JsonObject().apply {
            addProperty("success", true)
            addProperty("internalMessageId", message.get("internalMessageId").asString)
            addProperty("timestamp", message.get("timestamp").asLong)
            add("message", message)
        })
    }

    private fun urlOf(upload: Upload) = "${StandInServer.start()}chat-media/file?uploadID=${upload.id}"

    // One grey square, the placeholder of every map picture.
    private val MAP_PLACEHOLDER: ByteArray by lazy {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(0xCCCCCC); fillRect(0, 0, 64, 64); dispose() }
        ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun etag(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
