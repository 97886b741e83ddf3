/*
 * Renders the type-19 image-text snippet as an asynchronously inflated list cell with a media
 * view, left image, title, two subtitles, two tags and a bottom button. Views are looked up once
 * in onViewInflated, and setData then binds an EdImageTextSnippetDataType19 to them. Before
 * inflation the view fields are still null, so setData only stores the data. Playback is
 * coordinated with a VideoPlayerHost: attaching to the window asks the host through startPlayback,
 * and detaching pauses. A host must be supplied with setPlayerHost, or the player never starts. A
 * click on the cell forwards the data's clickAction to the ActionListener.
 */
package com.application.zomato.eduikit.imagetext.type19

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

class EdImageTextSnippetType19 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType19>,
    LifecycleAwarePlayable, ViewRenderer {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var mediaView: BaseMediaItemView? = null
    private var leftImageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var topRightTagView: ZTag? = null
    private var bottomTagView: ZTag? = null
    private var bottomButtonView: ZButton? = null


    /**
     * Holds the last non-null data given to setData; click handlers and hasVideoUrl read it when
     * they run, so they see the current binding.
     */
    var snippetData: EdImageTextSnippetDataType19? = null
    // No accessors of its own (JvmField), so the host is set only through setPlayerHost.
    @JvmField
    var playerHost: VideoPlayerHost? = null

    override fun setPlayerHost(host: VideoPlayerHost?) {
        playerHost = host
    }

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_19
    }

    override fun pauseMedia() {
        mediaView?.pausePlayer()
    }

    override fun resumeMedia() {
            // This prepares the player rather than starting it; starting goes through
            // startPlayback and the host's permission.
            mediaView?.preparePlayer()
    }

    override fun releaseMedia() {
        mediaView?.releasePlayer()
    }

    /**
     * The listener hooks do nothing, and this cell reports no media type.
     */
    override fun clearMediaListener() {}
    override fun setMediaListener(mediaListener: MediaListener?) {}
    override fun getMediaType(): MediaType? = null
    /**
     * Throws if mediaView or its playerView is null, so it must only be called after inflation
     * with a media view present.
     */
    override fun getViewForArea(): View = mediaView?.playerView!!

    override fun hasVideoUrl(): Boolean {
        // True only for a non-null URL that has a non-space character; a URL of only spaces gives
        // false.
        return snippetData?.mediaData?.videoData?.url?.isNotBlank() == true
    }


    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        mediaView = view.findViewById(R.id.media)
        leftImageView = view.findViewById(R.id.left_image)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        topRightTagView = view.findViewById(R.id.top_right_tag)
        bottomTagView = view.findViewById(R.id.bottom_tag)
        bottomButtonView = view.findViewById(R.id.bottom_button)

        ViewUtils2.setCornerRadius(context.resources.getDimension(R.dimen.dimen_16), 0, mediaView)

        // If there is no clickAction or no interaction listener, tapping the cell does nothing.
        setOnClickListener {
            snippetData?.clickAction?.let {
                interaction?.onActionClick(it)
            }
        }
        // The supplier lambda reads bottomButton when the button is clicked, so rebinding needs no
        // new listener.
        bottomButtonView?.let {
            TrackingUtils.setTrackedClickListener(
                SafeClickDispatcher(this, 0), it, { snippetData?.bottomButton })
        }
    }

    /**
     * Attaching never starts playback by itself; it always goes through the host check in
     * startPlayback.
     */
    override fun onAttachToWindow() {
        startPlayback()

    }

    override fun onDetachFromWindow() {
        pauseMedia()
    }

    override fun setData(data: EdImageTextSnippetDataType19?) {
        // Null data returns early and keeps the previous binding and snippetData.
        data ?: return
        snippetData = data

        // If mediaView has not been found yet, the media is not bound; it is only stored in
        // snippetData.
        mediaView?.setData(snippetData?.mediaData)

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, snippetData?.title)
        }
        AtomicViewBinder.bindStaticTextView(subtitle1View, snippetData?.subtitle1)
        AtomicViewBinder.bindStaticTextView(subtitle2View, snippetData?.subtitle2)

        leftImageView?.let {
            SnippetDataConverter.bindRoundedImage(
                it,
                snippetData?.leftImage,
                0f,
                resources.getDimensionPixelSize(R.dimen.size_56),
                resources.getDimensionPixelSize(R.dimen.size_56),
                null, resources?.getDimension(R.dimen.size_8)
            )
        }

        topRightTagView?.let {
            SnippetDataConverter.bindTag(it, snippetData?.topRightTag, null)
        }
        bottomTagView?.let {
            SnippetDataConverter.bindTag(it, snippetData?.bottomTag, null)
        }

        bottomButtonView?.let {
            AtomicViewBinder.bindButton(it, snippetData?.bottomButton)
        }

    }

    override fun startPlayback() {
        // Passes this cell to the host; a null host or a false reply leaves the player idle.
        if (playerHost?.requestPlay(this) == true) {
            mediaView?.startPlayer()
        }
    }

    /**
     * This class only calls onActionClick, from the cell click; onActionLongPress is never called
     * here.
     */
    interface ActionListener {
        fun onActionClick(action: ActionItemData?)
        fun onActionLongPress(action: ActionItemData?)
    }
}
