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
 * SaveSharedAddressService), and the address form (POST /gw/user/add-address-page, /gw/user/add-address,
 * AddressFormNetworkService: its fields from the data's "form", an edit's prefilled from the address; a save
 * adds the address, or updates the one edited). Each signed-in user's addresses are kept in memory, starting from the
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
        StandInServer.route("gw/user/add-address-page") { formPage(it) }
        StandInServer.route("gw/user/add-address") { saveForm(it) }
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
        val data = data()
        val user = JsonObject().apply {
            add("addresses", JsonArray().apply { synchronized(list) { ordered(list) }.forEach { add(it) } })
            // The location search lists this many before "see more", and offers pinning while this setting is sent.
            add("no_of_addr_shown_initially", data.get("addresses_shown_initially"))
            add("pinned_address_config", data.get("pinned_address_config"))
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

    private fun text(s: String) = JsonObject().apply { addProperty("text", s) }

    // A form value in AddressFormModel's shape: {"type": "text", "text": "..."}.
    private fun formText(s: String) = JsonObject().apply { addProperty("type", "text"); addProperty("text", s) }

    /** The text typed in a form field, whichever text kind the app sent it as. */
    private fun JsonObject.formValue(id: String): String {
        val field = getAsJsonObject(id) ?: return ""
        val value = field.get(field.str("type")) ?: return ""
        return when {
            value.isJsonObject -> value.asJsonObject.str("value")
            value.isJsonPrimitive -> value.asString
            else -> ""
        }.trim()
    }

    /** The add-address page: the data's fields, an edited address's values filled in, and the save button. */
    private fun formPage(req: StandInServer.Request): StandInServer.Response {
        val request = body(req)
        val form = data().getAsJsonObject("form")
        val editing = request.get("address_id")?.asInt?.let { find(req, it) ?: return failed("No such address") }
        val model = JsonObject()
        editing?.let { a ->
            model.add("address_id", JsonObject().apply { addProperty("type", "int"); addProperty("int", a.get("id").asInt) })
            form.getAsJsonArray("fields").forEach { f -> a.str(f.asJsonObject.str("id")).takeIf { it.isNotEmpty() }?.let { model.add(f.asJsonObject.str("id"), formText(it)) } }
        }
        // A point picked on the map comes as lat/lon; it is kept with the form.
        val lat = request.str("lat").toDoubleOrNull()
        val lon = request.str("lon").toDoubleOrNull()
        if (lat != null && lon != null) model.add("location", JsonObject().apply {
            addProperty("type", "location"); add("location", JsonObject().apply { addProperty("lat", lat); addProperty("lng", lon) })
        })
        val near = request.getAsJsonObject("current_app_location")?.str("entity_title").orEmpty()
        val results = JsonArray()
        if (near.isNotEmpty()) results.add(JsonObject().apply {
            addProperty("type", "location_snippet_type_1")
            add("data", JsonObject().apply { add("title", text(form.str("near") + near)) })
        })
        form.getAsJsonArray("fields").forEach { f ->
            val field = f.asJsonObject
            val id = field.str("id")
            results.add(JsonObject().apply {
                addProperty("type", "location_snippet_input_type_1")
                add("data", JsonObject().apply {
                    addProperty("id", id)
                    add("placeholder", text(field.str("placeholder")))
                    addProperty("is_optional", field.get("optional")?.asBoolean ?: false)
                    if (field.has("error_text")) add("error_text", text(field.str("error_text")))
                    editing?.str(id)?.takeIf { it.isNotEmpty() }?.let { add("value", text(it)) }
                })
            })
        }
        return json(JsonObject().apply {
            addProperty("status", "success")
            add("response", JsonObject().apply {
                add("navigation_header", JsonObject().apply { add("title", text(form.str(if (editing != null) "title_edit" else "title_add"))) })
                add("address_model", model)
                add("results", results)
                add("bottom_button", JsonObject().apply { addProperty("text", form.str("save")) })
            })
        })
    }

    /** Saves the filled form: a new address, or the edited one (its id in the model); a required field left empty fails. */
    private fun saveForm(req: StandInServer.Request): StandInServer.Response {
        val model = body(req).getAsJsonObject("address_model") ?: JsonObject()
        val list = addressesOf(req) ?: return failed("Sign in to save an address", 401)
        val fields = data().getAsJsonObject("form").getAsJsonArray("fields").map { it.asJsonObject }
        fields.firstOrNull { it.get("optional")?.asBoolean != true && model.formValue(it.str("id")).isEmpty() }
            ?.let { return failed(it.str("error_text")) }
        val location = model.getAsJsonObject("location")?.getAsJsonObject("location")
        val values = JsonObject().apply {
            fields.forEach { addProperty(it.str("id"), model.formValue(it.str("id"))) }
            location?.let { addProperty("latitude", it.get("lat").asDouble); addProperty("longitude", it.get("lng").asDouble) }
        }
        val editedId = model.getAsJsonObject("address_id")?.get("int")?.asInt
        val saved = synchronized(list) {
            val old = editedId?.let { id -> list.firstOrNull { it.get("id").asInt == id } ?: return failed("No such address") }
            newAddress(values).also { a ->
                fields.forEach { f -> a.addProperty(f.str("id"), values.str(f.str("id"))) }
                if (old != null) {
                    a.addProperty("id", old.get("id").asInt)
                    if (location == null) { a.add("latitude", old.get("latitude")); a.add("longitude", old.get("longitude")) }
                    list[list.indexOf(old)] = a
                } else list.add(a)
            }
        }
        return json(JsonObject().apply {
            addProperty("status", "success")
            addProperty("message", "Address saved")
            add("user_address", saved)
        })
    }
}
