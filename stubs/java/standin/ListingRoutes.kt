package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.OpenGenericListingsData
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.User
import java.io.File
import standin.ListingSnippets.Row

/**
 * Stand-in for the generic listing pages (GenericListingService, opened by edition://generic_listings?page_type=
 * or an open_generic_listings action): Wire GenericListingsRequest in (POST; a GET has no body), Wire
 * GenericListingsResponse out. The signed-in user's reminders, bookings and reviews come from
 * stubs/standin-data/listings/users.json by phone number; about us and the league page from pages.json. A
 * post_body "type" (bookings) or "team" (league) narrows the list. No user, or a review id the user doesn't
 * have, answers STATUS_FAILURE, which the page shows as its error state.
 */
object ListingRoutes {

    private const val REVIEW_DETAILS = "gw/consumer/dining/review/details"

    // The data files' shapes; fields are nullable because Gson fills only what the files hold.
    private class UserData(
        val reminders: List<Entry>?, val orders: List<Entry>?, val reviews: List<Review>?, val documents: List<Entry>?
    )
    class Entry(val id: String?, val type: String?, val title: String?, val subtitle: String?, val image: String?)
    private class Review(val id: String?, val title: String?, val rating: Int?, val text: String?)
    private class Pages(val about_us: AboutUs?, val ipl: League?)
    private class AboutUs(val title: String?, val sections: List<Section>?)
    private class Section(val title: String?, val text: String?)
    private class League(val title: String?, val matches: List<Match>?)
    private class Match(val teams: List<String>?, val title: String?, val subtitle: String?)

    fun register() {
        page("gw/consumer/movie/reminder") { req, _ -> forUser(req) { reminders(it) } }
        page("gw/consumer/order_history") { req, body -> forUser(req) { orders(it, body.post_body["type"]) } }
        page("gw/consumer/dining/review/listing") { req, _ -> forUser(req) { reviews(it) } }
        page(REVIEW_DETAILS) { req, body -> forUser(req) { reviewDetails(it, body.post_body["review_id"]) } }
        page("gw/consumer/about-us") { _, _ -> aboutUs() }
        page("gw/consumer/event/league-tour-page/ipl") { _, body -> league(body.post_body["team"]) }
    }

    private fun page(path: String, answer: (StandInServer.Request, GenericListingsRequest) -> GenericListingsResponse) {
        StandInServer.route(path) { req ->
            val body = if (req.body.isEmpty()) GenericListingsRequest() else GenericListingsRequest.ADAPTER.decode(req.body)
            StandInServer.Response.proto(GenericListingsResponse.ADAPTER.encode(answer(req, body)))
        }
    }

    private fun forUser(req: StandInServer.Request, answer: (UserData) -> GenericListingsResponse): GenericListingsResponse {
        val user = LoginRoutes.userFor(req) ?: return failure("Sign in to see this page")
        return answer(userData(user))
    }

    // The reminders this user asked for.
    private fun reminders(data: UserData): GenericListingsResponse {
        val reminders = data.reminders.orEmpty()
        return listing("Your reminders", listOf(
            ListingSnippets.heading("reminders_heading", count(reminders.size, "reminder"))
        ) + listOfNotNull(reminders.takeIf { it.isNotEmpty() }?.let { list ->
            ListingSnippets.rows("reminders", list.map { Row(it.title.orEmpty(), it.subtitle, it.image) })
        }))
    }

    private fun orders(data: UserData, type: String?): GenericListingsResponse {
        val orders = data.orders.orEmpty().filter { type.isNullOrEmpty() || it.type == type }
        return listing("Your bookings", listOf(
            ListingSnippets.heading("orders_heading", count(orders.size, "booking"))
        ) + listOfNotNull(orders.takeIf { it.isNotEmpty() }?.let { list ->
            ListingSnippets.rows("orders", list.map { Row(it.title.orEmpty(), "${it.id} · ${it.subtitle.orEmpty()}") })
        }))
    }

    // Each review opens its own page through an open_generic_listings action.
    private fun reviews(data: UserData): GenericListingsResponse {
        val reviews = data.reviews.orEmpty()
        return listing("Your reviews", listOf(
            ListingSnippets.heading("reviews_heading", count(reviews.size, "review"))
        ) + listOfNotNull(reviews.takeIf { it.isNotEmpty() }?.let { list ->
            ListingSnippets.rows("reviews", list.map { review ->
                Row(review.title.orEmpty(), stars(review.rating), action = ClickAction(
                    type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_GENERIC_LISTINGS,
                    open_generic_listings_data = OpenGenericListingsData(api_call_on_tap_action_data = ApiCallOnTapActionData(
                        url = REVIEW_DETAILS, post_body = mapOf("review_id" to review.id.orEmpty())
                    ))
                ))
            })
        }))
    }

    private fun reviewDetails(data: UserData, id: String?): GenericListingsResponse {
        val review = data.reviews.orEmpty().firstOrNull { it.id == id } ?: return failure("No review \"$id\"")
        return listing(review.title.orEmpty(), listOf(
            ListingSnippets.heading("review_${review.id}", stars(review.rating), review.text)
        ))
    }

    private fun aboutUs(): GenericListingsResponse {
        val page = pages().about_us ?: return failure("No page")
        return listing(page.title.orEmpty(), page.sections.orEmpty().mapIndexed { i, s ->
            ListingSnippets.heading("about_$i", s.title.orEmpty(), s.text)
        })
    }

    private fun league(team: String?): GenericListingsResponse {
        val page = pages().ipl ?: return failure("No page")
        val matches = page.matches.orEmpty().filter { team.isNullOrEmpty() || team in it.teams.orEmpty() }
        return listing(page.title.orEmpty(), listOf(
            ListingSnippets.heading("league_heading", count(matches.size, "match", "matches"))
        ) + listOfNotNull(matches.takeIf { it.isNotEmpty() }?.let { list ->
            ListingSnippets.rows("matches", list.map { Row(it.title.orEmpty(), it.subtitle) })
        }))
    }

    private fun listing(title: String, results: List<SnippetResponse>) = GenericListingsResponse(
        status = ApiStatus(Status.STATUS_SUCCESS, ""),
        header_data = HeaderData(title = Text(text = title)),
        results = results
    )

    private fun failure(message: String) = GenericListingsResponse(status = ApiStatus(Status.STATUS_FAILURE, message))

    private fun count(n: Int, one: String, many: String = "${one}s") = if (n == 1) "1 $one" else "$n $many"

    private fun stars(rating: Int?) = (rating ?: 0).coerceIn(0, 5).let { "★".repeat(it) + "☆".repeat(5 - it) + " $it/5" }

    private fun userData(user: User): UserData {
        val type = object : TypeToken<Map<String, UserData>>() {}.type
        val all: Map<String, UserData> = Gson().fromJson(File(StandInServer.dataDir, "listings/users.json").readText(), type)
        val data = all[user.phone_number] ?: UserData(null, null, null, null)
        // The reminders set (remind-me) and the bookings made (all dining) this run join the data's.
        return UserData(
            data.reminders.orEmpty() + RemindMeRoutes.remindersOf(user.id).map { Entry(it.showId, null, it.title, it.venues.joinToString(), null) },
            data.orders.orEmpty() + BookingRoutes.ordersOf(user.id).map { Entry(it.id, "dining", it.venueName, "${it.date} ${it.slot} · ${it.status}", null) },
            data.reviews, data.documents
        )
    }

    /** The documents the data gives [user] (the commons listing page lists them, ListingPageRoutes). */
    fun documentsOf(user: User): List<Entry> = userData(user).documents.orEmpty()

    private fun pages(): Pages =
        Gson().fromJson(File(StandInServer.dataDir, "listings/pages.json").readText(), Pages::class.java)
}
