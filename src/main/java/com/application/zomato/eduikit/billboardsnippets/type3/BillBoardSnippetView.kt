/*
 * Shows a billboard backed by one media stub from an inflated layout. Every tap is sent to the
 * supplied interaction along with the bound item's click action. Media type, listener, play, pause
 * and release all go to the stub, and each becomes a no-op if the layout has no mediaView.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.MediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class BillBoardSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: BillBoardInteraction? = null
) : FrameLayout(mContext, attrs, defStyleAttr),
    DataBindable<EdBillBoardSnippetDataType3>,
    MediaController {

    /**
     * The type-0 click listener reads this field when a tap happens. It holds the last non-null
     * item that was bound.
     */
    @JvmField
    var data: EdBillBoardSnippetDataType3? = null

    private val layoutId: Int
        get() = R.layout.billboard_snippet_type_3

    private var mediaView: MediaStubView? = null

    override fun getMediaType() = mediaView?.getMediaType()

    init {
        // The layout must be inflated before mediaView can be looked up below.
        inflate(context, layoutId, this)
        mediaView = findViewById<MediaStubView?>(R.id.mediaView)
        // Type 0 routes the click to this view's interaction
        setOnClickListener(BillBoardClickListener(this, 0))
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
        mediaView?.setMediaListener(mediaListener)
    }

    override fun play() {
        mediaView?.play()
    }

    override fun pause() {
        mediaView?.pause()
    }

    override fun release() {
        mediaView?.release()
    }

    override fun setData(data: EdBillBoardSnippetDataType3?) {
        // A null item leaves the earlier data and media in place instead of clearing them.
        if (data == null) return
        this.apply {
            this.data = data
            // Only the media goes to the stub. The click action stays in data for the listener.
            mediaView?.setData(mediaStubData = data.mediaStubData)
        }
    }

    interface BillBoardInteraction {
        fun onBillBoardSnippetClicked(actionItemData: ActionItemData?)
    }
}
