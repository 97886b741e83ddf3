package androidx.media3.exoplayer.audio

import android.os.Looper
import android.view.View
import com.zomato.library.locations.search.ui.SelectionFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class I(@JvmField val a: Any?) : f_2.e_2,
    ActionListener {

    override fun a(audioAttributes: c_2) {
        val sink = a as DefaultAudioSink
        val currentLooper = Looper.myLooper()
        val playbackLooper = sink.i0
        // Compared by identity, so a call from any thread other than the playback looper throws,
        // naming both threads.
        if (playbackLooper !== currentLooper) {
            val playbackThreadName = playbackLooper?.thread?.name ?: "null"
            val currentThreadName = currentLooper?.thread?.name ?: "null"
            throw IllegalStateException("Current looper ($currentThreadName) is not the playback looper ($playbackThreadName)")
        }
        // Equal attributes are ignored; only a change is stored and reported.
        if (audioAttributes != sink.x_2) {
            sink.x_2 = audioAttributes
            val listener = sink.s_2
            // With no listener the new attributes are still stored.
            listener?.e()
        }
    }

    override fun onClick(v: View?) {
        val fragment = a as SelectionFragment
        fragment.viewModel.fetchData()
    }
}
