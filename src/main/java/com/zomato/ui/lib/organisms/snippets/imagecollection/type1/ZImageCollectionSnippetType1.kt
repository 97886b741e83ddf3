/*
 * Shows up to five image-and-title tiles: one tile from leftContainerData, and four from
 * rightContainerData, which has a top row and a bottom row of two tiles each. A vertical guideline
 * and a horizontal guideline place the tiles. setData stores the model, shows each tile whose data
 * is present and hides the others, and fills each shown tile through bindContainer. It then moves
 * the horizontal guideline and changes the top-left padding, depending on whether any bottom tile
 * is visible. The click listeners are attached once in init and read the stored model at tap time,
 * passing that tile's click action to the optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setPaddingValues
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * interaction can be given here or assigned later; while it is null, taps on the tiles do nothing.
 */
class ZImageCollectionSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZImageCollectionSnippetType1Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageCollectionSnippetType1Data> {

    companion object {
        /**
         * Zero bottom padding, used on the top-left tile when no bottom tile is visible.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Pixel offset applied as left padding, and as bottom padding when a bottom row exists, on the
     * top-left tile.
     */
    private val microSpacing = getDimenPixelOffset(R.dimen.sushi_spacing_micro, context)

    /**
     * Used for the vertical guideline when widthRatio is null, and for the horizontal guideline
     * whenever a bottom tile is visible.
     */
    private val defaultWidthRatio = 0.5f

    private val leftContainer: ConstraintLayout

    private val topLeftContainer: ConstraintLayout

    private val bottomLeftContainer: ConstraintLayout

    private val topRightContainer: ConstraintLayout

    private val bottomRightContainer: ConstraintLayout

    private val verticalGuideline: Guideline

    private val horizontalGuideline: Guideline

    internal var data: ImageCollectionSnippetType1Data? = null
    /**
     * Delegates to data, so reading or writing either property reads or writes the same value.
     */
    internal var currentData by ::data

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_image_text_collection_type_1, this)
        // Replaces any layout params from the caller: full parent width, with height wrapping the
        // content.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        leftContainer = view.findViewById(R.id.left_container)
        topLeftContainer = view.findViewById(R.id.top_left_container)
        bottomLeftContainer = view.findViewById(R.id.bottom_left_container)
        topRightContainer = view.findViewById(R.id.top_right_container)
        bottomRightContainer = view.findViewById(R.id.bottom_right_container)
        verticalGuideline = view.findViewById(R.id.vertical_guideline)
        horizontalGuideline = view.findViewById(R.id.horizontal_guideline)

        // Runs only once; the lambdas read data when a tap happens, so they still work after later
        // setData calls.
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        // Each registration pairs a view with the same model path that setData binds into it; the
        // third lambda returns the same click action that the first one forwards.
        setClickListenerWithData(
            {
                interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    data?.leftContainerData?.containerData?.clickAction
                )
            },
            leftContainer,
            { data?.leftContainerData?.containerData?.clickAction }
        )

        setClickListenerWithData(
            {
                // The top-left view is tied to the top row's container1Data, not to
                // leftContainerData; setData binds it the same way.
                interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    data?.rightContainerData?.topContainerData?.container1Data?.clickAction
                )
            },
            topLeftContainer,
            { data?.rightContainerData?.topContainerData?.container1Data?.clickAction }
        )

        setClickListenerWithData(
            {
                interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    data?.rightContainerData?.bottomContainerData?.container1Data?.clickAction
                )
            },
            bottomLeftContainer,
            { data?.rightContainerData?.bottomContainerData?.container1Data?.clickAction }
        )

        setClickListenerWithData(
            {
                interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    data?.rightContainerData?.topContainerData?.container2Data?.clickAction
                )
            },
            topRightContainer,
            { data?.rightContainerData?.topContainerData?.container2Data?.clickAction }
        )

        setClickListenerWithData(
            {
                interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    data?.rightContainerData?.bottomContainerData?.container2Data?.clickAction
                )
            },
            bottomRightContainer,
            { data?.rightContainerData?.bottomContainerData?.container2Data?.clickAction }
        )
    }

    override fun setData(data: ImageCollectionSnippetType1Data?) {
        // Stored before the null check so the click lambdas see the new value; when it is null,
        // the views keep their previous binding.
        this.data = data
        if (data == null) return

        // Example: a widthRatio of 0.6 puts the guideline at 60% of the width; a null widthRatio
        // gives 0.5.
        verticalGuideline.setGuidelinePercent(data.widthRatio ?: defaultWidthRatio)

        // Every tile follows the same rule: data that is present makes the tile VISIBLE and binds
        // it; missing data, or a missing parent object, makes it GONE.
        data.leftContainerData?.containerData?.let {
            leftContainer.visibility = View.VISIBLE
            bindContainer(leftContainer, it)
        } ?: run {
            leftContainer.visibility = View.GONE
        }

        val topBottomContainer = data.rightContainerData
        val topContainers = topBottomContainer?.topContainerData
        val bottomContainers = topBottomContainer?.bottomContainerData

        topContainers?.container1Data?.let {
            topLeftContainer.visibility = View.VISIBLE
            bindContainer(topLeftContainer, it)
        } ?: run {
            topLeftContainer.visibility = View.GONE
        }

        topContainers?.container2Data?.let {
            topRightContainer.visibility = View.VISIBLE
            bindContainer(topRightContainer, it)
        } ?: run {
            topRightContainer.visibility = View.GONE
        }

        bottomContainers?.container1Data?.let {
            bottomLeftContainer.visibility = View.VISIBLE
            bindContainer(bottomLeftContainer, it)
        } ?: run {
            bottomLeftContainer.visibility = View.GONE
        }

        bottomContainers?.container2Data?.let {
            bottomRightContainer.visibility = View.VISIBLE
            bindContainer(bottomRightContainer, it)
        } ?: run {
            bottomRightContainer.visibility = View.GONE
        }

        // Without a bottom row the top row takes the full height and loses its bottom padding
        if (bottomLeftContainer.isVisible || bottomRightContainer.isVisible) {
            // This must run after the four visibility updates above, because isVisible reads them;
            // 0.5 puts the guideline at half height.
            horizontalGuideline.setGuidelinePercent(defaultWidthRatio)
            topLeftContainer.setPaddingValues(left = microSpacing, bottom = microSpacing)
        } else {
            // 1f moves the guideline to full height, for example when both bottom containers are
            // null.
            horizontalGuideline.setGuidelinePercent(1f)
            topLeftContainer.setPaddingValues(left = microSpacing, bottom = DEFAULT_VALUE)
        }
    }

    /**
     * Looks up R.id.title and R.id.image inside the given container, so each tile must hold its
     * own children with these ids.
     */
    private fun bindContainer(container: ConstraintLayout, data: ContainerData) {
        container.findViewById<ZTextView>(R.id.title).setTextData(
            ZTextData.build(
                renderType = 42,
                textData = data.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )
        container.findViewById<ImageView>(R.id.image).loadImage(data.imageData, null)

        // Example: a cornerRadius of 8 is treated as dp and converted to pixels; a null value
        // falls back to the sushi_spacing_extra dimension, which is already in pixels.
        val cornerRadius = data.cornerRadius?.dpToPxFloat()
            ?: context.resources.getDimension(R.dimen.sushi_spacing_extra)
        // The container receives the radius itself, after its title and image are bound.
        applyClipOutlineTop(cornerRadius, 0, container)
    }
}
