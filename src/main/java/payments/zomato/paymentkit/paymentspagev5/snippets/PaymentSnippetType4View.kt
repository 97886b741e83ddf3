/*
 * A collapsible payment snippet whose header is a PaymentSnippetType1View. Its expanded area is a
 * vertical list of PaymentSnippetType1View rows, one per entry in expandedContainerData.itemsList.
 * Header clicks flip isExpanded on the bound data and notify the listener; when there is no
 * expanded data, they are reported as container clicks instead. setData rebuilds the rows on every
 * bind and applies the expansion without animation, while toggleExpansion animates it. Both defer
 * the expand and background work through a post on the expanded container.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PaymentSnippetType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: PaymentSnippetType4Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PaymentSnippetType4Data>, PaymentSnippetType1View.PaymentSnippetType1Interaction {

    /**
     * Mutated in place by toggleExpansion and read again when the posted background work runs.
     */
    private var snippetData: PaymentSnippetType4Data? = null
    private val topView: PaymentSnippetType1View
    private val expandedContainer: LinearLayout
    private val holderContainer: View

    init {
        View.inflate(context, R.layout.payments_snippet_type_4, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        topView = findViewById(R.id.top_container)
        expandedContainer = findViewById(R.id.expanded_container)
        holderContainer = findViewById(R.id.holder_container)
        topView.setClickListeners(this)

        topView.applyRightIconConstraints()
    }

    /**
     * Same flow as the type 2 snippet, but the header has no right button whose visibility needs
     * updating.
     */
    fun toggleExpansion() {
        if (snippetData?.expandedContainerData == null) {
            interaction?.onPaymentSnippetType4ContainerClicked(snippetData)
            return
        }

        snippetData?.let { it.isExpanded = it.isExpanded?.not() }
        topView.animateRightIconRotation(
            isExpanded = snippetData?.isExpanded,
            isAnimationNeeded = true
        )
        setBackground(true)
        interaction?.onPaymentSnippetType4ContainerToggled(snippetData)
    }

    /**
     * The work is posted, so it runs after setData has finished adding the rows. It reads
     * snippetData at that moment, so a newer setData made before it runs wins.
     */
    private fun setBackground(animate: Boolean) {
        expandedContainer.post {
            handleSnippetExpandCollapse(
                snippetData = snippetData,
                animate = animate,
                topView = topView,
                expandedContainer = expandedContainer,
            )
            applySnippetBackground(snippetData, holderContainer, topView)
        }
    }

    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {
        // nothing to do here
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggleExpansion()
    }

    /**
     * Unlike the type 2 snippet, a radio click here also toggles expansion.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        toggleExpansion()
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        // nothing to do here
    }

    /**
     * Null is stored but returns early, leaving the previously built rows in place.
     */
    override fun setData(data: PaymentSnippetType4Data?) {
        snippetData = data
        if (data == null) return

        // Clearing first keeps repeated binds, such as on recycled views, from stacking duplicate
        // rows.
        expandedContainer.removeAllViews()
        topView.setData(data)

        // For three items, index 0 gets shouldNotApplyTopPadding and index 2 (size 3 minus 1) gets
        // shouldNotApplyBottomPadding. A single item gets both flags. The flags are set on the
        // item data objects themselves and stay set across binds.
        snippetData?.expandedContainerData?.itemsList?.forEachIndexed { index, itemData ->
            val isFirst = index == DEFAULT_VALUE
            val isLast = (index == (snippetData?.expandedContainerData?.itemsList?.size ?: DEFAULT_VALUE) - 1)
            val itemView = PaymentSnippetType1View(
                ctx = context,
                interaction = PaymentSnippetType1ClickHandler(this, itemData)
            )
            if (isFirst) {
                itemData.shouldNotApplyTopPadding = true
            }
            if (isLast) {
                itemData.shouldNotApplyBottomPadding = true
            }
            itemView.setData(itemData)
            expandedContainer.addView(itemView)
        }

        setBackground(false)
    }

    interface PaymentSnippetType4Listener {
        fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?)
        fun onPaymentSnippetType4ContainerToggled(data: PaymentSnippetType4Data?)
        fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?)
    }

    companion object {
        /**
         * Used both as the first index and as the fallback size when the list is null.
         */
        private const val DEFAULT_VALUE = 0
    }
}
