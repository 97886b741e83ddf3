package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Country
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.GenerateOtpResponse
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.quavaren.snippetregistrykt.protos.LogoutRequest
import com.quavaren.snippetregistrykt.protos.LogoutResponse
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.quavaren.snippetregistrykt.protos.RefreshTokenResponse
import com.quavaren.snippetregistrykt.protos.SkipLoginResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Token
import com.quavaren.snippetregistrykt.protos.User
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Part of the server stand-in ([StandInServer]): the app's auth service (LoginService, tag auth_tag):
 * phone + OTP sign-in, guest (skip) sign-in, token refresh, logout and the country list. Bodies are Wire
 * protobufs both ways. OTPs, users and issued tokens live in memory for the run; other routes read the
 * caller through [userFor] / [isGuest].
 */
object LoginRoutes {

    /** A signed-in session: the user, its access token (changed on refresh) and its expiry (epoch seconds). */
    class Session(val user: User, @Volatile var accessToken: String, @Volatile var expiresAt: Long)

    private const val OTP_LENGTH = 4
    private const val OTP_VALID_SECONDS = 300L
    private const val ACCESS_TOKEN_SECONDS = 24 * 3600L

    private val random = SecureRandom()
    private val nextUserId = AtomicInteger(1)

    // Pending OTPs by "countryCode|phone": the code and when it stops being valid (epoch seconds).
    private val otps = ConcurrentHashMap<String, Pair<String, Long>>()
    // Users by "countryCode|phone", so a number signs in as the same user each time.
    private val users = ConcurrentHashMap<String, User>()
    // Sessions by refresh token, and the same sessions by their current access token.
    private val byRefresh = ConcurrentHashMap<String, Session>()
    private val byAccess = ConcurrentHashMap<String, Session>()
    private val guestTokens = ConcurrentHashMap.newKeySet<String>()

    fun register() {
        StandInServer.route("gw/auth/generate_otp") { generateOtp(GenerateOtpRequest.ADAPTER.decode(it.body)) }
        StandInServer.route("gw/auth/validate_otp") { validateOtp(ValidateOtpRequest.ADAPTER.decode(it.body)) }
        StandInServer.route("gw/auth/refresh_token") { refresh(RefreshTokenRequest.ADAPTER.decode(it.body)) }
        StandInServer.route("gw/auth/skip_login") { skipLogin() }
        StandInServer.route("gw/logout") { logout(it, LogoutRequest.ADAPTER.decode(it.body)) }
        StandInServer.route("gw/get_countries") { countries() }
        // Signing in with an account of another app needs that app's id token checked: refused here.
        StandInServer.route("gw/auth/login_with_zomato") {
            proto(ValidateOtpResponse.ADAPTER.encode(ValidateOtpResponse(status = failure("Not available"))))
        }
    }

    /** The signed-in user whose unexpired access token the request carries (header x-access-token), else null. */
    fun userFor(req: StandInServer.Request): User? {
        val session = req.header("x-access-token")?.let { byAccess[it] } ?: return null
        return session.user.takeIf { session.expiresAt > now() }
    }

    /** The session whose access token the request carries, else null. */
    fun sessionFor(req: StandInServer.Request): Session? = req.header("x-access-token")?.let { byAccess[it] }

    /** Whether a session is still signed in: not logged out, nor its user forgotten. */
    fun isOpen(session: Session): Boolean = byRefresh.containsValue(session)

    /** Whether the request carries a guest token this server handed out (header x-guest-token). */
    fun isGuest(req: StandInServer.Request): Boolean = req.header("x-guest-token")?.let { it in guestTokens } == true

    /** Forgets a user (an account deleted): its sessions end and its number signs in as a new user. */
    fun forget(userId: String) {
        byRefresh.values.removeIf { it.user.id == userId }
        byAccess.values.removeIf { it.user.id == userId }
        users.values.removeIf { it.id == userId }
    }

    /** The OTP last issued for a number and not yet used (what the SMS would carry). */
    fun pendingOtp(phone: String, countryCode: String = "91"): String? = otps[key(countryCode, phone)]?.first

    /** The SMS that OTP would arrive in, as the phone's SMS Retriever hands it to the app. */
    fun pendingSms(phone: String, countryCode: String = "91"): String? = pendingOtp(phone, countryCode)?.let { sms(it) }

    private fun sms(code: String) = "<#> $code is your sign-in code. Don't share it with anyone."

    private fun generateOtp(request: GenerateOtpRequest): StandInServer.Response {
        val phone = request.phone.trim()
        if (phone.isEmpty() || !phone.all { it.isDigit() }) {
            // A failure status: the app reads only the HTTP status of this call.
            return proto(GenerateOtpResponse.ADAPTER.encode(GenerateOtpResponse(status = failure("Invalid phone number"))), 400)
        }
        val code = (1..OTP_LENGTH).map { random.nextInt(10) }.joinToString("")
        val expiry = now() + OTP_VALID_SECONDS
        otps[key(request.country_code, phone)] = code to expiry
        // Where the real server would send the SMS.
        println("[stand-in] OTP for +${request.country_code.removePrefix("+")} $phone: $code (SMS: ${sms(code)})")
        val response = GenerateOtpResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, "OTP sent"),
            expiry_time = expiry,
            retry_delay = 30,
            retry_attempts = 3,
            send_otp_sms_disabled = request.flow_type == GenerateOtpRequest.FlowType.FLOW_TYPE_WHATSAPP,
            send_otp_whatsapp_enabled = request.flow_type == GenerateOtpRequest.FlowType.FLOW_TYPE_WHATSAPP
        )
        return proto(GenerateOtpResponse.ADAPTER.encode(response))
    }

    private fun validateOtp(request: ValidateOtpRequest): StandInServer.Response {
        val key = key(request.country_code, request.number.trim())
        val pending = otps[key]
        val message = when {
            pending == null -> "Request a new OTP"
            pending.second < now() -> "OTP expired"
            pending.first != request.otp.trim() -> "Incorrect OTP"
            else -> null
        }
        if (message != null) {
            return proto(ValidateOtpResponse.ADAPTER.encode(ValidateOtpResponse(status = failure(message))))
        }
        otps.remove(key)
        val user = users.getOrPut(key) {
            User(id = nextUserId.getAndIncrement().toString(), name = "", phone_number = request.number.trim())
        }
        val session = Session(user, newToken(), now() + ACCESS_TOKEN_SECONDS)
        val refreshToken = newToken()
        byRefresh[refreshToken] = session
        byAccess[session.accessToken] = session
        val response = ValidateOtpResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, "OTP verified"),
            token = token(session, refreshToken),
            user = user,
            // A user who hasn't answered onboarding yet (a first sign-in) is sent through it.
            trigger_onboarding = !OnboardingRoutes.isOnboarded(user.id)
        )
        return proto(ValidateOtpResponse.ADAPTER.encode(response))
    }

    /** A known refresh token gets a new access token (the old one stops working); an unknown one is refused. */
    private fun refresh(request: RefreshTokenRequest): StandInServer.Response {
        val session = byRefresh[request.refresh_token]
            ?: return proto(RefreshTokenResponse.ADAPTER.encode(RefreshTokenResponse(status = failure("Login again"))), 401)
        synchronized(session) {
            byAccess.remove(session.accessToken)
            session.accessToken = newToken()
            session.expiresAt = now() + ACCESS_TOKEN_SECONDS
            byAccess[session.accessToken] = session
        }
        val response = RefreshTokenResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            token = token(session, request.refresh_token)
        )
        return proto(RefreshTokenResponse.ADAPTER.encode(response))
    }

    private fun skipLogin(): StandInServer.Response {
        val guest = newToken()
        guestTokens.add(guest)
        val response = SkipLoginResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            token = Token(guest_token = guest, updates_at = now())
        )
        return proto(SkipLoginResponse.ADAPTER.encode(response))
    }

    /** Forgets the caller's session (found by its access or refresh token), or all its user's sessions. */
    private fun logout(req: StandInServer.Request, request: LogoutRequest): StandInServer.Response {
        val session = req.header("x-access-token")?.let { byAccess[it] }
            ?: req.header("x-refresh-token")?.let { byRefresh[it] }
            ?: return proto(LogoutResponse.ADAPTER.encode(LogoutResponse(status = failure("Not logged in"))), 401)
        val ended = if (request.logout_from_all_devices) {
            byRefresh.values.filter { it.user.id == session.user.id }.toSet()
        } else {
            setOf(session)
        }
        byRefresh.values.removeAll(ended)
        byAccess.values.removeAll(ended)
        val response = LogoutResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), message = "Logged out")
        return proto(LogoutResponse.ADAPTER.encode(response))
    }

    /** The countries of stubs/standin-data/login/countries.json. */
    private fun countries(): StandInServer.Response {
        val type = object : TypeToken<List<Map<String, Any?>>>() {}.type
        val rows: List<Map<String, Any?>> = Gson().fromJson(File(StandInServer.dataDir, "login/countries.json").readText(), type)
        val countries = rows.map {
            Country(
                id = (it["id"] as? Number)?.toInt() ?: 0,
                name = it["name"]?.toString().orEmpty(),
                isd_code = it["isd_code"]?.toString().orEmpty(),
                flag_url = it["flag_url"]?.toString().orEmpty()
            )
        }
        val response = GetCountriesResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), countries = countries)
        return proto(GetCountriesResponse.ADAPTER.encode(response))
    }

    private fun token(session: Session, refreshToken: String) = Token(
        expires_at = session.expiresAt,
        access_token = session.accessToken,
        refresh_token = refreshToken,
        updates_at = now()
    )

    private fun failure(message: String) = ApiStatus(Status.STATUS_FAILURE, message)

    private fun proto(bytes: ByteArray, status: Int = 200) = StandInServer.Response.proto(bytes, status)

    private fun key(countryCode: String, phone: String) = "${countryCode.trim().removePrefix("+")}|$phone"

    private fun newToken(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun now() = System.currentTimeMillis() / 1000
}
