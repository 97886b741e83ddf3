/*
 * Renders one rail tile as either a rounded image or an inline video, chosen by the media type
 * string of its RailItemsData. The video snippet, its overlay, title and player views, and an
 * InfoRailVideoViewModel are created once in init and reused for every bind. Each image or video
 * bind clears the root container and then adds either a new image view or that same snippet. For
 * video, the view model gets a new player on the snippet's player view, attached to the parent's
 * container when one is available, plus callbacks that forward playback events to the interaction.
 * onPause releases the player and rebinds the last row.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.LifecycleListener
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.parseMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSelectiveControlsRailItem
import java.lang.ref.WeakReference

class ZInfoRailSnippetItemType1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
    i2: Int = 0,
    val interaction: WeakReference<InfoRailInteraction>?,
    val parentChildInteraction: WeakReference<RvContainerProvider>?
) : FrameLayout(context, attributeSet, i, i2), DataBindable<RailItemsData>, LifecycleListener {
    /**
     * Last row bound, kept so onPause can rebuild the tile after releasing the player.
     */
    private var railData: RailItemsData? = null
    private var rootContainer: FrameLayout? = null
    /**
     * Built with this view as its item, so its overlay and title changes reach the children of
     * videoSnippet.
     */
    private var viewModel: InfoRailVideoViewModel? = null

    /**
     * Readable from outside so InfoRailVideoViewModel can look up the overlay, title and player
     * views inside it; assigned only in init.
     */
    var videoSnippet: VideoSelectiveControlsRailItem? = null
        private set
    /**
     * These three are looked up from videoSnippet once in init, and stay valid because the snippet
     * is never replaced.
     */
    private var overlayView: View? = null
    private var titleView: ZTextView? = null
    private var playerView: PlayerView? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        View.inflate(context, R.layout.layout_info_rail_snippet_type_1_item,this)
        rootContainer = findViewById(R.id.root_container)

        // The as? cast checks only the WeakReference class because the type argument is erased, so
        // a non-null reference always passes and null stays null.
        viewModel = InfoRailVideoViewModel(interaction as? WeakReference<VideoEventListener>, this)
        viewModel?.apply {
            fadeHelper = VideoControlsHelper(
                videoSnippet?.findViewById(R.id.controlsViewGroup),
                videoSnippet?.findViewById(R.id.rewindIcon),
                videoSnippet?.findViewById(R.id.forwardIcon)
            )
        }

        // One snippet is made here and reused for every video bind; setupVideoVMInteraction links
        // it to the view model.
        videoSnippet = VideoSelectiveControlsRailItem(context)
        videoSnippet?.apply {
            viewModel?.let { setupVideoVMInteraction(it) }
        }

        overlayView = videoSnippet?.findViewById(R.id.overlayView)
        titleView =  videoSnippet?.findViewById(R.id.title)
        playerView = videoSnippet?.findViewById(R.id.playerView)
    }

    /**
     * Nothing changes for a null row, a row without media or type, or a type other than "image" or
     * "video"; in those cases whatever the last bind added stays in rootContainer.
     */
    override fun setData(item: RailItemsData?) {

       railData = item
        if (item != null) {

            item.media?.let { it ->

                it.type?.let { type ->
                    if (type == "image") {
                        // Removes whatever the last bind added, including the shared video
                        // snippet.
                        rootContainer?.removeAllViews()

                        val data = it.mediaData as? ImageData
                        val imageview = ZRoundedImageView(context)

                        imageview.setOnClickListener(ItemClickListener(this, item))

                        // A mediaData that is not ImageData goes in as null; 1.8f is passed to
                        // bindImageOrHide as given.
                        imageview.bindImageOrHide(data, 1.8f)
                        rootContainer?.addView(imageview)
                    } else if(type == "video") {
                        // The container is emptied before the cast, so a video row whose mediaData
                        // is not NetworkVideoData leaves the tile blank.
                        rootContainer?.removeAllViews()
                        val data = it.mediaData as? NetworkVideoData

                        data?.let { videoData ->

                            videoData.fullScreenVideoConfig?.forceFullScreen = 1
                            videoData.fullScreenVideoConfig?.showSeekbar = 1
                            videoData.fullScreenVideoConfig?.expandable = 0

                            overlayView?.visibility = View.GONE

                            viewModel?.apply {

                               // A new wrapper on each bind; the same object is handed to the view
                               // model here and to the snippet below, so both work from one item.
                               val videoItemData = VideoSelectiveControlsType1Data(videoData)
                                setItem(videoItemData)
                                playerView?.let {
                                    viewModel?.apply {
                                        // A new player is made on each video bind, wrapping the
                                        // cached playerView with the view model as owner; if the
                                        // provider or its container is gone, no container is
                                        // attached.
                                        toroPlayer =  DefaultToroPlayerImplementation(it, this)

                                        parentChildInteraction?.get()?.rvContainer?.let { container ->
                                            (toroPlayer as? DefaultToroPlayerImplementation)?.attachContainer(WeakReference(container), null)
                                        }
                                    }
                                }

                                // These callbacks look the interaction up on each call, so events
                                // are dropped once it is cleared; seekCallback reports to
                                // trackSoundToggle with the current autoplay preference.
                                seekAction = { baseVideoData, lastPlayPositionValue, seekType, isSeekVisible, isBuffering ->
                                    this@ZInfoRailSnippetItemType1.interaction?.get()?.trackPlay(baseVideoData, lastPlayPositionValue,seekType,isSeekVisible,isBuffering)
                                }

                                eventAction = { baseVideoData, lastPlayPositionValue, seekType, isSeekVisible, isBuffering ->
                                    this@ZInfoRailSnippetItemType1.interaction?.get()?.trackPause(baseVideoData, lastPlayPositionValue,seekType,isSeekVisible,isBuffering)
                                }

                                errorAction = { baseVideoData: BaseVideoData ->
                                    this@ZInfoRailSnippetItemType1.interaction?.get()?.trackError(baseVideoData)
                                }

                                seekCallback = { videoData: BaseVideoData, elapsedTime: Long ->
                                    this@ZInfoRailSnippetItemType1.interaction?.get()?.trackSoundToggle(videoData, VideoPreferences.autoPlayEnabled, elapsedTime)
                                }

                                bufferAction = { videoData, elapsedTime, qualityText ->
                                    this@ZInfoRailSnippetItemType1.interaction?.get()?.trackVideoLag(videoData, elapsedTime, qualityText)
                                }

                                // Autoplay is off here, and the view model's override would force
                                // false in any case.
                                setAutoPlay(false)
                                playerView?.overlayFrameLayout?.visibility = View.GONE

                                // The title text is parsed as markdown with default styling and
                                // shown over the video.
                                val title = parseMarkdownTextWithDefaults(context, videoData?.title?.text)

                                titleView?.apply {
                                    visibility = View.VISIBLE
                                    text = title
                                }

                                onBufferingChanged(true)

                                // Only a row's first bind runs onPlaybackStarted, which hides the
                                // overlay and title again. isPlayedOnce is stored on the row, so
                                // later binds, including the rebind from onPause, keep the title
                                // shown with the overlay hidden.
                                if (!item.isPlayedOnce) {
                                    titleView?.apply {
                                        visibility = View.VISIBLE
                                    }
                                    onPlaybackStarted()
                                    item.isPlayedOnce = true
                                }

                                videoSnippet?.apply {
                                    setData(videoItemData)
                                }
                                // The same snippet instance is added each time. It is only ever
                                // added to rootContainer, so the removeAllViews above has already
                                // freed it from its parent, which addView requires.
                                rootContainer?.addView(videoSnippet)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {

    }

    override fun onResume() {

    }

    override fun onStop() {

    }

    override fun onStart() {

    }

    /**
     * releaseAndClear runs first so the old player is gone before setData builds a new one for the
     * same row.
     */
    override fun onPause() {
        viewModel?.releaseAndClear()
        setData(railData)
    }

    /**
     * After the framework detach, the view model marks the video paused and shows the overlay and
     * title.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.onDetached()
    }
}
