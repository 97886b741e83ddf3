package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.quavaren.snippetregistrykt.protos.ResolveLinkResponse
import java.io.File
import java.net.URI

/**
 * Stand-in for the link resolver (DeeplinkApi, tag EditionProto): POST gw/sharing/resolve-link (an
 * edition://resolve-onelink link's query, "link_id" naming a share link) and POST
 * gw/sharing/resolve-external-link (an https link on one of the app's web domains, under "url"). A share link
 * the server handed out (stubs/standin-data/links/links.json) or a site page of a known experience resolves
 * to its edition:// link as a deeplink click action; anything else answers 404, which the app takes as
 * "nothing to open".
 */
object LinkRoutes {

    fun register() {
        StandInServer.route("gw/sharing/resolve-link") { req ->
            answer(ResolveLinkRequest.ADAPTER.decode(req.body).params["link_id"]?.let { shortLinks()[it] })
        }
        StandInServer.route("gw/sharing/resolve-external-link") { req ->
            answer(ResolveLinkRequest.ADAPTER.decode(req.body).params["url"]?.let { external(it) })
        }
    }

    private fun data(): JsonObject =
        JsonParser.parseString(File(StandInServer.dataDir, "links/links.json").readText()).asJsonObject

    private fun shortLinks(): Map<String, String> =
        data().getAsJsonObject("short_links").entrySet().associate { it.key to it.value.asString }

    /** A short link by its code, or a site page /experiences/<id> of an experience the details data has. */
    private fun external(url: String): String? {
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        val data = data()
        val path = uri.path.orEmpty()
        return when (uri.host) {
            data.get("short_link_host").asString -> shortLinks()[path.trim('/')]
            in data.getAsJsonArray("site_hosts").map { it.asString } -> {
                val prefix = data.get("site_experience_path").asString
                path.takeIf { it.startsWith(prefix) }?.removePrefix(prefix)?.trim('/')
                    ?.takeIf { it.isNotEmpty() && it in experienceIds() }
                    ?.let { "edition://experience?id=$it" }
            }
            else -> null
        }
    }

    private fun experienceIds(): Set<String> =
        JsonParser.parseString(File(StandInServer.dataDir, "details/experiences.json").readText())
            .asJsonObject.getAsJsonObject("experiences").keySet()

    private fun answer(target: String?): StandInServer.Response {
        target ?: return StandInServer.Response.proto(ByteArray(0), 404)
        val response = ResolveLinkResponse(
            deeplink = target,
            click_action = ClickAction(
                type = ClickAction.ClickActionType.CLICK_ACTION_DEEPLINK,
                deeplink = DeeplinkActionData(url = target)
            )
        )
        return StandInServer.Response.proto(ResolveLinkResponse.ADAPTER.encode(response))
    }
}
