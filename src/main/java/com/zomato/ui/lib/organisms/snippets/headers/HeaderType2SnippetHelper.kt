/*
 * Builds a header row with a title, a subtitle, a right button and an optional framed image, and
 * forwards taps to a HeaderType2Listener. The constructor inflates the layout and wires both click
 * handlers once. setData stores the bound data and fills the views. Each handler reads the stored
 * data at tap time, so a tap reports the latest setData value, null included.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

/**
 * interaction has no default and comes after the defaulted parameters, so Kotlin callers pass it
 * by name unless they supply every earlier argument.
 */
class HeaderType2SnippetHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: HeaderType2Listener?
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<SnippetHeaderType2Data> {

    // Click dispatchers outside the view name the interaction its listener.
    val listener: HeaderType2Listener?
        get() = interaction

    private val rightButton: ZButton
    private val image: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    /**
     * Written by setData and read by both click handlers; it stays null until the first bind.
     */
    internal var data: SnippetHeaderType2Data? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflates into this view itself, so the findViewById calls below reach the layout's
        // children directly.
        inflate(context, R.layout.snippet_header_type_2, this)

        rightButton = findViewById(R.id.button)
        image = findViewById(R.id.image)
        imageContainer = findViewById(R.id.imageContainer)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(R.id.title)

        if (rightButton != null) {
            // Right button taps go to their own callback, separate from taps on the rest of the
            // header.
            rightButton.setOnClickListener {
                interaction?.onHeaderType2RightButtonClicked(data)
            }
        }
        setOnClickListener {
            interaction?.onHeaderType2Clicked(data)
        }
    }

    override fun setData(data: SnippetHeaderType2Data?) {
        // Stored before the null check, so after a null bind the clicks report null while the
        // views still show the previous content.
        this.data = data
        if (data == null) {
            return
        }

        // The image frame gets a white rounded background with a grey_200 border, and toInt
        // truncates the stroke dimension to whole pixels.
        val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
        val cornerRadius = context.getResources().getDimension(R.dimen.sushi_spacing_macro)
        val strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_200)
        val strokeWidth = context.getResources().getDimension(R.dimen.dimen_point_five).toInt()
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            view = imageContainer,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )

        ViewUtils2.bindTextSimple(titleView, ZTextData.build(22, data.title, colorResId = R.color.sushi_grey_600))
        ViewUtils2.bindTextSimple(subtitleView, ZTextData.build(36, data.subtitle, colorResId = R.color.sushi_grey_900))

        rightButton.setButtonData(data.rightButton)
        // the container is hidden only when there is no image or its url is empty
        if (data.image == null || data.image?.url?.isEmpty() == true) {
            imageContainer.visibility = GONE
            // When there is no image, the title and subtitle padding is set to zero on every side.
            titleView.setPaddingRelative(0, 0, 0, 0)
            subtitleView.setPaddingRelative(0, 0, 0, 0)
        } else {
            imageContainer.visibility = VISIBLE
            ViewUtils2.bindImageOrHide(image, data.image, null)
        }
    }

    companion object {
        private const val initialValue = 0
    }
}
