package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.LineCountChangePayload

/**
 * A rail card: an image (or its animation) with a tag straddling its bottom edge, then a title and
 * two subtitles. Cards of one rail share their minimum line counts so they line up; a tap reports
 * the card, a tap on the image its image action. The content is inflated asynchronously, so binds
 * wait for it.
 */
class ZV2ImageTextSnippetType19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ImageTextSnippetInteraction19? = null,
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType19> {

    @set:JvmName("assignInteraction")
    var interaction: ImageTextSnippetInteraction19? = interaction

    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: V2ImageTextSnippetDataType19? = null

    val mainHandler = Handler(Looper.getMainLooper())

    lateinit var imageContainer: FrameLayout
    lateinit var bottomTag: ZTextView
    var lottieView: ZLottieAnimationView? = null
    private var image: ZRoundedImageView? = null
    private var title: ZTextView? = null
    private var subtitle: ZTextView? = null
    private var subtitle2: ZTextView? = null

    override fun getLayoutId(): Int = R.layout.layout_v2_image_text_snippet_type_19

    override fun onViewInflated(view: View) {
        imageContainer = view.findViewById(R.id.image_container)
        bottomTag = view.findViewById(R.id.bottom_tag)
        lottieView = view.findViewById(R.id.lottie_view)
        image = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        subtitle2 = view.findViewById(R.id.subtitle2)
        setOnClickListener { interaction?.onZV2ImageTextSnippetType19Clicked(data, this) }
        image?.setOnClickListener {
            interaction?.onZV2ImageTextSnippetType19ImageClicked(data?.imageData?.clickAction ?: data?.clickAction, data)
        }
    }

    fun setInteraction(listener: ImageTextSnippetInteraction19?) {
        interaction = listener
    }

    override fun setData(t: V2ImageTextSnippetDataType19?) {
        data = t ?: return
        whenInflated { bind(t) }
    }

    private fun bind(item: V2ImageTextSnippetDataType19) {
        ViewUtils2.bindImageOrHide(image, item.imageData)
        ViewUtils2.setTextData(title, item.titleData)
        ViewUtils2.setTextData(subtitle, item.subtitleData)
        ViewUtils2.setTextData(subtitle2, item.subtitle2Data)
        applyMinLines(item.minTitleLines, item.minSubtitleLines, item.minSubtitle2Lines)
        val tagText = item.tagData?.tagText
        ViewUtils2.setTextData(bottomTag, tagText)
        if (tagText == null && item.shouldTagInvisible) bottomTag.visibility = View.INVISIBLE
        updateLottieAnimation()
    }

    /** Cards of one rail take the rail's largest line counts, so their texts line up. */
    fun handleLineCountChange(payload: LineCountChangePayload) {
        data?.let {
            if (payload.titleMinLines != Int.MIN_VALUE) it.setTitleMinLines(payload.titleMinLines)
            if (payload.subtitleMinLines != Int.MIN_VALUE) it.setSubtitleMinLines(payload.subtitleMinLines)
            if (payload.subtitle2MinLines != Int.MIN_VALUE) it.setSubtitle2MinLines(payload.subtitle2MinLines)
        }
        whenInflated { applyMinLines(data?.minTitleLines, data?.minSubtitleLines, data?.minSubtitle2Lines) }
    }

    private fun applyMinLines(titleLines: Int?, subtitleLines: Int?, subtitle2Lines: Int?) {
        titleLines?.let { title?.minLines = it }
        subtitleLines?.let { subtitle?.minLines = it }
        subtitle2Lines?.let { subtitle2?.minLines = it }
    }

    /** Plays the card's animation when its media is one, in place of the still image. */
    fun updateLottieAnimation() {
        val view = lottieView ?: return
        val animation = data?.media?.mediaData as? AnimationData
        if (animation == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        ZLottieAnimationView.bindAnimationData(view, animation, -1)
        mainHandler.post { if (view.isAttachedToWindow && !view.isAnimating) view.playAnimation() }
    }
}
