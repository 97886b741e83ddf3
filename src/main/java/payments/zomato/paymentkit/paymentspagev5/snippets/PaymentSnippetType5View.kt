/*
 * Expandable payment snippet made of a header PaymentSnippetType1View and a container of item rows
 * built from expandedContainerData.itemsList. setData rebuilds the rows, each with its own
 * PaymentSnippetType5ItemClickHandler, then posts a ContainerBackgroundUpdater. Header clicks call
 * toggleExpansion, which flips isExpanded, rotates the header icon and reposts the updater. The
 * updater reads data and the three view fields from this view when it runs.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

class PaymentSnippetType5View @JvmOverloads constructor(ctx: Context,
                                   attrs: AttributeSet? = null,
                                   defStyle: Int = 0,
                                   val interaction: Interaction? = null) : FrameLayout(ctx, attrs, defStyle),
        DataBindable<PaymentSnippetType5Data>, PaymentSnippetType1View.PaymentSnippetType1Interaction {

    /**
     * Host callbacks, each skipped when no interaction was given to the constructor.
     */
    interface Interaction {
        fun onPaymentSnippetType5CheckBoxClicked(isChecked: Boolean?, checkBoxData: ImageTextCheckBox3Data?)
        fun onPaymentSnippetType5ContainerClicked(data: PaymentSnippetType5Data?)
        fun onPaymentSnippetType5ContainerRightButtonClicked(data: ButtonData?)
        fun onPaymentSnippetType5ContainerToggled(data: PaymentSnippetType5Data?)
        fun onPaymentSnippetType5ItemClicked(data: PaymentSnippetType1Data?)
    }

    /**
     * Last value passed to setData, null included, and toggleExpansion flips its isExpanded in
     * place.
     */
    @JvmField
    var data: PaymentSnippetType5Data? = null
    @JvmField
    val topView: PaymentSnippetType1View
    @JvmField
    val expandedContainer: LinearLayout
    @JvmField
    val holderContainer: View

    init {
        View.inflate(ctx, R.layout.payments_snippet_type_5, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        topView = findViewById(R.id.top_container)
        expandedContainer = findViewById(R.id.expanded_container)
        holderContainer = findViewById(R.id.holder_container)

        // The header reports its clicks to this view, so they reach the overrides below.
        topView.setClickListeners(this)
        topView.applyRightIconConstraints()
    }

    private fun setBackground(expanded: Boolean) {
        // Posting defers the update to a later turn of the UI thread's queue, after the current
        // bind or click finishes.
        expandedContainer.post(ContainerBackgroundUpdater(this, expanded))
    }

    fun toggleExpansion() {
        if (data?.expandedContainerData != null) {
            data?.let {
                // A null isExpanded stays null, and only a set value is flipped, so false becomes
                // true.
                if(it.isExpanded != null)
                    it.isExpanded = !it.isExpanded!!
            }
            topView.animateRightIconRotation(data?.isExpanded, true)

            // Every toggle passes true, while setData passes false.
            setBackground(true)
            interaction?.onPaymentSnippetType5ContainerToggled(data)
        } else {
            // With no expandedContainerData there is nothing to expand, so the tap is reported as
            // a container click.
            interaction?.onPaymentSnippetType5ContainerClicked(data)
        }
    }

    override fun setData(data: PaymentSnippetType5Data?) {
        this.data = data
        // Null data is stored, but the old header and rows stay on screen.
        if (data == null)
            return

        // Old rows are cleared so repeated binds don't add duplicates.
        expandedContainer.removeAllViews()
        topView.setData(data)
        data?.expandedContainerData?.itemsList?.forEachIndexed { index, itemData ->

            val isFirstElement = index == 0
            // For 3 items, index 2 is last, and for 1 item, index 0 is both first and last, so it
            // gets both padding flags.
            val isLastElement = index == data.expandedContainerData?.itemsList?.size?.minus(1)
            val itemSnippet = PaymentSnippetType1View(context, interaction = PaymentSnippetType5ItemClickHandler(this, itemData))

            if (isFirstElement) {
                // The flags are written onto the item data objects themselves.
                itemData.shouldNotApplyTopPadding = true
            }

            if (isLastElement) {
                itemData.shouldNotApplyBottomPadding = true
            }

            itemSnippet.setData(itemData)
            expandedContainer.addView(itemSnippet)
        }

        setBackground(false)
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, checkBoxData: ImageTextCheckBox3Data?) {
        // The header background is refreshed from the current data before the host is told.
        setCheckBoxBackground(data, topView)
        interaction?.onPaymentSnippetType5CheckBoxClicked(isChecked, checkBoxData)
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        // nothing to do
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val ANIMATION_DELAY = 1L
    }
}
