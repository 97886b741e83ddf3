package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File

/**
 * Stand-in for the country chooser's list (CountriesApi, GET gw/countries) and one country's entry
 * (CountryChooserService, GET gw/countries/<id>, for its flag), in the Gson shape CountriesResponse reads:
 * status "success" and the countries of stubs/standin-data/login/countries.json (the list sign-in offers).
 * An id the data lacks is not found.
 */
object CountriesRoutes {

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Country(val id: Int?, val name: String?, val isd_code: String?, val flag_url: String?)

    fun register() {
        StandInServer.route("gw/countries") { answer(countries()) }
        // One route an id, since routes match the path's end.
        countries().forEach { c -> StandInServer.route("gw/countries/${c.id}") { answer(listOf(c)) } }
    }

    private fun answer(list: List<Country>): StandInServer.Response {
        val countries = JsonArray()
        list.forEach { c ->
            countries.add(JsonObject().apply {
                addProperty("country_id", c.id ?: 0)
                addProperty("country_name", c.name.orEmpty())
                addProperty("country_flag_url", c.flag_url.orEmpty())
                addProperty("country_isd", c.isd_code?.toIntOrNull() ?: 0)
            })
        }
        return StandInServer.Response.json(JsonObject().apply { addProperty("status", "success"); add("countries", countries) }.toString())
    }

    private fun countries(): List<Country> =
        Gson().fromJson(File(StandInServer.dataDir, "login/countries.json").readText(), Array<Country>::class.java).toList()
}
