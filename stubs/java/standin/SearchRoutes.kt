package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SearchBar
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.TabData
import com.quavaren.snippetregistrykt.protos.TabSnippet
import com.quavaren.snippetregistrykt.protos.TabSnippetType3
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.UpdateSearchKeyword
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for home's search endpoint, POST gw/consumer/search (HomeSearchService.postSearch, the path
 * SearchListFragment uses when home opens it without a url): a Wire GetSearchResultsRequest in, a Wire
 * GetSearchResultsResponse out. The catalog is stubs/standin-data/search/catalog.json. A keyword gives the
 * catalog rows whose title or subtitle holds it, within the request's tab (else the tab matching the home tab
 * in post_body_params "hp_selected_tab_id", else "all"); an empty keyword gives the caller's recent searches
 * and the trending ones. Recent searches are kept in memory per signed-in user (else per guest token).
 */
object SearchRoutes {

    private const val MAX_RECENT = 5

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(
        val placeholder: String?, val tabs: List<Tab>?, val home_tabs: Map<String, String>?,
        val trending: List<String>?, val items: List<Item>?
    )
    private class Tab(val id: String?, val title: String?)
    private class Item(val tab: String?, val title: String?, val subtitle: String?, val image: String?)

    // Most recent first, by caller.
    private val recent = ConcurrentHashMap<String, MutableList<String>>()

    fun register() {
        StandInServer.route("gw/consumer/search") { req ->
            val request = GetSearchResultsRequest.ADAPTER.decode(req.body)
            StandInServer.Response.proto(GetSearchResultsResponse.ADAPTER.encode(search(callerOf(req), request)))
        }
    }

    private fun callerOf(req: StandInServer.Request): String =
        LoginRoutes.userFor(req)?.let { "user:${it.id}" }
            ?: req.header("x-guest-token")?.takeIf { LoginRoutes.isGuest(req) }?.let { "guest:$it" }
            ?: "anonymous"

    private fun search(caller: String, request: GetSearchResultsRequest): GetSearchResultsResponse {
        val data = Gson().fromJson(File(StandInServer.dataDir, "search/catalog.json").readText(), Data::class.java)
        val tabs = data.tabs.orEmpty()
        val tabId = tabs.firstOrNull { it.id == request.tab_id }?.id
            ?: data.home_tabs?.get(request.post_body_params["hp_selected_tab_id"])
            ?: tabs.firstOrNull()?.id.orEmpty()
        val keyword = request.keyword.trim()

        val results = if (keyword.isEmpty()) {
            suggestions("recent", "Recent searches", recent[caller].orEmpty().toList()) +
                suggestions("trending", "Trending", data.trending.orEmpty())
        } else {
            val matches = data.items.orEmpty().filter { item ->
                (tabId == "all" || item.tab == tabId) &&
                    listOfNotNull(item.title, item.subtitle).any { it.contains(keyword, ignoreCase = true) }
            }
            if (matches.isNotEmpty()) remember(caller, keyword)
            val heading = if (matches.isEmpty()) "No results for \"$keyword\"" else
                "${matches.size} result${if (matches.size == 1) "" else "s"} for \"$keyword\""
            listOf(header("results_heading", heading)) + listOfNotNull(matches.takeIf { it.isNotEmpty() }?.let { rows ->
                list("results", rows.map { Triple(it.title.orEmpty(), it.subtitle, it.image) }, null)
            })
        }

        val searchBar = SearchBar(placeholder = data.placeholder.orEmpty())
        return GetSearchResultsResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            results = results,
            header_data = GetSearchResultsResponse.HeaderData(search_bar = searchBar, should_show_back_button = true),
            tab_id = tabId,
            keyword = request.keyword,
            tab_snippet = TabSnippet(tab_snippet_type_3 = TabSnippetType3(tabs.map { t ->
                TabData(
                    title = Text(text = t.title.orEmpty()),
                    id = t.id.orEmpty(),
                    is_selected = t.id == tabId,
                    identity = Identity(id = t.id.orEmpty())
                )
            })),
            tab_based_configs = tabs.associate { t ->
                t.id.orEmpty() to GetSearchResultsResponse.TabBasedConfig(
                    header_config = GetSearchResultsResponse.TabBasedConfig.HeaderConfig(search_bar = searchBar)
                )
            }
        )
    }

    /** The search bar sends each keystroke, so a keyword that extends or shortens the last one replaces it. */
    private fun remember(caller: String, keyword: String) {
        val list = recent.getOrPut(caller) { mutableListOf() }
        synchronized(list) {
            list.removeAll { it.equals(keyword, true) || keyword.startsWith(it, true) || it.startsWith(keyword, true) }
            list.add(0, keyword)
            while (list.size > MAX_RECENT) list.removeAt(list.size - 1)
        }
    }

    /** A heading and one row per keyword; tapping a row puts the keyword in the search bar. */
    private fun suggestions(id: String, title: String, keywords: List<String>): List<SnippetResponse> =
        if (keywords.isEmpty()) emptyList() else listOf(
            header("${id}_heading", title),
            list(id, keywords.map { Triple(it, null, null) }) { keyword ->
                ClickAction(
                    type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_UPDATE_SEARCHED_KEYWORD,
                    update_search_keyword_data = UpdateSearchKeyword(keyword = keyword)
                )
            }
        )

    private fun header(id: String, title: String) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
        header_snippet_type_1 = HeaderSnippetType1(listOf(HeaderSnippetType1.Item(title = Text(text = title))))
    )

    // Rows of (title, subtitle, image) as a one-column grid of image-text type 1.
    private fun list(id: String, rows: List<Triple<String, String?, String?>>, action: ((String) -> ClickAction)?) =
        SnippetResponse(
            identity = Identity(id = id),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
            image_text_snippet_type_1 = ImageTextSnippetType1(rows.mapIndexed { i, (title, subtitle, image) ->
                ImageTextSnippetType1.Item(
                    left_image = image?.let { Image(url = it, aspect_ratio = 1f) },
                    title = Text(text = title),
                    subtitle = subtitle?.let { Text(text = it) },
                    click_action = action?.invoke(title),
                    identity = Identity(id = "${id}_$i")
                )
            })
        )
}
