package standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Part of the server stand-in ([WalletRoutes], [GiftCardRoutes]): each signed-in user's money wallet. The
 * balance is the sum of the ledger's entries; only a claimed gift card or a test's own [credit] adds one. An
 * add-money order is kept beside the ledger and stays unpaid: no payment through the stand-in credits it.
 */
object WalletLedger {

    /** One movement of money: [amount] in rupees, positive when added. */
    class Entry(val id: String, val title: String, val amount: Int, val kind: String)

    /** An add-money order: what the user asked to add and its payment's state ("pending" unless a test sets it). */
    class Order(val id: String, val amount: Int, val autoAdd: Boolean, @Volatile var status: String = "pending")

    private val entries = ConcurrentHashMap<String, MutableList<Entry>>()
    private val orders = ConcurrentHashMap<String, MutableList<Order>>()
    private val configured = ConcurrentHashMap.newKeySet<String>()
    private val nextId = AtomicInteger(1)

    fun balanceOf(userId: String): Int = entriesOf(userId).sumOf { it.amount }

    /** The user's entries, newest first. */
    fun entriesOf(userId: String): List<Entry> = entries[userId].orEmpty().reversed()

    /** Adds money to the user's wallet (a claimed gift card, or a test's own call); returns the entry. */
    fun credit(userId: String, amount: Int, title: String, kind: String = "added"): Entry =
        Entry("t${nextId.getAndIncrement()}", title, amount, kind).also {
            entries.getOrPut(userId) { CopyOnWriteArrayList() }.add(it)
        }

    fun placeOrder(userId: String, amount: Int, autoAdd: Boolean): Order =
        Order("wo${nextId.getAndIncrement()}", amount, autoAdd).also { orders.getOrPut(userId) { CopyOnWriteArrayList() }.add(it) }

    fun order(userId: String, id: String?): Order? = orders[userId].orEmpty().firstOrNull { it.id == id }

    fun ordersOf(userId: String): List<Order> = orders[userId].orEmpty()

    /** The wallet SDK set-up sign-in runs (gw/payments/in/wallet_sdk/configure) was received for the user. */
    fun markConfigured(userId: String) = configured.add(userId)

    fun isConfigured(userId: String): Boolean = userId in configured
}
