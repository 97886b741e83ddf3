package androidx.compose.runtime

import android.view.View
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

// The shrinker merged here tink's HmacKey parser, firebase's platform-info component factory and compose's
// Sp/Px font-scaling pair: they read those libraries' internal state and nothing in the app builds or calls
// them (their jars run their own copies), so those roles are left out; the app's outlines below stay.
class i_2 {

    companion object {
        @JvmStatic
        fun d(m: LayoutConfigData, hashVal: Int, hashValFor: Int): Int {
            // Int overflow wraps silently; e.g. hashCode 10, hashVal 3, hashValFor 31 gives 403.
            val result: Int = (m.hashCode() + hashVal) * hashValFor
            return result
        }

        @JvmStatic
        fun ArrayList<*>.g(n: Int): Any? = this[size - n]

        // The snippet view type named here exists nowhere in the tree; any view reads its context the same way.
        @JvmStatic
        fun f(view: View, contextName: String?, dimenId: Int): Int {
            val context = view.context
            // Fails with contextName as the message when the view has no context.
            Intrinsics.checkNotNullExpressionValue(context, contextName)
            return ViewUtils2.getDimenPixelOffset(dimenId, context)
        }
    }
}
