package androidx.compose.runtime

import com.google.android.gms.measurement.internal.i5
import com.google.crypto.tink.Key
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.security.GeneralSecurityException
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

class i_2 : com.google.crypto.tink.internal.c_2.a_2, com.google.firebase.components.ComponentFactory<Any> {

    @Throws(GeneralSecurityException::class)
    override fun a(serialization: com.google.crypto.tink.internal.r): Key {
        val access = com.google.crypto.tink.u.a
        // Rejects any other key type before parsing, so foreign keys never reach the proto
        // decoder.
        if (serialization.a != "type.googleapis.com/google.crypto.tink.HmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        }
        try {
            val value: ByteString = serialization.c
            val proto = com.google.crypto.tink.proto.B.L(com.google.crypto.tink.shaded.protobuf.k_2.a(), value)
            // Keys with any version other than 0 are refused.
            if (proto.J() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = com.google.crypto.tink.mac.k_2.a_2()
            // All fields are cleared before being set, so nothing from a default carries over.
            parametersBuilder.a = null
            parametersBuilder.b = null
            parametersBuilder.c = null
            parametersBuilder.d = com.google.crypto.tink.mac.k_2.c_2.e
            // The key size is the length of the raw key bytes, not a separate stored field.
            parametersBuilder.a = proto.H().size()
            parametersBuilder.b = proto.I().H()
            parametersBuilder.c = com.google.crypto.tink.mac.l_2.a(proto.I().G())
            parametersBuilder.d = com.google.crypto.tink.mac.l_2.b(serialization.e)
            val parameters = parametersBuilder.a()
            val keyBuilder = com.google.crypto.tink.mac.i_2.a_2()
            keyBuilder.b = null
            keyBuilder.c = null
            keyBuilder.a = parameters
            // The key material is wrapped with the access token taken above.
            keyBuilder.b = i5.a(proto.H().toByteArray(), access)
            keyBuilder.c = serialization.f
            return keyBuilder.a()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing HmacKey failed")
        }
    }

    override fun create(container: com.google.firebase.components.ComponentContainer): Any {
        val set = container.a(com.google.firebase.platforminfo.d_2::class.java)
        // Reads the shared instance, then re-reads it under the class lock, so racing threads
        // create only one.
        var instance = com.google.firebase.platforminfo.c_2.b
        if (instance == null) {
            synchronized(com.google.firebase.platforminfo.c_2::class.java) {
                instance = com.google.firebase.platforminfo.c_2.b
                if (instance == null) {
                    instance = com.google.firebase.platforminfo.c_2()
                    com.google.firebase.platforminfo.c_2.b = instance
                }
            }
        }
        return com.google.firebase.platforminfo.b_2(set, instance)
    }

    companion object {
        @JvmStatic
        fun d(m: LayoutConfigData, hashVal: Int, hashValFor: Int): Int {
            // Int overflow wraps silently; e.g. hashCode 10, hashVal 3, hashValFor 31 gives 403.
            val result: Int = (m.hashCode() + hashVal) * hashValFor
            return result
        }

        @JvmStatic
        fun b(density: androidx.compose.ui.unit.n, sp: Long): Float {
            val type = androidx.compose.ui.unit.w.b(sp)
            // Any unit other than Sp fails here rather than being converted.
            if (!androidx.compose.ui.unit.y.a(type, androidx.compose.ui.unit.y.c)) {
                error("Only Sp can convert to Px")
            }

            // Below 1.03 the conversion is linear; at or above it a lookup is tried, falling back
            // to linear when none is found.
            return if (density.e1() >= 1.03f) {
                val index = density.e1()
                androidx.compose.ui.unit.fontscaling.b_2.a(index)?.b(androidx.compose.ui.unit.w.c(sp))
                    ?: (androidx.compose.ui.unit.w.c(sp) * density.e1())
            } else {
                androidx.compose.ui.unit.w.c(sp) * density.e1()
            }
        }

        // This function mirrors [b]. Given a Px value it calculates the
        // equivalent Sp value.
        @JvmStatic
        fun c(density: androidx.compose.ui.unit.n, px: Float): Long {
            // Linear case, e.g. px 32 with e1 at 2 gives 16.
            val spValue = if (density.e1() < 1.03f) {
                px / density.e1()
            } else {
                val index = density.e1()
                androidx.compose.ui.unit.fontscaling.b_2.a(index)?.a(px) ?: (px / density.e1())
            }
            return androidx.compose.ui.unit.x.f(spValue, 4294967296L)
        }

        @JvmStatic
        fun ArrayList<*>.g(n: Int): Any? = this[size - n]

        @JvmStatic
        fun f(view: SnippetView, contextName: String?, dimenId: Int): Int {
            val context = view.context
            // Fails with contextName as the message when the view has no context.
            Intrinsics.checkNotNullExpressionValue(context, contextName)
            return ViewUtils2.getDimenPixelOffset(dimenId, context)
        }
    }
}
