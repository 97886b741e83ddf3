package standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the reviews feed (FeedApiService): the reviews the users wrote this run, with their likes,
 * comments and the follows between users.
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

    private val nextId = AtomicInteger(5001)
    // Reviews in the order they were written (the newest last).
    private val reviews = CopyOnWriteArrayList<Review>()

    fun register() {
    }

    /** The reviews [userId] has written, newest first (the user's reviews listing reads these). */
    fun reviewsOf(userId: String): List<Review> = reviews.filter { it.userId == userId }.reversed()

    /** Keeps a review: a user's second review of a restaurant replaces the first one's rating, text and photos. */
    fun keepReview(userId: String, userName: String, resId: String, rating: Int, text: String, photos: List<String>): Review {
        reviews.firstOrNull { it.userId == userId && it.resId == resId }?.let {
            it.rating = rating
            it.text = text
            it.photos = photos
            return it
        }
        return Review(nextId.getAndIncrement().toString(), userId, userName, resId, rating, text, photos).also { reviews += it }
    }
}
