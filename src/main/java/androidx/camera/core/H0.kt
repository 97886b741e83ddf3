/*
 * Turns system-bar insets into padding for two kinds of screens, chosen by the kind code. Kind 2
 * pads a generic listing fragment's toolbar container, frame container and recycler view. Any
 * other kind pads the toolbar and flash icons found under a root view. Both paths return the
 * insets they were given rather than consuming them. The listener, image-reader and Function
 * methods return without acting.
 */
package androidx.camera.core

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2

public class H0(@JvmField public val b: Any?, @JvmField public val a: Int) : androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener,
    androidx.media3.common.util.ListenerSet.Event<Any>, OnApplyWindowInsetsListener, androidx.arch.core.util.Function<Any?, Any?> {

    // The listener event (media3) and image-reader callback (camera) roles are the libraries' own code, merged here
    // by the shrinker. Their jars run their own copies, and nothing in the app builds this class for them.
    override fun invoke(listener: Any) = Unit

    public override fun onImageAvailable(imageReader: androidx.camera.core.impl.ImageReaderProxy) = Unit

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (a) {
            2 -> {
                val fragment = b as BaseGenericListingFragment

                // The system-bars type covers both the status bar and the navigation bar, so one
                // lookup supplies the top and bottom values used below.
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                fragment.headerBinding?.toolbarContainer?.applyWindowInsets(insets)

                // A null binding skips both padding steps without error.
                fragment.binding?.let {
                    (it.frameContainer as android.view.ViewGroup).apply {
                        // With a 48 px bottom bar inset and dimen_16 at 16 px, the frame's bottom
                        // padding is 64 px.
                        ViewUtils2.setVerticalPadding(
                            WindowInsetsCompat.Type.systemBars(),
                            this,
                            null,
                            (systemBarInsets.bottom +
                                    ResourceUtils.getDimensionPixelSize2(R.dimen.dimen_16))
                        )
                    }
                }

                // The recycler gets the same bottom inset but adds size_100, so a 48 px inset with
                // size_100 at 100 px gives 148 px.
                fragment.binding?.let {
                    it.recyclerView.apply {
                        ViewUtils2.setVerticalPadding(
                            WindowInsetsCompat.Type.systemBars(),
                            this,
                            null,
                            (systemBarInsets.bottom +
                                    ResourceUtils.getDimensionPixelSize2(R.dimen.size_100))
                        )
                    }
                }
            }
            else -> {
                // For this kind, the holder is a plain root view, not a fragment.
                val rootView = b as View
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val icon = rootView.findViewById<ZIconFontTextView>(R.id.toolbar_icon)
                // findViewById returns null when the layout has no such id, so each icon is padded
                // only if present.
                if (icon != null) {
                    // The top padding is the status bar height plus macro spacing, so a 24 px bar
                    // and 4 px spacing give 28 px.
                    ViewUtils2.setPaddingWithDefaults(
                        icon,
                        null,
                        systemBarInsets.top + AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_macro),
                        null,
                        null,
                        13
                    )
                }

                // The flash icon gets the same top padding as the toolbar icon, so both sit at one
                // height below the status bar.
                val flashIcon = rootView.findViewById<ZIconFontTextView>(R.id.flash_icon)
                if (flashIcon != null) {
                    ViewUtils2.setPaddingWithDefaults(
                        flashIcon,
                        null,
                        systemBarInsets.top + AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_macro),
                        null,
                        null,
                        13
                    )
                }
            }
        }
        // The insets are returned as received, not consumed.
        return insets
    }

    // The Function role (location search result tracking) is built by nobody in the tree, and its
    // members (LocationSearchResult, searchResultCount, getSearchConfig, trackSearchResult) exist nowhere.
    public override fun apply(input: Any?): Any? = Unit
}
