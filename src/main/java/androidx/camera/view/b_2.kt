package androidx.camera.view

import okhttp3.EventListener
import okhttp3.internal.connection.f_2

class b_2(@JvmField val a: Any?) :
    EventListener.c_2,
    org.robolectric.internal.bytecode.j_2.c_2 {

    override fun a(call: f_2): EventListener {
        return a as EventListener
    }

    override fun b(className: String, methodName: String): String {
        // For example, class "a.B$C" and method "m" give "$$robo$$a_B_C$m".
        val mangledClassName = className.replace('.', '_').replace('$', '_')
        val capacity = androidx.compose.animation.a_2.b(androidx.compose.animation.a_2.b(9, mangledClassName), methodName)
        return StringBuilder(capacity).append("\$\$robo\$\$").append(mangledClassName).append("\$").append(methodName).toString()
    }
}
