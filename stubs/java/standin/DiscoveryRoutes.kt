package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.FilterData
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.TabData
import com.quavaren.snippetregistrykt.protos.TabSnippetType1
import com.quavaren.snippetregistrykt.protos.Text
import java.io.File
import standin.ListingSnippets.Row

/**
 * Stand-in for the discovery pages (DiscoveryService, opened by edition://discovery?page_type=...): a Wire
 * HomeRequest in, a Wire HomeResponse out, at gw/consumer/dining/discovery/page for page_type dining and at
 * gw/consumer/discovery for the others (home's feed shares that path and sends no page_type: HomeRoutes hands
 * a request with one to [page]). stubs/standin-data/discovery/pages.json holds each page's tabs, filter pills
 * and rows: the request's layout_type picks the tab, its post_filters (the selected pills' post keys) keep the
 * rows tagged with each, and a load_more continues from the postback_params the last page gave. An unknown
 * page_type answers STATUS_FAILURE, which the page shows as its error state.
 */
object DiscoveryRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val page_size: Int?, val pages: Map<String, Page>?)
    private class Page(val title: String?, val tabs: List<Named>?, val filters: List<Named>?, val items: List<Item>?)
    private class Named(val id: String?, val title: String?)
    private class Item(val tab: String?, val tags: List<String>?, val title: String?, val subtitle: String?)

    fun register() {
        StandInServer.route("gw/consumer/dining/discovery/page") { req ->
            StandInServer.Response.proto(HomeResponse.ADAPTER.encode(page(HomeRequest.ADAPTER.decode(req.body))))
        }
    }

    fun page(request: HomeRequest): HomeResponse {
        val data = Gson().fromJson(File(StandInServer.dataDir, "discovery/pages.json").readText(), Data::class.java)
        val page = data.pages?.get(request.page_type)
            ?: return HomeResponse(status = ApiStatus(Status.STATUS_FAILURE, "No page \"${request.page_type}\""))
        val tabs = page.tabs.orEmpty()
        val tab = tabs.firstOrNull { it.id == request.layout_type } ?: tabs.firstOrNull()
        val filters = request.post_filters.filter { it.isNotEmpty() }
        val items = page.items.orEmpty().filter { item ->
            (tab == null || item.tab == tab.id) && filters.all { it in item.tags.orEmpty() }
        }
        val number = if (request.request_type == "load_more") {
            request.postback_params.substringAfter("page=", "1").toIntOrNull() ?: 1
        } else 1
        val size = data.page_size?.takeIf { it > 0 } ?: 3
        val from = ((number - 1) * size).coerceAtMost(items.size)
        val to = (from + size).coerceAtMost(items.size)
        val rows = items.subList(from, to).takeIf { it.isNotEmpty() }?.let { list ->
            ListingSnippets.rows("${tab?.id}_$number", list.map { Row(it.title.orEmpty(), it.subtitle) })
        }
        // A next page carries the rows alone; a first page also its tabs, pills and a count.
        val top = if (number > 1) emptyList() else listOfNotNull(
            tabs.takeIf { it.isNotEmpty() }?.let { tabRow(it, tab) },
            page.filters?.takeIf { it.isNotEmpty() }?.let { pills(it, filters) },
            ListingSnippets.heading("${tab?.id}_count", if (items.size == 1) "1 result" else "${items.size} results")
        )
        return HomeResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            results = top + listOfNotNull(rows),
            header_data = HeaderData(title = Text(text = page.title.orEmpty())),
            postback_params = if (to < items.size) "page=${number + 1}" else "",
            has_more = to < items.size
        )
    }

    private fun tabRow(tabs: List<Named>, selected: Named?) = SnippetResponse(
        identity = Identity(id = "tabs"),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.TAB_SNIPPET_TYPE1, section_count = 1),
        tab_snippet_type_1 = TabSnippetType1(items = tabs.map { t ->
            TabData(title = Text(text = t.title.orEmpty()), id = t.id.orEmpty(), is_selected = t === selected,
                identity = Identity(id = t.id.orEmpty()))
        })
    )

    // A pill's title takes the colour the server gives it (none is drawn transparent).
    private val PILL_TEXT = Color(type = "grey", tint = "900")

    // A pill's post key is its id; the pills the request sent come back selected.
    private fun pills(pills: List<Named>, selected: List<String>) = SnippetResponse(
        identity = Identity(id = "filters"),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.FILTERS, section_count = 1),
        filters = FilterData(rail_filters = pills.map { p ->
            FilterData.FilterItem(
                id = p.id.orEmpty(), title = Text(text = p.title.orEmpty(), color = PILL_TEXT), post_key = p.id.orEmpty(),
                is_selected = p.id in selected
            )
        })
    )
}
