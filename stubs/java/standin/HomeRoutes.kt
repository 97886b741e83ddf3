package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.ImageSnippetType1
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SearchBar
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.quavaren.snippetregistrykt.protos.TabData
import com.quavaren.snippetregistrykt.protos.TabSnippet
import com.quavaren.snippetregistrykt.protos.TabSnippetType2
import com.quavaren.snippetregistrykt.protos.Text
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the home feed endpoint, POST gw/consumer/discovery (HomeService.fetchDiscovery): a Wire
 * HomeRequest in, a Wire HomeResponse out. The tabs and their snippets come from
 * stubs/standin-data/home/tabs.json; the request picks the tab (post_body "tab_id", else layout_type, else
 * the first tab) and, for "load_more", the page named by the postback_params the previous page gave. A list
 * row with an id carries a deeplink to its details page (DetailsRoutes), one with a sheet opens that bottom
 * sheet (BottomSheetRoutes).
 */
object HomeRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val page_size: Int?, val tabs: List<Tab>?)
    private class Tab(
        val id: String?, val title: String?, val layout_type: String?, val search_hint: String?,
        val banner: String?, val snippets: List<Snippet>?
    )
    private class Snippet(
        val id: String?, val type: String?, val title: String?, val subtitle: String?,
        val images: List<String>?, val items: List<Item>?
    )
    private class Item(
        val id: String?, val title: String?, val subtitle: String?, val image: String?, val requires_login: Boolean?, val sheet: String?
    )

    // Each signed-in user's home requests, oldest first (what the app asked for, page by page).
    private val sent = ConcurrentHashMap<String, CopyOnWriteArrayList<HomeRequest>>()

    /** The home requests [userId] has sent, oldest first. */
    fun requestsOf(userId: String): List<HomeRequest> = sent[userId].orEmpty()

    fun register() {
        StandInServer.route("gw/consumer/discovery") { req ->
            val request = HomeRequest.ADAPTER.decode(req.body)
            // Home sends no page_type; a discovery page (edition://discovery) does, on the same path.
            val userId = LoginRoutes.userFor(req)?.id
            if (request.page_type.isEmpty() && userId != null) sent.getOrPut(userId) { CopyOnWriteArrayList() } += request
            val answer = if (request.page_type.isEmpty()) discovery(request, userId) else DiscoveryRoutes.page(request)
            StandInServer.Response.proto(HomeResponse.ADAPTER.encode(answer))
        }
    }

    private fun discovery(request: HomeRequest, userId: String?): HomeResponse {
        val data = Gson().fromJson(File(StandInServer.dataDir, "home/tabs.json").readText(), Data::class.java)
        val tabs = data.tabs.orEmpty()
        val tab = tabs.firstOrNull { it.id == request.post_body["tab_id"] }
            ?: tabs.firstOrNull { it.layout_type == request.layout_type }
            ?: tabs.first()
        // Only a load-more continues from the postback; any other request type starts the tab over.
        val page = if (request.request_type == "load_more") {
            request.postback_params.substringAfter("page=", "1").toIntOrNull() ?: 1
        } else 1
        val size = data.page_size?.takeIf { it > 0 } ?: 3
        val snippets = tab.snippets.orEmpty()
        val from = ((page - 1) * size).coerceAtMost(snippets.size)
        val to = (from + size).coerceAtMost(snippets.size)
        val hasMore = to < snippets.size
        val place = AppConfigRoutes.placeOf(userId)
        return HomeResponse(
            // The first tab's first page ends with the signed-in user's shortcuts (EditShortcutsRoutes).
            results = snippets.subList(from, to).map { toSnippet(it) } +
                listOfNotNull(EditShortcutsRoutes.homeSnippet(userId).takeIf { page == 1 && tab === tabs.first() }),
            header_data = HeaderData(
                // The location title: the place pre-home last named for the user.
                title = place?.let { Text(text = it.display_title) },
                subtitle = place?.let { Text(text = it.display_subtitle) },
                search_bar = tab.search_hint?.let { SearchBar(placeholder = it) },
                banner_snippet = tab.banner?.let {
                    imageSnippet("${tab.id}_banner", LayoutType.LAYOUT_TYPE_GRID, listOf(it), 2f)
                }
            ),
            postback_params = if (hasMore) "page=${page + 1}" else "",
            has_more = hasMore,
            tab_snippet = TabSnippet(
                tab_snippet_type_2 = TabSnippetType2(tabs.map { t ->
                    TabData(
                        title = Text(text = t.title.orEmpty()),
                        click_action = ClickAction(
                            type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_SWITCH_TAB,
                            switch_tab = SwitchTabActionData(
                                tab_id = t.id.orEmpty(),
                                layout_type = t.layout_type.orEmpty(),
                                post_body = mapOf("tab_id" to t.id.orEmpty())
                            )
                        ),
                        id = t.id.orEmpty(),
                        is_selected = t === tab,
                        identity = Identity(id = t.id.orEmpty())
                    )
                })
            ),
            // Each tab's header carries its own search hint, which the app swaps in on a tab switch.
            tab_based_configs = tabs.filter { it.search_hint != null }.associate { t ->
                t.id.orEmpty() to HomeResponse.TabBasedConfig(
                    header_config = HomeResponse.TabBasedConfig.HeaderConfig(search_bar = SearchBar(placeholder = t.search_hint!!))
                )
            }
        )
    }

    // "title" -> header type 1, "images" -> a horizontal rail of image type 1, "list" -> a one-column grid
    // of image-text type 1 rows.
    private fun toSnippet(s: Snippet): SnippetResponse = when (s.type) {
        "images" -> imageSnippet(s.id.orEmpty(), LayoutType.LAYOUT_TYPE_HORIZONTAL_RV, s.images.orEmpty(), 1.5f)
        "list" -> SnippetResponse(
            identity = Identity(id = s.id.orEmpty()),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
            image_text_snippet_type_1 = ImageTextSnippetType1(s.items.orEmpty().mapIndexed { i, item ->
                ImageTextSnippetType1.Item(
                    left_image = item.image?.let { Image(url = it, aspect_ratio = 1f) },
                    title = Text(text = item.title.orEmpty()),
                    subtitle = item.subtitle?.let { Text(text = it) },
                    identity = Identity(id = "${s.id}_$i"),
                    // A row with an id opens its details page (DetailsRoutes answers it by that id); one that
                    // requires login does so through sign-in (an auth action around it).
                    click_action = item.id?.let { id ->
                        ClickAction(
                            type = ClickAction.ClickActionType.CLICK_ACTION_DEEPLINK,
                            deeplink = DeeplinkActionData(url = "edition://experience?id=$id")
                        )
                    }?.let { if (item.requires_login == true) ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_AUTH, auth = it) else it }
                        ?: item.sheet?.let { BottomSheetRoutes.openAction(it) }
                )
            })
        )
        // The store row the app shows only while Play offers an update; its tap starts the update.
        "app_update" -> SnippetResponse(
            identity = Identity(id = s.id.orEmpty()),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.APP_STORE_UPDATE_SNIPPET, section_count = 1),
            app_store_update_snippet = SnippetResponse.AppStoreUpdateSnippet(listOf(ImageTextSnippetType1.Item(
                title = Text(text = s.title.orEmpty()),
                subtitle = s.subtitle?.let { Text(text = it) },
                identity = Identity(id = "${s.id}_0"),
                click_action = ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_STORE)
            )))
        )
        else -> SnippetResponse(
            identity = Identity(id = s.id.orEmpty()),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
            header_snippet_type_1 = HeaderSnippetType1(listOf(
                HeaderSnippetType1.Item(
                    title = Text(text = s.title.orEmpty()),
                    subtitle = s.subtitle?.let { Text(text = it) }
                )
            ))
        )
    }

    private fun imageSnippet(id: String, layout: LayoutType, urls: List<String>, aspectRatio: Float) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(
            layout, SnippetType.IMAGE_V1,
            section_count = 1,
            visible_cards = if (layout == LayoutType.LAYOUT_TYPE_HORIZONTAL_RV) 2.5f else 0f
        ),
        image_snippet_type_1 = ImageSnippetType1(urls.mapIndexed { i, url ->
            ImageSnippetType1.Item(identity = Identity(id = "${id}_$i"), image = Image(url = url, aspect_ratio = aspectRatio))
        })
    )
}
