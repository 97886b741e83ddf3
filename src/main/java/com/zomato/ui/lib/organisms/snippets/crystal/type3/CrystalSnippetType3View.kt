/*
 * Inflates a fixed layout into a ConstraintLayout and binds a CrystalSnippetDataType3 onto its six
 * child views through setData. Each data field maps to one child. Text fields go through
 * ViewUtils.setTextSizeBasedOnZTextData with a freshly built ZTextData, the image goes through
 * ViewUtils.setImageData, and the tag uses its own visibility-aware setter.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type3

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3

class CrystalSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType3> {

    init {
        // This init block sits above the property declarations, and Kotlin runs initializers top
        // to bottom, so the children exist before the findViewById calls below. If it were moved
        // after them, the lookups would return null and the non-null properties would throw during
        // construction.
        inflate(context, R.layout.layout_crystal_snippet_type_3, this)
    }

    val image: ZRoundedImageView = findViewById(R.id.image)
    val leftTitle: ZTextView = findViewById(R.id.left_title)
    val rightTitle: ZTextView = findViewById(R.id.right_text)
    val subtitle: ZTextView = findViewById(R.id.subtitle)
    val subtitleTag: ZTag = findViewById(R.id.subtitle_tag)
    val title: ZTextView = findViewById(R.id.title)

    /**
     * A null argument leaves every child as it was. The snippet@ label lets this@snippet reach the
     * data's fields, which share names with the view properties reached through
     * this@CrystalSnippetType3View.
     */
    override fun setData(data: CrystalSnippetDataType3?) {
        data?.run snippet@{
            this@CrystalSnippetType3View.leftTitle.run {
                // Left title, title and right title are all built with text type 22, and a missing
                // value hides that view.
                this@snippet.leftTitle?.let { leftTitle ->
                    ViewUtils.setTextSizeBasedOnZTextData(
                        this,
                        ZTextData.build(
                            type = 22,
                            data = leftTitle,
                            colorAttribute = R.attr.color_text_default
                        )
                    )
                } ?: run {
                    visibility = GONE
                }
            }

            this@CrystalSnippetType3View.image.run {
                this@snippet.image?.let { image ->
                    visibility = VISIBLE
                    ViewUtils.setImageData(this, image)
                } ?: run {
                    visibility = GONE
                }
            }

            this@CrystalSnippetType3View.title.run {
                this@snippet.title?.let { title ->
                    ViewUtils.setTextSizeBasedOnZTextData(
                        this,
                        ZTextData.build(
                            type = 22,
                            data = title,
                            colorAttribute = R.attr.color_text_default
                        )
                    )
                } ?: run {
                    visibility = GONE
                }
            }

            this@CrystalSnippetType3View.subtitle.run {
                // The subtitle uses text type 12, keeps the data's own prefix and suffix text with
                // an icon size of 30, and takes a fixed grey colour resource instead of a theme
                // attribute.
                this@snippet.subtitle?.let { subtitle ->
                    ViewUtils.setTextSizeBasedOnZTextData(
                        this,
                        ZTextData.build(
                            type = 12,
                            data = subtitle,
                            prefixText = subtitle.prefixText,
                            suffixText = subtitle.suffixText,
                            iconSize = 30,
                            colorResId = R.color.sushi_grey_500
                        )
                    )
                } ?: run {
                    visibility = GONE
                }
            }

            this@CrystalSnippetType3View.subtitleTag.run {
                // Unlike the other children, there is no null check here: the possibly null tag is
                // wrapped and handed to setZTagDataWithVisibility.
                val zTagData = ZTagData.create(this@snippet.subtitleTag)
                setZTagDataWithVisibility(zTagData)
            }

            this@CrystalSnippetType3View.rightTitle.run {
                this@snippet.rightTitle?.let { rightTitle ->
                    ViewUtils.setTextSizeBasedOnZTextData(
                        this,
                        ZTextData.build(
                            type = 22,
                            data = rightTitle,
                            colorResId = R.color.sushi_grey_600
                        )
                    )
                } ?: run {
                    visibility = GONE
                }
            }
        }
    }
}
