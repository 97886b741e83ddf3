package payments.zomato.paymentkit.paymentmethodsv2

/** What the promo payment sheets ask their page to do when the user picks or adds a method. */
object Utils {

    enum class Actions {
        SELECT,
        SELECT_OPTION,
        ADD_CARD,
        ADD_BANK,
        ADD_VPA,
        LINK_WALLET,
    }

    /** One request: the action, the method or option it is about, and a phone number typed for it. */
    open class ActionData(
        val action: Actions,
        val data: Any? = null,
        val phoneNumber: String? = null,
    ) {
        val phone: String?
            get() = phoneNumber
    }

    class ActionData2(action: Actions, data: Any? = null, phone: String? = null) : ActionData(action, data, phone)
}
