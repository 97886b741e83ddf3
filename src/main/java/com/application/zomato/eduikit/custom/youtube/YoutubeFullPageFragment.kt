/*
 * Full-page fragment whose view is a single frame layout wrapped in a binding. When the view is
 * created, the fragment installs an insets listener and a back-press callback, then tells the
 * weakly held listener that the page opened. The binding lives from onCreateView to onDestroyView,
 * and the listener reference lasts until onDetach. Both helper classes read these two fields
 * through the fragment.
 */
package com.application.zomato.eduikit.custom.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.DualFrameLayoutBinding
import com.quavaren.snippetregistrykt.protos.YouTubeData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class YoutubeFullPageFragment : Hilt_YoutubeFullPageFragment() {

    var binding: DualFrameLayoutBinding? = null

    /**
     * Held weakly so the fragment does not keep the listener alive by itself.
     */
    var callback: WeakReference<FullscreenListener?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the layout root's own layout params are dropped. The cast
        // requires the layout root to be a FrameLayout.
        val inflatedView = (inflater.inflate(
            R.layout.fragment_youtube_full_page,
            null,
            false
        ) ?: throw NullPointerException("rootView")) as FrameLayout
        binding = DualFrameLayoutBinding(inflatedView, inflatedView)
        return inflatedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is tied to the view's lifecycle, so it stays registered until the
        // view is destroyed or the callback disables itself.
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), FullPageInsetsListener(this))
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(this)
        )

        // The result of this check is not used.
        val hasYoutubeData = arguments?.getSerializable("youtube_data") is YouTubeData
        // Runs after both listeners are installed; nothing happens if no listener was set or it
        // has been collected.
        callback?.get()?.onFullPageOpened()
    }

    companion object
}
