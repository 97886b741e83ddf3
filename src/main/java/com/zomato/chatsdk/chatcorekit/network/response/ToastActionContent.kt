/*
 * Carries the content of a toast action: text labels, buttons, a question message and a list of
 * expected messages. Gson reads each one from a camelCase key, and each may be null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.ExpectedMessages
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitQuestionMessage
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ToastActionContent(
    @Expose
    @SerializedName("labels")
    val labels: List<TextData>?,
    @Expose
    @SerializedName("buttons")
    val buttons: List<ZiaViewContentButton>?,
    @Expose
    @SerializedName("questionMessage")
    val questionMessage: ZiaSubmitQuestionMessage?,
    @Expose
    @SerializedName("expectedMessages")
    val expectedMessages: List<ExpectedMessages>?
) : Serializable {
    /**
     * Prints the four fields in declaration order, so a missing list shows as null rather than as
     * empty.
     */
    override fun toString(): String {
        return "ToastActionContent(labels=$labels, buttons=$buttons, questionMessage=$questionMessage, expectedMessages=$expectedMessages)"
    }


}
