/*
 * Binds the card CVV screen to CardCVVViewModel. proceedEnabled enables the secondary button and
 * info icon, and consentTaken is two-way bound to the terms check box. A click on the secondary
 * button calls onProceedClicked. Changes mark bits in mDirtyFlags and request a rebind: 0x1 for
 * proceedEnabled, 0x2 for consentTaken, 0x4 for a new view model and 0x8 for a full refresh.
 * executeBindings takes the bits and applies only the updates selected by the masks 0xd (enabled
 * state) and 0xe (check state); listeners are attached only under 0x8.
 */
package payments.zomato.paymentkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel;
import payments.zomato.paymentkit.generated.callback.ClickCallback;
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditText;

public class CardCvvBindingImpl extends CardCVVBinding implements ClickCallback.Listener {

    /**
     * Resolves slots 4 to 15 by view id; slots 0 to 3 are tagged views: the root LinearLayout, the
     * terms check box, secondaryButton and cvvInfoIcon.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.banner_icon, 5);
        sViewsWithIds.put(R.id.banner_tv, 6);
        sViewsWithIds.put(R.id.page_desc, 7);
        sViewsWithIds.put(R.id.enter_cvv, 8);
        sViewsWithIds.put(R.id.what_is_cvv, 9);
        sViewsWithIds.put(R.id.bottom_container, 10);
        sViewsWithIds.put(R.id.bottom_container_checkbox, 11);
        sViewsWithIds.put(R.id.bottom_container_title, 12);
        sViewsWithIds.put(R.id.bottom_container_subtitle, 13);
        sViewsWithIds.put(R.id.consent_message, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }

    /**
     * Built once in the constructor and attached to secondaryButton only on a full invalidation.
     */
    public final ClickCallback mCallback4;
    // Inverse Binding Event Handlers
    public final InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // When the user toggles the terms box, its checked state is written into consentTaken;
        // with no view model, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.consentTaken
            //         is viewModel.consentTaken = callbackArg_0
            boolean callbackArg_0 = termsCheckBox.isChecked();
            CardCVVViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // LiveData.setValue must run on the main thread; it fires onFieldChange(1), which
                // schedules a rebind to check the box against the new value.
                viewModel.getConsentTaken().setValue(callbackArg_0);
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;
    public CardCvvBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count and must cover the highest index used in the private
        // constructor, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CardCvvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the CardCVVBinding constructor. For example, slot 4
        // (banner) becomes banner, slot 8 (enter_cvv) becomes cvvInput and slot 2 becomes
        // secondaryButton.
        super(bindingComponent, root
                , (LinearLayout) bindings[4]
                , (ZIconFontTextView) bindings[5]
                , (ZTextView) bindings[6]
                , (LinearLayout) bindings[10]
                , (ZCheckBox) bindings[11]
                , (ZTextView) bindings[13]
                , (ZTextView) bindings[12]
                , (ZTextView) bindings[14]
                , (PaymentsOtpEditText) bindings[8]
                , (ZTextView) bindings[7]
                , (ZTextView) bindings[2]
                , (ZIconFontTextView) bindings[3]
                , (ZCheckBox) bindings[1]
                , (ZButtonWithLoader) bindings[15]
                , (ZTextView) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags used by mapBindings are cleared once the views are resolved.
        this.secondaryButton.setTag(null);
        this.cvvInfoIcon.setTag(null);
        this.termsCheckBox.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // Runs after mCallback4 is built, so the queued full pass attaches a ready listener to
        // secondaryButton.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies in both masks and also triggers
                // listener setup.
                mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 371 is the viewModel variable id (as notified in setViewModel).
        if (variableId == 371) {
            setViewModel((CardCVVViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CardCVVViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    // Marks the bound live data as dirty when one of them changes
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is proceedEnabled and 1 is consentTaken, the ids given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProceedEnabled(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelProceedEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a value is null; safeUnbox also turns a null
        // Boolean into false.
        boolean viewModelProceedEnabled = false;
        MediatorLiveData<java.lang.Boolean> viewModelProceedEnabledJavaLangObjectNull = null;
        MutableLiveData<java.lang.Boolean> viewModelConsentTaken = null;
        CardCVVViewModel viewModel = mViewModel;
        boolean viewModelConsentTakenGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.proceedEnabled
                            viewModelProceedEnabledJavaLangObjectNull = viewModel.getProceedEnabled();
                        }
                        // Re-registering moves the observer to the current model's LiveData; null
                        // stops observing.
                        updateLiveDataRegistration(0, viewModelProceedEnabledJavaLangObjectNull);

                        // read viewModel.proceedEnabled.getValue()
                        viewModelProceedEnabled = safeUnbox(viewModelProceedEnabledJavaLangObjectNull != null ? viewModelProceedEnabledJavaLangObjectNull.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.consentTaken
                            viewModelConsentTaken = viewModel.getConsentTaken();
                        }
                        updateLiveDataRegistration(1, viewModelConsentTaken);

                        // read viewModel.consentTaken.getValue().booleanValue()
                        viewModelConsentTakenGetValueBoolean = safeUnbox(viewModelConsentTaken != null ? viewModelConsentTaken.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // proceedEnabled gates secondaryButton and cvvInfoIcon; for example, a null value
            // unboxes to false and disables both.
            this.secondaryButton.setEnabled(viewModelProceedEnabled);
            this.cvvInfoIcon.setEnabled(viewModelProceedEnabled);
        }
        // Only a full invalidation attaches listeners; a later setViewModel (0x4) leaves them as
        // they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.secondaryButton.setOnClickListener(mCallback4);
            CompoundButton button = this.termsCheckBox;
            Object attrChanged = termsCheckBoxandroidCheckedAttrChanged;
            if (attrChanged == null) {
                button.setOnCheckedChangeListener(null);
            } else {
                // Installs the inverse listener with no extra checked-change callback, so user
                // toggles reach consentTaken.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(button, null, (androidx.databinding.InverseBindingListener) attrChanged);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButton button = this.termsCheckBox;
            // Comparing first keeps a value written back by the inverse listener from calling
            // setChecked again and looping.
            if (button.isChecked() != viewModelConsentTakenGetValueBoolean) {
                button.setChecked(viewModelConsentTakenGetValueBoolean);
            }
        }
    }

    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        CardCVVViewModel viewModel = mViewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            viewModel.onProceedClicked();
        }
    }
}
