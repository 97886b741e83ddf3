/*
 * Section header view that shows a title, a subtitle, an image, an optional right button and a
 * separator, all filled from SectionHeaderType5Data. The constructor inflates the layout, looks up
 * the child views and wires the right button's tracked click listener, which reads currentData
 * when tapped. setData records the data first and then binds every part from it.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

class ZSectionHeaderType5 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: SectionHeaderListener? = null)
    : ConstraintLayout(ctx, set, i),
    DataBindable<SectionHeaderType5Data> {

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val imageView: ZRoundedImageView
    /**
     * Only the button is nullable, so a layout without right_button still works; the other lookups
     * are assumed to succeed.
     */
    private val rightButton: ZButton?
    private val separator: ZSeparator
    private val imageCornerRadius = 10.44f
    /**
     * Read by the right button listener at tap time.
     */
    internal var currentData: SectionHeaderType5Data? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.section_header_type_5, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        imageView = view.findViewById(R.id.image)
        rightButton = view.findViewById(R.id.right_button)
        separator = view.findViewById(R.id.separator)

        // On API 28 (P) or later the header is announced as a heading by accessibility services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isAccessibilityHeading = true
        }

        rightButton?.let {
            ViewUtils.setClickListenerWithTracking(
                View.OnClickListener { interaction?.onRightButtonInteracted(currentData?.rightButton) },
                it
            ) { currentData?.rightButton }
        }
    }

    override fun setData(data: SectionHeaderType5Data?) {
        // currentData is assigned before the null check, so null data clears what the button
        // listener reports but leaves the shown views unchanged.
        currentData = data
        data ?: return

        ViewUtils.setTextData(titleView, ZTextData.create(44, data.titleData, textColor = R.color.sushi_grey_900))

        ViewUtils.loadImage(imageView, currentData?.image, null)

        // The image is set again with the corner radius and a height taken from image.height in dp
        // converted to pixels, e.g. 24 dp on a density-2 screen gives 48, or the R.dimen.size_20
        // resource id when no height is given.
        ViewUtils.setImageData(
            imageView,
            ZImageData.fromImageData(currentData?.image),
            imageCornerRadius,
            currentData?.image?.height?.let { ViewUtils.dpToPx(it) } ?: R.dimen.size_20
        )

        // The subtitle uses the same text style 44 and grey 900 colour as the title.
        ViewUtils.setTextData(subtitleView, ZTextData.create(44, currentData?.subtitleData, textColor = R.color.sushi_grey_900))

        // The null-safe call skips button binding when the layout has no right button.
        rightButton?.setButtonData(data.rightButton, R.dimen.dimen_0)

        ViewUtils.setSeparator(separator, currentData?.separator)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
