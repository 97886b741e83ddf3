package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment

class n(val a: Any) : CallbackToFutureAdapter.b_2<Void>, androidx.core.view.OnApplyWindowInsetsListener {
    override fun b(completer: CallbackToFutureAdapter.a_2<Void>): Any? {
        val control = a as t
        // AE precapture runs on the control's executor, with the completer passed along so the
        // future completes there. The string only labels the future.
        control.c.execute(g_2(control, completer))
        return "triggerAePrecapture"
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = a as OnboardingFragment
        // Pad the root view by the system bar insets
        val insets = windowInsets.getInsets(7)
        // All four sides are overwritten, so any padding set in the layout is lost. The insets are
        // returned unconsumed.
        fragment.binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return windowInsets
    }
}
