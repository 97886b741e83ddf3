package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtilsBase
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils

/**
 * MastHeadImageTextView is a customized LinearLayout that displays an image and a text title.
 */
class MastHeadImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are bound in init right after inflation, so they are non-null for the view's
     * lifetime.
     */
    val imageView: ZRoundedImageView
    val titleView: StaticTextView

    init {
        // Inflate the layout for this custom view
        View.inflate(context, R.layout.masthead_image_text_view, this)

        // Initialize imageView and titleView by finding views by their IDs
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)

        // Set the weight and orientation of the LinearLayout
        weightSum = 1f
        // Vertical stacking places the image above the title; weightSum 1 lets children split
        // space by weight.
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Set the data for the MastHeadImageTextView.
     *
     * @param data The ImageTextData containing image data, title, and corner radius.
     */
    fun setData(data: ImageTextData?) {
        // Null data leaves the view showing whatever was bound before.
        data ?: return

        // Set the height of the imageView based on the snippetHeight of the data
        imageView.layoutParams.height = (data.snippetHeight * 0.671F).toInt()

        // Set the corner radius of the imageView based on the data, falling back to the size_12 dimension if not provided
        val cornerRadius = data.cornerRadius?.let { ViewUtils.dpToPx(it) }
            ?: context.resources.getDimensionPixelOffset(R.dimen.size_12)
        // Applies the same radius to every corner of the image.
        ViewUtils.setRoundedCorners(cornerRadius, ViewUtilsBase.ALL_CORNERS, imageView)

        // Bind the image data to the imageView
        ViewUtils.setImageData(imageView, data.imageData, null)

        // Build and set the title text data to the titleView
        val textData = ZTextData.Companion.create(42, data.titleData)
        // Type 42 selects the text style applied to the title.
        StaticTextViewUtils.setTextData(titleView, textData)

        // Set the gravity of the titleView to center
        titleView.gravity = Gravity.CENTER
    }
}
