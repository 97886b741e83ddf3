/*
 * Static helpers that append four values to a builder in order, or null-check Contexts before
 * resolving a ColorData.
 */
package androidx.compose.runtime

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Intrinsics

class k_2 {
    companion object {
        @JvmStatic
        fun StringBuilder.b(first: Int, firstDesc: String?, second: String?, secondDesc: String?) {
            append(first)
            append(firstDesc)
            append(second)
            append(secondDesc)
        }

        @JvmStatic
        fun a(checked: Context?, parameter: Context?, parameterName: String?, context: Context?, color: ColorData?): Int? {
            // Either check throws on null before any color is resolved; resolveColor receives only
            // context and color.
            Intrinsics.checkNotNull(checked)
            Intrinsics.checkNotNullParameter(parameter, parameterName)
            return ViewUtils2.resolveColor(context, color)
        }
    }
}
