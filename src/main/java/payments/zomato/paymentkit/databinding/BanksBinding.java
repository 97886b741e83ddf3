/*
 * Abstract data binding for the bank list screen, holding its container, search view, bank
 * RecyclerView and no-content view. BanksBindingImpl fills these fields and drives the no-content
 * view from the bank view model's LiveData. The static bind method builds that implementation for
 * an already inflated view.
 */
package payments.zomato.paymentkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payments.zomato.paymentkit.banksv2.BankOptionsViewModel;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

public abstract class BanksBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SearchView searchView;

    /**
     * Assigned only by setBankViewModel in the subclass, before a rebind is requested, so
     * executeBindings reads the new model.
     */
    public BankOptionsViewModel mBankViewModel;

    @NonNull
    public final RecyclerView banksList;

    @NonNull
    public final PaymentsNoContentView noContentView;

    public abstract void setBankViewModel(BankOptionsViewModel bankViewModel);

    public BankOptionsViewModel getBankViewModel() {
        return mBankViewModel;
    }

    // The kit has no DataBinderMapper, so binding an inflated screen builds the one implementation.
    @NonNull
    public static BanksBinding bind(@NonNull View view) {
        return new BanksBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }

    public BanksBinding(DataBindingComponent _bindingComponent, View _root,
                        ConstraintLayout container, SearchView searchView, RecyclerView banksList,
                        PaymentsNoContentView noContentView
    ) {
        // Two local field slots, matching the two LiveData registrations (ids 0 and 1) in
        // BanksBindingImpl.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.searchView = searchView;
        this.banksList = banksList;
        this.noContentView = noContentView;

    }
}
