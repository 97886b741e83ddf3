/*
 * Abstract data-binding holder for a user snippet layout. It keeps non-null references to two icon
 * fonts, an avatar image, a content column, three text lines, a badge icon and a follow toggle,
 * plus the bound UserSnippetViewModel in mViewModel. Subclasses implement setViewModel to bind the
 * model, and the base is built with one observable local field.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class UserSnippetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public UserSnippetViewModel mViewModel;
    @NonNull
    public final IconFont leftIcon;
    @NonNull
    public final IconFont rightIcon;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ZTextView primaryText;
    @NonNull
    public final ZTextView secondaryText;
    @NonNull
    public final ZTextView tertiaryText;
    @NonNull
    public final ZIconFontTextView badgeIcon;
    @NonNull
    public final ZUKToggleButton followToggle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional: the first IconFont becomes leftIcon and the second becomes
     * rightIcon, whatever their parameter names say, so callers must pass views in this order.
     */
    public UserSnippetBinding(DataBindingComponent bindingComponent, View root, IconFont avatarImageContainer, IconFont leftIcon, RoundedImageView imageViewAvatar, LinearLayout linearViewContent, ZTextView textTitle, ZTextView textSub, ZTextView textTeritary, ZIconFontTextView badgeIcon, ZUKToggleButton followButton) {
        // A count of 1 gives the base class one observer slot, so subclasses can register only
        // local field id 0.
        super(bindingComponent, root, 1);
        this.leftIcon = avatarImageContainer;
        this.rightIcon = leftIcon;
        this.avatarImage = imageViewAvatar;
        this.contentLayout = linearViewContent;
        this.primaryText = textTitle;
        this.secondaryText = textSub;
        this.tertiaryText = textTeritary;
        this.badgeIcon = badgeIcon;
        this.followToggle = followButton;
    }

    /**
     * Implementations receive the model to bind; the base class keeps no reference until a
     * subclass stores it in mViewModel.
     */
    public abstract void setViewModel(UserSnippetViewModel viewModel);
}
