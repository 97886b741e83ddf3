package payments.zomato.paymentkit.common

/**
 * Splits the payments host's basic-auth setting, "user:password", into the user name (index 0)
 * and the password (index 1); only the first colon separates them, and a missing part is empty.
 */
object BasicAuthParser {
    @JvmStatic
    fun parse(credentials: String): Array<String> {
        val separator = credentials.indexOf(':')
        return if (separator < 0) {
            arrayOf(credentials, "")
        } else {
            arrayOf(credentials.substring(0, separator), credentials.substring(separator + 1))
        }
    }
}
