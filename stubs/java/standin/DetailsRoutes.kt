package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import java.io.File

/**
 * Stand-in for the experience details endpoint, POST gw/consumer/dining/experiences/details
 * (DetailsService.fetchDetails with GenericDetailsInitModel's EXPERIENCE url, opened by an edition://experience
 * link): a Wire GenericDetailListingRequest in, a Wire GenericDetailListingResponse out. The link's query
 * arrives as action_params; "id" picks the entry in stubs/standin-data/details/experiences.json. An unknown
 * id answers STATUS_FAILURE, which the page shows as its error state.
 */
object DetailsRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val experiences: Map<String, Experience>?)
    private class Experience(val title: String?, val subtitle: String?, val about: String?)

    fun register() {
        StandInServer.route("gw/consumer/dining/experiences/details") { req ->
            val request = GenericDetailListingRequest.ADAPTER.decode(req.body)
            StandInServer.Response.proto(GenericDetailListingResponse.ADAPTER.encode(details(request)))
        }
    }

    private fun details(request: GenericDetailListingRequest): GenericDetailListingResponse {
        val data = Gson().fromJson(File(StandInServer.dataDir, "details/experiences.json").readText(), Data::class.java)
        val id = request.action_params["id"].orEmpty()
        val item = data.experiences?.get(id)
            ?: return GenericDetailListingResponse(status = ApiStatus(Status.STATUS_FAILURE, "No experience \"$id\""))
        return GenericDetailListingResponse(
            results = listOfNotNull(
                header("${id}_title", item.title.orEmpty(), item.subtitle),
                item.about?.let { header("${id}_about", "About", it) }
            ),
            status = ApiStatus(Status.STATUS_SUCCESS, "")
        )
    }

    private fun header(id: String, title: String, subtitle: String?) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
        header_snippet_type_1 = HeaderSnippetType1(listOf(
            HeaderSnippetType1.Item(title = Text(text = title), subtitle = subtitle?.let { Text(text = it) })
        ))
    )
}
