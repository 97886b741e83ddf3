/*
 * Shows a savings snippet as a vertical stack of a top and a bottom section inside a rounded,
 * stroked border. setData stores the model, fills each section, hides any section whose model is
 * null, and then draws the border from the border color. Each section background rounds only its
 * outer corners, using the same radius as the border. A tap on the bottom button sends that
 * button's click action and the last stored model to the optional InteractionListener.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Savings snippet with a top and a bottom container inside a stroked border.
 */

class ZSavingSnippetView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : LinearLayout(context, attributeSet, defStyleAttr), DataBindable<ZSavingSnippetDataType1> {

    companion object {
        const val VERSION = 0
    }

    private val bottomContainer: LinearLayout
    private val bottomContainerButton: ZButton
    private val bottomContainerSubtitle: ZTextView
    private val bottomContainerSubtitle2: ZTextView
    private val bottomContainerTitle: ZTextView

    private val topContainer: LinearLayout
    private val topContainerBottomSeparator: View
    private val topContainerSubtitle: ZTextView
    private val topContainerSubtitle2: ZTextView
    private val topContainerTitle: ZTextView

    /**
     * One radius is shared by the outer stroke and both section backgrounds, so their corners line
     * up.
     */
    private val cornerRadius: Float =
        resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
    private var data: ZSavingSnippetDataType1? = null
    /**
     * Delegates to data through a property reference, so reading or writing currentData uses the
     * same field that setData fills.
     */
    internal var currentData by ::data

    init {
        // Inflation must come first, because every findViewById below looks up views from this
        // layout, which is attached with this view as parent.
        inflate(context, R.layout.layout_savings_snippet_type_1, this)

        topContainer = findViewById(R.id.topContainer)
        topContainerTitle = findViewById(R.id.topContainerTitle)
        topContainerSubtitle = findViewById(R.id.topContainerSubtitle)
        topContainerSubtitle2 = findViewById(R.id.topContainerSubtitle2)
        topContainerBottomSeparator = findViewById(R.id.topContainerBottomSeparator)

        bottomContainer = findViewById(R.id.bottomContainer)
        bottomContainerTitle = findViewById(R.id.bottomContainerTitle)
        bottomContainerSubtitle = findViewById(R.id.bottomContainerSubtitle)
        bottomContainerSubtitle2 = findViewById(R.id.bottomContainerSubtitle2)
        bottomContainerButton = findViewById(R.id.bottomContainerButton)

        orientation = VERTICAL
        // data is read when the click happens, so it reflects the latest setData call; before any
        // setData, both arguments are null.
        bottomContainerButton.setOnClickListener {
            interaction?.onSavingsSnippetBottomContainerClicked(
                data?.bottomContainer?.button?.clickAction,
                data
            )
        }
    }


    /**
     * These are initialised after the init block runs; only setupBg reads them.
     */
    private val strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_point_seven)
    private val transparentColor = resources.getColor(R.color.color_transparent)
    /**
     * A null color returns early and leaves whatever background the view already had. Otherwise
     * the whole view gets a transparent fill with a stroke in that color.
     */
    private fun setupBg(data: ZColorData?) {
        data ?: return

        ViewUtils2.setRoundedStrokedBackgroundDefault(
            root = this,
            bgColor = transparentColor,
            strokeColor = data.getColor(context),
            cornerRadius = cornerRadius,
            strokeWidth = strokeWidth
        )
    }

    /**
     * A null section is hidden. Otherwise its texts and button are bound and the section is made
     * visible again, which undoes a hide from an earlier bind. A null bgColor keeps the section's
     * previous background.
     */
    private fun setupBottomContainer(container: ZSavingSnippetBottomContainer?) {
        if (container == null) {
            bottomContainer.visibility = GONE
            return
        }

        ViewUtils2.bindTextSimple(bottomContainerTitle, container.titleData)
        ViewUtils2.bindTextSimple(bottomContainerSubtitle, container.subtitleData)
        ViewUtils2.bindTextSimple(bottomContainerSubtitle2, container.subtitle2Data)
        ZButton.bindButtonData(bottomContainerButton, container.button)
        // only the bottom corners are rounded
        container.bgColor?.let {
            ViewUtils2.setCornerRadiiBackground(
                bottomContainer, it.getColor(context),
                floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            )
        }
        bottomContainer.visibility = VISIBLE
    }

    private fun setupTopContainer(container: ZSavingSnippetTopContainer?) {
        if (container == null) {
            topContainer.visibility = GONE
            return
        }

        ViewUtils2.bindTextSimple(topContainerTitle, container.titleData)
        ViewUtils2.bindTextSimple(topContainerSubtitle, container.subtitleData)
        ViewUtils2.bindTextSimple(topContainerSubtitle2, container.subtitle2Data)
        // Set on every bind, so a recycled view does not keep the separator from earlier data.
        topContainerBottomSeparator.visibility =
            if (container.showBottomSeparator) VISIBLE else GONE
        // only the top corners are rounded
        container.bgColor?.let {
            ViewUtils2.setCornerRadiiBackground(
                topContainer, it.getColor(context),
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
            )
        }
        topContainer.visibility = VISIBLE
    }

    override fun setData(data: ZSavingSnippetDataType1?) {
        // Null input is ignored, so the view keeps showing the previous data.
        data ?: return
        this.data = data
        setupTopContainer(data.topContainer)
        setupBottomContainer(data.bottomContainer)
        setupBg(data.borderColor)
    }

    /**
     * Receives bottom button taps. It is passed in the constructor and may be null, in which case
     * taps do nothing.
     */
    interface InteractionListener {
        fun onSavingsSnippetBottomContainerClicked(
            actionItemData: ActionItemData?,
            dataType: ZSavingSnippetDataType1?
        )
    }
}
