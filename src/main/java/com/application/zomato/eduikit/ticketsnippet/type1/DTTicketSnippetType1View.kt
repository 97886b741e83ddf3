/*
 * Renders a ticket card inside a RecyclerView cell: onViewInflated looks up the child views and
 * sets a click listener on the cell, and setData then fills those views from a
 * DTTicketSnippetDataType1. The card switches between a locked and an unlocked variant by
 * comparing the data's unlockTimestamp, in seconds, with the current time. setData shows and plays
 * the Lottie view only in the unlocked variant, and only when the second image has a URL or
 * encoded data. Attach and detach then start or pause that animation as the cell scrolls on and
 * off screen. Every view field stays null until inflation, so each use goes through a safe call.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.TypedClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import android.content.Context

class DTTicketSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTTicketSnippetDataType1> {

    /**
     * Kept so onAttachedToWindow can recheck the unlock time when the cell comes back on screen.
     */
    // Read by TypedClickListener on a tap.
    var data: DTTicketSnippetDataType1? = null
        private set

    private var topTitle: StaticTextView? = null

    /**
     * Header image, title and subtitle. Before unlock, setData fills them from image1, title and
     * subtitle; from the unlock second on, it uses image2, title2 and subtitle2.
     */
    private var image: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var lottieView: LottieAnimationView? = null

    /**
     * Optional boxed block. The background view gets a rounded drawable only when the data gives a
     * colour or a border.
     */
    private var middleBackground: View? = null
    private var middleImage: ZRoundedImageView? = null
    private var middleTitle: StaticTextView? = null
    private var middleSubtitle: StaticTextView? = null

    /**
     * These ticket detail rows are filled from bottomContainer: its topContainer, the first three
     * entries of its middleContainer list, and its own bottomContainer.
     */
    private var topContainerTitle: StaticTextView? = null
    private var topContainerSubtitle: StaticTextView? = null

    private var firstMiddleTitle: StaticTextView? = null
    private var firstMiddleSubtitle: StaticTextView? = null
    private var secondMiddleTitle: StaticTextView? = null
    private var secondMiddleSubtitle: StaticTextView? = null
    private var thirdMiddleTitle: StaticTextView? = null
    private var thirdMiddleSubtitle: StaticTextView? = null

    private var bottomTitle: StaticTextView? = null
    private var bottomSubtitle: StaticTextView? = null

    private var separator: ZSeparator? = null

    override fun getLayoutId(): Int
        = R.layout.dt_ticket_snippet_type_1

    override fun onAttachedToWindow() {
        super<AsyncCell>.onAttachedToWindow()
        // Because this let is not a safe call, it also runs when no data is bound, and the null
        // timestamp then leads to playing.
        data?.unlockTimestamp.let {
            // The comparison is in seconds, as in setData. At the exact unlock second (timestamp
            // 1000, now 1000), setData picks the unlocked variant, but this strict check does not
            // play.
            if (it == null || it < System.currentTimeMillis() / 1000) {
                lottieView?.playAnimation()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super<AsyncCell>.onDetachedFromWindow()
        // The animation is paused while off screen; onAttachedToWindow may start it again.
        lottieView?.pauseAnimation()
    }

    /**
     * Until this runs, every view field is null, so a setData call made earlier skips all view
     * bindings and only stores the data and sets the cell background.
     */
    override fun onViewInflated(view: View) {
        super<AsyncCell>.onViewInflated(view)
        topTitle = findViewById(R.id.top_title)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        separator = findViewById(R.id.separator)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle)
        firstMiddleTitle = findViewById(R.id.middle_container_title_1)
        firstMiddleSubtitle = findViewById(R.id.middle_container_subtitle_1)
        secondMiddleTitle = findViewById(R.id.middle_container_title_2)
        secondMiddleSubtitle = findViewById(R.id.middle_container_subtitle_2)
        thirdMiddleTitle = findViewById(R.id.middle_container_title_3)
        thirdMiddleSubtitle = findViewById(R.id.middle_container_subtitle_3)
        bottomTitle = findViewById(R.id.bottom_container_title)
        bottomSubtitle = findViewById(R.id.bottom_container_subtitle)
        lottieView = findViewById(R.id.lottie)
        middleBackground = findViewById(R.id.middle_container_background)
        middleImage = findViewById(R.id.middle_container_image)
        middleTitle = findViewById(R.id.middle_container_title)
        middleSubtitle = findViewById(R.id.middle_container_subtitle)
        setOnClickListener(
            TypedClickListener(this, 1)
        )
    }

    override fun setData(snippetData: DTTicketSnippetDataType1?) {
        // A null argument returns early and leaves the previously bound data and views in place.
        snippetData ?: return
        data = snippetData
        topTitle?.let { container -> AtomicViewBinder.bindStaticTextView(container, snippetData.topTitle) }
        // Seconds since the epoch, so unlockTimestamp is compared as seconds too.
        val currentTimeStamp = System.currentTimeMillis() / 1000
        // Before the unlock time the locked variant is shown, afterwards the unlocked one
        if(snippetData.unlockTimestamp?.let { currentTimeStamp < it } == true) {
            image?.let { container ->
                SnippetDataConverter.bindRoundedImage(container, snippetData.image1)
            }
            title?.let { container -> AtomicViewBinder.bindStaticTextView(container, snippetData.title) }
            subtitle?.let { container -> AtomicViewBinder.bindStaticTextView(container, snippetData.subtitle) }
            // Locked cards always hide and pause the animation.
            lottieView?.setVisibility(View.GONE)
            lottieView?.pauseAnimation()
        }
        else {
            image?.let { container ->
                SnippetDataConverter.bindRoundedImage(container, snippetData.image2)
            }
            title?.let { container -> AtomicViewBinder.bindStaticTextView(container, snippetData.title2) }
            subtitle?.let { container -> AtomicViewBinder.bindStaticTextView(container, snippetData.subtitle2) }
            // With image2 absent, or with both its encodedData and url null or blank, the
            // animation is hidden and paused. Otherwise it is shown and played.
            if(snippetData.image2?.encodedData.isNullOrBlank() && snippetData.image2?.url.isNullOrBlank()) {
                lottieView?.setVisibility(View.GONE)
                lottieView?.pauseAnimation()
            }
            else {
                lottieView?.setVisibility(View.VISIBLE)
                lottieView?.playAnimation()
            }
        }

        // The middle image is bound at a fixed size_56 dimension for both height and width.
        snippetData.middleContainer?.let { container ->
            middleImage?.let { imageContainer ->
                SnippetDataConverter.bindRoundedImage(
                    imageContainer,
                    snippetData.middleContainer?.imageData,
                    height = getDimensionOffset(R.dimen.size_56),
                    width = getDimensionOffset(R.dimen.size_56)
                )
            }
            middleSubtitle?.let { subtitleContainer -> AtomicViewBinder.bindStaticTextView(subtitleContainer, snippetData.middleContainer?.subtitle) }
            middleTitle?.let { titleContainer -> AtomicViewBinder.bindStaticTextView(titleContainer, snippetData.middleContainer?.title) }
            val bgColor = container.bgColor
            val border  = container.border
            // The drawable is built only when a colour or a border exists. Whichever part is
            // missing falls back to transparent.
            if (bgColor != null || border != null) {
                middleBackground?.apply {
                    val transparentColor = getColor(R.color.color_transparent)
                    val bgColorInt: Int = ViewUtils2.getColor(context, bgColor) ?: transparentColor
                    // Only the first border colour is used. An empty list or an unresolvable
                    // colour gives transparent.
                    val borderColorInt: Int = border
                        ?.colors
                        ?.firstOrNull()
                        ?.let { ViewUtils2.getColor(context, it) } ?: transparentColor
                    // The corner radius is passed without dp conversion and defaults to 0.
                    val cornerRadius = container.cornerRadius ?: 0f
                    // The width is truncated before the dp conversion, so a width of 1.9 becomes 1
                    // dp. With no width, the stroke is 0.
                    val borderWidthPx = border
                        ?.width
                        ?.let { ViewUtils2.dpToPxInt(it.toInt()) } ?: 0
                    val shapeDrawable = ViewUtils2.createRoundedDrawable(
                        backgroundColor = bgColorInt,
                        strokeColor = borderColorInt,
                        cornerRadius = cornerRadius,
                        strokeWidth = borderWidthPx
                    )
                    background = shapeDrawable
                }
                middleBackground?.visibility = View.VISIBLE
            } else {
                // Cells are reused, so the old drawable is cleared to keep a previous item's box
                // from showing.
                middleBackground?.background = null
                middleBackground?.visibility = View.GONE
            }

        } ?: run {
            // With no middle container, all four middle views are hidden. The non-null branch
            // above does not set visibility on the image, title or subtitle.
            middleBackground?.visibility = View.GONE
            middleImage?.visibility = View.GONE
            middleTitle?.visibility = View.GONE
            middleSubtitle?.visibility = View.GONE
        }

        topContainerTitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.topContainer?.title)
        }

        topContainerSubtitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.topContainer?.subtitle)
        }

        // Middle rows are bound by index 0 to 2. getOrNull yields null for missing entries, so a
        // two-item list binds null to the third slot, and entries past the third are ignored.
        firstMiddleTitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.middleContainer?.getOrNull(0)?.title)
        }

        firstMiddleSubtitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.middleContainer?.getOrNull(0)?.subtitle)
        }

        secondMiddleTitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.middleContainer?.getOrNull(1)?.title)
        }

        secondMiddleSubtitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.middleContainer?.getOrNull(1)?.subtitle)
        }

        thirdMiddleTitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.middleContainer?.getOrNull(2)?.title)
        }

        thirdMiddleSubtitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.middleContainer?.getOrNull(2)?.subtitle)
        }

        bottomTitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.bottomContainer?.title)
        }

        bottomSubtitle?.let { container ->
            AtomicViewBinder.bindStaticTextView(container, snippetData.bottomContainer?.bottomContainer?.subtitle)
        }

        separator?.let {
            SnippetDataConverter.bindDTSeparatorData(it, snippetData.separatorData)
        }

        // An absent or unresolvable colour clears the background instead of keeping the one from
        // the last bound item.
        ViewUtils2.getColor(context, snippetData.snippetBgColor)?.let { setBackgroundColor(it) } ?: setBackground(null)

        // The radius is converted from dp to px. With none given, the clip is reapplied with 0, so
        // a reused cell drops an earlier rounding.
        snippetData.snippetCornerRadius?.let {
            ViewUtils2.applyClipOutlineTop(ViewUtils2.dpToPxFloat(it), 0, this)
        } ?: ViewUtils2.applyClipOutlineTop(0f, 0, this)
    }

    interface InteractionListener {
        fun onActionClick2(actionItemData: ActionItemData)
    }

    companion object {
        const val ZERO = 0
    }
}
