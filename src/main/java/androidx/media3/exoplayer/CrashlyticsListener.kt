package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet

class CrashlyticsListener(
    val owner: Any
) : ListenerSet.Event<Any>, androidx.core.view.OnApplyWindowInsetsListener {
    // The crashlytics analytics-connector role of this merged class is the library's own code: the crashlytics jar
    // runs its own copy, and nothing in the app builds this class for it, so it is not kept here.

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val sheet = owner as GenericFormBottomSheet
        val insets = compat.getInsets(7)
        val binding = sheet.binding
        // With a null binding no padding is set, but compat is still returned.
        if (binding != null) {
            binding.container.setPadding(0, 0, 0, insets.bottom)
        }
        return compat
    }

    override fun invoke(o: Any) {
        // media3's own playback-suppression event, merged here by the shrinker; the media3 jar runs its own copy,
        // and nothing in the app builds this class as a listener event.
        Unit
    }
}
