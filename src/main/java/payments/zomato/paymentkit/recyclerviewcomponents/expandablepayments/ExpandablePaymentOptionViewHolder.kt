/*
 * Binds one expandable payment row and keeps its state in the ExpandablePaymentOption model rather
 * than in the views. bind copies model fields into the views and wires the submit button to
 * OnSubmitListener. A tap on the row flips showExpanded on the model and redraws through
 * setExpanded, and a fresh ExpandableInputTextWatcher writes typed text back into the model.
 * Because showExpanded, inputText and showErrorMessage live on the model, a recycled holder
 * restores them when the item is bound again. The companion create inflates the row layout.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader
import payments.zomato.paymentkit.ui.BindingAdapters
import payments.zomato.paymentkit.ui.atoms.PaymentsTextInputEditText
import payments.zomato.paymentkit.ui.findView
import payments.zomato.paymentkit.ui.utils.ClipUtils

class ExpandablePaymentOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal val inputEditText: PaymentsTextInputEditText by view.findView(R.id.input_et)
    private val description: ZTextView by view.findView(R.id.description)
    private val imageDescription: ZTextView by view.findView(R.id.image_description)
    private val subtitle: ZTextView by view.findView(R.id.subtitle)
    private val submitButton: ZButton by view.findView(R.id.submit_btn)
    val icon: ZRoundedImageView by view.findView(R.id.icon)
    val errorContainer: View by view.findView(R.id.error_container)
    private val detailsContainer: View by view.findView(R.id.details_container)
    private val countryFlag: ZRoundedImageView by view.findView(R.id.countryFlag)
    private val countryCode: ZTextView by view.findView(R.id.countryCode)
    private val errorText: ZTextView by view.findView(R.id.error_text)
    private val optionLogo: ZRoundedImageView by view.findView(R.id.option_logo)
    internal val rightIcon: ZIconFontTextView by view.findView(R.id.right_icon)
    private val title: ZTextView by view.findView(R.id.title)
    private val expandableContainer: ConstraintLayout by view.findView(R.id.expandable_container)
    private val paymentOptionContainer: ConstraintLayout by view.findView(R.id.payment_option_container)
    private val countryContainer: View by view.findView(R.id.countryContainer)
    private val expContainer: LinearLayout by view.findView(R.id.exp_container)
    private val subtitle2: ZTextView by view.findView(R.id.subtitle2)
    private val refreshLoader: View by view.findView(R.id.refresh_loader)
    private val divider: View by view.findView(R.id.divider)
    private val secondDivider : View by view.findView(R.id.divider1)
    /**
     * Used by the clip step when the option gives no cornerRadius.
     */
    private val defaultCornerRadius: Float = view.context.resources.getDimension(R.dimen.sushi_spacing_femto)

    /**
     * The watcher currently attached to inputEditText. It is kept so that it can be removed when
     * this holder is reused for another option.
     */
    private var textWatcher : ExpandableInputTextWatcher? = null

    fun bind(expandedPaymentOptionItem: ExpandablePaymentOption, listener: OnSubmitListener?) {
        divider.visibility = View.INVISIBLE
        // The row can be tapped only when the option is active and has an action. For example,
        // status true with a null action leaves the children at full alpha but disables the
        // container and removes the chevron.
        val shouldEnableOption = expandedPaymentOptionItem.status && expandedPaymentOptionItem.action != null
        paymentOptionContainer.isEnabled = shouldEnableOption
        rightIcon.isEnabled = shouldEnableOption
        rightIcon.visibility = if (shouldEnableOption) View.VISIBLE else View.GONE
        expandableContainer.run {
            // Only the direct children of expandableContainer are dimmed to 0.5 and disabled for
            // an inactive option.
            for (i in 0 until childCount) {
                with(getChildAt(i)) {
                    alpha = if (expandedPaymentOptionItem.status) 1.0f else 0.5f
                    isEnabled = expandedPaymentOptionItem.status
                }
            }
        }

        BindingAdapters.bindText(imageDescription, expandedPaymentOptionItem.expandableDescription, null)

// EXP CONTAINER
        expandedPaymentOptionItem.descriptionImage?.apply {
            // The details container is shown only when there is a description image;
            // DescriptionImageCallback then shows or hides the icon once the load finishes.
            detailsContainer.visibility = View.VISIBLE
            ZImageLoader.loadSized(itemView.context, this, 0, Int.MIN_VALUE, Int.MIN_VALUE,
                DescriptionImageCallback(this@ExpandablePaymentOptionViewHolder), null
            )

        } ?: run {
            icon.visibility = View.GONE
        }
        expandedPaymentOptionItem.submitText?.apply {
            submitButton.text = this
        }
        // A DigitsKeyListener accepts only the given characters. Without inputDigits, the default
        // listener of a new EditText restores free input after a digits-only option was bound.
        inputEditText.keyListener = (expandedPaymentOptionItem.inputDigits?.let {
            DigitsKeyListener.getInstance(it)
        } ?: run {
            EditText(itemView.context).keyListener
        })

        // Only binds the flag and code; setExpanded decides whether they are visible.
        if(expandedPaymentOptionItem.showCountryFlag) {
            BindingAdapters.bindImage(countryFlag, expandedPaymentOptionItem.countryFlag)
            BindingAdapters.bindText(countryCode, expandedPaymentOptionItem.countryCode, null)
        }
        expandedPaymentOptionItem.inputHint?.apply {
            inputEditText.hint = this
        }
        // Setting text here would fire the previous watcher if it were still attached, so that
        // watcher is detached first and cannot write into the item it was bound to earlier.
        textWatcher?.run {
            inputEditText.removeTextChangedListener(this)
        }
        // A null inputText clears the text left over from the previously bound item.
        inputEditText.setText(expandedPaymentOptionItem.inputText ?: "")

        // Puts the cursor after the restored text; for example, "abc" puts it at 3.
        inputEditText.text.takeIf { !it.isNullOrEmpty() }?.apply {
            inputEditText.setSelection(length)
        }
        expandedPaymentOptionItem.imageUrl?.apply {
            val zImageData = ZImageData.fromImageData(ImageData(this))
            ViewUtils2.setImageData(optionLogo, zImageData, null)
        } ?: run {
            optionLogo.visibility = View.GONE
        }

        BindingAdapters.bindText(title, expandedPaymentOptionItem.title, null)
        // When showRefreshLoader is null, the loader keeps whatever visibility it had.
        expandedPaymentOptionItem.showRefreshLoader?.apply {
            refreshLoader.visibility = if(this) View.VISIBLE else View.GONE
        }
        errorText.text = expandedPaymentOptionItem.errorMessage
        // The watcher sets this flag to false as soon as the user types, so a restored error stays
        // only until the next edit.
        if(expandedPaymentOptionItem.showErrorMessage) {
            expandedPaymentOptionItem.showErrorMessage = true
            errorContainer.visibility = View.VISIBLE
        } else {
            expandedPaymentOptionItem.showErrorMessage = false
            errorContainer.visibility = View.GONE
        }
        // Redraws from the stored flag so a recycled row reopens in the state the user left it.
        setExpanded(expandedPaymentOptionItem.showExpanded,expandedPaymentOptionItem)
        // The click lambda captures this item, so a later bind replaces it. When listener is null,
        // clicks do nothing.
        submitButton.setOnClickListener {
            listener?.onSubmitted(expandedPaymentOptionItem)
        }
        paymentOptionContainer.setOnClickListener {
            // Toggle the expanded state of the option
            expandedPaymentOptionItem.showExpanded = !expandedPaymentOptionItem.showExpanded
            setExpanded(expandedPaymentOptionItem.showExpanded, expandedPaymentOptionItem)
        }
        textWatcher?.run {
            inputEditText.removeTextChangedListener(this)
        }

        // Added only after setText and the error setup; attached earlier, it would clear
        // showErrorMessage and hide a restored error.
        textWatcher = ExpandableInputTextWatcher(expandedPaymentOptionItem,this)

        textWatcher?.run {
            inputEditText.addTextChangedListener(this)
        }

    }

    /**
     * Expanding shows the country container, the input and the extra container, switches to the up
     * chevron, hides the description and puts expandableSubtitle in the subtitle. Collapsing
     * switches to the down chevron and shows the parent description and subtitle with their
     * colors. The divider, clipping and margins are applied in both states.
     */
    internal fun setExpanded(expanded: Boolean, expandedPaymentOptionItem: ExpandablePaymentOption) {
        countryContainer.visibility = if(expanded) View.VISIBLE else View.GONE
        // The flag and the code need both showCountryFlag and the expanded state.
        countryFlag.visibility = if(expandedPaymentOptionItem.showCountryFlag && expanded) View.VISIBLE else  View.GONE
        countryCode.visibility = if(expandedPaymentOptionItem.showCountryFlag && expanded) View.VISIBLE else View.GONE
        inputEditText.visibility = if(expanded) View.VISIBLE else View.GONE
        expContainer.visibility = if(expanded) View.VISIBLE else View.GONE
        // subtitle2 is hidden in every state.
        subtitle2.visibility = View.GONE
        if(expanded) {
            ViewUtils2.setIconData(rightIcon, ZIconData.create(null, itemView.context.resources.getString(R.string.icon_font_chevron_up_large), 0, R.color.sushi_grey_900,null))
            expandableContainer.setBackgroundColor(
                ViewUtils2.getColor(
                    itemView.context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            )
            description.visibility = View.GONE
            BindingAdapters.bindText(subtitle, expandedPaymentOptionItem.expandableSubtitle, null)
        } else {
            ViewUtils2.setIconData(rightIcon, ZIconData.create(null, itemView.context.resources.getString(R.string.icon_font_chevron_down_large), 0, R.color.sushi_grey_900,null))
            expandableContainer.setBackgroundColor(
                ViewUtils2.getColor(
                    itemView.context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            )
            BindingAdapters.bindText(
                description,
                expandedPaymentOptionItem.parentDescription,
                expandedPaymentOptionItem.parentDescriptionColor
            )
            BindingAdapters.bindText(
                subtitle,
                expandedPaymentOptionItem.parentSubtitle,
                expandedPaymentOptionItem.parentSubtitleColor
            )

        }
        val surfacePrimaryColor = ViewUtils2.getColor(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY)


        // INVISIBLE rather than GONE keeps the divider's space, so the row height does not change
        // with the flag.
        if(expandedPaymentOptionItem.shouldShowDivider){
            secondDivider.visibility = View.VISIBLE
        } else {
            secondDivider.visibility = View.INVISIBLE
        }

        // Both containers get the same clip, corner radius and stroke, so the expanded part lines
        // up with the header.
        listOf(expandableContainer, expContainer).forEach {
            ClipUtils.applyClip(
                it,
                expandedPaymentOptionItem.shouldClipBottom,
                expandedPaymentOptionItem.shouldClipTop,
                expandedPaymentOptionItem.shouldClipTopBottom,
                expandedPaymentOptionItem.noClip,
                expandedPaymentOptionItem.cornerRadius ?: defaultCornerRadius,
                expandedPaymentOptionItem.strokeWidth,
                surfacePrimaryColor
            )
        }

        // Applies the margins set by the promo sheet factory's copy.
        ViewUtils2.applyMarginConfig(expandableContainer, expandedPaymentOptionItem.marginConfigLayoutData)
    }

    /**
     * Receives the bound option, including the inputText the watcher has written.
     */
    interface OnSubmitListener {
        fun onSubmitted(expandablePaymentOption: ExpandablePaymentOption)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the view itself.
         */
        fun create(parent: android.view.ViewGroup): ExpandablePaymentOptionViewHolder =
            ExpandablePaymentOptionViewHolder(
                android.view.LayoutInflater.from(parent.context)
                    .inflate(R.layout.payments_expandable_payment_option_item, parent, false)
            )
    }
}
