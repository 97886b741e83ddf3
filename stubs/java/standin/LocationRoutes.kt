package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.RefreshPageType
import com.quavaren.snippetregistrykt.protos.RefreshPagesData
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.TabRefreshData
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextSnippetType1
import java.io.File

/**
 * Stand-in for the location search, POST gw/consumer/location/search (LocationSearchService, read by
 * SearchLocationFragment): a Wire SearchLocationRequest in, a SearchLocationResponse out. The places are the
 * served cities' localities of stubs/standin-data/config/cities.json (the ones pre_home answers), by name;
 * a typed text keeps those whose name or city holds it. Picking one closes the search and refreshes pre-home
 * with the place's id in the post body, which pre_home answers with that place.
 */
object LocationRoutes {

    fun register() {
        StandInServer.route("gw/consumer/location/search") { search(it) }
    }

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun search(req: StandInServer.Request): StandInServer.Response {
        val request = SearchLocationRequest.ADAPTER.decode(req.body)
        val text = request.searched_text.trim()
        val cities = JsonParser.parseString(File(StandInServer.dataDir, "config/cities.json").readText())
            .asJsonObject.getAsJsonArray("cities").map { it.asJsonObject }
        val places = cities.flatMap { city ->
            city.getAsJsonArray("localities").map { it.asJsonObject to city.str("name") }
        }.filter { (place, city) ->
            text.isEmpty() || place.str("name").contains(text, true) || city.contains(text, true)
        }.sortedBy { it.first.str("name") }
        val items = places.map { (place, city) ->
            TextSnippetType1.Item(
                identity = Identity(id = place.str("id")),
                // Dark on the search's light page.
                title = Text(text = place.str("name"), color = Color(type = "grey", tint = "900")),
                subtitle = Text(text = city, color = Color(type = "grey", tint = "600")),
                click_action = pick(place.str("id"))
            )
        }
        val response = SearchLocationResponse(
            status = ApiStatus(status = Status.STATUS_SUCCESS),
            results = if (items.isEmpty()) emptyList() else listOf(
                SnippetResponse(
                    identity = Identity(id = "places"),
                    layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.TEXT_V1, section_count = 1),
                    text_snippet_type_1 = TextSnippetType1(items)
                )
            )
        )
        return StandInServer.Response.proto(SearchLocationResponse.ADAPTER.encode(response))
    }

    /** Closes the search, then refreshes pre-home with the picked place. */
    private fun pick(placeId: String) = ClickAction(
        type = ClickAction.ClickActionType.CLICK_ACTION_DISMISS,
        action_on_dismiss = ClickAction(
            type = ClickAction.ClickActionType.CLICK_ACTION_REFRESH_PAGES,
            refresh_page_data = RefreshPagesData(
                type = RefreshPageType.REFRESH_PAGE_TYPE_TAB,
                tab_refresh_data = TabRefreshData(post_body = mapOf("place_id" to placeId))
            )
        )
    )
}
