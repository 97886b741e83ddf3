package standin

import com.google.gson.Gson

/**
 * Stand-in for the dining search (DiningSearchService, tag DiningSdk): POST gateway/search/v1/get_listing_by_usecase
 * (restaurants) and POST gw/goout/events/search (live events), a JSON body with the typed "keyword" (or the link's "q"). Restaurants
 * of stubs/standin-data/dining/restaurants.json match on name, cuisines, locality or a tag; events (its
 * "experiences" marked live) on title or place. Each result is a card that opens the restaurant's or the
 * event's page; no match answers no results and an error message the page shows.
 */
object DiningSearchRoutes {

    fun register() {
        StandInServer.route("gateway/search/v1/get_listing_by_usecase") { req -> restaurants(keyword(req)) }
        StandInServer.route("gw/goout/events/search") { req -> events(keyword(req)) }
    }

    // The typed keyword, else the opening link's "q".
    private fun keyword(req: StandInServer.Request) = RestaurantRoutes.jsonBody(req).let { it["keyword"]?.takeIf { k -> k.isNotBlank() } ?: it["q"] }

    private fun restaurants(keyword: String?): StandInServer.Response {
        val found = RestaurantRoutes.restaurants().filter { (_, r) ->
            matches(keyword, listOf(r.name, r.cuisines, r.locality) + r.tags.orEmpty())
        }
        return answer(found.map { (id, r) ->
            card("res_$id", r.name.orEmpty(), "${r.cuisines} · ${r.locality}", "View restaurant", "edition://restaurant/$id")
        }, keyword)
    }

    private fun events(keyword: String?): StandInServer.Response {
        val found = DiningExperienceRoutes.experiences().filter { (_, e) -> e.live == true && matches(keyword, listOf(e.title, e.subtitle)) }
        return answer(found.map { (id, e) ->
            card("event_$id", e.title.orEmpty(), e.subtitle.orEmpty(), "View event", "edition://dining_experience?experience_id=$id")
        }, keyword)
    }

    private fun matches(keyword: String?, fields: List<String?>) =
        keyword.isNullOrBlank() || fields.any { it?.contains(keyword.trim(), ignoreCase = true) == true }

    // One result: the dining SDK's card snippet with a title, a subtitle and a button to its page.
    private fun card(id: String, title: String, subtitle: String, button: String, link: String) = mapOf(
        "id" to id,
        "layout_config" to mapOf("snippet_type" to "promo_snippet_type_3"),
        "promo_snippet_type_3" to mapOf(
            "top_container" to mapOf("title" to RestaurantRoutes.text(title), "subtitle" to RestaurantRoutes.text(subtitle)),
            "bottom_container" to mapOf("title" to RestaurantRoutes.text(button), "click_action" to RestaurantRoutes.deeplink(link)),
            "click_action" to RestaurantRoutes.deeplink(link)
        )
    )

    private fun answer(results: List<Map<String, Any?>>, keyword: String?) = StandInServer.Response.json(Gson().toJson(mapOf(
        "status" to "success",
        "results" to results,
        "has_more" to false,
        "error_message" to if (results.isEmpty()) RestaurantRoutes.text("Nothing matches \"${keyword.orEmpty()}\"") else null
    )))
}
