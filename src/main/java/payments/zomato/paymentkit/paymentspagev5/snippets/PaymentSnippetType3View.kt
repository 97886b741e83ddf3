/*
 * Renders a payment option card: a PaymentSnippetType1View row that can expand into a container
 * with two buttons, plus an optional title-and-image banner on top. setData binds the row, buttons
 * and banner, then applies the stored expansion state without animation. Taps on the row's
 * container, right icon or button call toggleExpansion, which flips isExpanded on the bound data
 * object and reapplies state with animation. Because the state lives in the data object, rebinding
 * that same object restores it. Results go to the parent through InteractionListener.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.SnippetViewUtils

class PaymentSnippetType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: InteractionListener? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<PaymentSnippetType3Data>, PaymentSnippetType1View.PaymentSnippetType1Interaction {

    /**
     * Current binding. Click listeners and tracking providers read it at click time, so they see
     * the latest setData. toggleExpansion mutates its isExpanded in place.
     */
    internal var snippetData: PaymentSnippetType3Data? = null
    private val container: View
    private val type1View: PaymentSnippetType1View
    private val leftButton: ZButton
    private val rightButton: ZButton
    private val expandedContainer: View
    private val topContainer: View
    private val topContainerTitle: StaticTextView
    private val topContainerLeftImage: ZRoundedImageView
    private val parentContainer: LinearLayout

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each toggleExpansion call fires exactly one of the first two callbacks: Toggled when
     * expanded content exists, Clicked otherwise. The button callbacks may receive null when
     * nothing is bound.
     */
    interface InteractionListener {
        fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?)

        fun onPaymentSnippetType3ContainerToggled(data: PaymentSnippetType3Data?)

        fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?)

        fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?)
    }

    init {
        // Inflates into this FrameLayout, so every findViewById below must run after this call.
        inflate(ctx, R.layout.payments_snippet_type_3, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        container = findViewById(R.id.container)
        type1View = findViewById(R.id.payment_snippet_type_1)
        leftButton = findViewById(R.id.container_left_button)
        rightButton = findViewById(R.id.container_right_button)
        expandedContainer = findViewById(R.id.expanded_container)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerLeftImage = findViewById(R.id.top_container_left_image)
        parentContainer = findViewById(R.id.parent_container)

        type1View.setClickListeners(this)

        // The listener is set only once, but the provider reads snippetData when clicked, so the
        // tracking data follows each later setData.
        ViewUtils2.setTrackedClickListener(
            View.OnClickListener {
                interaction?.onPaymentSnippetType3ExpandedLeftButtonClicked(snippetData?.expandedContainerData?.leftButtonData)
            },
            leftButton,
            LeftButtonDataProvider()
        )

        ViewUtils2.setTrackedClickListener(
            View.OnClickListener {
                interaction?.onPaymentSnippetType3ExpandedRightButtonClicked(snippetData?.expandedContainerData?.rightButtonData)
            },
            rightButton,
            RightButtonDataProvider()
        )

        setupPaymentSnippetType1View(type1View)

        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        setPadding(padding, padding, padding, padding)
        // Clipping is off at all three levels, so children may draw past this view's bounds and
        // the femto padding set above.
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
    }

    /**
     * Rebuilds the expanded container and then the card background from the current snippetData.
     * shouldAnimate reaches only the container update.
     */
    private fun setBackground(shouldAnimate: Boolean) {
        updateExpandedContainer(
            snippetData,
            shouldAnimate,
            3L,
            type1View,
            expandedContainer
        )

        updateSnippetBackground(
            this,
            snippetData,
            container,
            type1View,
            parentContainer
        )
    }

    fun toggleExpansion() {
        // With no expanded content there is nothing to toggle, so the tap is reported as a plain
        // click. Example: isExpanded false becomes true, and a null isExpanded stays null because
        // of the safe call.
        if (snippetData?.expandedContainerData != null) {
            snippetData?.isExpanded = snippetData?.isExpanded?.not()
            updateExpandedState(
                type1View,
                snippetData?.isExpanded,
                true)
            setBackground(true)
            interaction?.onPaymentSnippetType3ContainerToggled(snippetData)
        } else {
            interaction?.onPaymentSnippetType3ContainerClicked(snippetData)
        }
    }

    /**
     * Radio, checkbox and subtitle-button taps on the inner row do nothing here. Only container,
     * right-icon and button taps toggle.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
    }

    override fun onPaymentSnippetType1CheckBoxClicked(
        shouldCheck: Boolean?,
        checkBoxData: ImageTextCheckBox3Data?
    ) {
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
    }

    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        toggleExpansion()
    }

    override fun setData(data: PaymentSnippetType3Data?) {
        snippetData = data

        // A null binding clears the field but returns before touching any view, so the old content
        // stays visible.
        val snippetData = snippetData ?: return

        type1View.setData(snippetData)

        leftButton.bindButtonData(snippetData.expandedContainerData?.leftButtonData, R.dimen.sushi_spacing_micro)

        rightButton.bindButtonData(snippetData.expandedContainerData?.rightButtonData, R.dimen.sushi_spacing_micro)

        // Passes false where toggleExpansion passes true, so a rebind restores the stored state
        // without animating.
        updateExpandedState(
            type1View,
            this.snippetData?.isExpanded,
            false)

        val topContainerData = snippetData.topContainerData
        // The banner is shown or hidden on every non-null bind, so a reused view doesn't keep a
        // previous item's banner.
        if (topContainerData != null) {
            topContainer.visibility = View.VISIBLE
            val textData = ZTextData.Companion.create(
                22,
                topContainerData.titleData,
                defaultTextColor = R.color.sushi_teal_600
            )
            StaticTextViewUtils.setStaticTextData(topContainerTitle, textData)

            SnippetViewUtils.setImageData(topContainerLeftImage, topContainerData.leftImageData)
        } else {
            topContainer.visibility = View.GONE
        }

        setBackground(false)
    }

    /**
     * Being an inner class, it reads the outer view's current snippetData. It returns the left
     * ButtonData as tracking data, or null when nothing is bound.
     */
    private inner class LeftButtonDataProvider: () -> UiTrackingData? {
        override fun invoke(): UiTrackingData? {
            return snippetData?.expandedContainerData?.leftButtonData
        }
    }

    private inner class RightButtonDataProvider: () -> UiTrackingData? {
        override fun invoke(): UiTrackingData? {
            return snippetData?.expandedContainerData?.rightButtonData
        }
    }
}
