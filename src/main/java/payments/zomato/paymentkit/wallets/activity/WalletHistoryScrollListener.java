/*
 * Loads the next history page when the base pagination listener reports the end of the list. It
 * shows a view-type 5 row, sets the page on the activity's view model and reloads. When no more
 * pages exist or the device is offline, it clears the listener's loading flag and steps its
 * currentPage back instead.
 */
package payments.zomato.paymentkit.wallets.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.network.utils.NetworkUtils;

import java.util.ArrayList;

import payments.zomato.paymentkit.ui.helpers.PaginationScrollListener;
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;
import payments.zomato.paymentkit.wallets.adapter.WalletHistoryAdapter;
import payments.zomato.paymentkit.wallets.viewmodel.WalletHistoryViewModel;

public final class WalletHistoryScrollListener extends PaginationScrollListener {
    public final WalletActivity activity;

    public WalletHistoryScrollListener(WalletActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(int index) {
        WalletActivity activity = this.activity;
        if (activity.hasMorePages && NetworkUtils.isConnected(activity)) {
            WalletHistoryAdapter adapter = activity.adapter;
            // append a view-type 5 item unless the last item already is one
            if (adapter != null && !ListUtils.isEmpty(adapter.items) && adapter.getItemViewType(adapter.getItemCount() - 1) != 5) {
                CustomRecyclerViewData customData = new CustomRecyclerViewData(5);
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }

                adapter.items.add(customData);
                // The inserted row sits at the last index; with ten rows before it, that is
                // position 10.
                int new_pos = adapter.items.size() - 1;
                adapter.notifyItemRangeInserted(new_pos, 1);
            }

            WalletHistoryViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                // The requested page is one past the index handed in, so onLoadMore(2) fetches
                // page 3.
                viewModel.page = index + 1;
                viewModel.loadHistory();
                return;
            }
        } else {
            // Clearing loading and stepping currentPage back lets the same page be requested again
            // on a later scroll.
            super.loading = false;
            super.currentPage--;
        }
    }
}
