/*
 * A tappable card view that inflates its layout into itself, shows an optional image and a
 * markdown title, and reports taps to an optional listener. Construction styles the card once:
 * shadow colours, horizontal padding, a press animation and a rounded, bordered image background.
 * setData then binds content and stores the item. The click handler reads that stored item, so
 * taps before the first non-null setData report nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type2

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ImageTextSnippetBinding

class ImageTextType2Snippet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_FLAGS,
  defStyleRes: Int = DEFAULT_FLAGS,
  var interaction: ImageTextType2ClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType2> {
  var snippetData: ImageTextSnippetDataType2? = null

  private val binding: ImageTextSnippetBinding =
      ImageTextSnippetBinding.inflate(LayoutInflater.from(context), this)

  init {
    // The outline shadow colour properties exist only from API 28, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
      outlineSpotShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
    }
    val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    val padding = resources.getDimensionPixelOffset(R.dimen.dimen_0)
    setPadding(macroSpacing, padding, macroSpacing, padding)
    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    // The listener is read at tap time, so assigning interaction after construction still takes
    // effect.
    setOnClickListener {
      snippetData?.let { interaction?.onImageTextType2Click(it) }
    }

    binding.cvImage.background = ViewUtils2.createRoundedDrawable(
        resources.getColor(R.color.sushi_white),
        resources.getDimension(R.dimen.sushi_spacing_base),
        resources.getColor(R.color.sushi_indigo_200),
        resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    )
  }

  override fun setData(data: ImageTextSnippetDataType2?) {
    // A null item leaves the previous image, text and snippetData in place, so taps keep reporting
    // the older item.
    if (data == null) return
    // Image
    ViewUtils2.bindImageOrHide(binding.image, data.imageData, 1f)

    // Text
    ViewUtils2.bindMarkdownTextWithDefaults(
        binding.text,
        ZTextData.build(21, data.titleData, textColor = R.color.sushi_grey_800)
    )

    // Stored only after the views are bound; the click handler reads this field.
    snippetData = data
  }

  companion object {
    /**
     * Zero is used for both the default style attribute and the default style resource in the
     * generated overloaded constructors.
     */
    const val DEFAULT_FLAGS = 0
  }
}
