/*
 * Shows or hides the billboard area of DiningSearchV14Fragment whenever new billboard data is
 * emitted. onChanged casts the value and hands its billboard info to showBillboard. If there is no
 * info or showBillboard declines, onChanged hides the layout and clears the back-button highlight.
 * showBillboard picks a video, animation or static-image path and sizes the views from the screen
 * width. It then fills the title, subtitle, container colour and optional bottom overlay. All
 * state lives in the fragment's nullable views, so each emission overwrites what the previous one
 * set.
 */
package com.zomato.dining.search.view

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillboardObserver(
    private val fragment: DiningSearchV14Fragment
) : Observer2<Any?> {
    
    /**
     * The value must be null or a BillBoardInfoHolder, because the plain as cast throws for any
     * other type; a null holder or null billboardInfo falls through to the hide path.
     */
    override fun onChanged(value: Any?) {
        (value as DiningSearchViewModel.BillBoardInfoHolder?)?.billboardInfo?.let { billboardInfo ->
            if (showBillboard(billboardInfo)) {
                // Returning here skips the hide steps, which run only when there is no data or
                // showBillboard returned false.
                return
            }
        }
        
        // If billboard shouldn't be shown or no data, hide it
        fragment.billBoardContainer?.let { TransitionManager.beginDelayedTransition(it, null) }
        // A null transition makes beginDelayedTransition use the default transition, so the hide
        // is animated.
        fragment.billBoardLayout?.visibility = View.GONE
        // The highlight is switched off here and on near the end of showBillboard, so it follows
        // billboard visibility.
        fragment.setBackButtonHighlight(false)
    }
    
    /**
     * Returns false without touching any view when nothing is displayable; otherwise it populates
     * every billboard view and returns true.
     */
    private fun showBillboard(billboardInfo: SearchData.BillBoardInfo): Boolean {
        // Acts only as a flag: when set, it always holds billboardInfo itself.
        var billboardInfoToShow: SearchData.BillBoardInfo? = null
        
        // Shown when there is an image, any media, or an animation to display
        if (!billboardInfo.image?.themedImageData?.url.isNullOrEmpty() || billboardInfo.media != null) {
            billboardInfoToShow = billboardInfo
        }
        
        // The animation URL is consulted only when there is neither an image URL nor media; for
        // example, an empty image URL, null media and a non-empty animation URL still show the
        // billboard.
        if (billboardInfoToShow == null) {
            billboardInfo.image?.animationData?.themedAnimationData?.url?.takeIf { it.isNotEmpty() }?.let {
                billboardInfoToShow = billboardInfo
            }
        }
        
        if (billboardInfoToShow == null) {
            return false
        }
        
        // The banner snippet and container background are cleared only once something will be
        // shown.
        fragment.bannerSnippet?.visibility = View.GONE
        fragment.billBoardContainer?.background = null
        
        // The aspect ratio comes from the image, then from video media, else 1.5; on a 1080 px
        // wide screen with no ratio, 1080 / 1.5 gives a height of 720, and a ratio of 2 gives 540.
        val height = (ViewUtils2.getAppScreenWidth() / (billboardInfo.image?.aspectRatio ?: 
            (billboardInfo.media?.mediaData as? NetworkVideoData)?.aspectRatio ?: 1.5F)).toInt()
        
        // Fade mode 1 is Fade.IN, so the billboard fades in as it becomes visible.
        fragment.billBoardContainer?.let { TransitionManager.beginDelayedTransition(it, Fade(1)) }
        // The gradient view, the lottie and later the video view all get the same height, so the
        // stacked layers line up.
        fragment.backgroundGradientView?.layoutParams?.height = height
        fragment.billboardLottie?.layoutParams?.height = height
        fragment.billBoardLayout?.visibility = View.VISIBLE
        
        val mediaData = billboardInfo.media?.mediaData
        // Only NetworkVideoData takes the video path; image media or no media goes to the else
        // branch.
        if (mediaData is NetworkVideoData) {
            fragment.backgroundGradientView?.visibility = View.GONE
            
            // A ViewStub can be inflated only once, so the inflated view is kept on the fragment
            // and reused on later emissions.
            if (fragment.videoView == null) {
                fragment.videoView = fragment.billboardVideoStub?.inflate() as? MediaSnippetType1VideoView
            }
            
            fragment.videoView?.let { videoView ->
                videoView.visibility = View.VISIBLE
                videoView.resetVideoView()
                val layoutParams = videoView.layoutParams
                // Reassigning layoutParams requests a new layout; changing only the height field
                // would not.
                layoutParams.height = height
                videoView.layoutParams = layoutParams
                videoView.leftBottomControlsContainer.visibility = View.GONE
                videoView.pausePlayRewindForward.visibility = View.GONE
                
                // setFrom runs before the config tweak so that showMute is applied on top of the
                // copied data; if snippetVideoConfig is null the tweak is a no-op.
                val snippetData = MediaSnippetType1VideoData().apply {
                    shouldKeepScreenOn = false
                    shouldTakeAudioFocus = false
                    setFrom(mediaData)
                    snippetVideoConfig?.showMute = 0
                }
                
                // A new VM is built for every emission and wired both ways: the VM gets the item,
                // and the view gets the VM and the same data.
                val videoVM = MediaSnippetType1VideoVM(videoView, snippetData, VideoPlaybackListener(fragment))
                videoVM.setItem(snippetData)
                videoView.setupVideoVMInteraction(videoVM)
                videoView.setData(snippetData)
                
                fragment.playVideoIfVisible()
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackTap(mediaData)
                }
            }
        } else {
            // Any video view left by an earlier emission has its VM released and is hidden before
            // image content is shown.
            fragment.videoView?.videoVM?.release()
            fragment.videoView?.visibility = View.GONE
            
            val themedImageData = billboardInfo.image?.themedImageData
            val urlInfo = billboardInfo.image?.animationData?.themedAnimationData
            
            // An animation takes precedence over a static image here. The coroutine runs on Main,
            // is tied to the fragment's lifecycle, and routes failures to
            // CrashReportingExceptionHandler.
            if (!urlInfo?.url.isNullOrEmpty()) {
                fragment.lifecycleScope.launch(
                    CrashReportingExceptionHandler(CoroutineExceptionHandler.Key) + Dispatchers.Main
                ) {
                    setupBillboardImage(fragment, billboardInfo)
                }
            } else {
                // The billboard image URL wins over an image carried in media; a null URL is still
                // passed to the loader together with a placeholder built from placeHolderColor.
                val url = themedImageData?.url
                    ?: (billboardInfo.media?.mediaData as? ImageData)?.themedImageData?.url
                
                fragment.backgroundGradientView?.visibility = View.VISIBLE
                // The lottie is hidden so that an animation from an earlier emission does not
                // cover the static image.
                fragment.billboardLottie?.visibility = View.GONE
                
                ZImageLoader.loadImage(
                    fragment.backgroundGradientView,
                    url,
                    ViewUtils2.getPlaceholderDrawable(
                        billboardInfo.image?.placeHolderColor,
                        fragment.backgroundGradientView,
                        false
                    ),
                    null
                )
            }
        }
        
        fragment.setBackButtonHighlight(true)
        
        // Set title text
        ViewUtils2.setTextData(
            fragment.billBoardTitle,
            ZTextData.create(26, billboardInfo.title, colorAttr = R.attr.color_text_default)
        )
        
        ViewUtils2.setTextData(
            fragment.billBoardSubTitle,
            ZTextData.create(13, billboardInfo.subtitle, colorAttr = R.attr.color_text_secondary)
        )
        
        // Set alignment
        fragment.billBoardTitle?.gravity = billboardInfo.title?.alignment?.let { 
            // A missing title alignment defaults to Gravity.START; the subtitle below does the
            // same.
            ViewUtils2.getGravityFromAlignment(it) 
        } ?: Gravity.START
        
        fragment.billBoardSubTitle?.gravity = billboardInfo.subtitle?.alignment?.let { 
            ViewUtils2.getGravityFromAlignment(it) 
        } ?: Gravity.START
        
        // The container is hidden only when both texts are null or empty; otherwise its background
        // comes from bgColor and falls back to grey 050 when there is no context or the colour
        // can't be resolved.
        if (billboardInfo.title?.text.isNullOrEmpty() && billboardInfo.subtitle?.text.isNullOrEmpty()) {
            fragment.titleContainer?.visibility = View.GONE
        } else {
            fragment.titleContainer?.visibility = View.VISIBLE
            fragment.titleContainer?.setBackgroundColor(
                fragment.context?.let { context ->
                    ViewUtils2.getColorIntFromData(context, billboardInfo.bgColor)
                } ?: ResourceUtils.getColorCompat(fragment.context, R.color.sushi_grey_050)
            )
        }
        
        val overlayData = billboardInfo.overlayData
        if (overlayData != null) {
            fragment.bottomOverlay?.visibility = View.VISIBLE
            fragment.bottomStartOverlayImage?.let { imageView ->
                SnippetViewUtils.setImageData(R.dimen.size24, imageView, overlayData.bottomStartImage)
            }
            
            ViewUtils2.setTextData(
                fragment.bottomStartOverlayTitle,
                ZTextData.create(58, overlayData.bottomStartTitle, colorRes = R.color.sushi_white)
            )
            
            // getTextWithIcons rebuilds from the text set just above, so it must run after
            // setTextData; the start and end drawables are cleared so that the icons come only
            // from the text.
            if (!overlayData.bottomStartTitle?.suffixIcon?.code.isNullOrEmpty() && 
                fragment.bottomStartOverlayTitle?.context != null) {
                fragment.bottomStartOverlayTitle?.setTextDrawableStart(null)
                fragment.bottomStartOverlayTitle?.setTextDrawableEnd(null)
                
                fragment.bottomStartOverlayTitle?.let {
                    it.text = ViewUtils2.getTextWithIcons(
                        it.context,
                        it.text,
                        ViewUtils2.getColorFromData(it.context, overlayData.bottomStartTitle?.color)
                            ?: ContextCompat.getColor(it.context, R.color.sushi_white),
                        overlayData.bottomStartTitle?.suffixIcon?.code,
                        overlayData.bottomStartTitle?.prefixIcon?.code,
                        it.textSize,
                        true,
                        arrayListOf(
                            ViewUtils2.getColorFromData(it.context, overlayData.bottomStartTitle?.suffixIcon?.color)
                                ?: ViewUtils2.getColorFromData(it.context, overlayData.bottomStartTitle?.color)
                                ?: ContextCompat.getColor(it.context, R.color.sushi_white)
                        )
                    )
                }
            }
            
            ViewUtils2.setTextData(
                fragment.bottomStartOverlaySubtitle,
                ZTextData.create(58, overlayData.bottomStartSubtitle1, colorRes = R.color.sushi_white)
            )
            
            fragment.bottomStartOverlayTitle?.gravity = ViewUtils2.getGravityFromAlignment(overlayData.bottomStartTitle?.alignment)
            fragment.bottomStartOverlaySubtitle?.gravity = ViewUtils2.getGravityFromAlignment(overlayData.bottomStartSubtitle1?.alignment)
            
            // A null or empty overlay alignment pins the overlay to bottom-start.
            if (overlayData.alignment.isNullOrEmpty()) {
                fragment.bottomOverlay?.gravity = Gravity.START or Gravity.BOTTOM
            } else {
                fragment.bottomOverlay?.gravity = ViewUtils2.getGravityFromAlignment(overlayData.alignment)
            }
        } else {
            // Hiding the overlay keeps an overlay from an earlier emission from lingering.
            fragment.bottomOverlay?.visibility = View.GONE
        }
        
        return true
    }
}
