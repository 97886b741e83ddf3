/*
 * Shows a section header with a title, a subtitle, a right button and an optional bordered image.
 * The init block sizes the view to full width, inflates and binds the layout, wires clicks, and
 * draws the image container's background once. After that, setData refills the bound views on
 * every call and either hides the image container or loads the image into it.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type1.SwitchClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.HeaderBinding
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType4Data

class SectionHeaderType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: SectionHeaderInteraction?
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<SectionHeaderType4Data> {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    val binding: HeaderBinding

    // The interaction passed to the constructor is not kept.
    val interaction: SectionHeaderInteraction?
        get() = null

    init {
        // The params are set here so the header spans the full width and wraps its height when it
        // is added without explicit params.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.snippet_header_type_4, this)
        // bind runs after inflate because it looks up the children that inflate has just attached
        // to this view.
        binding = HeaderBinding.bind(this)
        // The header keeps no interaction (SectionHeaderInteraction has no members), so the button
        // and the header share the header's click branch of the shared listener.
        binding.button.setOnClickListener(SwitchClickListener(this, 6))
        setOnClickListener(SwitchClickListener(this, 6))
        // The container's white fill, corner radius and grey stroke are set once here, not on each
        // bind.
        ViewUtils2.setBackgroundWithStroke(
            binding.imageContainer,
            ContextCompat.getColor(context, R.color.sushi_white),
            context.resources.getDimension(R.dimen.sushi_spacing_macro),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            context.resources.getDimension(R.dimen.dimen_point_five).toInt()
        )
    }

    override fun setData(data: SectionHeaderType4Data?) {
        // Null data returns early and leaves the previous content shown.
        if (data == null) return
        ViewUtils2.setTextData(
            binding.title,
            ZTextData.build(
                typeInt = 22,
                titleData = data.titleData, colorRes = R.color.sushi_grey_600
            )
        )
        ViewUtils2.setTextData(
            binding.subtitle,
            ZTextData.build(
                typeInt = 36,
                titleData = data.subtitleData,
                colorRes = R.color.sushi_grey_900
            )
        )
        binding.button.setButtonData(
            data.rightButton,
            R.dimen.dimen_0
        )
        val imageData = data.imageData
        val container = binding.imageContainer
        // The image is hidden when there is no image data or its url is empty. A null url on
        // non-null imageData still shows the container, because null == true is false.
        if (imageData == null || imageData.url?.isEmpty() == true) {
            container.visibility = GONE
            val title = binding.title
            // Without the image, the title and subtitle padding is cleared on all four sides.
            title.setPaddingRelative(
                0,
                0,
                0,
                0
            )
            val subtitle = binding.subtitle
            subtitle.setPaddingRelative(
                0,
                0,
                0,
                0
            )
        } else {
            container.visibility = VISIBLE
            ViewUtils2.setImageData(binding.image, data.imageData, null)
        }
    }
}
