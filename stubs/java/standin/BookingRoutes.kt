package standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the booking side of the app's server: the orders placed through the carts, kept per signed-in
 * user, which the status page (crystal) and the order history read. Every order starts unpaid; only a
 * test's own call ([markPaid]) sets it paid.
 */
object BookingRoutes {

    class Order(
        val id: String,
        val kind: String,
        val venueId: String,
        val venueName: String,
        val date: String,
        val slot: String,
        val guests: Int,
        val amount: Int,
        @Volatile var status: String
    )

    private val orders = ConcurrentHashMap<String, CopyOnWriteArrayList<Order>>()
    private val nextId = AtomicInteger(1001)

    fun register() {
    }

    /** The user's orders, oldest first. */
    fun ordersOf(userId: String): List<Order> = orders[userId].orEmpty()

    fun order(userId: String, orderId: String?): Order? = ordersOf(userId).firstOrNull { it.id == orderId }

    /** Keeps a new unpaid order for the user and returns it. */
    fun place(userId: String, kind: String, venueId: String, date: String, slot: String, guests: Int, amount: Int): Order {
        val order = Order("ORD${nextId.getAndIncrement()}", kind, venueId, BookingVenues.venue(venueId)?.name.orEmpty(),
            date, slot, guests, amount, "payment_pending")
        orders.getOrPut(userId) { CopyOnWriteArrayList() } += order
        return order
    }

    /** Only a test sets an order paid; payments through the stand-in stay pending. */
    fun markPaid(orderId: String) {
        orders.values.flatten().firstOrNull { it.id == orderId }?.status = "paid"
    }
}
