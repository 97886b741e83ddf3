/*
 * Renders a card made of four fixed rows from the layout plus any number of rows inflated at bind
 * time, each row holding a left and a right container with a title, subtitle, left image and right
 * button. setData hides the fixed rows, removes the extra rows from an earlier bind, then walks
 * the item list. Indices 0 to 3 reuse the fixed row bindings, and later indices inflate new rows
 * appended at the end. bindRow binds each container or hides it when its data is null, and
 * bindContainer sends image and button taps to the interaction. The last bound data is kept so the
 * whole-card click can report its click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ImageTextType19Binding
import com.zomato.ui.lib.databinding.RowContainerBinding
import com.zomato.ui.lib.databinding.TitleSubtitleItemBinding
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV4ImageTextSnippetType19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: V4ImageTextSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<V4ImageTextSnippetDataType19> {

    private val binding: ImageTextType19Binding
    /**
     * Holds the last non-null data given to setData, and the card click listener reads it, so a
     * tap before the first bind does nothing.
     */
    internal var data: V4ImageTextSnippetDataType19? = null

    companion object {
        const val defaultIndex: Int = 0
    }

    init {
        binding = ImageTextType19Binding.inflate(LayoutInflater.from(context), this, true)
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        setPadding(padding, padding, padding, padding)
        orientation = VERTICAL

        // The card click always passes index 0, and no call is made when the data or its click
        // action is null.
        setOnClickListener {
            data?.clickAction?.let {
                interaction?.onV4ImageTextSnippetType19Clicked(
                    it,
                    defaultIndex
                )
            }
        }
    }

    private fun bindContainer(
        containerBinding: TitleSubtitleItemBinding,
        containerData: V4ImageTextSnippetDataType19.ContainerData
    ) {
        // Set visible here because bindRow may have hidden this reused container on an earlier
        // bind whose data had no container.
        containerBinding.root.visibility = View.VISIBLE

        StaticTextViewUtils.setData(
            containerBinding.title,
            ZTextData.create(35, containerData.titleData)
        )

        StaticTextViewUtils.setData(
            containerBinding.subtitle,
            ZTextData.create(35, containerData.subtitleData)
        )

        val leftImageData = containerData.leftImageData
        with(containerBinding.leftImage) {
            SnippetViewUtils.setImageDimensions(this, leftImageData, 1f, R.dimen.size_32)
            ViewUtils2.setImageData(this, leftImageData, null)
            // The radius is converted to pixels, and with no radius it is reset to 0 so a reused
            // view keeps no earlier rounding.
            setCornerRadius(leftImageData?.cornerRadius?.let { ViewUtils2.toPixels(it).toFloat() } ?: 0f)
            // Unlike the right button, the left image tap is forwarded even when its click action
            // is null.
            ViewUtils2.setImageClickListener(
                this,
                LeftImageClickListener(this@ZV4ImageTextSnippetType19, containerData)
            )
        }

        containerBinding.rightButton.setButtonData(containerData.rightButtonData)
        // The trailing lambda gives the helper the current button data, and the listener reports
        // only a non-null click action.
        ViewUtils2.setButtonClickAction(
            View.OnClickListener {
                containerData.rightButtonData?.clickAction?.let {
                    interaction?.onV4ImageTextSnippetType19RightImageClicked(
                        it
                    )
                }
            },
            containerBinding.rightButton
        ) { containerData.rightButtonData }
    }

    private fun bindRow(
        rowBinding: RowContainerBinding,
        rowData: V4ImageTextSnippetDataType19.RowData
    ) {
        // A missing container is set GONE so it shows no content from an earlier bind, and a
        // present one is shown again by bindContainer.
        rowData.leftContainerData?.let {
            bindContainer(
                rowBinding.leftContainer,
                it
            )
        } ?: run { rowBinding.leftContainer.root.visibility = View.GONE }
        rowData.rightContainerData?.let {
            bindContainer(
                rowBinding.rightContainer,
                it
            )
        } ?: run { rowBinding.rightContainer.root.visibility = View.GONE }

        ViewUtils2.setSeparatorData(rowBinding.separator, rowData.separatorData)
    }

    override fun setData(data: V4ImageTextSnippetDataType19?) {
        // A null bind is ignored, so the view keeps showing its previous data and reports clicks
        // for it.
        if (data == null) return
        this.data = data

        with(binding) {
            // All fixed rows start hidden so that a shorter list than the last bind leaves no
            // stale rows: binding 2 items after 4 shows only rowOne and rowTwo.
            rowOne.root.visibility = View.GONE
            rowTwo.root.visibility = View.GONE
            rowThree.root.visibility = View.GONE
            rowFour.root.visibility = View.GONE

            // Drops rows added beyond the four from the layout by an earlier bind
            while (childCount > 4) {
                removeViewAt(4)
            }

            // With null or empty items every fixed row stays hidden, but the background below is
            // still applied.
            data.items?.forEachIndexed { index, rowData ->
                when (index) {
                    0 -> {
                        SnippetViewUtils.show(rowOne.root)
                        bindRow(rowOne, rowData)
                    }
                    1 -> {
                        SnippetViewUtils.show(rowTwo.root)
                        bindRow(rowTwo, rowData)
                    }
                    2 -> {
                        SnippetViewUtils.show(rowThree.root)
                        bindRow(rowThree, rowData)
                    }
                    3 -> {
                        SnippetViewUtils.show(rowFour.root)
                        bindRow(rowFour, rowData)
                    }
                    else -> {
                        // Rows past index 3 are inflated with attachToRoot false, so addView below
                        // attaches each one after the rows already there: with 6 items, indices 4
                        // and 5 become children 4 and 5.
                        RowContainerBinding.inflate(
                            LayoutInflater.from(context),
                            this@ZV4ImageTextSnippetType19,
                            false
                        ).apply {
                            bindRow(this, rowData)
                            // The top margin spaces each added row from the row above it.
                            ViewUtils2.setMargins(rowContainer, top = R.dimen.sushi_spacing_extra)
                            this@ZV4ImageTextSnippetType19.addView(root)
                        }
                    }
                }
            }
        }

        // The colours fall back to the surface-secondary and intense-border tokens, and the width
        // to the nano spacing, when the data leaves them null. The extra spacing dimension is
        // always passed third.
        ViewUtils2.setBackground(
            this,
            ViewUtils2.getColor(context, data.bgColor?.bucketData?.tokenData ?: ColorToken.COLOR_SURFACE_SECONDARY),
            context.resources.getDimension(R.dimen.sushi_spacing_extra),
            ViewUtils2.getColor(context, data.borderColor?.bucketData?.tokenData ?: ColorToken.COLOR_BORDER_INTENSE),
            data.borderWidth?.let { ViewUtils2.dpToPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )
    }
}
