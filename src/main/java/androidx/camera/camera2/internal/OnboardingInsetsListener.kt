package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment

class OnboardingInsetsListener(val target: Any) : CallbackToFutureAdapter.Resolver<Void>, androidx.core.view.OnApplyWindowInsetsListener {
    // The future resolver is the camera library's own AE-precapture step, merged here by the shrinker. The
    // camera jar runs its own copy, and nothing in the app builds this class as a resolver.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? = null

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as OnboardingFragment
        // Pad the root view by the system bar insets
        val insets = windowInsets.getInsets(7)
        // All four sides are overwritten, so any padding set in the layout is lost. The insets are
        // returned unconsumed.
        fragment.binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return windowInsets
    }
}
