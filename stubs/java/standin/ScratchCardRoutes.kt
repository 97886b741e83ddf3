package standin

import com.google.gson.Gson
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the rewards (scratch cards) endpoints, from stubs/standin-data/scratchcards/cards.json and the
 * cards each signed-in user has scratched:
 * - POST gw/reward/reward_page (ReferralScratchCardFragment): the page the query's page_type names (an unknown
 *   one is refused) listing the user's cards; a covered card's tap opens its detail (action "scratch_card")
 *   whose scratch calls the endpoint below, a scratched card shows its reward.
 * - POST scratchcard/scratch (the detail's success action, JSON body scratch_card_id): keeps the card scratched;
 *   an unknown id answers 400.
 */
object ScratchCardRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val pages: Map<String, Page>?, val cards: List<Card>?)
    private class Page(val title: String?, val subtitle: String?)
    private class Card(val id: String?, val reward: String?, val detail: String?)

    private val gson = Gson()
    private val scratched = ConcurrentHashMap<String, MutableSet<String>>()

    private fun data(): Data = gson.fromJson(File(StandInServer.dataDir, "scratchcards/cards.json").readText(), Data::class.java)

    /** The ids of the cards [userId] has scratched. */
    fun scratchedBy(userId: String): Set<String> = scratched[userId].orEmpty()

    fun register() {
        StandInServer.route("gw/reward/reward_page") { req -> signedIn(req) { page(it, req) } }
        StandInServer.route("scratchcard/scratch") { req -> signedIn(req) { scratch(it, req) } }
    }

    private fun signedIn(req: StandInServer.Request, answer: (String) -> StandInServer.Response): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return WalletRoutes.failed("Sign in for your rewards", 401)
        return answer(user.id)
    }

    private fun text(value: String?) = WalletRoutes.text(value.orEmpty())

    private fun page(userId: String, req: StandInServer.Request): StandInServer.Response {
        val data = data()
        val pageType = req.query["page_type"] ?: "GENERIC_REWARDS"
        val page = data.pages?.get(pageType) ?: return WalletRoutes.failed("No rewards page \"$pageType\"")
        val done = scratchedBy(userId)
        val rows = data.cards.orEmpty().map { card ->
            val snippet = if (card.id in done) {
                mapOf("id" to card.id, "title" to text(card.reward), "subtitle" to text("Scratched"))
            } else {
                mapOf("id" to card.id, "title" to text("Scratch card"), "subtitle" to text("Tap to scratch"),
                    "click_action" to mapOf("type" to "scratch_card", "data" to detail(card)))
            }
            mapOf(
                "layout_config" to mapOf("snippet_type" to "v2_image_text_snippet_type_40", "layout_type" to "grid", "section_count" to 2),
                "v2_image_text_snippet_type_40" to snippet
            )
        }
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "response" to mapOf(
                "header" to mapOf("title" to text(page.title), "subtitle" to text(page.subtitle)),
                "results" to rows,
                "has_more" to false
            )
        ))
    }

    // The detail screen's data: the reward under the scratch layer, and the scratch call to keep it.
    private fun detail(card: Card) = mapOf(
        "scratch_card_version" to "v2",
        "snippet_data" to mapOf(
            "type" to "v2_image_text_snippet_type_40",
            "snippet" to mapOf("id" to card.id, "title" to text(card.reward), "subtitle" to text(card.detail))
        ),
        "success_action" to mapOf("type" to "api_call_on_tap", "data" to mapOf(
            "url" to "scratchcard/scratch", "post_body" to gson.toJson(mapOf("scratch_card_id" to card.id))
        )),
        "bottom_container" to mapOf("button" to mapOf("text" to "Done", "click_action" to mapOf("type" to "dismiss_page")))
    )

    private fun scratch(userId: String, req: StandInServer.Request): StandInServer.Response {
        val id = WalletRoutes.body(req).get("scratch_card_id")?.takeIf { !it.isJsonNull }?.asString
        val card = data().cards.orEmpty().firstOrNull { it.id == id }
            ?: return WalletRoutes.failed("No scratch card \"${id.orEmpty()}\"", 400)
        scratched.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(card.id.orEmpty())
        return WalletRoutes.json(mapOf("status" to "success", "message" to card.reward))
    }
}
