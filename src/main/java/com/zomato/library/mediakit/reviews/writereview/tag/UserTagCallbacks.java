/*
 * Creates view holders for the user tag list. View type 1 gives a loading row, and view type 0
 * gives a tagged user row whose view model reports taps to the listener given at construction.
 * These types match the getType values of LoadingData and RvUserTag, so those items can share one
 * list.
 */
package com.zomato.library.mediakit.reviews.writereview.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.databinding.LoadingItemBindingBase;
import com.zomato.library.mediakit.databinding.RoundedImageBindingBase;
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder;
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter;

public class UserTagCallbacks extends RecyclerViewAdapter<Object> {

    public final UserTagListener listener;

    public UserTagCallbacks(UserTagListener listener) {
        new LoadingData();
        this.listener = listener;
    }

    /** Told which tagged user a row's tap picked; the picker owning the list updates its selection. */
    public interface UserTagListener {
        void onUserTagSelected(RvUserTag userTag);
    }

    @Override
    public final ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any other view type returns null, so only items reporting type 0 or 1 belong in this
        // adapter's list.
        switch (viewType) {
            // Loading item
            case 1:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false);

                // The item_loading layout must be a data binding layout, because the binding is
                // used without a null check.
                final LoadingItemBindingBase binding = androidx.databinding.DataBindingUtil.bind(itemView);

                LoadingItemViewModel viewModel = new LoadingItemViewModel();
                binding.setViewModel(viewModel);

                return new ItemViewHolder<>(itemView, binding, viewModel);

            // Tagged user item
            case 0:

                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tag_user, parent, false);

                final RoundedImageBindingBase bindingActivityLog = RoundedImageBindingBase.bind(itemView);

                // Each tagged user row gets its own view model, and all of them share the one
                // listener.
                TagViewModel logViewModel = new TagViewModel(listener);
                bindingActivityLog.setViewModel(logViewModel);

                return new ItemViewHolder<>(itemView, bindingActivityLog, logViewModel);

            default:
                return null;
        }
    }
}
