/*
 * A ConstraintLayout snippet that inflates a container layout, shows a ContainerSnippetDataType1
 * across its title, subtitles, tag, rating, right-side texts, three buttons and a toggle icon, and
 * passes taps out to an Interaction. The init block looks up the child views once and attaches
 * click listeners whose lambdas read `data` only when a tap happens, so the same listeners keep
 * working as setData swaps the data. setData stores the data, binds every child, decides whether
 * the whole view is clickable, and then sizes the layout from the visibilities the binders just
 * set. The click listeners reach back into this view through `data` and `interaction`.
 */
package com.application.zomato.eduikit.container.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.edition.commons.bottomsheet.remindme.RemindMeActionClickListener
import com.application.edition.commons.bottomsheet.remindme.RemindMeSnippetClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.custom.ToggleActionListener
import com.application.zomato.eduikit.custom.ToggleIconView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ToggleIconState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ContainerSnippetType1 @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ContainerSnippetDataType1> {

    /**
     * Returns the view's own context; it is not stored separately.
     */
    val mContext: Context
        get() = context

    private val title: StaticTextView
    private val subtitle1: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle3: StaticTextView
    private val leftTag: ZTag
    private val ratingView: RatingItemView
    private val rightTitle: StaticTextView
    private val rightSubtitle: StaticTextView
    private val rightButton: ZButton
    private val rightBottomButton: ZButton
    private val button: ZButton
    // Clicked through ContainerClickListener; its state is updated by the renderer's payloads.
    internal val toggleIcon: ToggleIconView
    private val startSpace: Space

    /**
     * Exposed as a plain field because the click listeners read it directly. For example,
     * EduContainerClickListener index 0 reads `data?.buttonData?.clickAction`. It stays null until
     * setData is called, so taps before then pass null actions.
     */
    @JvmField
    var data: ContainerSnippetDataType1? = null

    /**
     * Callbacks for the host. The listeners shown call onButtonClicked (from the main button) and
     * onToggleIconClicked (from the toggle listener below).
     */
    interface Interaction {
        fun onToggleIconClicked(actionItemData: ActionItemData?)
        fun onRightButtonClicked(clickAction: ActionItemData?)
        fun onRightBottomButtonClicked(clickAction: ActionItemData?)
        fun onButtonClicked(clickAction: ActionItemData?)
        // A tap on the whole container sends the container's own click action.
        fun handleClickAction(clickAction: ActionItemData?)
    }

    init {
        // Attaching to root makes the layout's views children of this view, and findViewById below
        // depends on that.
        LayoutInflater.from(context).inflate(R.layout.container_snippet_type_1, this, true)

        title = findViewById(R.id.container_title)
        subtitle1 = findViewById(R.id.container_subtitle1)
        subtitle2 = findViewById(R.id.container_subtitle2)
        subtitle3 = findViewById(R.id.container_subtitle3)
        leftTag = findViewById(R.id.container_left_tag)
        ratingView = findViewById(R.id.rating_view)
        rightTitle = findViewById(R.id.right_title)
        rightSubtitle = findViewById(R.id.right_subtitle)
        rightButton = findViewById(R.id.right_button)
        rightBottomButton = findViewById(R.id.right_bottom_button)
        button = findViewById(R.id.button)
        toggleIcon = findViewById(R.id.right_toggle_icon)
        startSpace = findViewById(R.id.right_container_start_space)

        // The lambda is evaluated at click time because `data` is still null while init runs.
        TrackingUtils.setTrackingClickListener(
            RemindMeActionClickListener(this, 1),
            rightButton,
            { data?.rightButtonData }
        )


        TrackingUtils.setTrackingClickListener(
            RemindMeSnippetClickListener(this, 1),
            rightBottomButton,
            { data?.rightBottomButtonData }
        )


        // Index 0 makes EduContainerClickListener cast the owner back to this class and forward
        // `buttonData.clickAction` to `interaction.onButtonClicked`.
        TrackingUtils.setTrackingClickListener(
            EduContainerClickListener(this, 0),
            button,
            { data?.buttonData }
        )

        if (toggleIcon != null) {
            TrackingUtils.setTrackingClickListener(
                ContainerClickListener(this, 0),
                toggleIcon
            ) {
                // Tracks the data of the state now shown. SELECTED gives stateSelected; any other
                // state, including a null state or null data, falls to stateUnselected.
                if (data?.toggleIconData?.currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                    data?.toggleIconData?.stateSelected
                } else {
                    data?.toggleIconData?.stateUnselected
                }
            }
        }

        // Forwards the action the toggle reports. If no interaction is set at that moment, the
        // action is dropped.
        toggleIcon.setInteraction(object : ToggleActionListener {
            override fun onActionSelected(clickAction: ActionItemData?) {
                this@ContainerSnippetType1.interaction?.onToggleIconClicked(clickAction)
            }
        })

        setOnClickListener(SnippetClickListener(this, 0))
    }

    override fun setData(data: ContainerSnippetDataType1?) {
        // The field is assigned before the null return, so setData(null) clears the data used by
        // the click lambdas but leaves the views showing their previous content.
        this.data = data
        data ?: return

        AtomicViewBinder.bindStaticTextView(title, data.titleData, false, 62)
        AtomicViewBinder.bindStaticTextView(subtitle1, data.subtitle1Data, false, 62)
        AtomicViewBinder.bindStaticTextView(subtitle2, data.subtitle2Data, false, 62)
        AtomicViewBinder.bindStaticTextView(subtitle3, data.subtitle3Data, false, 62)
        SnippetDataConverter.bindTag(leftTag, data.leftTagData, null)
        // Falls back to one line when the tag or its text is missing.
        leftTag.setMaxLines(data.leftTagData?.tagText?.maxLines ?: 1)
        ratingView.setDataWithVisibility(data.ratingData)
        AtomicViewBinder.bindStaticTextView(rightTitle, data.rightTitleData, false, 62)
        AtomicViewBinder.bindStaticTextView(rightSubtitle, data.rightSubtitleData, false, 62)
        AtomicViewBinder.bindButton(rightButton, data.rightButtonData)
        AtomicViewBinder.bindButton(button, data.buttonData)
        AtomicViewBinder.bindButton(rightBottomButton, data.rightBottomButtonData)
        toggleIcon.setData(data.toggleIconData)

        // The view is clickable only when a container clickAction exists. For example, a null
        // clickAction leaves taps on the container ignored even though a listener is attached.
        isClickable = data.clickAction != null

        // The start space is only needed when something on the right side is shown.
        startSpace.visibility = if (rightButton.visibility == View.VISIBLE ||
            toggleIcon.visibility == View.VISIBLE ||
            rightTitle.visibility == View.VISIBLE ||
            rightSubtitle.visibility == View.VISIBLE ||
            ratingView.visibility == View.VISIBLE
        ) {
            View.VISIBLE
        } else {
            // The check reads visibilities set by the binders above, so it must run after them.
            // Only the five listed views count; rightBottomButton and button do not affect the
            // space.
            View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
