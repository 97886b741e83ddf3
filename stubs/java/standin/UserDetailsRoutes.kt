package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.UserData
import com.quavaren.snippetregistrykt.protos.UserDetailsResponse
import java.io.File

/**
 * Stand-in for the billing details, GET gw/consumer/profile/billing/details (UserDetailsService: a Wire
 * UserDetailsResponse out): the signed-in user's name, phone and email as the profile holds them, edits
 * included ([ProfileRoutes]), with the country and billing state of stubs/standin-data/profile/profile.json.
 */
object UserDetailsRoutes {

    // The part of profile.json read here; nullable because Gson fills only what the file holds.
    private class Data(val billing: Billing?)
    private class Billing(val country_code: Int?, val state_code: String?, val state_name: String?)

    fun register() {
        StandInServer.route("gw/consumer/profile/billing/details") { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route StandInServer.Response.proto(
                    UserDetailsResponse.ADAPTER.encode(UserDetailsResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login again"))), 401
                )
            val billing = Gson().fromJson(File(StandInServer.dataDir, "profile/profile.json").readText(), Data::class.java).billing
            val name = ProfileRoutes.valueOf(user, "name")
            val details = UserData(
                name = name,
                phone_number = ProfileRoutes.valueOf(user, "phone"),
                country_code = billing?.country_code ?: 0,
                email_id = ProfileRoutes.valueOf(user, "email"),
                billing_state_data = billing?.state_code?.let { UserData.BillingStateData(it, billing.state_name.orEmpty()) },
                is_name_updated = name.isNotEmpty()
            )
            StandInServer.Response.proto(
                UserDetailsResponse.ADAPTER.encode(UserDetailsResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), user_data = details))
            )
        }
    }
}
