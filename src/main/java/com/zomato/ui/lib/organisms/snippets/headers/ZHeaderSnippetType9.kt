/*
 * Header snippet view with a title, a subtitle, a background image with an optional gradient over
 * it, and a bottom strip holding its own title, separator and end button. The constructor inflates
 * a fixed layout, looks up the child views once and attaches tracked click listeners to the bottom
 * strip and the end button. Both listeners read currentData when tapped rather than at setup, so
 * their callbacks carry data only after setData has run. setData stores the data and then fills,
 * shows or hides each part from it.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZHeaderSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: HeaderSnippetInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<HeaderSnippetDataType9> {
    /**
     * Last non-null data passed to setData; the click listeners and tracking lambdas read it at
     * tap time.
     */
    var currentData: HeaderSnippetDataType9? = null
    var endButton: ZButton? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var bgImage: ZRoundedImageView? = null
    var gradientView: View? = null
    var bottomContainer: LinearLayout? = null
    var bottomTitle: ZTextView? = null
    var bottomSeparator: ZSeparator? = null

    interface HeaderSnippetInteraction {
        fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?)

        fun onHeaderSnippetType9BottomContainerRightButtonClicked(buttonData: ButtonData?)

    }

    init {
        val view = View.inflate(context, R.layout.header_snippet_type_9, this)
        endButton = view.findViewById(R.id.end_button)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        bgImage = view.findViewById(R.id.bg_image)
        gradientView = view.findViewById(R.id.gradient)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomTitle = view.findViewById(R.id.bottom_title)
        bottomSeparator = view.findViewById(R.id.bottom_separator)
        // Replaces any inherited params so the header fills the parent's width and wraps its
        // content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        bottomContainer?.let {
            // Both listeners give ViewUtils a lambda that returns the current bottom container's
            // right button, evaluated from currentData when needed rather than captured now.
            ViewUtils.setClickListenerWithTracking(View.OnClickListener {
                interaction?.onHeaderSnippetType9BottomContainerClicked(
                    currentData
                )
            }, it) { currentData?.bottomContainer?.rightButton }
        }
        endButton?.let {
            ViewUtils.setClickListenerWithTracking(View.OnClickListener {
                // A tap before any data is set returns without a callback, whereas the container
                // listener above still reports a null currentData.
                val buttonData = (currentData ?: return@OnClickListener).bottomContainer?.rightButton
                interaction?.onHeaderSnippetType9BottomContainerRightButtonClicked(
                    buttonData
                )
            }, it) { currentData?.bottomContainer?.rightButton }
        }
    }

    override fun setData(data: HeaderSnippetDataType9?) {
        // Null data is ignored, so the previous content and currentData stay as they were.
        data ?: return
        currentData = data
        // Without title data the title view is hidden; the subtitle below follows the same rule.
        data.titleData?.let { titleData ->
            ViewUtils.setTextData(title, ZTextData.create(12, titleData, textColor = R.color.sushi_white))
        } ?: run { title?.visibility = View.GONE }

        data.subtitleData?.let { subtitleData ->
            ViewUtils.setTextData(subtitle, ZTextData.create(49, subtitleData, textColor = R.color.sushi_white))
        } ?: run { subtitle?.visibility = View.GONE }

        // The gradient is only drawn over a background image
        data.gradientColorData?.let { gradientColorData ->
            if (data.bgImage == null) {
                // Yielding null sends this case to the run branch too, so gradient data with a
                // null bgImage hides the gradient exactly as missing gradient data does.
                null
            } else {
                gradientView?.visibility = View.VISIBLE
                gradientView?.background = gradientColorData.getLinearGradientColorDrawable(
                    context = context
                )
            }
        } ?: run { gradientView?.visibility = View.GONE }

        // The let is on the separator view, not its data, so the run branch fires only when the
        // view itself is missing; grey 300 is the default colour passed to setSeparator.
        bottomSeparator?.let {
            ViewUtils.setSeparator(it, data.bottomSeparator, defaultColorRes = R.color.sushi_grey_300)
        } ?: run {
            bottomSeparator?.visibility = View.GONE
        }

        ViewUtils.loadImage(bgImage, data.bgImage, null)

        data.bottomContainer?.let { bottomContainerData ->
            bottomContainer?.visibility = View.VISIBLE
            ViewUtils.setTextData(bottomTitle,
                ZTextData.create(23, bottomContainerData.titleData, textColor = R.color.sushi_grey_300))
            // The macro spacing dimension, in pixels, sets the gap between the bottom title text
            // and its compound drawables.
            bottomTitle?.compoundDrawablePadding = resources.getDimensionPixelSize(
                R.dimen.sushi_spacing_macro
            )
            // The end button's visibility is not set here; only the branch for a missing bottom
            // container changes it.
            endButton?.setButtonData(data.bottomContainer?.rightButton, R.dimen.dimen_0)
        } ?: run {
            // Without a bottom container the end button and separator are hidden too, overriding
            // whatever setSeparator applied above.
            bottomContainer?.visibility = View.GONE
            endButton?.visibility = View.GONE
            bottomSeparator?.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
