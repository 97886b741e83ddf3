package standin

import com.google.gson.Gson
import java.io.File

/**
 * Stand-in for the dining SDK's experience page, POST dining-gw/consumer/experiences/details (ExperiencePageApi,
 * a full URL on its own host): a JSON body whose "experience_id" picks the entry under "experiences" in
 * stubs/standin-data/dining/restaurants.json; the answer is an ExperiencePageResponse (JSON) with the title,
 * where and when, the price and a button to the restaurant's page. An unknown id answers 404, which the page
 * shows as its retry state.
 */
object DiningExperienceRoutes {

    /** One experience of the data file (an event or workshop at a restaurant). */
    class Experience(val res_id: String?, val title: String?, val subtitle: String?, val price: String?, val kind: String?, val live: Boolean?)
    private class Data(val experiences: Map<String, Experience>?)

    fun register() {
        StandInServer.route("dining-gw/consumer/experiences/details") { req -> details(RestaurantRoutes.jsonBody(req)["experience_id"]) }
    }

    /** The experiences of the data file by id, for the dining search stand-in. */
    fun experiences(): Map<String, Experience> =
        Gson().fromJson(File(StandInServer.dataDir, "dining/restaurants.json").readText(), Data::class.java).experiences.orEmpty()

    private fun details(id: String?): StandInServer.Response {
        val e = id?.let { experiences()[it] } ?: return RestaurantRoutes.failed("No experience \"${id.orEmpty()}\"")
        val page = mapOf(
            "status" to "success",
            "header" to mapOf("top_container" to mapOf(
                "title" to RestaurantRoutes.text(e.title.orEmpty()),
                "subtitle" to RestaurantRoutes.text(e.subtitle.orEmpty()),
                "info_container" to mapOf("title" to RestaurantRoutes.text(e.price.orEmpty()))
            )),
            "bottom_container" to mapOf("button" to mapOf("text" to "View restaurant",
                "click_action" to RestaurantRoutes.deeplink("edition://restaurant/${e.res_id}")))
        )
        return StandInServer.Response.json(Gson().toJson(page))
    }
}
