package standin

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the reviews feed (FeedApiService): the reviews of stubs/standin-data/reviews/feed.json and those
 * the users write this run, each answered as a feed post (the reviewer, the restaurant with the stars, the text
 * with its like and comment counts, the like and comment buttons) followed by its comments: GET post/info and
 * reviews.json/get/{id} (one review), post/comments and reviewcomments.json (its comments from "start"),
 * feedpost/like/get_all (who liked it, each with a follow button), userdetails.json/{id} (a user's reviews) and
 * foodiewall/get (every review, newest first); POST post/actions (likes, unlikes, follows, unfollows and
 * comment deletes, per signed-in user) and edit_review_comment.json (a new comment, or an edit of the user's
 * own). An unknown review answers 404; an action from a caller who is not signed in fails.
 */
object FeedRoutes {

    class Comment(val id: String, val userId: String, val userName: String, @Volatile var text: String)

    /** A review as the server keeps it; likes are user ids. */
    class Review(
        val id: String, val userId: String, val userName: String, val resId: String,
        @Volatile var rating: Int, @Volatile var text: String, @Volatile var photos: List<String>
    ) {
        val likes: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val comments: MutableList<Comment> = CopyOnWriteArrayList()
    }

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Data(val users: Map<String, User>?, val reviews: List<Seed>?, val texts: Texts?)
    private class User(val name: String?)
    private class Seed(val id: String?, val user: String?, val res_id: String?, val rating: Int?, val text: String?,
                       val likes: List<String>?, val comments: List<SeedComment>?)
    private class SeedComment(val id: String?, val user: String?, val text: String?)
    private class Texts(val like: List<String>?, val comment: List<String>?, val like_button: String?, val liked_button: String?,
                        val comment_button: String?, val follow: String?, val following: String?, val reviews: String?, val followers: String?)

    private val nextId = AtomicInteger(5001)
    // Reviews in the order they were written (the newest last), the data file's first.
    private val reviews = CopyOnWriteArrayList<Review>()
    // Who follows whom: follower id to the ids followed.
    private val follows = ConcurrentHashMap<String, MutableSet<String>>()
    // User names by id: the data file's users and the signed-in users seen.
    private val names = ConcurrentHashMap<String, String>()
    private const val PAGE = 10

    fun register() {
        load()
        StandInServer.route("post/info") { post(it, it.query["post_id"]) }
        StandInServer.route("post/comments") { comments(it, it.query["post_id"]) }
        StandInServer.route("reviewcomments.json") { comments(it, it.query["review_id"]) }
        StandInServer.route("feedpost/like/get_all") { likes(it) }
        StandInServer.route("foodiewall/get") { page(it, reviews.reversed()) }
        StandInServer.route("foodiewall/follow_suggestions/get") { suggestions(it) }
        StandInServer.route("post/actions") { actions(it) }
        StandInServer.route("edit_review_comment.json") { comment(it) }
        // reviews.json/get/{id} and userdetails.json/{id} end with their ids, and the route table matches path
        // ends: every id ends with a digit, so each last digit is one route.
        for (i in 0..9) StandInServer.route("$i") { req -> byPath(req) }
    }

    /** The reviews [userId] has written, newest first (the user's reviews listing reads these). */
    fun reviewsOf(userId: String): List<Review> = reviewsBy(userId)

    fun review(id: String): Review? = reviews.firstOrNull { it.id == id }

    /** Whether [followerId] follows [userId]. */
    fun follows(followerId: String, userId: String): Boolean = follows[followerId]?.contains(userId) == true

    /** Keeps a review: a user's second review of a restaurant replaces the first one's rating, text and photos. */
    fun keepReview(userId: String, userName: String, resId: String, rating: Int, text: String, photos: List<String>): Review {
        names[userId] = userName
        reviews.firstOrNull { it.userId == userId && it.resId == resId }?.let {
            it.rating = rating
            it.text = text
            it.photos = photos
            return it
        }
        return Review(nextId.getAndIncrement().toString(), userId, userName, resId, rating, text, photos).also { reviews += it }
    }

    private fun data(): Data = Gson().fromJson(File(StandInServer.dataDir, "reviews/feed.json").readText(), Data::class.java)

    private fun load() {
        if (reviews.isNotEmpty()) return
        val data = data()
        data.users.orEmpty().forEach { (id, u) -> names[id] = u.name.orEmpty() }
        data.reviews.orEmpty().forEach { s ->
            val review = Review(s.id.orEmpty(), s.user.orEmpty(), names[s.user].orEmpty(), s.res_id.orEmpty(), s.rating ?: 0, s.text.orEmpty(), emptyList())
            review.likes += s.likes.orEmpty()
            s.comments.orEmpty().forEach { review.comments += Comment(it.id.orEmpty(), it.user.orEmpty(), names[it.user].orEmpty(), it.text.orEmpty()) }
            reviews += review
        }
    }

    private fun byPath(req: StandInServer.Request): StandInServer.Response {
        val id = req.path.substringAfterLast('/')
        return when {
            req.path.endsWith("reviews.json/get/$id") -> post(req, id)
            req.path.endsWith("userdetails.json/$id") -> page(req, reviewsBy(id))
            else -> notFound("not found: ${req.path}")
        }
    }

    private fun reviewsBy(userId: String) = reviews.filter { it.userId == userId }.reversed()

    // A signed-in user without a name yet shows as a diner with their id.
    private fun viewer(req: StandInServer.Request): String? =
        LoginRoutes.userFor(req)?.also { names[it.id] = it.name.ifBlank { "Diner ${it.id}" } }?.id

    // One review's page: the post, then its first comments.
    private fun post(req: StandInServer.Request, id: String?): StandInServer.Response {
        val review = id?.let { review(it) } ?: return notFound("No review \"${id.orEmpty()}\"")
        val viewer = viewer(req)
        return answer(listOf(postSnippet(review, viewer)) + review.comments.take(PAGE).map { commentSnippet(it) },
            review.comments.size > PAGE, PAGE)
    }

    private fun comments(req: StandInServer.Request, id: String?): StandInServer.Response {
        val review = id?.let { review(it) } ?: return notFound("No review \"${id.orEmpty()}\"")
        val start = req.query["start"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        return answer(review.comments.drop(start).take(PAGE).map { commentSnippet(it) },
            review.comments.size > start + PAGE, start + PAGE)
    }

    private fun page(req: StandInServer.Request, list: List<Review>): StandInServer.Response {
        val start = req.query["start"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val viewer = viewer(req)
        return answer(list.drop(start).take(PAGE).map { postSnippet(it, viewer) }, list.size > start + PAGE, start + PAGE)
    }

    private fun likes(req: StandInServer.Request): StandInServer.Response {
        val review = req.query["post_id"]?.let { review(it) } ?: return notFound("No review \"${req.query["post_id"].orEmpty()}\"")
        val viewer = viewer(req)
        return answer(review.likes.map { person(it, viewer) }, false, 0)
    }

    // People to follow: the reviewers the caller does not follow yet.
    private fun suggestions(req: StandInServer.Request): StandInServer.Response {
        val viewer = viewer(req)
        val people = reviews.map { it.userId }.distinct().filter { it != viewer && (viewer == null || !follows(viewer, it)) }
        return answer(people.map { person(it, viewer) }, false, 0)
    }

    // The "actions" form field: a JSON array of {action, params}; each answered in order.
    private fun actions(req: StandInServer.Request): StandInServer.Response {
        val viewer = viewer(req) ?: return json(mapOf("status" to "failure", "message" to "Sign in first"))
        val list = runCatching { JsonParser.parseString(req.form["actions"].orEmpty()).asJsonArray }.getOrNull()
            ?: return json(mapOf("status" to "failure", "message" to "No actions"), 400)
        val statuses = list.map { element ->
            val action = element.asJsonObject
            val params = action.getAsJsonObject("params")
            fun param(name: String) = params?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            val done = when (action.get("action")?.asString) {
                "ACTION_POST_LIKE" -> param("post_id")?.let { review(it) }?.likes?.add(viewer)?.let { true } ?: false
                "ACTION_POST_UNLIKE" -> param("post_id")?.let { review(it) }?.likes?.remove(viewer)?.let { true } ?: false
                "ACTION_USER_FOLLOW" -> param("user_id")?.takeIf { it != viewer && names.containsKey(it) }
                    ?.let { follows.getOrPut(viewer) { ConcurrentHashMap.newKeySet() }.add(it); true } ?: false
                "ACTION_USER_UNFOLLOW" -> param("user_id")?.let { follows[viewer]?.remove(it); true } ?: false
                "ACTION_COMMENT_DELETE" -> param("post_id")?.let { review(it) }?.comments
                    ?.removeIf { it.id == param("comment_id") && it.userId == viewer } ?: false
                else -> false
            }
            mapOf("status" to if (done) "success" else "failure")
        }
        return json(mapOf("status" to "success", "actions" to statuses))
    }

    // A comment: an empty comment_id adds one; an id edits the caller's own comment; empty text is refused.
    private fun comment(req: StandInServer.Request): StandInServer.Response {
        val viewer = viewer(req) ?: return json(mapOf("status" to "failed", "message" to "Sign in to comment"), 401)
        val review = review(req.form["review_id"].orEmpty()) ?: return json(mapOf("status" to "failed", "message" to "No such review"), 404)
        val text = req.form["comment"].orEmpty().trim()
        if (text.isEmpty()) return json(mapOf("status" to "failed", "message" to "Write a comment first"), 400)
        val commentId = req.form["comment_id"].orEmpty()
        if (commentId.isEmpty()) {
            review.comments += Comment("c-${review.id}-${nextId.getAndIncrement()}", viewer, names[viewer].orEmpty(), text)
        } else {
            val own = review.comments.firstOrNull { it.id == commentId && it.userId == viewer }
                ?: return json(mapOf("status" to "failed", "message" to "You can edit only your comments"), 403)
            own.text = text
        }
        return json(mapOf("status" to "success", "message" to ""))
    }

    private fun postSnippet(review: Review, viewer: String?): Map<String, Any?> {
        val t = data().texts
        val restaurant = RestaurantRoutes.restaurants()[review.resId]
        return snippet("feed_post_type_1", mapOf(
            "post_id" to review.id, "review_id" to review.id, "res_id" to review.resId,
            "total_comments_count" to review.comments.size,
            "items" to listOf(
                snippet("feed_snippet_type_3", mapOf("title" to text(review.userName),
                    "subtitle" to text("${reviewsBy(review.userId).size} ${t?.reviews} · ${followers(review.userId)} ${t?.followers}"))),
                snippet("feed_snippet_type_12", mapOf("title" to text("${restaurant?.name ?: review.resId} · ${"★".repeat(review.rating)}"))),
                snippet("feed_snippet_type_9", mapOf("subtitle" to text(review.text), "horizontal_subtitles" to listOf(
                    counter("like", review.likes.size, t?.like), counter("comment", review.comments.size, t?.comment)))),
                snippet("feed_snippet_type_10", mapOf("buttons" to listOf(
                    toggle("like", viewer != null && viewer in review.likes, t?.like_button, t?.liked_button, null),
                    toggle("comment", false, t?.comment_button, t?.comment_button, null))))
            )
        ))
    }

    private fun commentSnippet(comment: Comment) = snippet("feed_snippet_type_11", mapOf(
        "title" to text(comment.userName), "subtitle1" to text(comment.text), "comment_id" to comment.id
    ))

    // A person row with the follow button (its action names the user).
    private fun person(userId: String, viewer: String?): Map<String, Any?> {
        val t = data().texts
        return snippet("feed_snippet_type_1", mapOf(
            "title" to text(names[userId].orEmpty()),
            "subtitle" to text("${reviewsBy(userId).size} ${t?.reviews} · ${followers(userId)} ${t?.followers}"),
            "toggle_button" to toggle("follow", viewer != null && follows(viewer, userId), t?.follow, t?.following, userId).takeIf { userId != viewer }
        ))
    }

    private fun followers(userId: String) = follows.values.count { userId in it }

    private fun counter(type: String, count: Int, words: List<String>?) =
        mapOf("type" to type, "count" to count, "singular_text" to words?.getOrNull(0), "plural_text" to words?.getOrNull(1))

    private fun toggle(type: String, selected: Boolean, off: String?, on: String?, userId: String?) = mapOf(
        "toggle_type" to type, "is_selected" to selected,
        "unselected_state" to mapOf("title" to text(off)), "selected_state" to mapOf("title" to text(on)),
        "click_action" to userId?.let { mapOf("type" to "follow_user", "data" to mapOf("user_id" to it)) }
    )

    private fun snippet(type: String, data: Map<String, Any?>) = mapOf("layout_config" to mapOf("snippet_type" to type), type to data)

    private fun text(value: String?) = mapOf("text" to value.orEmpty())

    private fun answer(results: List<Any>, hasMore: Boolean, next: Int) =
        json(mapOf("status" to "success", "results" to results, "has_more" to hasMore, "start" to next, "enable_comments" to true, "response_code" to "0"))

    private fun notFound(message: String) = json(mapOf("status" to "failed", "message" to message), 404)

    private fun json(body: Any, status: Int = 200) = StandInServer.Response.json(Gson().toJson(body), status)
}
