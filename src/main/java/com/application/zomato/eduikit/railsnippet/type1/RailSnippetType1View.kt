/*
 * Shows one rail card: an image, a secondary image, a title, three subtitles, a right title, a
 * right button and a toggle button. setData stores the data in itemData and binds every child,
 * ending with bindToggleButton, which the renderer also calls on its own for toggle payloads. The
 * toggle's click listener reads itemData back at click time and passes the current state's action
 * to Interaction.
 */
package com.application.zomato.eduikit.railsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class RailSnippetType1View @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdRailSnippetDataType1> {

    /**
     * Public field so the toggle click listener can read the latest bound data when it fires.
     */
    @JvmField
    var itemData: EdRailSnippetDataType1? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation
     * must stay above the findViewById fields. Otherwise those fields would all be null.
     */
    init {
        View.inflate(context, getLayoutId(), this)
    }

    private val image: ZRoundedImageView? = findViewById(R.id.image)
    private val title: StaticTextView? = findViewById(R.id.title)
    private val secondaryImage: ZRoundedImageView? = findViewById(R.id.image2)
    private val subtitle: StaticTextView? = findViewById(R.id.subtitle)
    private val secondarySubtitle: StaticTextView? = findViewById(R.id.subtitle2)
    private val tertiarySubtitle: StaticTextView? = findViewById(R.id.subtitle3)
    private val rightTitle: StaticTextView? = findViewById(R.id.rightTitle)
    private val rightButton: ZButton? = findViewById(R.id.rightButton)
    private val toggleButton: ZButton? = findViewById(R.id.toggleButton)

    init {
        val dimen0: Int? = R.dimen.dimen_0
        ViewUtils2.setMargins(this, dimen0, dimen0, dimen0, R.dimen.dimen_12)
        setOnClickListener(RailClickListener(this, 0))
    }

    private fun getLayoutId(): Int {
        return R.layout.rail_snippet_type_1
    }

    /**
     * Shows the toggle button in its current state, or hides it when there is no toggle data.
     */
    fun bindToggleButton() {
        val toggleButton = this.toggleButton
        val toggleButtonData = itemData?.toggleButtonData
        if (toggleButtonData != null) {
            // Only the selected state picks stateSelected; every other state value falls back to
            // stateUnselected.
            if (itemData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                toggleButton?.setButtonData(toggleButtonData.stateSelected, R.dimen.dimen_0)
            } else {
                toggleButton?.setButtonData(toggleButtonData.stateUnselected, R.dimen.dimen_0)
            }
            // The listener only reports the shown state's click action. The displayed state
            // changes only when bindToggleButton runs again on updated itemData.
            toggleButton?.setOnClickListener(SwitchingClickListener(this, 0))
        } else {
            toggleButton?.visibility = View.GONE
        }
    }

    override fun setData(data: EdRailSnippetDataType1?) {
        // A null item leaves the previous binding and itemData untouched.
        if (data == null) {
            return
        }
        // Stored before binding because bindToggleButton reads the toggle data from itemData
        // rather than from the parameter.
        itemData = data
        // getDimension returns the dimen_16 value in pixels, which is used as the main image's
        // corner radius.
        val dimension = resources.getDimension(R.dimen.dimen_16)
        val image = this.image
        ViewUtils2.setCornerRadius(dimension, 0, image)
        ViewUtils2.setImageData(image, itemData?.imageData, null)
        val secondaryImage = this.secondaryImage
        ViewUtils2.setImageDimensions(secondaryImage, itemData?.image2Data, 1.98f, R.dimen.dimen_14)
        ViewUtils2.setImageData(secondaryImage, itemData?.image2Data, null)
        val title = this.title
        // Each text child is bound only when its view exists in the inflated layout.
        if (title != null) {
            AtomicViewBinder.setTextData(title, data.titleData, false)
        }
        val subtitle = this.subtitle
        if (subtitle != null) {
            AtomicViewBinder.setTextData(subtitle, data.subtitleData, false)
        }
        val secondarySubtitle = this.secondarySubtitle
        if (secondarySubtitle != null) {
            AtomicViewBinder.setTextData(secondarySubtitle, data.subtitle2Data, false)
        }
        val tertiarySubtitle = this.tertiarySubtitle
        if (tertiarySubtitle != null) {
            AtomicViewBinder.setTextData(tertiarySubtitle, data.subtitle3Data, false)
        }
        val rightTitle = this.rightTitle
        if (rightTitle != null) {
            AtomicViewBinder.setTextData(rightTitle, data.rightTitleData, false)
        }
        rightButton?.setButtonData(data.rightButtonData, R.dimen.dimen_0)
        // Called last so the toggle reflects the data just stored.
        bindToggleButton()
    }

    interface Interaction {
        fun onActionClicked(data: ActionItemData?)

        fun onActionLongClicked(data: ActionItemData?)
    }
}
