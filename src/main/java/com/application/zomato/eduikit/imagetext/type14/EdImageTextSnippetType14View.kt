/*
 * Renders an EdImageTextSnippetDataType14 as a recycler cell with a rounded image, a markdown
 * title and subtitle, and a wrapping row of tags. onViewInflated finds the child views and sets
 * one click listener that reads the stored data at tap time. setData stores the item, binds each
 * view from it, and rebuilds the tag row from scratch. A tap reaches Interaction.onAction3 only
 * when the bound item has a clickAction.
 */
package com.application.zomato.eduikit.imagetext.type14

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.createTag
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType14View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType14> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var imageView: ZRoundedImageView? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var tagsLayout: FlexboxLayout? = null

    /**
     * This is internal rather than private, so code elsewhere in the module can read and set it;
     * the click listener depends on its current value.
     */
    internal var data: EdImageTextSnippetDataType14? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_14
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        tagsLayout = view.findViewById(R.id.tags_flexbox)

        setOnClickListener {
            data?.clickAction?.let { action ->
                interaction?.onAction3(action)
            }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType14?) {
        // A null item is ignored, and the cell keeps its previous content.
        if (data == null) {
            return
        }
        this.data = data
        titleView.bindMarkdownTextWithDefaults(data.title)
        subtitleView.bindMarkdownTextWithDefaults(this.data?.subtitle)
        imageView.bindRoundedImage(this.data?.imageData)
        // A non-empty tag list shows the flexbox; a null or empty list falls through to the run
        // block, which hides it.
        this.data?.tags?.takeIf { it.isNotEmpty() }?.let { tagData ->
            tagsLayout?.visibility = View.VISIBLE
            tagsLayout?.let {
                // Clearing first matters for recycled cells: binding three tags to a cell that
                // once showed five leaves exactly three children, not eight.
                it.removeAllViews()
                tagData.forEach { tag ->
                    it.addView(
                        createTag(
                            context = context,
                            data = tag,
                            layoutConfigData = LayoutConfigData(
                                marginTop = R.dimen.sushi_spacing_mini,
                                marginBottom = R.dimen.sushi_spacing_mini,
                                marginStart = R.dimen.sushi_spacing_mini,
                                marginEnd = R.dimen.sushi_spacing_mini,
                                paddingStart = R.dimen.sushi_spacing_page_side,
                                paddingEnd = R.dimen.sushi_spacing_page_side
                            ),
                            null
                        )
                    )
                }
            }
        } ?: kotlin.run {
            tagsLayout?.visibility = View.GONE
        }
    }

    interface Interaction {
        fun onAction3(actionItemData: ActionItemData)
    }

}
