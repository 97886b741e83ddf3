package standin

import com.google.gson.Gson
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Part of the payments stand-in ([PaymentsRoutes]): the methods a user can pay with, from
 * stubs/standin-data/payments/methods.json (the cards every new user starts with, the wallets, banks and
 * UPI apps on offer), and what each user changes of them (cards added, renamed and removed, wallets linked,
 * UPI ids saved), kept per user; the payments tokens the app fetches for its signed-in users; and the
 * payments made, which stay unpaid: only a test's own call ([markPaid]) sets one paid.
 */
object PaymentsData {

    class Card(val card_id: Long, var card_name: String?, val first_six_digits: String?, val last_four_digits: String?, val cvv_length: Int? = 3,
               val cvv_expired: Boolean = false)
    class Wallet(val wallet_id: Long, val type: String, val display_text: String, val balance: Int = 0)
    class Bank(val id: Long, val type: String, val name: String, val featured: Int = 0)
    class UpiApp(val upi_id: String, val display_name: String, val type: String, val package_name: String)
    class Vpa(val vpa_id: Long, val vpa: String)
    /** A pay-bill offer for paying with a card of some networks (the brands of card_brands); the wall shows it as [asOffer]. */
    class CardOffer(val title: String?, val subtitle: String?, val percent: Int?, val min_bill: Int?, val networks: List<String>?) {
        fun asOffer() = BookingVenues.Offer(title, subtitle, percent, null, min_bill)
    }

    class Catalog(
        val saved_cards: List<Card>? = null,
        val wallets: List<Wallet>? = null,
        val banks: List<Bank>? = null,
        val upi_apps: List<UpiApp>? = null,
        val card_brands: Map<String, String>? = null,
        val credits_balance: Int? = null,
        val credits_history: List<Map<String, String>>? = null,
        val wallet_otp_digits: Int? = null,
        val credit_line: Map<String, String>? = null,
        val card_offers: Map<String, CardOffer>? = null
    )

    /** What one user pays with. */
    class Methods(
        val cards: MutableList<Card>,
        val linkedWallets: MutableSet<String> = ConcurrentHashMap.newKeySet(),
        val vpas: MutableList<Vpa> = CopyOnWriteArrayList(),
        // Cards the vault tokenised, by token, until add_card saves them.
        val tokenized: MutableMap<String, Card> = ConcurrentHashMap(),
        // OTPs sent for linking a wallet, by wallet type, until the right one links it.
        val walletOtps: MutableMap<String, String> = ConcurrentHashMap(),
        // Banks the user paid with by net banking, by id, last used first.
        val savedBanks: MutableList<String> = CopyOnWriteArrayList(),
        // Saved cards whose CVV the vault re-cached.
        val recached: MutableSet<Long> = ConcurrentHashMap.newKeySet(),
        @Volatile var preferred: Pair<String, String>? = null
    )

    /** A payment made through the stand-in: it stays pending or failed unless a test marks it paid. */
    class Payment(val trackId: String, val userId: String, val orderId: String?, val methodType: String?, val amount: String?, @Volatile var status: String)

    private val gson = Gson()
    private val random = SecureRandom()
    private val nextId = AtomicLong(9001)
    // Payments tokens: the sign-in session each was issued under.
    private val tokens = ConcurrentHashMap<String, LoginRoutes.Session>()
    private val methods = ConcurrentHashMap<String, Methods>()
    private val payments = ConcurrentHashMap<String, Payment>()

    @Volatile private var catalog: Catalog? = null

    fun catalog(): Catalog = catalog ?: gson.fromJson(File(StandInServer.dataDir, "payments/methods.json").readText(), Catalog::class.java)
        .also { catalog = it }

    fun newId(): Long = nextId.getAndIncrement()

    /** A new payments token for the user of a sign-in session; it ends with that session (a logout refuses it). */
    fun issueToken(session: LoginRoutes.Session): String =
        ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }.also { tokens[it] = session }

    /** The user whose payments token the request carries (header X-PAS-TOKEN) while its session lasts, else null. */
    fun userFor(req: StandInServer.Request): String? =
        req.header("X-PAS-TOKEN")?.let { tokens[it] }?.takeIf { LoginRoutes.isOpen(it) }?.user?.id

    /** The user's methods; a new user starts with the data's saved cards. */
    fun methodsOf(userId: String): Methods = methods.getOrPut(userId) {
        Methods(CopyOnWriteArrayList(catalog().saved_cards.orEmpty().map { Card(it.card_id, it.card_name, it.first_six_digits, it.last_four_digits, it.cvv_length, it.cvv_expired) }))
    }

    /** A new OTP of the data's length (what the wallet's SMS would carry). */
    fun newOtp(): String = (1..(catalog().wallet_otp_digits ?: 6)).joinToString("") { random.nextInt(10).toString() }

    /** The user's saved cards a card offer takes (those of its networks); null for an unknown offer. */
    fun cardsFor(userId: String, code: String?): List<Card>? = catalog().card_offers?.get(code)?.let { offer ->
        methodsOf(userId).cards.filter { catalog().card_brands?.get(it.first_six_digits?.take(1)) in offer.networks.orEmpty() }
    }

    fun wallet(type: String?): Wallet? = catalog().wallets?.firstOrNull { it.type == type }

    fun bank(id: String?): Bank? = catalog().banks?.firstOrNull { it.id.toString() == id }

    fun record(payment: Payment): Payment = payment.also { payments[it.trackId] = it }

    fun payment(trackId: String?): Payment? = trackId?.let { payments[it] }

    /** The payments a user made, oldest first. */
    fun paymentsOf(userId: String): List<Payment> = payments.values.filter { it.userId == userId }.sortedBy { it.trackId }

    /** For tests only: the payment went through. Nothing the app sends sets this. */
    fun markPaid(trackId: String) {
        payments[trackId]?.status = "success"
    }
}
