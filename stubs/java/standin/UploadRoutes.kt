package standin

import com.google.gson.Gson
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the upload endpoints the photo and review uploads post multipart forms to: the photos they
 * carry are kept for the run by the hash of their bytes, which the answers hand back as file_hash; POST
 * writereview.json keeps a written review (with its photos) in the feed.
 */
object UploadRoutes {

    /** One part of a multipart form: its field name, file name (files only) and bytes. */
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
        val text: String get() = String(bytes)
    }

    /** A kept photo: who sent it, its file name and size. */
    class Photo(val hash: String, val userId: String, val fileName: String, val size: Int) {
        val url: String get() = ImageRoutes.picture("https://images.reviews.example/$hash.jpg")
    }

    private val photos = ConcurrentHashMap<String, Photo>()

    fun register() {
        StandInServer.route("writereview.json") { writeReview(it) }
    }

    /**
     * A review written on the write-review page (UploadService's multipart post): its res_id, rating, review_text
     * and photo_<n> files, kept per user and restaurant in the feed. A caller not signed in, an unknown
     * restaurant or a review with neither rating nor text fails.
     */
    private fun writeReview(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to write a review", 401)
        val parts = parts(req)
        fun field(name: String) = parts.firstOrNull { it.name == name && it.fileName == null }?.text?.trim().orEmpty()
        val resId = field("res_id")
        if (resId !in RestaurantRoutes.restaurants()) return failed("No restaurant \"$resId\"", 404)
        val rating = field("rating").toFloatOrNull()?.toInt()?.coerceIn(0, 5) ?: 0
        val text = field("review_text")
        if (rating == 0 && text.isEmpty()) return failed("Rate or write something before you submit", 400)
        val kept = parts.filter { it.name.startsWith("photo_") && it.fileName != null }.mapNotNull { keep(user.id, it) }
        val review = FeedRoutes.keepReview(user.id, user.name, resId, rating, text, kept.map { it.hash })
        return StandInServer.Response.json(Gson().toJson(mapOf("status" to "success", "message" to "Review published",
            "review" to mapOf("review_id" to review.id.toInt(), "review_text" to review.text, "rating" to review.rating,
                "photos" to kept.map { mapOf("id" to it.hash, "url" to it.url) }))))
    }

    private fun failed(message: String, status: Int) =
        StandInServer.Response.json(Gson().toJson(mapOf("status" to "failed", "message" to message)), status)

    /** The photos a user has uploaded this run. */
    fun photosOf(userId: String): List<Photo> = photos.values.filter { it.userId == userId }

    fun photo(hash: String): Photo? = photos[hash]

    /** Keeps a file part for [userId]; an empty file is refused (null). */
    fun keep(userId: String, part: Part): Photo? {
        if (part.bytes.isEmpty()) return null
        val hash = MessageDigest.getInstance("SHA-1").digest(part.bytes).joinToString("") { "%02x".format(it) }.take(16)
        return Photo(hash, userId, part.fileName.orEmpty(), part.bytes.size).also { photos[hash] = it }
    }

    /** The parts of a multipart/form-data body (empty when the request is not one). */
    fun parts(req: StandInServer.Request): List<Part> {
        val type = req.header("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { return emptyList() }
        val body = req.body
        val delimiter = "--$boundary".toByteArray()
        val parts = ArrayList<Part>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size + 2
            val next = indexOf(body, delimiter, headerStart)
            if (next < 0 || headerStart > body.size) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            if (headerEnd in 0 until next) {
                val headers = String(body, headerStart, headerEnd - headerStart).split("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                val contentType = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                // The part's bytes end before the CRLF that precedes the next delimiter.
                parts += Part(name, fileName, contentType, body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, next - 2)))
            }
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
