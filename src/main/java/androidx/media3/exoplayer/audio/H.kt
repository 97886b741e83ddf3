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
            0 -> {
                val sink = b as DefaultAudioSink
                // s_2.b() fires only once k0 reaches 300000; resetting k0 to zero makes the next
                // call wait for a full 300000 again.
                if (sink.k0 >= 300000L) {
                    sink.s_2.b()
                    sink.k0 = 0L
                }
            }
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
