/*
 * Fetches one page of wallet history and applies it to WalletActivity. loadHistory posts city id,
 * page and a fixed history type to the wallets endpoint. On success the callback records whether
 * more pages exist, picks out the first wallet of the matching type, collects the transactions,
 * and either creates the activity's adapter or appends to the existing one. On failure it shows
 * the no-content view and winds back the scroll listener's paging. The page field is set by the
 * scroll listener before a load and overwritten from the response.
 */
package payments.zomato.paymentkit.wallets.viewmodel;

import android.view.View;

import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.network.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentKitConfig;
import payments.zomato.paymentkit.network.APICallback;
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils;
import payments.zomato.paymentkit.tracking.PaymentTracker;
import payments.zomato.paymentkit.ui.helpers.PaginationScrollListener;
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData;
import payments.zomato.paymentkit.wallets.ZTransaction;
import payments.zomato.paymentkit.wallets.ZWallet;
import payments.zomato.paymentkit.wallets.ZWalletWrapper;
import payments.zomato.paymentkit.wallets.activity.WalletActivity;
import payments.zomato.paymentkit.wallets.activity.WalletActivityHolder;
import payments.zomato.paymentkit.wallets.adapter.WalletHistoryAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class WalletHistoryViewModel {
    /**
     * Starts at 1 for the first request; WalletHistoryScrollListener sets it before each later
     * load, and a successful response replaces it with the server's page count.
     */
    public int page = 1;
    public final int cityId;
    /**
     * Must be a WalletActivityHolder: both callback methods cast it and read its activity, so any
     * other implementation throws ClassCastException.
     */
    public final WalletHistoryListener listener;

    public interface WalletHistoryListener {
    }

    public WalletHistoryViewModel(WalletHistoryListener listener, int cityId) {
        this.listener = listener;
        this.cityId = cityId;
    }

    public final void loadHistory() {
        FormBody.Builder builder = new FormBody.Builder();
        FormBodyUtils.addParam(builder, "city_id", String.valueOf(this.cityId));
        FormBodyUtils.addParam(builder, "page", String.valueOf(this.page));
        FormBodyUtils.addParam(builder, "type", "history");
        PaymentKitConfig.paymentMethodsService.getWallets(builder.build()).enqueue(new APICallback<ZWalletWrapper.Container>() {
            @Override
            public final void onResponse(Call<ZWalletWrapper.Container> call, Response<ZWalletWrapper.Container> response) {
                // Only a response where response.isSuccessful() holds and the body is non-null is applied.
                // Everything else falls through to onFailed.
                if (response.isSuccessful()) {
                    ZWalletWrapper.Container container = response.body();
                    if (container != null) {
                        ZWalletWrapper walletWrapper = container.getWalletWrapper();
                        // has_more is compared with "1" below; any other value, such as "0", marks
                        // the last page.
                        String has_more = walletWrapper.getHas_more();
                        int pages = walletWrapper.getPages();
                        WalletHistoryViewModel model = WalletHistoryViewModel.this;
                        // The page count from the response replaces page, so with pages = 1 the
                        // check below shows the list; any larger count skips that block.
                        model.page = pages;
                        ZWallet wallet = null;

                        // first wallet of type "zomato_wallet", if any
                        for (ZWallet.Container walletContainer: walletWrapper.getWalletContainers()) {
                            ZWallet w = walletContainer.getWallet();
                            // Null wallets in the containers are skipped rather than ending the
                            // search.
                            if (w == null || !w.getmWalletType().equals("zomato_wallet")) continue;
                            wallet = w;
                            break;
                        }

                        List<ZTransaction.Container> containerList = walletWrapper.getZWalletTransactionContainerList();
                        ArrayList<ZTransaction> transactionList = new ArrayList<>(5);

                        for (ZTransaction.Container transactionContainer: containerList) {
                            transactionList.add(transactionContainer.getTransaction());
                        }

                        WalletHistoryViewModel.WalletHistoryListener listener = model.listener;
                        boolean has_more1 = has_more.equals("1");
                        int page = model.page;
                        boolean canApplyReferralPromo = walletWrapper.getCanApplyReferralPromo();
                        WalletActivity activity = ((WalletActivityHolder) listener).activity;
                        // Stored on the activity so WalletHistoryScrollListener can stop
                        // requesting pages once this is false.
                        activity.hasMorePages = has_more1;
                        if (page == 1) {
                            activity.progressView.setVisibility(View.GONE);
                            activity.noContentView.setVisibility(View.GONE);
                            activity.historyRecyclerView.setVisibility(View.VISIBLE);
                        }

                        WalletHistoryAdapter adapter = activity.adapter;
                        if (adapter != null) {
                            if (!ListUtils.isEmpty(adapter.items)) {
                                // The trailing view-type 5 row added by the scroll listener is
                                // taken off before new data arrives. For example, with 11 items
                                // the row at index 10 is removed, and since size is then 10, index
                                // 10 is reported as removed.
                                int posn = adapter.items.size() - 1;
                                if (adapter.items.get(posn).type == 5) {
                                    adapter.items.remove(adapter.items.size() - 1);
                                    adapter.notifyItemRangeRemoved(adapter.items.size(), 1);
                                }
                            }
                        }

                        // The first successful load creates the adapter from this page's
                        // transactions; later loads reuse it.
                        if (adapter == null) {
                            activity.adapter = new WalletHistoryAdapter(activity, transactionList, has_more1, wallet, canApplyReferralPromo);
                            activity.historyRecyclerView.setAdapter(activity.adapter);
                        } else {
                            // New transactions are appended to the adapter's own list and the row
                            // list is rebuilt from it with buildItems, so earlier pages stay in
                            // place.
                            List<ZTransaction> transactionList1 = adapter.transactions;
                            if (transactionList1 != null) {
                                transactionList1.addAll(transactionList);
                                List<CustomRecyclerViewData> newItems = adapter.buildItems();
                                if (adapter.items == null) {
                                    adapter.items = new ArrayList<>();
                                }

                                // items is cleared and refilled rather than replaced, keeping the
                                // same list object, and notifyDataSetChanged redraws every row
                                // because the whole list was rebuilt.
                                adapter.items.clear();
                                adapter.items.addAll(newItems);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        PaymentTracker.trackEvent("SDKZomatoCreditsScreenLoaded");
                        return;
                    }
                }
                // Reached for an unsuccessful status or an empty body; th is null in that case.
                onFailed(call, null);
            }

            @Override
            public final void onFailed(Call<ZWalletWrapper.Container> call, Throwable th) {
                WalletActivityHolder holder = (WalletActivityHolder) listener;
                int index = WalletActivity.DEFAULT_INDEX;
                WalletActivity activity = holder.activity;
                // The no-content view gets type 1 when the device is connected and type 0 when
                // offline.
                if (NetworkUtils.isConnected(activity)) {
                    activity.noContentView.setNoContentViewType(1);
                } else {
                    activity.noContentView.setNoContentViewType(0);
                }
                activity.noContentView.setVisibility(View.VISIBLE);
                activity.progressView.setVisibility(View.GONE);
                PaginationScrollListener listener = activity.scrollListener;
                if (listener != null) {
                    // Clearing loading and stepping currentPage back lets the same page be
                    // requested again on the next scroll to the end.
                    listener.loading = false;
                    listener.currentPage--;
                }
            }
        });
    }
}
