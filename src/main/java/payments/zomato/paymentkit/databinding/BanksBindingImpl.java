/*
 * Keeps the bank list's no-content view in step with two LiveData values on BankOptionsViewModel:
 * the error flag sets its visibility, and the progress flag sets its mode. Setting the view model,
 * a LiveData change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and applies only the view updates the bits call
 * for. Bit 0x1 marks an error change, 0x2 a progress change, 0x4 a new view model and 0x8 a full
 * refresh. The masks 0xd and 0xe select the error and progress work.
 */
package payments.zomato.paymentkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;

import payments.zomato.paymentkit.banksv2.BankOptionsViewModel;
import payments.zomato.paymentkit.ui.molecules.InputBindingAdapters;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

public class BanksBindingImpl extends BanksBinding {

    /**
     * Maps layout ids to binding slots 2 and 3; slots 0 and 1 are the tagged root container and
     * no-content view, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_search, 2);
        sViewsWithIds.put(R.id.banks_view_data, 3);
    }

    public BanksBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count; its indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (SearchView) bindings[2]
                , (RecyclerView) bindings[3]
                , (PaymentsNoContentView) bindings[1]
        );
        // Tags used by mapBindings are cleared once the views are resolved.
        this.container.setTag(null);
        this.noContentView.setTag(null);
        this.setRootTag(root);
        // Queues the first full bind so the views show the view model state as soon as bindings
        // run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside both the 0xd and 0xe masks and
                // already covers every pending update.
                mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters and LiveData callbacks running on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 370 is the bankViewModel variable id (as notified in setBankViewModel).
        if (variableId == 370) {
            setBankViewModel((BankOptionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setBankViewModel(BankOptionsViewModel BankViewModel) {
        this.mBankViewModel = BankViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads and re-registers both LiveData
            // values on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(370);
        requestRebind();
    }

    // Marks the bound live data as dirty when one of them changes
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 for error, 1 for
        // progress), and fieldId 0 is the whole-value change code that LiveData observers report.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag(fieldId);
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
    public final boolean onChangeViewModelFlag(int fieldId) {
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
        // The bits are read and cleared under one lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFlagViewVISIBLEViewGONE = 0;
        int noContentViewModeInt = 0;
        // A local copy so one pass uses a single view model even if setBankViewModel runs
        // meanwhile.
        BankOptionsViewModel bankViewModel = mBankViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelFlag = null;
                    if (bankViewModel != null) {
                        // read BankViewModel.flag: the page's error state (set while loading too)
                        viewModelFlag = bankViewModel.getError();
                    }
                    // Re-registering each pass moves the observer to the current model's LiveData,
                    // and registering null stops observing when the model is null.
                    updateLiveDataRegistration(0, viewModelFlag);

                    java.lang.Boolean viewModelFlagGetValue = null;
                    if (viewModelFlag != null) {
                        // read BankViewModel.flag.getValue()
                        viewModelFlagGetValue = (java.lang.Boolean) viewModelFlag.getValue();
                    }

                    // read BankViewModel.flag.getValue().booleanValue()
                    boolean viewModelFlagValue = viewModelFlagGetValue != null ? viewModelFlagGetValue.booleanValue() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelFlagValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read BankViewModel.flag.getValue() ? View.VISIBLE : View.GONE
                    viewModelFlagViewVISIBLEViewGONE = viewModelFlagValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelSelection = null;
                    if (bankViewModel != null) {
                        // read BankViewModel.selection: the page's progress (loading) state
                        viewModelSelection = bankViewModel.getProgress();
                    }
                    updateLiveDataRegistration(1, viewModelSelection);

                    java.lang.Boolean viewModelSelectionBoolean = null;
                    if (viewModelSelection != null) {
                        // read BankViewModel.selection.getValue()
                        viewModelSelectionBoolean = (java.lang.Boolean) viewModelSelection.getValue();
                    }

                    // read BankViewModel.selection.getValue().booleanValue()
                    boolean viewModelSelectionGetValue = viewModelSelectionBoolean != null ? viewModelSelectionBoolean.booleanValue() : false;

                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSelectionGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // no-content mode: 1 when selection is true, 2 otherwise
                    noContentViewModeInt = (viewModelSelectionGetValue) ? 1 : 2;
                }
        }
        // Views are touched only for the bits that changed; for example, dirty 0x2 (only progress)
        // skips visibility and updates just the mode.
        if ((dirtyFlags & 0xdL) != 0) {
            this.noContentView.setVisibility(viewModelFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            InputBindingAdapters.setNoContentMode(this.noContentView, noContentViewModeInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
