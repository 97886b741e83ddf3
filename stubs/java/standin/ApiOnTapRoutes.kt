package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Status
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import standin.StandInActions.Spec

/**
 * Stand-in for the server calls that api_call_on_tap actions make (ApiCallService, the url of the action):
 * POST gw/consumer/plans/save, a Wire ApiCallOnTapRequest in, a Wire ApiCallOnTapResponse out. post_body
 * "plan" names an entry of stubs/standin-data/actions/plans.json; the signed-in user's saved plans are kept
 * and the answer's success action tells which plan was saved. No user answers 401, an unknown plan 400:
 * the app then runs the tap's own failure action.
 */
object ApiOnTapRoutes {

    private class Data(val plans: Map<String, Plan>?)
    private class Plan(val title: String?)

    private val saved = ConcurrentHashMap<String, MutableSet<String>>()

    /** The plans [userId] has saved, in the order saved. */
    fun plansOf(userId: String): List<String> = saved[userId]?.toList().orEmpty()

    fun register() {
        StandInServer.route("gw/consumer/plans/save") { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"Sign in to save plans\"}", 401)
            val id = ApiCallOnTapRequest.ADAPTER.decode(req.body).post_body["plan"].orEmpty()
            val data = Gson().fromJson(File(StandInServer.dataDir, "actions/plans.json").readText(), Data::class.java)
            val plan = data.plans?.get(id)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"No plan \\\"$id\\\"\"}", 400)
            saved.getOrPut(user.id) { java.util.Collections.synchronizedSet(LinkedHashSet()) }.add(id)
            val answer = ApiCallOnTapResponse(
                status = ApiStatus(Status.STATUS_SUCCESS, ""),
                success_action = StandInActions.action(Spec(type = "dt_show_toast", text = "Saved \"${plan.title}\" to your plans"))
            )
            StandInServer.Response.proto(ApiCallOnTapResponse.ADAPTER.encode(answer))
        }
    }
}
