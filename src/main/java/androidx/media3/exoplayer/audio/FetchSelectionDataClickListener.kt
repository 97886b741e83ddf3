package androidx.media3.exoplayer.audio

import android.view.View
import com.zomato.library.locations.search.ui.SelectionFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

// The shrinker also merged here media3's audio-attributes change listener of DefaultAudioSink: it reads the
// sink's private state and nothing in the app builds this class for it (media3 runs its own copy), so it is left out.
class FetchSelectionDataClickListener(@JvmField val target: Any?) : ActionListener {

    override fun onClick(v: View?) {
        val fragment = target as SelectionFragment
        fragment.viewModel.fetchData()
    }
}
