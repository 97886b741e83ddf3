package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.EditShortcutsResponse
import com.quavaren.snippetregistrykt.protos.EntityData
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.NavigationHeaderType1
import com.quavaren.snippetregistrykt.protos.SearchBar
import com.quavaren.snippetregistrykt.protos.ShowToastActionData
import com.quavaren.snippetregistrykt.protos.Section
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import java.io.File

/**
 * Stand-in for the edit-shortcuts page, POST gw/consumer/edit_shortcuts (EditShortcutsService: no body, a
 * Wire EditShortcutsResponse out): the sections and pills of stubs/standin-data/profile/shortcuts.json for
 * the signed-in user, each pill selected when the user's interests hold it. The screen saves through
 * set_onboarding_details (flow_type "edit_shortcuts"), so the interests [OnboardingRoutes] keeps per user
 * are the shortcuts; home's first tab lists them ([homeSnippet]).
 */
object EditShortcutsRoutes {

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Data(val title: String?, val search_hint: String?, val save: String?, val saved_message: String?, val sections: List<DataSection>?)
    private class DataSection(val id: String?, val header: String?, val expandable: Boolean?, val items: List<Item>?)
    private class Item(val id: String?, val type: String?, val title: String?)

    fun register() {
        StandInServer.route("gw/consumer/edit_shortcuts") { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route StandInServer.Response.proto(
                    EditShortcutsResponse.ADAPTER.encode(EditShortcutsResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to edit shortcuts"))), 401
                )
            StandInServer.Response.proto(EditShortcutsResponse.ADAPTER.encode(page(OnboardingRoutes.answersOf(user.id).orEmpty())))
        }
    }

    /** The entities ("type:id") the page offers; a save may pick only these. */
    fun offered(): Set<String> = items().map { "${it.type}:${it.id}" }.toSet()

    /** What the screen does after a save: a toast with the data's message. */
    fun savedAction(): ClickAction = ClickAction(
        type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_SHOW_TOAST,
        show_toast_data = ShowToastActionData(message = data().saved_message.orEmpty())
    )

    /** Home's row of the user's shortcuts, in the page's order; null while none is picked. */
    fun homeSnippet(userId: String?): SnippetResponse? {
        val picked = userId?.let { OnboardingRoutes.answersOf(it) }.orEmpty().toSet()
        val titles = items().filter { "${it.type}:${it.id}" in picked }.map { it.title.orEmpty() }
        if (titles.isEmpty()) return null
        return SnippetResponse(
            identity = Identity(id = "home_shortcuts"),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
            header_snippet_type_1 = HeaderSnippetType1(listOf(
                HeaderSnippetType1.Item(title = Text(text = "Your shortcuts"), subtitle = Text(text = titles.joinToString(" · ")))
            ))
        )
    }

    private fun page(picked: List<String>): EditShortcutsResponse {
        val data = data()
        return EditShortcutsResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            header_data = HeaderData(
                navigation_header_snippet = NavigationHeaderSnippet(
                    layout_config = LayoutConfig(snippet_type = SnippetType.NAVIGATION_HEADER_TYPE_1),
                    navigation_header_type_1 = NavigationHeaderType1(title = Text(text = data.title.orEmpty()))
                )
            ),
            search_bar = data.search_hint?.let { SearchBar(placeholder = it) },
            sections = data.sections.orEmpty().map { section ->
                Section(
                    id = section.id.orEmpty(),
                    header_ = section.header?.let { Section.Header(title = Text(text = it)) },
                    is_expandable = section.expandable == true,
                    items = section.items.orEmpty().map {
                        Section.Item(
                            id = "${it.type}_${it.id}",
                            title = Text(text = it.title.orEmpty()),
                            is_selected = "${it.type}:${it.id}" in picked,
                            entity_data = EntityData(id = it.id.orEmpty(), type = it.type.orEmpty())
                        )
                    }
                )
            },
            bottom_button = data.save?.let { Button(text = it) }
        )
    }

    private fun items(): List<Item> = data().sections.orEmpty().flatMap { it.items.orEmpty() }

    private fun data(): Data = Gson().fromJson(File(StandInServer.dataDir, "profile/shortcuts.json").readText(), Data::class.java)
}
