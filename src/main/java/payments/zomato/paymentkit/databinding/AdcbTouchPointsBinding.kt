/*
 * Binds an ADCB touch-points layout to ADCBTouchPointsViewModel. Eleven of the view model's
 * LiveData fields drive text views, the seek bar's max and progress, a no-content view's
 * visibility and the submit button's enabled state. Each change (a new view model, a LiveData
 * update or a full invalidation) sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the matching LiveData and pushes
 * the values to the views. Seek bar moves flow back into savedProgress through SeekBarListener,
 * and a submit click goes through mCallback13 to onItemClick.
 */
package payments.zomato.paymentkit.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.ADCBTouchPointsViewModel
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.generated.callback.ClickCallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.BindingAdapters
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView

/**
 * The views array comes from mapBindings. Index 0 (the root FrameLayout) and index 11 (the terms
 * text) go to the base class, and indices 1 to 10 are taken in init.
 */
class AdcbTouchPointsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    AdcbTouchPointsBindingBase(bindingComponent, root, bindings[0] as FrameLayout, bindings[11] as ZTextView), ClickCallback.Listener {

    /**
     * Maps 13 views under root, using sViewsWithIds to place the views with ids terms and
     * terms_fragment at indices 11 and 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.terms, 11)
            sViewsWithIds.put(R.id.terms_fragment, 12)
        }
    }

    /**
     * Bit 0x800 marks the view model itself as replaced. Every LiveData mask in executeBindings
     * includes it, so a new view model re-reads and re-registers all eleven fields.
     */
    override fun setViewModel(viewModel: ADCBTouchPointsViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(371)
        requestRebind()
    }

    // seekbar listener
    val seekBarListener = SeekBarListener()
    /**
     * Each bit records one pending change: 0x1 to 0x400 are LiveData slots 0 to 10, 0x800 is a new
     * view model and 0x1000 is a full invalidation. The -1 start is replaced by 0x1000 when the
     * later init block calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val titleView: ZTextView
    val mboundView10: PaymentsNoContentView
    val mboundView2: ZTextView
    val hintView: ZTextView
    val descriptionView: ZTextView
    val footerView: ZTextView
    val actionView: ZTextView
    val progressBar: SeekBar
    val errorView: ZTextView
    val submitButton: ZButton
    val mCallback13: ClickCallback

    /**
     * mCallback13 is created before invalidateAll so that the first full rebind has a callback to
     * attach to submitButton.
     */
    init {
        rootLayout.tag = null
        titleView = bindings[1] as ZTextView
        titleView.tag = null
        mboundView10 = bindings[10] as PaymentsNoContentView
        mboundView10.tag = null
        mboundView2 = bindings[2] as ZTextView
        mboundView2.tag = null
        hintView = bindings[3] as ZTextView
        hintView.tag = null
        descriptionView = bindings[4] as ZTextView
        descriptionView.tag = null
        footerView = bindings[5] as ZTextView
        footerView.tag = null
        actionView = bindings[6] as ZTextView
        actionView.tag = null
        progressBar = bindings[7] as SeekBar
        progressBar.tag = null
        errorView = bindings[8] as ZTextView
        errorView.tag = null
        submitButton = bindings[9] as ZButton
        submitButton.tag = null
        setRootTag(root)
        // onItemClick ignores the source id, since this is the only ClickCallback in the binding.
        mCallback13 = ClickCallback(this, 1)
        invalidateAll()
    }

    // Two-way progress: a move of the seek bar is written back to the view model's saved progress.
    inner class SeekBarListener : InverseBindingListener {
        override fun onChange() {
            // If no view model is bound, or savedProgress is null, the move is dropped.
            mViewModel?.savedProgress?.value = progressBar.progress
        }
    }

    /**
     * Stays true from any change until executeBindings has taken the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                return false
            }
        }
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing into them. Every mask in executeBindings
     * contains 0x1000, so all fields are re-read and both listeners are attached again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 371 is the viewModel variable id (as notified in setViewModel).
        if (variableId == 371) {
            setViewModel(value as ADCBTouchPointsViewModel?)
            return true
        }
        return false
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so slot n
     * maps to bit 1 shl n. For example, an update of isSubmitEnabled (slot 10) reaches
     * onChangeViewModelSubmitEnabled and sets 0x400. Unknown slots set nothing and return false.
     */
    override fun onFieldChange(
        localFieldId: Int, `object`: Any, fieldId: Int
    ): kotlin.Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelProgress(fieldId)
            1 -> return onChangeViewModelDescription(fieldId)
            2 -> return onChangeViewModelSubtitle(fieldId)
            3 -> return onChangeViewModelHint(fieldId)
            4 -> return onChangeViewModelTitle(fieldId)
            5 -> return onChangeViewModelMaxValue(fieldId)
            6 -> return onChangeViewModelShowNoContent(fieldId)
            7 -> return onChangeViewModelError(fieldId)
            8 -> return onChangeViewModelFooter(fieldId)
            9 -> return onChangeViewModelAction(fieldId)
            10 -> return onChangeViewModelSubmitEnabled(fieldId)
        }
        return false
    }

    /**
     * Field id 0 means the LiveData value as a whole changed; any other id sets nothing and
     * returns false. The ten handlers below follow the same pattern, each with its own bit.
     */
    fun onChangeViewModelProgress(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSubtitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelMaxValue(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelShowNoContent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelFooter(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelAction(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives during this run sets a
     * fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var viewModelHintGetValue: String? = null
        var viewModelDescriptionGetValue: String? = null
        var viewModelMaxValueGetValue = 0
        var viewModelErrorGetValue: String? = null
        var viewModelSubtitleGetValue: String? = null
        var viewModelShowNoContentGetValue: Boolean? = null
        var viewModelTitleGetValue: String? = null
        var viewModelProgressGetValue = 0
        var viewModelSubmitEnabledGetValue: kotlin.Boolean = false
        var viewModelFooterGetValue: String? = null
        var viewModelActionGetValue: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x1fff covers all thirteen bits; with none set, nothing is read. Each field mask is its
        // own bit plus 0x1800, so the field is read on its own change, on a new view model or on a
        // full invalidation. Registering again with the current LiveData moves observation to a
        // new view model's instance.
        if (dirtyFlags and 0x1fffL != 0L) {
            if (dirtyFlags and 0x1801L != 0L) {
                // Example: savedProgress posts 40, slot 0 sets 0x1, and 0x1 and 0x1801 is
                // non-zero. So only this block and the progress update below run, and the seek bar
                // moves to 40.
                val viewModelProgress = viewModel?.savedProgress
                updateLiveDataRegistration(0, viewModelProgress)
                // safeUnbox turns a null value into 0, so a missing progress moves the bar to 0.
                viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress?.value)
            }
            if (dirtyFlags and 0x1802L != 0L) {
                // Sources and targets differ from the variable names: points is shown in
                // descriptionView, credits in mboundView2, payable in hintView and balance in
                // titleView.
                val viewModelDescription = viewModel?.points
                updateLiveDataRegistration(1, viewModelDescription)
                viewModelDescriptionGetValue = viewModelDescription?.value
            }
            if (dirtyFlags and 0x1804L != 0L) {
                val viewModelSubtitle = viewModel?.credits
                updateLiveDataRegistration(2, viewModelSubtitle)
                viewModelSubtitleGetValue = viewModelSubtitle?.value
            }
            if (dirtyFlags and 0x1808L != 0L) {
                val viewModelHint = viewModel?.payable
                updateLiveDataRegistration(3, viewModelHint)
                viewModelHintGetValue = viewModelHint?.value
            }
            if (dirtyFlags and 0x1810L != 0L) {
                val viewModelTitle = viewModel?.balance
                updateLiveDataRegistration(4, viewModelTitle)
                viewModelTitleGetValue = viewModelTitle?.value
            }
            if (dirtyFlags and 0x1820L != 0L) {
                val viewModelMaxValue = viewModel?.selectedPoints
                updateLiveDataRegistration(5, viewModelMaxValue)
                // A null selectedPoints becomes a max of 0.
                viewModelMaxValueGetValue = ViewDataBinding.safeUnbox(viewModelMaxValue?.value)
            }
            if (dirtyFlags and 0x1840L != 0L) {
                val viewModelShowNoContent = viewModel?.mappedResult
                updateLiveDataRegistration(6, viewModelShowNoContent)
                viewModelShowNoContentGetValue = viewModelShowNoContent?.value as Boolean?
            }
            if (dirtyFlags and 0x1880L != 0L) {
                val viewModelError = viewModel?.error
                updateLiveDataRegistration(7, viewModelError)
                viewModelErrorGetValue = viewModelError?.value
            }
            if (dirtyFlags and 0x1900L != 0L) {
                // touchPointsText feeds footerView, and remainingText below feeds actionView.
                val viewModelFooter = viewModel?.touchPointsText
                updateLiveDataRegistration(8, viewModelFooter)
                viewModelFooterGetValue = viewModelFooter?.value
            }
            if (dirtyFlags and 0x1a00L != 0L) {
                val viewModelAction = viewModel?.remainingText
                updateLiveDataRegistration(9, viewModelAction)
                viewModelActionGetValue = viewModelAction?.value
            }
            if (dirtyFlags and 0x1c00L != 0L) {
                val viewModelSubmitEnabled = viewModel?.isSubmitEnabled
                updateLiveDataRegistration(10, viewModelSubmitEnabled)
                // A null isSubmitEnabled unboxes to false, which disables the submit button.
                viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled?.value)
            }
        }
        if (dirtyFlags and 0x1810L != 0L) {
            BindingAdapters.setText(titleView, viewModelTitleGetValue, null)
        }
        if (dirtyFlags and 0x1840L != 0L) {
            val noContentView: View = mboundView10
            // A null flag leaves mboundView10's visibility as it was; true shows the view and
            // false removes it from the layout.
            if (viewModelShowNoContentGetValue != null) {
                noContentView.visibility = if (viewModelShowNoContentGetValue) View.VISIBLE else View.GONE
            }
        }
        if (dirtyFlags and 0x1804L != 0L) {
            BindingAdapters.setText(mboundView2, viewModelSubtitleGetValue, null)
        }
        if (dirtyFlags and 0x1808L != 0L) {
            BindingAdapters.setText(hintView, viewModelHintGetValue, null)
        }
        if (dirtyFlags and 0x1802L != 0L) {
            BindingAdapters.setText(
                descriptionView,
                viewModelDescriptionGetValue,
                null
            )
        }
        if (dirtyFlags and 0x1900L != 0L) {
            BindingAdapters.setText(footerView, viewModelFooterGetValue, null)
        }
        if (dirtyFlags and 0x1a00L != 0L) {
            BindingAdapters.setText(actionView, viewModelActionGetValue, null)
        }
        if (dirtyFlags and 0x1820L != 0L) {
            // The max is set before the progress, so that a new progress is not clamped to an
            // older, smaller max.
            progressBar.max = viewModelMaxValueGetValue
        }
        if (dirtyFlags and 0x1801L != 0L) {
            // When the change came from the user dragging the bar, SeekBarListener has already
            // written this value to savedProgress. The check keeps the rebind from setting it back
            // onto the bar.
            if (viewModelProgressGetValue != progressBar.progress) {
                progressBar.progress = viewModelProgressGetValue
            }
        }
        // Listeners are attached only on a full invalidation (0x1000), not on data changes. The
        // adapter gets only the inverse listener, so every progress change notifies
        // SeekBarListener.
        if (dirtyFlags and 0x1000L != 0L) {
            val listener: InverseBindingListener? = seekBarListener
            if (listener == null) {
                progressBar.setOnSeekBarChangeListener(null)
            } else {
                SeekBarBindingAdapter.setOnSeekBarChangeListener(progressBar, null, null, null, listener)
            }
            submitButton.setOnClickListener(mCallback13)
        }
        if (dirtyFlags and 0x1880L != 0L) {
            BindingAdapters.setText(errorView, viewModelErrorGetValue, null)
        }
        if (dirtyFlags and 0x1c00L != 0L) {
            submitButton.setEnabled(viewModelSubmitEnabledGetValue)
        }
    }

    /**
     * Called through mCallback13 when submitButton is clicked; with no view model bound, the click
     * does nothing. It logs the submit click. If card.isRecache() is true, it emits a one-shot
     * Event on submitEventSource. Otherwise it converts savedProgress with pointsToAmount and
     * posts the result to ratioSource, or posts null when no progress is saved.
     */
    override fun onItemClick(view: View?, sourceId: Int) {
        val callbackArg_0 = mViewModel
        if (callbackArg_0 != null) {
            PaymentTracker.trackEvent(30, "SDKADCBSubmitClicked", null, null, null, null)
            if (callbackArg_0.card.isRecache()) {
                callbackArg_0.submitEventSource.setValue(Event(Unit))
            } else {
                val progress = callbackArg_0.savedProgress.value
                callbackArg_0.ratioSource.setValue(if (progress != null) callbackArg_0.pointsToAmount(progress) else null)
            }
        }
    }
}
