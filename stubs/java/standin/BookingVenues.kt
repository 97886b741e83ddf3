package standin

import com.google.gson.Gson
import java.io.File

/**
 * Part of the server stand-in ([StandInServer]): the restaurants, experiences and offers of
 * stubs/standin-data/booking/venues.json, which the booking, cart and offer routes compute their answers from.
 */
object BookingVenues {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    class Data(val restaurants: Map<String, Venue>?, val experiences: Map<String, Venue>?, val offers: Map<String, Offer>?, val tax_percent: Int?)
    class Venue(
        val name: String?,
        val area: String?,
        val days_ahead: Int?,
        val slots: List<String>?,
        val max_guests: Int?,
        val tables_per_slot: Int?,
        val price_per_guest: Int?,
        val offers: List<String>?
    )
    class Offer(val title: String?, val subtitle: String?, val percent: Int?, val flat: Int?, val min_bill: Int?)

    fun data(): Data = Gson().fromJson(File(StandInServer.dataDir, "booking/venues.json").readText(), Data::class.java)

    /** A restaurant or an experience by its id, else null. */
    fun venue(id: String?): Venue? = id?.let { data().restaurants?.get(it) ?: data().experiences?.get(it) }

    /** The venue's offers that a bill of [amount] qualifies for, by code. */
    fun offersFor(venueId: String?, amount: Int): Map<String, Offer> {
        val all = data().offers.orEmpty()
        return venue(venueId)?.offers.orEmpty().mapNotNull { code -> all[code]?.let { code to it } }
            .filter { amount >= (it.second.min_bill ?: 0) }.toMap()
    }

    /** What [offer] takes off a bill of [amount]: a percentage or a flat sum, never more than the bill. */
    fun discount(offer: Offer, amount: Int): Int =
        minOf(amount, (offer.flat ?: 0) + amount * (offer.percent ?: 0) / 100)

    fun rupees(amount: Int) = "₹%,d".format(amount)
}
