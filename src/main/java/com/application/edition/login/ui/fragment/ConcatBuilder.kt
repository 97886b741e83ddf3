package com.application.edition.login.ui.fragment

import com.google.firebase.encoders.proto.Protobuf
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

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
     * a + b + c wraps on Int overflow, then is rotated left by d bits (an MD4 round step, which R8
     * had outlined onto MD4Digest's private rotateLeft).
     */
    fun mixSum(a: Int, b: Int, c: Int, d: Int): Int = Integer.rotateLeft(a + b + c, d)

    // value is an @Protobuf annotation instance (AtProtobuf builds them).
    fun newClassMap(clazz: Class<*>, value: Protobuf): HashMap<Class<*>, Protobuf> =
        hashMapOf(clazz to value)
}
