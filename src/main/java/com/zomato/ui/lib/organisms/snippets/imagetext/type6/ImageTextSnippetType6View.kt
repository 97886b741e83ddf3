/*
 * Shows one type-6 image-text snippet: construction inflates the layout, caches four child views
 * and installs a click handler and a press-scale animator. setData pushes the data into those
 * views, then stores it for the click handler to pass to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextClickListener? = null
) : ConstraintLayout(context, attrs, defStyle),
    DataBindable<ImageTextSnippetDataType6> {

    /**
     * Null until the first non-null setData, so a click before then sends null to the listener.
     */
    internal var snippetData: ImageTextSnippetDataType6? = null

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val imageView: ZRoundedImageView

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_6, this)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        // Does nothing while interaction is null; it is read at click time, so it can be assigned
        // after construction.
        setOnClickListener {
            interaction?.onImageTextType6Click(snippetData)
        }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ImageTextSnippetDataType6?) {
        // A null argument leaves the views and snippetData holding the previous item.
        data ?: return
        imageView.setImageData(data.imageData)
        // View foreground is only available from API 23, so on older devices the gradient flag has
        // no effect here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only an explicit true hides the gradient; null or false applies it.
            if (data.shouldHideGradient == true) {
                imageView.foreground = null
            } else {
                imageView.foreground =
                    ContextCompat.getDrawable(context, R.drawable.gradient_left_drawable)
            }
        }
        titleView.setTextData(ZTextData.Companion.create(
            25, data.titleData,
            textColorRes = R.color.sushi_white))
        subtitleView.setTextData(ZTextData.Companion.create(
            11, data.subtitleData,
            textColorRes = R.color.sushi_white))
        subtitle2View.setTextData(ZTextData.Companion.create(
            12, data.subtitle2Data,
            textColorRes = R.color.sushi_grey_300))
        // Stored after binding so the click handler reports the data currently shown.
        snippetData = data
    }
}
