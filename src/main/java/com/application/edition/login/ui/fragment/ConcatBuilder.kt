package com.application.edition.login.ui.fragment

import com.google.firebase.encoders.proto.AtProtobuf
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import org.bouncycastle.crypto.digests.MD4Digest

object ConcatBuilder {

    fun newEventBuilder(eventName: String, paramKey: String): AppDebugEvents.Companion.Builder {
        return AppDebugEvents.Companion.Builder()
    }

    /**
     * number is appended after third, not in parameter order, and a null part appends "null":
     * ("a", "b", 3, "c", "d") gives "abc3d".
     */
    fun concatParts(
        first: String,
        second: String?,
        number: Int?,
        third: String?,
        fourth: String?
    ): StringBuilder =
        StringBuilder(first).append(second).append(third).append(number).append(fourth)

    fun addTabSnippet(
        tabId: Int,
        baseTab: BaseTabSnippet,
        container: ArrayList<BaseTabSnippet>,
        snippet: BaseTabSnippet
    ) {
        baseTab.tabId = tabId
        container.add(snippet)
    }

    /**
     * a + b + c wraps on Int overflow before being passed on with d.
     */
    fun mixSum(a: Int, b: Int, c: Int, d: Int): Int = MD4Digest.q(a + b + c, d)

    fun newClassMap(clazz: Class<*>, value: AtProtobuf.a_2): HashMap<Class<*>, AtProtobuf.a_2> =
        hashMapOf(clazz to value)
}
