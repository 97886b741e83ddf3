package androidx.compose.runtime

import com.zomato.sushi.compose.atoms.icon.SushiIconCodeValidator
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Intrinsics

/**
 * Static helpers only; each returns the builder's whole content, not just the appended part.
 */
// The firestore supertype and ICU MessagePattern outline (b) the shrinker merged here read those libraries'
// internal state, and nothing in the app names this class: they are left out, the app's outlines stay.
class c0 {
    companion object {

        @JvmStatic
        fun StringBuilder.d(text: String?, suffix: Char): String {
            // A null text is appended as the four characters "null".
            append(text)
            append(suffix)
            return toString()
        }

        @JvmStatic
        fun StringBuilder.c(rightData: TextData?, rightSuffix: String?): String {
            // rightData is appended through its string form, so a null appends "null".
            append(rightData)
            append(rightSuffix)
            return toString()
        }

        @JvmStatic
        fun a(rating: ZMenuRating, contextName: String?, dimenId: Int): Int {
            // Throws with contextName as the message if the view has no context, before any
            // dimension lookup.
            val context = rating.context
            Intrinsics.checkNotNullExpressionValue(context, contextName)
            return ViewUtils2.getDimenPixelOffset(dimenId, context)
        }

        @JvmStatic
        fun e(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) {
            // Validates all five codes in argument order.
            SushiIconCodeValidator.validate(first)
            SushiIconCodeValidator.validate(second)
            SushiIconCodeValidator.validate(third)
            SushiIconCodeValidator.validate(fourth)
            SushiIconCodeValidator.validate(fifth)
        }
    }
}
