/*
 * Copies a UserSnippetData item into public fields that a data-binding layout reads for one user
 * row. These cover the name, the follower/review line, the picture, the verified and follow-back
 * flags, follow-button and separator visibility, and separator styles and margins. Fields start
 * from layout defaults taken from resources. setItem then overwrites the item-backed fields and
 * announces the separator and margin changes, followed by a change to the whole object.
 */
package com.zomato.ui.android.nitro.snippets.user.data;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class UserSnippetViewModel<T extends UserSnippetData> extends ItemViewModel<T> {

    public String userName;
    public String userFollowersReviewsString;
    public final int defaultIndex = -1;
    public final int defaultPosition = -1;
    public String userImageUrl;
    /** The image shown for the user before (or instead of) their own picture; the snippet sets it. */
    public String imageUrlPlaceholder;
    public boolean verified;
    public boolean userFollowingBack;
    public int topSeparatorType = 1;
    public boolean showBottomSeparator = false;
    public int bottomSeparatorStartMargin = ResourceUtils.h(R.dimen.nitro_side_padding);
    public int textContainerBottomMargin = ResourceUtils.h(R.dimen.nitro_padding_8);
    public boolean showTopSeparator = true;
    public boolean showFollowButton = true;
    public int bottomSeparatorType = 1;
    public final String defaultText = "";
    // Layout slots the user data has no value for: no third line, no count (-1 hides the count
    // block) and the default text colour.
    public String tertiaryText;
    public int count = -1;
    public int textColor = ResourceUtils.getColor(R.color.sushi_grey_900);


    /**
     * Final, so subclasses cannot replace the copy step. A null item returns before any
     * assignment, so the row keeps the values it already had. Otherwise the fields not read here
     * (placeholder, tertiary text, count, text colour) keep their defaults.
     */
    @Override
    public final void setItem(T item) {
        if (item == null) {
            return;
        }
        userName = item.getUserName();
        userFollowersReviewsString = item.getUserFollowersReviewsString();
        userImageUrl = item.getUserImageUrl();
        showBottomSeparator = item.isShowBottomSeparator();
        showTopSeparator = item.getShowTopSeparator();
        showFollowButton = item.getShowFollowButton();
        userFollowingBack = item.isUserFollowingBack();
        item.getFollowButtonText();
        verified = item.isVerified();

        topSeparatorType = item.getTopSeparatorType();
        // Only the separator and margin fields get their own property notification. The
        // notifyChange at the end refreshes every binding, so the name, image and flags assigned
        // above still reach the view.
        notifyPropertyChanged(351);
        bottomSeparatorType = item.getBottomSeparatorType();
        notifyPropertyChanged(25);
        item.getAddBackground();

        bottomSeparatorStartMargin = item.getBottomSeparatorStartMargin();
        notifyPropertyChanged(24);

        textContainerBottomMargin = item.getTextContainerBottomMargin();
        notifyPropertyChanged(334);
        notifyChange();
    }
}
