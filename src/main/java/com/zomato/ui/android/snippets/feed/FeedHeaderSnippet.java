package com.zomato.ui.android.snippets.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.application.zomato.district.R;
import com.zomato.ui.android.buttons.FollowButtonClickInterface;
import com.zomato.ui.android.databinding.FeedHeaderBinding;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetData;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;

/**
 * Header of a feed card: the feed type line, then the restaurant and/or the user who posted,
 * depending on the header type. Data-bound like FeedTypeView: every constructor inflates the
 * binding with this view as parent.
 */
public class FeedHeaderSnippet extends LinearLayout {
    public FeedHeaderBinding binding;
    public ViewModel viewModel;

    /** RESTAURANT_USER shows restaurant and user; RESTAURANT_ONLY only the restaurant. */
    public enum Type {
        RESTAURANT_USER,
        RESTAURANT_ONLY
    }

    /** Marker for the screens that host feed headers. */
    public interface Interaction {
    }

    public static class Data {
        public Type type;
        public RestaurantSnippetData restaurantSnippetData;
        public UserSnippetData userSnippetData;
        public FeedTypeView.FeedTypeData feedTypeData;
        public boolean showFeedType;
    }

    public static class ViewModel extends BaseObservable {
        public Data data;
        public RestaurantSnippetViewModel.WishlistClickListener wishlistClickListener;
        public FollowButtonClickInterface followButtonClickInterface;
    }

    public FeedHeaderSnippet(Context context) {
        super(context);
        inflateBinding(context);
    }

    public FeedHeaderSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public FeedHeaderSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    public final void inflateBinding(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached directly to this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.feed_header_snippet, this, true);
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);
    }

    /**
     * Replaces the data on the existing view model and rebinds; null data hides every part.
     */
    public void setSnippetData(Data data) {
        viewModel.data = data;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    /** The whole header's click; null removes it. */
    public void setSnippetOnClick(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
        setClickable(onClickListener != null);
    }
}
