package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the user-address endpoints (JSON, Gson shapes of com.zomato.library.locations): the address
 * book (GET order/address/get_user_addresses_with_subzones and /gw/user/addresses, UserAddressApi), pinning
 * (POST /gw/user/address/update-pinned-state), share links (POST /gw/user/address-sharing/generate-link) and
 * the page that saves a shared address (GET /gw/user/location/shared, POST /gw/user/location/shared/save,
 * SaveSharedAddressService). Each signed-in user's addresses are kept in memory, starting from the
 * starter addresses of stubs/standin-data/location/addresses.json; pinned ones come first. A guest has none.
 */
object AddressRoutes {

    private val nextId = AtomicInteger(1000)

    // Addresses by user id, in the order they were saved.
    private val book = ConcurrentHashMap<String, MutableList<JsonObject>>()

    // A share link's hash -> the address as it was when shared.
    private val shared = ConcurrentHashMap<String, JsonObject>()

    fun register() {
        StandInServer.route("order/address/get_user_addresses_with_subzones") { addresses(it) }
        StandInServer.route("gw/user/addresses") { addresses(it) }
        StandInServer.route("gw/user/address/update-pinned-state") { pin(it) }
        StandInServer.route("gw/user/address-sharing/generate-link") { share(it) }
        StandInServer.route("gw/user/location/shared") { sharedPage(it) }
        StandInServer.route("gw/user/location/shared/save") { saveShared(it) }
    }

    private fun data(): JsonObject =
        JsonParser.parseString(File(StandInServer.dataDir, "location/addresses.json").readText()).asJsonObject

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun json(o: JsonObject, status: Int = 200) = StandInServer.Response.json(o.toString(), status)

    private fun failed(message: String, status: Int = 200) =
        json(JsonObject().apply { addProperty("status", "failed"); addProperty("message", message) }, status)

    private fun body(req: StandInServer.Request): JsonObject =
        runCatching { JsonParser.parseString(String(req.body)).asJsonObject }.getOrNull() ?: JsonObject()

    /** The caller's address book, seeded on first use; null for a caller who is not signed in. */
    fun addressesOf(req: StandInServer.Request): MutableList<JsonObject>? {
        val user = LoginRoutes.userFor(req) ?: return null
        return book.getOrPut(user.id) {
            data().getAsJsonArray("starter_addresses").map { newAddress(it.asJsonObject) }.toMutableList()
        }
    }

    /** A saved address in the shape UserAddress reads, from an address's fields. */
    fun newAddress(from: JsonObject): JsonObject = JsonObject().apply {
        addProperty("id", nextId.incrementAndGet())
        addProperty("alias", from.str("alias"))
        addProperty("display_title", from.str("alias"))
        addProperty("display_subtitle", from.str("address_text"))
        addProperty("address_text", from.str("address_text"))
        addProperty("entity_type", "subzone")
        addProperty("entity_id", from.str("locality_id").toIntOrNull() ?: 0)
        addProperty("latitude", from.get("latitude")?.asDouble ?: 0.0)
        addProperty("longitude", from.get("longitude")?.asDouble ?: 0.0)
        addProperty("is_pinned", false)
        addProperty("pin_rank", -1)
    }

    // Pinned first (by rank), then the rest in the order they were saved.
    private fun ordered(list: List<JsonObject>) =
        list.withIndex().sortedWith(compareBy({ if (it.value.get("is_pinned").asBoolean) 0 else 1 },
            { it.value.get("pin_rank").asInt }, { it.index })).map { it.value }

    private fun addresses(req: StandInServer.Request): StandInServer.Response {
        val list = addressesOf(req) ?: emptyList()
        val user = JsonObject().apply {
            add("addresses", JsonArray().apply { synchronized(list) { ordered(list) }.forEach { add(it) } })
        }
        return json(JsonObject().apply { add("response", JsonObject().apply { add("user", user) }) })
    }

    private fun find(req: StandInServer.Request, id: Int?) = addressesOf(req)?.firstOrNull { it.get("id").asInt == id }

    private fun pin(req: StandInServer.Request): StandInServer.Response {
        val request = body(req)
        val list = addressesOf(req) ?: return failed("Sign in to pin an address", 401)
        val address = find(req, request.get("address_id")?.asInt) ?: return failed("No such address")
        val pinned = request.get("is_pinned")?.asBoolean ?: false
        synchronized(list) {
            // A newly pinned address leads the pinned ones.
            if (pinned) list.filter { it.get("is_pinned").asBoolean }.forEach { it.addProperty("pin_rank", it.get("pin_rank").asInt + 1) }
            address.addProperty("is_pinned", pinned)
            address.addProperty("pin_rank", if (pinned) 0 else -1)
        }
        return json(JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", if (pinned) "Address pinned" else "Address unpinned")
        })
    }

    private fun share(req: StandInServer.Request): StandInServer.Response {
        val address = find(req, body(req).get("address_id")?.asInt) ?: return failed("No such address")
        val hash = UUID.randomUUID().toString().replace("-", "").take(12)
        shared[hash] = address.deepCopy()
        val data = data()
        return json(JsonObject().apply {
            addProperty("status", "success")
            addProperty("sharing_msg", data.str("share_message") + data.str("share_link") + hash)
        })
    }

    private fun sharedPage(req: StandInServer.Request): StandInServer.Response {
        val address = shared[req.query["hash"].orEmpty()] ?: return failed("This address link is not valid")
        fun text(s: String) = JsonObject().apply { addProperty("text", s) }
        val tags = JsonArray().apply {
            // A shared address is most likely someone else's: that tag starts picked.
            listOf("Home", "Work", "Friends and family").forEach {
                add(JsonObject().apply { add("text", text(it)); addProperty("is_selected", it == "Friends and family") })
            }
        }
        return json(JsonObject().apply {
            addProperty("status", "success")
            add("user_address", address)
            add("header", JsonObject().apply { add("title", text("Save shared address")) })
            add("field", JsonObject().apply {
                addProperty("id", "tag")
                add("location_tag", JsonObject().apply {
                    add("title", text("Save as"))
                    addProperty("is_optional", false)
                    add("error_text", text("Pick a name for this address"))
                    add("tags", tags)
                })
            })
            add("checkbox", JsonObject().apply { add("title", text("Deliver here next")) })
            add("save_button", JsonObject().apply { addProperty("text", "Save address") })
        })
    }

    private fun saveShared(req: StandInServer.Request): StandInServer.Response {
        val request = body(req)
        val original = shared[request.str("hash")] ?: return failed("This address link is not valid")
        val list = addressesOf(req) ?: return failed("Sign in to save an address", 401)
        val tag = request.str("tag_text").ifBlank { return failed("Pick a name for this address") }
        val saved = newAddress(JsonObject().apply {
            addProperty("alias", tag)
            addProperty("address_text", original.str("address_text"))
            addProperty("locality_id", original.get("entity_id")?.asString ?: "")
            addProperty("latitude", original.get("latitude").asDouble)
            addProperty("longitude", original.get("longitude").asDouble)
        })
        synchronized(list) { list.add(saved) }
        return json(JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", "Address saved")
            add("user_address", saved)
        })
    }
}
