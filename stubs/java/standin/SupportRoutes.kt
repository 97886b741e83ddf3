package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextField
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the support service (FnfService): the support center pages, GET gw/support/<page>
 * (faqs, share-feedback, ...; a Wire SupportCenterResponse out) built from
 * stubs/standin-data/support/support-center.json, and POST gw/support/share-feedback (ShareFeedbackRequest
 * in, ShareFeedbackResponse out), which keeps the signed-in user's feedback in memory for the run and
 * refuses an empty text or a caller who is not signed in.
 */
object SupportRoutes {

    // The data file's shape, page by page; nullable because Gson fills only what the file holds.
    private class Page(val title: String?, val rows: List<Row>?, val field: Field?, val button: String?, val thanks: String?)
    private class Row(val title: String?, val subtitle: String?, val link: String?)
    private class Field(val placeholder: String?, val max_length: Int?)

    /** One feedback as the server keeps it. */
    class Feedback(val text: String, val rating: Int, val email: String)

    // Feedback by user id, in the order it came.
    private val feedback = ConcurrentHashMap<String, MutableList<Feedback>>()

    fun register() {
        // The help centre's tickets and chat pages are TicketRoutes' and ChatRoutes'.
        for (name in listOf("faqs")) {
            StandInServer.route("gw/support/$name") { req -> page(req, name) }
        }
        StandInServer.route("gw/support/share-feedback") { req ->
            if (req.method == "POST") share(req) else page(req, "share-feedback")
        }
    }

    /** The feedback a user has sent this run. */
    fun feedbackOf(userId: String): List<Feedback> = feedback[userId].orEmpty()

    private fun pages(): Map<String, Page> {
        val type = object : com.google.gson.reflect.TypeToken<Map<String, Page>>() {}.type
        return Gson().fromJson(File(StandInServer.dataDir, "support/support-center.json").readText(), type)
    }

    private fun page(req: StandInServer.Request, name: String): StandInServer.Response {
        if (LoginRoutes.userFor(req) == null && !LoginRoutes.isGuest(req)) {
            return pageFailure("Login to get help", 401)
        }
        val page = pages()[name] ?: return pageFailure("No such page", 404)
        val results = mutableListOf<SnippetResponse>()
        page.rows?.takeIf { it.isNotEmpty() }?.let { rows ->
            results += SnippetResponse(
                identity = Identity(id = "${name}_rows"),
                layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
                image_text_snippet_type_1 = ImageTextSnippetType1(rows.mapIndexed { i, row ->
                    ImageTextSnippetType1.Item(
                        title = Text(text = row.title.orEmpty()),
                        subtitle = row.subtitle?.let { Text(text = it) },
                        identity = Identity(id = "${name}_row_$i"),
                        // A row with a link opens it (the help centre's chat page, for one).
                        click_action = row.link?.let { ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_DEEPLINK, deeplink = DeeplinkActionData(url = it)) }
                    )
                })
            )
        }
        page.field?.let { f ->
            results += SnippetResponse(
                identity = Identity(id = "${name}_field"),
                layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.TEXT_FIELD_SNIPPET_TYPE1, section_count = 1),
                text_field_snippet_type_1 = TextFieldSnippetType1(listOf(
                    TextFieldSnippetType1.Item(
                        identity = Identity(id = "feedback"),
                        text_field = TextField(placeholder = Text(text = f.placeholder.orEmpty()), max_text_length = f.max_length ?: 0)
                    )
                ))
            )
        }
        // The submit button starts disabled; the screen enables it once text is typed.
        val bottom = page.button?.let {
            SupportCenterResponse.BottomContainer(button = Button(text = it), is_disabled = true)
        }
        val response = SupportCenterResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            page_header_title = page.title?.let { Text(text = it) },
            results = results,
            bottom_container = bottom
        )
        return StandInServer.Response.proto(SupportCenterResponse.ADAPTER.encode(response))
    }

    private fun share(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return shareFailure("Login to share feedback", 401)
        val request = ShareFeedbackRequest.ADAPTER.decode(req.body)
        val text = request.feedback.trim()
        val maxLength = pages()["share-feedback"]?.field?.max_length
        when {
            text.isEmpty() -> return shareFailure("Write your feedback first", 400)
            maxLength != null && text.length > maxLength -> return shareFailure("Feedback is too long", 400)
            request.rating !in 0..5 -> return shareFailure("Rating must be 0 to 5", 400)
        }
        feedback.getOrPut(user.id) { CopyOnWriteArrayList() } += Feedback(text, request.rating, request.email_Address.trim())
        val thanks = pages()["share-feedback"]?.thanks.orEmpty()
        val response = ShareFeedbackResponse(status = ApiStatus(Status.STATUS_SUCCESS, thanks), message = thanks)
        return StandInServer.Response.proto(ShareFeedbackResponse.ADAPTER.encode(response))
    }

    private fun pageFailure(message: String, status: Int) = StandInServer.Response.proto(
        SupportCenterResponse.ADAPTER.encode(SupportCenterResponse(status = ApiStatus(Status.STATUS_FAILURE, message))), status
    )

    private fun shareFailure(message: String, status: Int) = StandInServer.Response.proto(
        ShareFeedbackResponse.ADAPTER.encode(ShareFeedbackResponse(status = ApiStatus(Status.STATUS_FAILURE, message))), status
    )
}
