/*
 * User snippet view that reads styled attributes into a UserSnippetViewModel, then inflates a
 * data-bound layout into itself and binds that model. The attributes choose between a
 * blogs-and-followers or a reviews-and-followers subtitle and set separator visibility. Setters
 * change model fields: some notify a property, some also flush bindings, and the plain name and
 * image setters do neither, so their values appear only on the next rebind. Follow, overflow and
 * whole-snippet clicks are wired to views in the binding or to this view.
 */
package com.zomato.ui.android.nitro.snippets.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.mediasnippet.type2.SnippetClickListener;
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.AttributeIds;
import com.zomato.ui.android.buttons.SelectionListener;
import com.zomato.ui.android.databinding.UserSnippetBinding;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel;
import com.zomato.ui.android.utils.ButtonVisibilityRunnable;
import com.zomato.ui.atomiclib.data.interfaces.ActionListener;

public class NitroUserSnippet extends FrameLayout {
    public static final int DEFAULT_VALUE;
    /**
     * Final, so every setter and getter works on this instance even after setCompleteSnippetData
     * binds a different one.
     */
    public final UserSnippetViewModel viewModel = new UserSnippetViewModel<>();
    /**
     * Assigned only after the attributes are read, so constructor code before inflation must not
     * touch it.
     */
    public final UserSnippetBinding binding;

    public NitroUserSnippet(Context context) {
        // With null attrs the styled attributes fall back to their defaults: no name or image,
        // counts of 0, both separators shown, and the reviews subtitle formatted with 0 and 0.
        this(context, null);
    }

    private View getFollowButton() {
        return binding.followToggle;
    }

    public String getUserImageUrl() {
        return viewModel.imageUrlPlaceholder;
    }

    public String getUserName() {
        return viewModel.userName;
    }

    public String getUserReviewsFollowersString() {
        return viewModel.userFollowersReviewsString;
    }

    public void setBottomSeparatorStartMargin(int margin) {
        viewModel.bottomSeparatorStartMargin = margin;
        viewModel.notifyPropertyChanged(24);
        // Rebinds this snippet's own model and flushes, so the new margin is drawn immediately.
        setCompleteSnippetData(viewModel);
    }

    /**
     * Binds data without storing it; the viewModel field is unchanged, so if data is a different
     * object, later setters update a model that is no longer bound. Null is ignored and the
     * current binding stays.
     */
    public void setCompleteSnippetData(UserSnippetViewModel data) {
        if (data == null) return;
        
        binding.setViewModel(data);
        binding.executePendingBindings();
    }

    public void setFollow(boolean isFollow) {
        binding.followToggle.updateSelectedState(isFollow, false);
    }

    public void setFollowButtonClickInterface(SelectionListener followClick) {
        // followClick is called on every toggle, so it must be non-null by the first tap.
        binding.followToggle.setToggleButtonClickListener(new ZUKToggleButton.OnToggleListener() {
            @Override
            public void onPreToggle(ZUKToggleButton button) {
            }

            @Override
            public void onToggle(ZUKToggleButton button) {
                // The follow state after the tap: toggled on means following.
                followClick.onSelectionChanged(button.isToggledOn());
            }
        });
    }

    public void setOnOverflowClickListener(OnClickListener listener) {
        binding.badgeIcon.setOnClickListener(listener);
    }

    public void setOverflowVisible(boolean visible) {
        binding.badgeIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSnippetClickListener(ActionListener snippetClick) {
        setOnClickListener(new SnippetClickListener(snippetClick, 3));
    }

    /**
     * Writes the field without notifying or rebinding; the image shows only after a later rebind,
     * such as setCompleteSnippetData.
     */
    public void setUserImageUrl(final String imageUrl) {
        viewModel.imageUrlPlaceholder = imageUrl;
    }

    /**
     * Like setUserImageUrl, this neither notifies nor rebinds.
     */
    public void setUserName(final String userNameString) {
        viewModel.userName = userNameString;
    }

    /**
     * Notifies the property but does not flush pending bindings, so the text updates on the
     * binding's next pass.
     */
    public void setUserReviewsFollowersString(final String userSubString) {
        viewModel.userFollowersReviewsString = userSubString;
        viewModel.notifyPropertyChanged(358);
    }

    public void setUserSnippetData(final UserSnippetData data) {
        // setItem fills the viewModel field, and pending bindings then run at once; the data shows
        // only while that model is the one bound.
        viewModel.setItem(data);
        binding.executePendingBindings();
    }

    public NitroUserSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.tabAttrs, 0, 0);
        try {
            viewModel.userName = array.getString(5);
            viewModel.imageUrlPlaceholder = array.getString(4);
            int followers = array.getInt(3, 0);
            int reviews = array.getInt(6, 0);
            int blogs = array.getInt(2, 0);
            // Blogs win only when strictly greater: 5 blogs and 3 reviews give the blogs string,
            // while 3 and 3 give the reviews string. Both formats take the count first and the
            // followers second.
            if (blogs > reviews) {
                viewModel.userFollowersReviewsString = ResourceUtils.getFormattedString(R.string.blogs_followers_string, blogs, followers);
                viewModel.notifyPropertyChanged(358);
            } else {
                viewModel.userFollowersReviewsString = ResourceUtils.getFormattedString(R.string.reviews_followers_string, reviews, followers);
                viewModel.notifyPropertyChanged(358);
            }
            boolean showBottomSeparatorFlag = array.getBoolean(0, true);
            viewModel.showBottomSeparator = showBottomSeparatorFlag;
            // The binding does not exist yet, so these notifications have no observers;
            // setViewModel below reads every field, including the separator flags that default to
            // true.
            if (!showBottomSeparatorFlag) {
                viewModel.showBottomSeparator = showBottomSeparatorFlag;
                viewModel.notifyChange();
                viewModel.notifyPropertyChanged(270);
            }
            viewModel.showTopSeparator = array.getBoolean(1, true);
        } finally {
            array.recycle();
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated after the attributes are read, so the first binding already sees them;
        // attachToRoot true makes the layout a child of this view.
        binding = (UserSnippetBinding) DataBindingUtil.inflate(inflater, R.layout.nitro_user_snippet, this, true, null);
        binding.setViewModel(viewModel);

        // Adjust the follow button once laid out; a hidden button gets 0.
        View followButton = getFollowButton();
        // INVISIBLE counts as shown and gets 100; only GONE gets 0.
        int buttonOffset = followButton.getVisibility() != GONE ? 100 : 0;
        post(new ButtonVisibilityRunnable(followButton, buttonOffset));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
