package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.RescardV2Type15View
import java.lang.ref.WeakReference

/**
 * A restaurant card v2 type 15 whose media is a swipeable gallery (ZV2ResCardCarouselData15). The
 * page shown and whether the gallery may scroll on its own are kept in the card data, so a
 * rebound card shows the page it was left on.
 */
class CarouselView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: CarouselInteraction? = null,
) : RescardV2Type15View(ctx, attrs, defStyleAttr, interaction),
    DataBindable<ZV2ResCardCarouselData15>,
    ViewRenderer {

    interface CarouselInteraction : CardInteraction

    var cardData: ZV2ResCardCarouselData15? = null
        private set

    // How many media loads the gallery asked for while this card was bound.
    var mediaRequestCount: Int = 0

    var media: CarouselGalleryView? = null
        private set

    // The gallery's container, told about the screen's lifecycle so its videos pause and resume.
    var mediaContainerView: LifecycleStateListenerView? = null
        private set

    private var imageView: ZRoundedImageView? = null
    private var mediaContainerViewStub: ViewStub? = null

    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: CarouselGalleryCallbacks? = null

    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_15

    fun setInteraction(listener: CarouselInteraction?) {
        interaction = listener
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        mediaContainerViewStub = view.findViewById(R.id.media_container_view_stub)
        (mediaContainerViewStub?.inflate() as? FrameLayout)?.let { containerView ->
            mediaContainerView = containerView as? LifecycleStateListenerView
            media = containerView.findViewById(R.id.media)
            media?.setCustomScrollDuration(300)
        }
    }

    override fun setData(data: ZV2ResCardCarouselData15?) {
        cardData = data
        data ?: return
        setBaseData(data)
        mediaRequestCount = 0
        val gallery = media
        if (!data.mediaCarousel.isNullOrEmpty() && gallery != null) {
            imageView?.visibility = View.GONE
            mediaContainerViewStub?.visibility = View.VISIBLE
            gallery.visibility = View.VISIBLE
            val listener = CarouselGalleryCallbacks(this)
            galleryListener = listener
            gallery.setInteraction(WeakReference(listener))
            // The gallery reads its start page from carouselData, so the selection is copied there
            // first.
            data.carouselData?.currentSelectedPage = data.currentSelectedPage
            gallery.setCurrentPageValue(normalisedIndexOf())
            gallery.setData(data.carouselData)
        } else {
            mediaContainerViewStub?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
        }
    }

    /** Pager positions run past the list size; this wraps one into it, e.g. 7 with 5 items gives 2. */
    fun wrapIndex(position: Int): Int {
        val size = cardData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return position % size
    }

    /** The item of mediaCarousel on screen now. */
    fun normalisedIndexOf(): Int = wrapIndex(cardData?.currentSelectedPage ?: 0)

    /** Reports a tap on the card; a tap on the gallery also passes the shown item's own action. */
    fun performRestaurantClick(shouldOpenCarouselGallery: Boolean) {
        val item = cardData?.mediaCarousel?.getOrNull(normalisedIndexOf())
        interaction?.onRestaurantClick(
            cardData as? ZResCardBaseData,
            if (shouldOpenCarouselGallery) item?.clickAction else null,
            cardData?.secondaryClickAction,
        )
    }

    /** The toggle button's state changed elsewhere (the same restaurant on another card). */
    fun setToggleState(selected: Boolean) {
        cardData?.rightToggleButton?.isSelected = selected
        cardData?.let { setBaseData(it) }
    }

    /** Turns the gallery's own scrolling on or off as the card comes fully into view or leaves it. */
    fun setAutoScroll(autoScroll: Boolean) {
        if (cardData?.enableScrolling != true) return
        if (cardData?.carouselData?.shouldAutoScroll != autoScroll) {
            cardData?.carouselData?.shouldAutoScroll = autoScroll
            media?.killTimer()
            media?.setUpAutoScroll()
        }
    }

    /** An inactive card stops scrolling on its own until it is bound again. */
    fun setActive(active: Boolean) {
        cardData?.enableScrolling = active
        if (!active) {
            cardData?.carouselData?.shouldAutoScroll = false
            media?.killTimer()
        }
    }

    override fun onAttachToWindow() {
        setAutoScroll(true)
    }

    override fun onDetachFromWindow() {
        media?.killTimer()
    }
}
