package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.EntityData
import com.quavaren.snippetregistrykt.protos.GetOnboardingDetailsResponse
import com.quavaren.snippetregistrykt.protos.OnboardingSectionData
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsRequest
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the onboarding endpoints (OnboardingService): gw/consumer/get_onboarding_details gives the
 * signed-in user the question pages of stubs/standin-data/onboarding/questions.json, each pill marked with
 * the entity it stands for; gw/consumer/set_onboarding_details keeps the entities the user chose (only ones
 * the questions offer) and marks the user onboarded, so a later sign-in no longer asks for onboarding.
 */
object OnboardingRoutes {

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Data(val pages: List<Page>?)
    private class Page(val title: String?, val subtitle: String?, val sections: List<Section>?)
    private class Section(val header: String?, val pills: List<Pill>?)
    private class Pill(val id: String?, val type: String?, val title: String?)

    // Per user id: the entities chosen at onboarding ("type:id"); a user with an entry is onboarded.
    private val answers = ConcurrentHashMap<String, List<String>>()

    fun register() {
        StandInServer.route("gw/consumer/get_onboarding_details") { req ->
            LoginRoutes.userFor(req)
                ?: return@route proto(GetOnboardingDetailsResponse.ADAPTER.encode(GetOnboardingDetailsResponse(status = failure())), 401)
            proto(GetOnboardingDetailsResponse.ADAPTER.encode(details()))
        }
        StandInServer.route("gw/consumer/set_onboarding_details") { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route proto(SetOnboardingDetailsResponse.ADAPTER.encode(SetOnboardingDetailsResponse(status = failure())), 401)
            val request = SetOnboardingDetailsRequest.ADAPTER.decode(req.body)
            // The edit-shortcuts screen saves the same interests, from its wider list.
            val shortcuts = request.flow_type == "edit_shortcuts"
            val offered = pills().map { key(it.type, it.id) }.toSet() + (if (shortcuts) EditShortcutsRoutes.offered() else emptySet())
            val chosen = request.selected_onboarding_data
                .map { key(it.type, it.id) }.filter { it in offered }.distinct()
            answers[user.id] = chosen
            val response = SetOnboardingDetailsResponse(
                status = ApiStatus(Status.STATUS_SUCCESS, ""), message = "Saved",
                success_action = if (shortcuts) EditShortcutsRoutes.savedAction() else null
            )
            proto(SetOnboardingDetailsResponse.ADAPTER.encode(response))
        }
    }

    /** Whether the user has answered onboarding (sign-in asks for it until then). */
    fun isOnboarded(userId: String): Boolean = answers.containsKey(userId)

    /** The entities ("type:id") the user chose at onboarding, or null before it. */
    fun answersOf(userId: String): List<String>? = answers[userId]

    private fun details(): GetOnboardingDetailsResponse {
        val pages = data().pages.orEmpty().map { page ->
            GetOnboardingDetailsResponse.PageData(
                title = Text(text = page.title.orEmpty()),
                subtitle = Text(text = page.subtitle.orEmpty()),
                pill_sections = page.sections.orEmpty().map { section ->
                    GetOnboardingDetailsResponse.PageData.PillSection(
                        header_text = Text(text = section.header.orEmpty()),
                        section_data = section.pills.orEmpty().map {
                            OnboardingSectionData(
                                title = Text(text = it.title.orEmpty()),
                                entity_data = EntityData(id = it.id.orEmpty(), type = it.type.orEmpty())
                            )
                        }
                    )
                }
            )
        }
        return GetOnboardingDetailsResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), page_data = pages)
    }

    private fun pills(): List<Pill> = data().pages.orEmpty().flatMap { it.sections.orEmpty() }.flatMap { it.pills.orEmpty() }

    private fun data(): Data = Gson().fromJson(File(StandInServer.dataDir, "onboarding/questions.json").readText(), Data::class.java)

    private fun key(type: String?, id: String?) = "$type:$id"

    private fun failure() = ApiStatus(Status.STATUS_FAILURE, "Login again")

    private fun proto(bytes: ByteArray, status: Int = 200) = StandInServer.Response.proto(bytes, status)
}
