/*
 * A long press on a type 3 story marks the fragment paused, halts the progress animation and video
 * playback, and hides the bookmark, progress, top and share views. When the bottom container has
 * an alternate title, the bottom button shows it in white.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class StoryLongClickListener(
    val fragment : ZStoryFragmentType3
)  : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        fragment.apply {
            isPaused = true
            listener?.setAutoPlay(true)
            progressAnimator?.pause()
            videoViewModel?.pausePlayback()
            bookmarkContainer?.visibility = View.GONE
            progressContainer?.visibility = View.GONE
            topContainer?.visibility = View.GONE
            shareButton?.visibility = View.GONE
            // Without an alternate title the bottom button keeps whatever text it already had.
            currentStoryData?.bottomContainer?.altTitle?.let { altTitle ->
                ViewUtils2.bindTextSimple(
                    bottomButton,
                    ZTextData.create(23, altTitle, colorRes = R.color.sushi_white)
                )
            }
        }
        // Returning true consumes the long press, so no click fires when the finger lifts.
        return true
    }
}
