/*
 * Binds an ImageTextSnippetDataType24 card. The FrameLayout inflates the layout and passes each
 * bind to a nested Binder, which holds the child views it looked up, the last bound data and the
 * Interaction callback. The view's interaction property reads and writes the Binder's property, so
 * the click handlers use whatever listener was set on the view. A bind fills or hides the image,
 * title, subtitles, up to three bottom subtitles and the dismiss button. It then makes the
 * container clickable only when the data has a click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.getOrNullAt
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setRoundedRectangleBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextType24View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType24> {

    /**
     * Created in init only after inflation, because the Binder looks up the inflated children and
     * uses container straight away.
     */
    private val binder: Binder

    init {
        // Must run before Binder(this): the Binder's init styles container and sets its click
        // listener, so the layout has to be attached already.
        inflate(context, R.layout.layout_infinity_home_banner, this)
        binder = Binder(this)
    }

    /**
     * Delegates to binder.interaction, so setting it here is the same as setting it on the Binder.
     */
    var interaction: Interaction? by binder::interaction

    override fun setData(data: ImageTextSnippetDataType24?) {
        // A null bind returns early and leaves the previous content and snippetData in place,
        // although Binder.setData itself would accept null.
        data ?: return
        binder.setData(data)
    }

    interface Interaction {
        fun onSnippetClicked(data: ImageTextSnippetDataType24)
        fun onSnippetDismissed(data: ImageTextSnippetDataType24)
    }

    /**
     * Takes any root view that contains these ids, so it can bind the same layout outside this
     * FrameLayout.
     */
    class Binder(view: View) : DataBindable<ImageTextSnippetDataType24> {

        /**
         * Holds the last bound item; the container click listener reads it when the click happens,
         * not when the listener is registered.
         */
        var snippetData: ImageTextSnippetDataType24? = null
        var interaction: Interaction? = null

        internal val container = view.findViewById<View>(R.id.container)
        /**
         * Looked up as nullable, so each part guarded with ?. is skipped when the layout lacks
         * that id.
         */
        private val image = view.findViewById<ZRoundedImageView?>(R.id.image)
        private val title = view.findViewById<ZTextView?>(R.id.title)
        private val subtitle = view.findViewById<ZTextView?>(R.id.subtitle)
        private val subtitle2 = view.findViewById<ZTextView?>(R.id.subtitle2)
        private val subtitle3 = view.findViewById<ZTextView?>(R.id.subtitle3)
        private val dismissButton = view.findViewById<ZTextView?>(R.id.if_dismiss)
        private val bottomSubtitle1 = view.findViewById<ZTextView?>(R.id.bottom_subtitle1)
        private val bottomSubtitle2 = view.findViewById<ZTextView?>(R.id.bottom_subtitle2)
        private val bottomSubtitle3 = view.findViewById<ZTextView?>(R.id.bottom_subtitle3)
        private val separator = view.findViewById<View?>(R.id.separator2)
        init {
            // Gives the container a rounded background in the background colour, with a grey
            // stroke; each colour falls back to 0 if resources is null.
            setRoundedRectangleBackground(
                container,
                container.context.resources?.getColor(R.color.z_color_background) ?: 0,
                container.context.resources.getDimension(R.dimen.corner_radius_base),
                container.context.resources?.getColor(R.color.sushi_grey_300) ?: 0,
                container.context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
            )
            // Registered once, yet it reports the current bind because it reads snippetData and
            // interaction at click time.
            container.setOnClickListener {
                snippetData?.let { clickedData -> interaction?.onSnippetClicked(clickedData) }
            }
        }

        override fun setData(data: ImageTextSnippetDataType24?) {
            this.snippetData = data
            data?.also {
                // The image is shown and loaded only when its URL is non-blank; a null imageData
                // or a blank URL hides it.
                if (!it.imageData?.url.isNullOrBlank()) {
                    image?.visibility = View.VISIBLE
                    image?.let { imageView ->
                        imageView.loadImage(data.imageData)
                    }
                } else {
                    image?.visibility = View.GONE
                }
                title?.setTextData(ZTextData.Companion.create(13,it.titleData))
                // The subtitle is drawn with its start icon placed inline before the text
                subtitle?.let { subtitleView ->
                    val subtitleTextData = ZTextData.Companion.create(14,it.subtitleData)
                    // Each list has one element, so the spannable gets exactly one icon, one
                    // colour and one size, matched by index.
                    val icons = arrayListOf(subtitleTextData.iconStartIcon)
                    val iconColors = arrayListOf(subtitleTextData.getIconStartColor(subtitleView.context))
                    val iconSizes = arrayListOf(
                        subtitleView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
                    )
                    // The "$  " prefix marks where the start icon goes, and trim() strips
                    // whitespace from the ends of the built text.
                    subtitleView.setText(
                        TextIconSupportUtils.Companion.getIconSpannable(
                            subtitleView.context,
                            "\$  " + subtitleTextData.text,
                            icons.toTypedArray(),
                            iconColors.toIntArray(),
                            iconSizes.toFloatArray(),
                            false,
                            subtitleView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat(),
                            subtitleTextData.getTextColor(subtitleView.context)
                        ).trim()
                    )
                    // The text view type is applied only when the subtitle data gives one.
                    subtitleTextData.type?.let { textViewType -> subtitleView.setTextViewType(textViewType) }
                }

                // When subtitleData2 is null, the elvis branch hides the view.
                data.subtitleData2?.also { subtitle2data ->
                    subtitle2?.setTextData(ZTextData.Companion.create(13,subtitle2data))
                } ?: run {
                    subtitle2?.visibility = View.GONE
                }

                data.subtitleData3?.also { subtitle3data ->
                    subtitle3?.setTextData(ZTextData.Companion.create(13,subtitle3data))
                    // The separator appears only with non-blank third-subtitle text; for example,
                    // text "  " keeps it hidden.
                    separator?.isVisible = !subtitle3data.text.isNullOrBlank()
                } ?: run {
                    subtitle3?.visibility = View.GONE
                    separator?.visibility = View.GONE
                }

                // getOrNullAt gives null for an index past the end. With two bottom subtitles,
                // slots 0 and 1 are shown and slot 2 is hidden; a null list hides all three.
                val bottomSubtitleOne = data.bottomSubtitles?.let { subtitles -> getOrNullAt(0, subtitles) }
                if(bottomSubtitleOne != null)
                {
                    bottomSubtitle1.setTextData(ZTextData.Companion.create(14,bottomSubtitleOne))
                    bottomSubtitle1?.visibility = View.VISIBLE
                }else
                    bottomSubtitle1?.visibility = View.GONE

                val bottomSubtitleTwo = data.bottomSubtitles?.let { subtitles -> getOrNullAt(1, subtitles) }
                if(bottomSubtitleTwo != null)
                {
                    bottomSubtitle2.setTextData(ZTextData.Companion.create(14,bottomSubtitleTwo))
                    bottomSubtitle2?.visibility = View.VISIBLE
                }else
                    bottomSubtitle2?.visibility = View.GONE

                val bottomSubtitleThree = data.bottomSubtitles?.let { subtitles -> getOrNullAt(2, subtitles) }
                if(bottomSubtitleThree != null)
                {
                    bottomSubtitle3.setTextData(ZTextData.Companion.create(14,bottomSubtitleThree))
                    bottomSubtitle3?.visibility = View.VISIBLE
                }else
                    bottomSubtitle3?.visibility = View.GONE

                // shouldShowDismiss is nullable, and null counts as false.
                if (it.shouldShowDismiss == true)
                {
                    dismissButton?.visibility = View.VISIBLE
                    // The listener is set again on every bind, so it captures the data of the
                    // latest bind.
                    dismissButton?.setOnClickListener {
                        interaction?.onSnippetDismissed(data)
                    }
                }
                else
                {
                    dismissButton?.visibility = View.GONE
                }

            }
            // Runs after the listener in init made the container clickable. It turns clicks off
            // when there is no clickAction, and also when data is null.
            container.isClickable = data?.clickAction != null
        }

    }

}
