/*
 * Binds a top-up wallet screen's views to a TopUpWalletViewModel. Each LiveData the view model
 * exposes is registered under a local id, and a change to it sets one bit in dirtyFlags, which
 * leads to a rebind. executeBindings then copies and clears those bits under a lock, re-reads only
 * the LiveData whose bits are set, and pushes the values into text, image, visibility and
 * error-state views. Taps on the preset buttons, the action button and the no-content button reach
 * onItemClick through ClickCallback objects, which write into the view model, as the amount
 * field's text watcher also does.
 */
package payments.zomato.paymentkit.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import payments.zomato.paymentkit.generated.callback.ClickCallback
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import payments.zomato.paymentkit.ui.BindingAdapters
import androidx.core.widget.doAfterTextChanged
import payments.zomato.paymentkit.ui.molecules.InputBindingAdapters
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

/**
 * The private constructor takes the views that mapBindings collected in os and hands them to the
 * base binding by index. Slots 14 to 16 are filled through sViewsWithIds but are not passed on.
 */
class TopUpWalletBindingImpl private constructor(
    b_: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : TopUpWalletBinding(
    b_, view,
    os[0] as FrameLayout?, os[11] as ZTextView?, os[13] as PaymentsNoContentView?, os[12] as Group?,
    os[9] as ZButton?, os[8] as ZTextView?, os[10] as ZRoundedImageView?, os[7] as ZTextView?,
    os[17] as ZButtonWithLoader?, os[2] as ZTextInputField?, os[3] as ZButton?, os[6] as ZButton?,
    os[1] as ZTextView?, os[4] as ZButton?, os[5] as ZButton?
), ClickCallback.Listener {


    /**
     * The flags are copied and zeroed inside synchronized, so a change that arrives during a pass
     * sets a fresh bit for the next pass instead of being lost. Each mask joins one LiveData bit
     * with 0x200 (view model replaced) and 0x400 (full invalidation). For example, 0x609 =
     * 0x400|0x200|0x8|0x1 covers the subtitle text (bit 3) and its colour (bit 0), because both
     * feed one view.
     */
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = mViewModel
        var isProcessingLiveGet: Boolean? = null
        var subtitleColorLiveData: LiveData<*>? = null
        var amountInputErrorLiveData: LiveData<*>? = null
        var amountInputString: String? = null
        var minAmountMessage: String? = null
        var descriptionTextLiveData: String? = null
        var amountInputErrorResId: Int? = null
        var subtitleColor: String? = null
        var displayTextLiveDataGet: String? = null
        var imageUrl: String? = null
        var subtitleLiveDataGet: String? = null
        var subtitleLiveData: LiveData<*>? = null
        var isProcessingLiveData: LiveData<*>? = null
        var displayTextLiveData: LiveData<*>? = null
        var amountInputLiveData: LiveData<*>? = null
        var minAmountMessageLiveData: LiveData<*>? = null
        var descriptionTextLiveData2: LiveData<*>? = null
        var imageUrlLiveData: LiveData<*>? = null
        // 0x7ff is the union of all eleven bits, so no LiveData is read when nothing is dirty.
        if (flags and 0x7ff != 0L) {
            if (flags and 0x609 != 0L) {
                if (viewModel != null) {
                    subtitleColorLiveData = viewModel.subtitleColor
                    subtitleLiveData = viewModel.subtitleLive
                }
                // Registration runs even when the LiveData is null, so each id follows whatever
                // the current view model exposes, including nothing. The id given here is the
                // localFieldId that onFieldChange later receives.
                updateLiveDataRegistration(0, subtitleColorLiveData)
                updateLiveDataRegistration(3, subtitleLiveData)
                // With no view model or an unset value, both results stay null, and null is what
                // the adapter gets.
                subtitleColor = if (subtitleColorLiveData != null) subtitleColorLiveData?.getValue() as String? else null
                subtitleLiveDataGet = if (subtitleLiveData != null) subtitleLiveData?.getValue() as String? else null
            }
            if (flags and 0x602 != 0L) {
                if (viewModel != null) {
                    amountInputErrorLiveData = viewModel.amountErrorCode
                }
                updateLiveDataRegistration(1, amountInputErrorLiveData)
                amountInputErrorResId = if (amountInputErrorLiveData != null) amountInputErrorLiveData?.getValue() as Int? else null
            }
            if (flags and 0x604 != 0L) {
                if (viewModel != null) {
                    amountInputLiveData = viewModel.amountText
                }
                updateLiveDataRegistration(2, amountInputLiveData)
                amountInputString = if (amountInputLiveData != null) amountInputLiveData?.getValue() as String? else null
            }
            if (flags and 0x610 != 0L) {
                if (viewModel != null) {
                    minAmountMessageLiveData = viewModel.minAmountMessage
                }
                updateLiveDataRegistration(4, minAmountMessageLiveData)
                minAmountMessage = if (minAmountMessageLiveData != null) minAmountMessageLiveData?.getValue() as String? else null
            }
            if (flags and 0x620 != 0L) {
                if (viewModel != null) {
                    isProcessingLiveData = viewModel.isProcessingLive
                }
                updateLiveDataRegistration(5, isProcessingLiveData)
                isProcessingLiveGet = if (isProcessingLiveData != null) isProcessingLiveData?.getValue() as Boolean? else null
            }
            if (flags and 0x640 != 0L) {
                if (viewModel != null) {
                    displayTextLiveData = viewModel.displayTextLive
                }
                updateLiveDataRegistration(6, displayTextLiveData)
                displayTextLiveDataGet = if (displayTextLiveData != null) displayTextLiveData?.getValue() as String? else null
            }
            if (flags and 0x680 != 0L) {
                if (viewModel != null) {
                    descriptionTextLiveData2 = viewModel.descriptionTextLive
                }
                updateLiveDataRegistration(7, descriptionTextLiveData2)
                descriptionTextLiveData = if (descriptionTextLiveData2 != null) descriptionTextLiveData2?.getValue() as String? else null
            }
            if (flags and 0x700 != 0L) {
                if (viewModel != null) {
                    imageUrlLiveData = viewModel.imageUrl
                }
                updateLiveDataRegistration(8, imageUrlLiveData)
                imageUrl = if (imageUrlLiveData != null) imageUrlLiveData?.getValue() as String? else null
            }
        }
        // Values are applied only after all reads and registrations above have finished. The
        // descriptionTextLive value goes to titleView with no colour.
        if (flags and 0x680 != 0L) {
            BindingAdapters.setTextWithColor(titleView, descriptionTextLiveData, null)
        }
        if (flags and 0x602 != 0L) {
            // The amountErrorCode value reaches noContentView as an Int?, which is null when it is
            // unset or there is no view model.
            InputBindingAdapters.setNoContentState(noContentView, amountInputErrorResId)
        }
        // Bit 0x400 is set only by invalidateAll, so listeners are attached on the pass that
        // follows a full invalidation and not on ordinary LiveData changes.
        if (flags and 0x400 != 0L) {
            noContentView.setButtonClickListener(mCallback26)
            actionButton.setOnClickListener(mCallback25)
            val editText: TextView? = inputField.editText
            if (editText != null) {
                // The watcher is registered at most once because this block runs only for 0x400;
                // registering it on every pass would add duplicate watchers.
                // Two-way binding: typed text flows back into the view model's amount.
                editText.doAfterTextChanged { mViewModel?.amountText?.value = it?.toString() }
            }
            primaryButton.setOnClickListener(mCallback21)
            secondaryButton.setOnClickListener(mCallback24)
            confirmButton.setOnClickListener(mCallback22)
            cancelButton.setOnClickListener(mCallback23)
        }
        if (flags and 0x620 != 0L) {
            // A null processing flag leaves the contentGroup's visibility as it is rather than hiding it.
            if (isProcessingLiveGet != null) {
                contentGroup.visibility = if (isProcessingLiveGet) View.VISIBLE else View.GONE
            }
        }
        // Colour (bit 0) and text (bit 3) are applied together, so a change to either one redraws
        // subtitleView with both current values.
        if (flags and 0x609 != 0L) {
            BindingAdapters.setTextWithColor(subtitleView, subtitleLiveDataGet, subtitleColor)
        }
        if (flags and 0x700 != 0L) {
            BindingAdapters.loadImage(imageView, imageUrl)
        }
        if (flags and 0x640 != 0L) {
            BindingAdapters.setTextWithColor(messageView, displayTextLiveDataGet, null)
        }
        if (flags and 0x604 != 0L) {
            // A null amount leaves the field's text as it is instead of clearing it.
            if (amountInputString != null) {
                val editText: TextView? = inputField.editText
                // Only replace the text when it differs, so the cursor is not reset while typing
                if (editText?.text.toString() != amountInputString) {
                    val currentEditText: TextView? = inputField.editText
                    if (currentEditText != null) {
                        // setText fires the text watcher, which writes the same string back into
                        // amountText and leads to another pass. On that pass the equality check
                        // above finds the text unchanged and skips setText, which ends the cycle.
                        currentEditText.setText(Editable.Factory.getInstance().newEditable(amountInputString))
                    }
                }
            }
        }
        if (flags and 0x610 != 0L) {
            BindingAdapters.setTextWithColor(headingView, minAmountMessage, null)
        }
    }

    val textWatcherOwner: Any = object {}

    /**
     * One bit per source: 0x1 through 0x100 stand for LiveData ids 0 to 8, 0x200 for setViewModel
     * and 0x400 for invalidateAll. Every read and write of this field shown here happens inside
     * synchronized(this). It starts at -1, but invalidateAll in init replaces that with 0x400.
     */
    var dirtyFlags = -1L
    /**
     * Each callback carries the source id that onItemClick switches on: 1 is primaryButton, 2
     * confirmButton, 3 cancelButton, 4 secondaryButton, 5 actionButton and 6 the button inside
     * noContentView.
     */
    val mCallback24: ClickCallback
    val mCallback23: ClickCallback
    val mCallback26: ClickCallback
    val mCallback22: ClickCallback
    val mCallback25: ClickCallback
    val mCallback21: ClickCallback

    /**
     * mapBindings walks the view tree into an array of 18 slots, using sViewsWithIds for views
     * found by id, and the private constructor reads that array.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds)) {
    }

    /**
     * Clears each bound view's tag and marks the root with this binding. The callbacks are created
     * before invalidateAll schedules the first pass, because that pass's 0x400 block attaches them
     * as listeners.
     */
    init {
        rootLayout.setTag(null)
        titleView.setTag(null)
        noContentView.setTag(null)
        contentGroup.setTag(null)
        actionButton.setTag(null)
        subtitleView.setTag(null)
        imageView.setTag(null)
        messageView.setTag(null)
        inputField.setTag(null)
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        headingView.setTag(null)
        confirmButton.setTag(null)
        cancelButton.setTag(null)
        setRootTag(view)
        mCallback24 = ClickCallback(this, 4)
        mCallback23 = ClickCallback(this, 3)
        mCallback26 = ClickCallback(this, 6)
        mCallback22 = ClickCallback(this, 2)
        mCallback25 = ClickCallback(this, 5)
        mCallback21 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Sets only 0x400 and drops any pending bits. Because every update mask includes 0x400, the
     * next pass still refreshes every view and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x400
        }
        requestRebind()
    }

    /**
     * True while any bit is set, whether from LiveData, setViewModel or invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Called when a registered LiveData changes, with localFieldId equal to the id passed to
     * updateLiveDataRegistration. Returning true signals that a rebind is needed. A fieldId other
     * than 0 is ignored, and ids above 8 return false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                value as LiveData<*>?
                return onFlag0Changed(fieldId)
            }
            1 -> {
                value as LiveData<*>?
                return onFlag1Changed(fieldId)
            }
            2 -> {
                value as MutableLiveData<*>?
                return onFlag2Changed(fieldId)
            }
            3 -> {
                value as LiveData<*>?
                return onFlag3Changed(fieldId)
            }
            4 -> {
                value as LiveData<*>?
                return onFlag4Changed(fieldId)
            }
            5 -> {
                value as LiveData<*>?
                return onFlag5Changed(fieldId)
            }
            6 -> {
                value as LiveData<*>?
                return onFlag6Changed(fieldId)
            }
            7 -> {
                value as LiveData<*>?
                return onFlag7Changed(fieldId)
            }
            8 -> {
                // Id 8 (imageUrl) is handled inline with bit 0x100, which the 0x700 mask picks up
                // to reload imageView.
                value as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Bit 0x200 is in every LiveData mask, so the next pass re-reads and re-registers all nine
     * LiveData from the new view model. A null view model registers nulls and passes null values
     * to the adapters.
     */
    override fun setViewModel(viewModel: TopUpWalletViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200
        }
        notifyPropertyChanged(370)
        requestRebind()
    }

    /**
     * For sources 1 to 4 the tapped button's current label becomes the amount through setAmount;
     * for example, a button showing 500 passes that text. Sources 5 and 6 set true on view model
     * sources, and a null view model makes every tap do nothing.
     */
    override fun onItemClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel: TopUpWalletViewModel? = mViewModel
                if (viewModel != null) {
                    val preset: TextView? = primaryButton
                    if (preset != null) {
                        preset.text
                        viewModel.setAmount(preset.text)
                    }
                }
            }
            2 -> {
                val viewModel: TopUpWalletViewModel? = mViewModel
                if (viewModel != null) {
                    val preset: TextView? = confirmButton
                    if (preset != null) {
                        preset.text
                        viewModel.setAmount(preset.text)
                    }
                }
            }
            3 -> {
                val viewModel: TopUpWalletViewModel? = mViewModel
                if (viewModel != null) {
                    val preset: TextView? = cancelButton
                    if (preset != null) {
                        preset.text
                        viewModel.setAmount(preset.text)
                    }
                }
            }
            4 -> {
                val viewModel: TopUpWalletViewModel? = mViewModel
                if (viewModel != null) {
                    val preset: TextView? = secondaryButton
                    if (preset != null) {
                        preset.text
                        viewModel.setAmount(preset.text)
                    }
                }
            }
            5 -> {
                val viewModel: TopUpWalletViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.isLoadingInstrumentsSource.setValue(true)
                }
            }
            6 -> {
                val viewModel: TopUpWalletViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.isAmountInputEnabledSource.setValue(true)
                }
            }
        }
    }

    /**
     * Returns false for every id, so the view model can be set only through setViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    /**
     * fieldId 0 means the LiveData's value changed. That sets bit 0x1, which the 0x609 mask reads
     * as the subtitle colour. Every onFlagN sets bit 1 shl N in the same way.
     */
    fun onFlag0Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 reaches noContentView's error state through the 0x602 mask.
     */
    fun onFlag1Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 pushes amountText into the input field through the 0x604 mask.
     */
    fun onFlag2Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 is the subtitle text, which is redrawn together with its colour under 0x609.
     */
    fun onFlag3Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 updates headingView with minAmountMessage through the 0x610 mask.
     */
    fun onFlag4Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 updates contentGroup's visibility from isProcessingLive through the 0x620 mask.
     */
    fun onFlag5Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 updates messageView from displayTextLive through the 0x640 mask.
     */
    fun onFlag6Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 updates titleView from descriptionTextLive through the 0x680 mask.
     */
    fun onFlag7Changed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps layout ids of views that have no bound values to their slots in the mapBindings
         * array. Slot 17 reaches the base class as a ZButtonWithLoader, while 14 to 16 are only
         * located.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.top_up_payment_method_top_separator, 14)
            sViewsWithIds.put(R.id.payment_method_title, 15)
            sViewsWithIds.put(R.id.top_up_payment_method_bottom_seperator, 16)
            sViewsWithIds.put(R.id.submit_button, 17)
        }
    }
}
