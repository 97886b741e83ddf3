/*
 * Shows the wallet credit history as a paged list. onCreate reads an optional city id, wires a
 * RecyclerView with a pagination scroll listener, and calls initViewModel, which builds a fresh
 * WalletHistoryViewModel and starts the first load. The view model's callback then fills the
 * fields held here: hasMorePages, adapter and the visibility of the progress, list and no-content
 * views. The scroll listener reads the same fields to fetch later pages.
 */
package payments.zomato.paymentkit.wallets.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

import payments.zomato.paymentkit.base.PaymentsBaseActivity;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;
import payments.zomato.paymentkit.wallets.adapter.WalletHistoryAdapter;
import payments.zomato.paymentkit.wallets.viewmodel.WalletHistoryViewModel;

public class WalletActivity extends PaymentsBaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Stays 0 when the intent has no city_id extra; it is sent as the city_id form field.
     */
    public int cityId;
    public WalletHistoryScrollListener scrollListener;
    public RecyclerView historyRecyclerView;
    public WalletHistoryViewModel viewModel;
    public PaymentsNoContentView noContentView;
    public WalletHistoryAdapter adapter;
    public ZProgressView progressView;
    /**
     * Set from each history response; the scroll listener only requests another page while it is
     * true.
     */
    public boolean hasMorePages;

    public final void initViewModel() {
        // A new view model starts at page 1, so this also restarts paging when called again from
        // the refresh button.
        this.viewModel = new WalletHistoryViewModel(new WalletActivityHolder(this), this.cityId);
        this.progressView.setVisibility(View.VISIBLE);
        this.historyRecyclerView.setVisibility(View.GONE);
        this.noContentView.setVisibility(View.GONE);
        this.viewModel.loadHistory();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renamedactivity_wallet_renamed);
        setPageTitle(getResources().getString(R.string.renamedpayment_zomato_credits_only));
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            if (intentExtras.containsKey("city_id")) {
                this.cityId = intentExtras.getInt("city_id");
            }
        }

        this.historyRecyclerView = findViewById(R.id.renamedwallet_history_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.historyRecyclerView.setLayoutManager(linearLayoutManager);
        this.scrollListener = new WalletHistoryScrollListener(this, linearLayoutManager);
        this.historyRecyclerView.addOnScrollListener(this.scrollListener);
        this.progressView = findViewById(R.id.renamedwallet_progressview);
        this.noContentView = findViewById(R.id.renamedwallet_nocontent);
        this.noContentView.setOnRefreshClickListener(v -> initViewModel());
        initViewModel();
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
