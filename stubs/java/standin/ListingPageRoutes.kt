package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the commons listing page (GenericListingApi, opened by an open_generic_listing_page action,
 * e.g. a story's link): POST v2/generic-listing-page with the action's JSON post body, a JSON
 * GenericListingResponse out. The body's "page" picks a page of stubs/standin-data/listings/listing-pages.json;
 * page "documents" lists the signed-in user's documents (listings/users.json) less those the user deleted
 * through POST gw/user/documents/delete ({"document_id"}), kept per user, so the next fetch leaves them out. An
 * unknown page or document answers status "failed" (the page shows its error state; a delete, its toast).
 */
object ListingPageRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val pages: Map<String, Page>?, val documents_title: String?)
    private class Page(val title: String?, val rows: List<Row>?)
    private class Row(val id: String?, val title: String?, val subtitle: String?)

    // Deleted document ids by user id.
    private val deleted = ConcurrentHashMap<String, MutableSet<String>>()

    fun register() {
        StandInServer.route("v2/generic-listing-page") { req -> StandInServer.Response.json(Gson().toJson(page(req))) }
        StandInServer.route("gw/user/documents/delete") { req -> StandInServer.Response.json(Gson().toJson(delete(req))) }
    }

    private fun page(req: StandInServer.Request): Map<String, Any?> {
        val data = Gson().fromJson(File(StandInServer.dataDir, "listings/listing-pages.json").readText(), Data::class.java)
        val name = body(req).get("page")?.asString.orEmpty()
        if (name == "documents") {
            val user = LoginRoutes.userFor(req) ?: return failed("Sign in to see your documents")
            val gone = deleted[user.id].orEmpty()
            val rows = ListingRoutes.documentsOf(user).filter { it.id !in gone }.map { Row(it.id, it.title, it.subtitle) }
            return listing(data.documents_title.orEmpty(), rows)
        }
        val page = data.pages?.get(name) ?: return failed("No page \"$name\"")
        return listing(page.title.orEmpty(), page.rows.orEmpty())
    }

    private fun delete(req: StandInServer.Request): Map<String, Any?> {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to delete a document")
        val id = body(req).get("document_id")?.asString.orEmpty()
        val gone = deleted.getOrPut(user.id) { ConcurrentHashMap.newKeySet() }
        if (ListingRoutes.documentsOf(user).none { it.id == id } || id in gone) return failed("No document \"$id\"")
        gone.add(id)
        val toast = mapOf("type" to "show_toast", "data" to mapOf("title" to text("Document deleted")))
        return mapOf("status" to "success", "action" to toast)
    }

    // One text type 3 snippet a row (its title and a line under it), under the page's title.
    private fun listing(title: String, rows: List<Row>) = mapOf(
        "status" to "success",
        "header" to mapOf("title" to text(title)),
        "results" to rows.map { row ->
            mapOf(
                "id" to row.id,
                "layout_config" to mapOf("snippet_type" to "text_snippet_type_3", "layout_type" to "grid", "section_count" to 1),
                "text_snippet_type_3" to mapOf(
                    "title" to text(row.title.orEmpty()), "vertical_subtitles" to listOf(text(row.subtitle.orEmpty()))
                )
            )
        }
    )

    private fun failed(message: String) = mapOf("status" to "failed", "message" to message)

    private fun body(req: StandInServer.Request): JsonObject =
        Gson().fromJson(String(req.body).ifBlank { "{}" }, JsonObject::class.java)

    private fun text(value: String) = mapOf("text" to value)
}
