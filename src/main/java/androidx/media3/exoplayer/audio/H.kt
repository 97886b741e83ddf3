package androidx.media3.exoplayer.audio

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.application.zomato.district.R
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpSnippetTypeFieldsVH
import payments.zomato.paymentkit.common.removeNoCvvFragment

/**
 * Runs one of three unrelated actions picked by a; b must be of the type that branch casts it to,
 * or the cast throws.
 */
class H(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            // Kind 0 is media3's own audio-sink underrun step, merged here by the shrinker. The media3 jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            1 -> {
                val fragment = b as GenericCartFragment
                val fragmentManager = fragment.childFragmentManager
                removeNoCvvFragment(fragment, fragmentManager, R.id.noCvvFlowContainer)
            }
            else -> {
                // Focus the field and show the soft keyboard
                val editText = (b as OtpSnippetTypeFieldsVH).otpEditText
                editText?.let {
                    // The field takes focus first so the keyboard opens for this view.
                    it.requestFocus()
                    // A null context or service makes this non-null cast throw.
                    val imm = it.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
