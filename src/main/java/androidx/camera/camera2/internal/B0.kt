package androidx.camera.camera2.internal

import com.application.zomato.eduikit.youtubeplayer.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YoutubePlayerView
import com.google.android.gms.tasks.TaskCompletionSource
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarViewHolder

public class B0(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
    @JvmField public val c: Any?,
) : Runnable {

    /**
     * [a] decides the types of [b] and [c]; a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (a) {
            0 -> {
                val f0 = b as SynchronizedCaptureSessionBaseImpl
                val sc = c as SynchronizedCaptureSession
                val repository = f0.mCaptureSessionRepository
                // Both removals share one lock so no holder of repository.mLock sees f0 in only one
                // collection; callbacks run after it is released.
                synchronized(repository.mLock) {
                    repository.mCaptureSessions.remove(f0)
                    repository.mClosingCaptureSession.remove(f0)
                }
                f0.onSessionFinished(sc)
                f0.mCaptureSessionStateCallback!!.onClosed(sc)
            }

            1 -> {
                val player = b as YoutubePlayerView
                val quality = c as PlayerConstants.PlaybackQuality
                for (listener in player.a.listeners) {
                    listener.d(
                        player.a.getInstance(),
                        quality
                    )
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = b as TaskCompletionSource<Any?>
                val callable = c as java.util.concurrent.Callable<*>
                // The failure reaches taskCompletionSource before being rethrown, so waiters see
                // it while the executor still gets the exception.
                try {
                    callable.call()
                    taskCompletionSource.setResult(null)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                    throw RuntimeException(e)
                }
            }

            3 -> {
                val viewModel = b as AddressFormViewModel2
                val activity = c as AddressFormActivity

                // The state class carries no update list any more: the changed rows are the indices
                // where the next list differs from what the adapter shows (GUESS, AddressFormStateCollector
                // posts this only once the adapter holds items). All items are replaced before any
                // notification, so each notification sees every replacement.
                val adapter = activity.adapter ?: return
                val changed = viewModel.newItems.indices.filter {
                    it < adapter.items.size && adapter.items[it] != viewModel.newItems[it]
                }
                for (index in changed) {
                    adapter.items[index] = viewModel.newItems[index]
                }

                for (index in changed) {
                    adapter.notifyItemChanged(index)
                }
            }

            else -> {
                val holder = b as SnackbarViewHolder
                val endColorData = c as ColorData

                // holder.textSwitcher must be non-null or this throws; text color changes only for a
                // ZTruncatedTextView with a context.
                AnimatorUtil.getScaleAnimator(holder.textSwitcher!!, 400L, 1f).start()
                val currentView = holder.textSwitcher?.currentView as? ZTruncatedTextView
                currentView?.context?.resolveColor(endColorData)?.let { integer ->
                    currentView.setTextColor(integer)
                }
            }
        }
    }

}
