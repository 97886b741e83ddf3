/*
 * Checks that triggerNetworkCallCustomScope, given a call whose execute returns an HTTP 500
 * response, hands only the failure action to the kit's click action handler and reports failure to
 * the callback. The kit registered under test_kit delegates everything to ChatCommonsInit except
 * its click action handler, which records the action type of each action it receives. The call is
 * a dynamic proxy that answers execute with the error response and returns null for every other
 * method. runBlocking makes the suspending call finish before the asserts read both lists.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.init.CommonsClickHandler
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.chatsdk.init.ChatCommonsInit
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class TriggerNetworkCallCustomScopeTest {

    @Test
    fun anErrorAnswerRunsOnlyTheFailureAction() {
        val ran = ArrayList<String?>()
        // Registered under the same key later passed to triggerNetworkCallCustomScope, so that
        // call finds this handler.
        CommonsKitRegistry.register("test_kit", object : CommonsClickHandler by ChatCommonsInit {
            override fun getClickActionHandler() = object : BaseCommonsClickActionHandler() {
                override fun handleClickAction(
                    data: ActionItemData?, activity: Activity?, actionClickEvent: ActionClickEvent?, callback: Function2<*, *, *>?,
                    context: Context?, flowType: ClickActionMarker, clickHandlerData: SnippetClickHandlerData?, view: View?,
                ): Boolean = ran.add(data?.actionType)
            }
        })
        // Status 500 with an empty body, a response that is not successful.
        val error = Response.error<Any?>(500, "".toResponseBody())
        @Suppress("UNCHECKED_CAST")
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, m, _ ->
            if (m.name == "execute") error else null
        } as Call<Any?>
        // The string given to each ActionItemData is the actionType that ran records, so "saved"
        // or "refused" show which action ran.
        val actions = ApiCallActionData(successAction = ActionItemData("saved"), failureAction = ActionItemData("refused"))
        val outcomes = ArrayList<String>()
        runBlocking {
            triggerNetworkCallCustomScope(call, "test_kit", actions, context = RuntimeEnvironment.getApplication(),
                callback = object : ResponseCallback<Any?> {
                    override fun onSuccess(response: Any?) { outcomes.add("success") }
                    override fun onFailure(throwable: Throwable?) { outcomes.add("failure") }
                })
        }
        // Only the failure action reached the handler. The success action never did.
        assertEquals(listOf("refused"), ran)
        // The callback was told of failure once, and never of success.
        assertEquals(listOf("failure"), outcomes)
    }
}
