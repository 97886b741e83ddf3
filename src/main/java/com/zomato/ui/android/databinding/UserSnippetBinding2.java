/*
 * Binds a UserSnippetViewModel to a user row: avatar image, user name title, follower/review text,
 * tertiary text, a count, a verified icon, a follow toggle, two separators and a bottom margin on
 * the text container. The model is observed at local field 0. onFieldChange maps field id 0 and
 * twelve other ids to bits 0x1 through 0x1000, setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x2000. executeBindings snapshots and clears the bits under the lock, then tests each view
 * group against a mask of its own field bit plus 0x1 and 0x2000. A new model or full invalidation
 * therefore refreshes every group, while a single field change refreshes only its views.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class UserSnippetBinding2 extends UserSnippetBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2000.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NitroZSeparator separatorTop;
    @NonNull
    public final NitroZSeparator separatorBottom;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ZTextView titleText;

    static {
        // This id has no binding expression but still gets slot 14, so mapBindings can find it
        // among the 15 slots.
        sViewsWithIds.put(R.id.review_follow_button_layout, 14);
    }

    public UserSnippetBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private UserSnippetBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the nine views in slots 3, 4, 5 and 7 to 12; slots 1, 2, 6 and
        // 13 go into the fields declared here.
        super(bindingComponent, view, (IconFont) bindings[8], (IconFont) bindings[5], (RoundedImageView) bindings[3], (LinearLayout) bindings[7], (ZTextView) bindings[9],
                (ZTextView) bindings[10], (ZTextView) bindings[4], (ZIconFontTextView) bindings[12], (ZUKToggleButton) bindings[11]);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        avatarImage.setTag(null);
        contentLayout.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        separatorTop = (NitroZSeparator) bindings[1];
        separatorTop.setTag(null);
        separatorBottom = (NitroZSeparator) bindings[13];
        separatorBottom.setTag(null);
        layoutContainer = (LinearLayout) bindings[2];
        layoutContainer.setTag(null);
        titleText = (ZTextView) bindings[6];
        titleText.setTag(null);
        tertiaryText.setTag(null);
        badgeIcon.setTag(null);
        followToggle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is part of every mask in executeBindings, so a full invalidation refreshes
            // every view group.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the view model, registered at local field 0, is observed.
        if (localFieldId != 0) {
            return false;
        }
        UserSnippetViewModel model = (UserSnippetViewModel) object;
        // Field id 0, a whole-object change, shares bit 0x1 with setViewModel; each other
        // recognised id gets its own bit up to 0x1000, and an unknown id returns false without
        // scheduling a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 351) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else if (fieldId == 334) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == 212) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else if (fieldId == 177) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 178) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
        } else if (fieldId == 179) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
        } else if (fieldId == 358) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
        } else if (fieldId == 359) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
        } else if (fieldId == 193) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
        } else if (fieldId == 270) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
        } else {
            if (fieldId != 25) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: a value of another type fails the cast, and null clears
        // the model, so the next bind writes each view's empty default.
        setViewModel((UserSnippetViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(UserSnippetViewModel userSnippetViewModel) {
        // Re-registering at local field 0 moves the change listener to the new object, so
        // onFieldChange hears from the current model.
        updateRegistration(0, userSnippetViewModel);
        this.mViewModel = userSnippetViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing under the lock lets changes that arrive during the bind set new bits for
            // the next pass.
            dirtyFlags = 0L;
        }
        UserSnippetViewModel usersnippetviewmodel = this.mViewModel;
        String verifiedIconText = null;
        int titleVisibility;
        int toggleVisibility;
        String title;
        String avatarUrl;
        int badgeVisibility;
        String secondaryValue;
        int bottomSeparatorType;
        int containerType;
        int topSeparatorVisibility;
        int rightIconVisibility;
        int topSeparatorType;
        int textColor;
        String tertiaryValue;
        boolean selected;
        int avatarPlaceholder;
        int bottomSeparatorValue;
        int verifiedColor;
        String countValue;
        int bottomSeparatorVisibility;
        int countVisibility;
        // Each bit of the dirty flags marks a view-model property that changed since the last bind.
        if ((0x3fffL & flags) != 0L) {
            // The title text follows bit 0x80 (field 358). Its visibility is computed below from
            // the same userName but only under 0x1 or 0x2000, so a field-358 change alone updates
            // the text without re-evaluating visibility.
            if ((flags & 0x2081L) != 0L && usersnippetviewmodel != null) {
                title = usersnippetviewmodel.userName;
            } else {
                title = null;
            }
            long modelFlags = flags & 0x2001L;
            // Text color, secondary and tertiary text, follow state, top separator visibility,
            // title visibility and toggle visibility have no field bit of their own; they refresh
            // only on a new model or full invalidation.
            if (modelFlags != 0L) {
                boolean showTopSeparator;
                boolean showFollowToggle;
                if (usersnippetviewmodel != null) {
                    textColor = usersnippetviewmodel.textColor;
                    selected = usersnippetviewmodel.userFollowingBack;
                    tertiaryValue = usersnippetviewmodel.tertiaryText;
                    secondaryValue = usersnippetviewmodel.userFollowersReviewsString;
                    showTopSeparator = usersnippetviewmodel.showTopSeparator;
                    // An empty or null title hides the title view with GONE.
                    titleVisibility = TextUtils.isEmpty(usersnippetviewmodel.userName) ? View.GONE : View.VISIBLE;
                    showFollowToggle = usersnippetviewmodel.showFollowButton;
                } else {
                    // With a null model the top separator and follow toggle become GONE, while the
                    // title stays VISIBLE.
                    tertiaryValue = null;
                    secondaryValue = null;
                    textColor = 0;
                    selected = false;
                    showTopSeparator = false;
                    titleVisibility = View.VISIBLE;
                    showFollowToggle = false;
                }
                if (modelFlags != 0L) {
                    flags |= showTopSeparator ? 32768L : 16384L;
                }
                if ((flags & 0x2001L) != 0L) {
                    flags |= showFollowToggle ? 8388608L : 4194304L;
                }
                if (showTopSeparator) {
                    topSeparatorVisibility = View.VISIBLE;
                } else {
                    topSeparatorVisibility = View.GONE;
                }
                toggleVisibility = showFollowToggle ? View.VISIBLE : View.GONE;
            } else {
                tertiaryValue = null;
                secondaryValue = null;
                textColor = 0;
                selected = false;
                topSeparatorVisibility = View.VISIBLE;
                toggleVisibility = View.VISIBLE;
                titleVisibility = View.VISIBLE;
            }
            long countFlags = flags & 0x2101L;
            if (countFlags != 0L) {
                int count;
                if (usersnippetviewmodel != null) {
                    count = usersnippetviewmodel.count;
                } else {
                    count = 0;
                }
                int hasCount;
                // Example: count -1 hides contentLayout with GONE; any other value, including the
                // 0 used for a null model, leaves it VISIBLE.
                if (count != -1) {
                    hasCount = 1;
                } else {
                    hasCount = 0;
                }
                countValue = android.support.v4.media.CountText.of(count, "");
                if (countFlags != 0L) {
                    flags |= hasCount != 0 ? 524288L : 262144L;
                }
                if (hasCount == 0) {
                    countVisibility = View.GONE;
                } else {
                    countVisibility = View.VISIBLE;
                }
            } else {
                countValue = null;
                countVisibility = View.VISIBLE;
            }
            if ((flags & 0x3001L) != 0L && usersnippetviewmodel != null) {
                bottomSeparatorType = usersnippetviewmodel.bottomSeparatorType;
            } else {
                bottomSeparatorType = 0;
            }
            if ((flags & 0x2009L) != 0L && usersnippetviewmodel != null) {
                avatarUrl = usersnippetviewmodel.userImageUrl;
                avatarPlaceholder = R.drawable.zavatar;
            } else {
                avatarUrl = null;
                avatarPlaceholder = 0;
            }
            // The verified icon is hidden only when a model exists and its verified flag is false;
            // with a null model it stays VISIBLE.
            if ((flags & 0x2041L) != 0L && usersnippetviewmodel != null && !usersnippetviewmodel.verified) {
                rightIconVisibility = View.GONE;
            } else {
                rightIconVisibility = View.VISIBLE;
            }
            long bottomSeparatorFlags = flags & 0x2801L;
            if (bottomSeparatorFlags != 0L) {
                boolean showBottomSeparator;
                // A missing model hides the bottom separator, since showBottomSeparator then falls
                // back to false.
                if (usersnippetviewmodel != null) {
                    showBottomSeparator = usersnippetviewmodel.showBottomSeparator;
                } else {
                    showBottomSeparator = false;
                }
                if (bottomSeparatorFlags != 0L) {
                    flags |= showBottomSeparator ? 131072L : 65536L;
                }
                if (!showBottomSeparator) {
                    bottomSeparatorVisibility = View.GONE;
                } else {
                    bottomSeparatorVisibility = View.VISIBLE;
                }
            } else {
                bottomSeparatorVisibility = View.VISIBLE;
            }
            // The verified icon's text and color come from string and color resources, not from
            // the model. They are looked up only when a model is set, so a null model leaves the
            // text null and the color 0.
            if ((flags & 0x2011L) != 0L && usersnippetviewmodel != null) {
                verifiedIconText = ResourceUtils.getString(R.string.iconfont_verified_star_circle);
            }
            if ((flags & 0x2003L) != 0L && usersnippetviewmodel != null) {
                topSeparatorType = usersnippetviewmodel.topSeparatorType;
            } else {
                topSeparatorType = 0;
            }
            long badgeFlags = flags & 0x2201L;
            // The badge visibility is applied under the same 0x2201 mask that computes it, and its
            // value is then always GONE, so this binding only ever hides the badge icon.
            if (badgeFlags != 0L) {
                if (badgeFlags != 0L) {
                    flags |= 0x100000L;
                }
                badgeVisibility = View.GONE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
            if ((flags & 0x2005L) != 0L && usersnippetviewmodel != null) {
                // containerType holds textContainerBottomMargin and is passed to setMarginBottom
                // under bit 0x4 (field 334).
                containerType = usersnippetviewmodel.textContainerBottomMargin;
            } else {
                containerType = 0;
            }
            if ((flags & 0x2021L) != 0L && usersnippetviewmodel != null) {
                verifiedColor = ResourceUtils.getColor(R.color.color_zomato_verified_blue);
            } else {
                verifiedColor = 0;
            }
            if ((flags & 0x2401L) != 0L && usersnippetviewmodel != null) {
                // Both bottom-separator calls read bottomSeparatorType: bindSeparator under bit
                // 0x400 (field 24) and setZSeparatorType under bit 0x1000 (field 25).
                bottomSeparatorValue = usersnippetviewmodel.bottomSeparatorType;
            } else {
                bottomSeparatorValue = 0;
            }
        } else {
            avatarUrl = null;
            tertiaryValue = null;
            verifiedIconText = null;
            secondaryValue = null;
            countValue = null;
            title = null;
            verifiedColor = 0;
            rightIconVisibility = View.VISIBLE;
            avatarPlaceholder = 0;
            countVisibility = View.VISIBLE;
            textColor = 0;
            selected = false;
            topSeparatorVisibility = View.VISIBLE;
            toggleVisibility = View.VISIBLE;
            titleVisibility = View.VISIBLE;
            containerType = 0;
            bottomSeparatorType = 0;
            bottomSeparatorVisibility = View.VISIBLE;
            bottomSeparatorValue = 0;
            topSeparatorType = 0;
            badgeVisibility = View.VISIBLE;
        }
        // On a new model or full invalidation, leftIcon, primaryText and secondaryText all take
        // the single textColor value.
        if ((flags & 0x2001L) != 0L) {
            leftIcon.setTextColor(textColor);
            primaryText.setTextColor(textColor);
            TextViewBindingAdapter.setText(secondaryText, secondaryValue);
            secondaryText.setTextColor(textColor);
            separatorTop.setVisibility(topSeparatorVisibility);
            titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(tertiaryText, tertiaryValue);
            this.followToggle.setVisibility(toggleVisibility);
            ZUKToggleButton toggle = this.followToggle;
            // Comparing first skips updateSelectedState when the toggle already shows the model's
            // follow state.
            if (toggle.getSelectedState() != selected) {
                toggle.updateSelectedState(selected, false);
            }
        }
        // The right icon's text, color and visibility follow bits 0x10, 0x20 and 0x40 (fields 177,
        // 178 and 179) respectively.
        if ((flags & 0x2011L) != 0L) {
            TextViewBindingAdapter.setText(rightIcon, verifiedIconText);
        }
        if ((0x2021L & flags) != 0L) {
            rightIcon.setTextColor(verifiedColor);
        }
        if ((flags & 0x2041L) != 0L) {
            rightIcon.setVisibility(rightIconVisibility);
        }
        if ((flags & 0x2009L) != 0L) {
            // With a model, the avatar loads userImageUrl with R.drawable.zavatar as placeholder;
            // with none, the URL is null and the placeholder 0.
            ViewModelBindings.setImageUrl(avatarImage, avatarUrl, avatarPlaceholder);
        }
        if ((flags & 0x2101L) != 0L) {
            // contentLayout's visibility and the count text on primaryText both follow bit 0x100
            // (field 359).
            contentLayout.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(primaryText, countValue);
        }
        if ((flags & 0x2003L) != 0L) {
            // The top separator's type follows bit 0x2 (field 351), separately from its
            // visibility.
            separatorTop.setZSeparatorType(topSeparatorType);
        }
        if ((0x2401L & flags) != 0L) {
            ViewModelBindings.bindSeparator(separatorBottom, bottomSeparatorValue);
        }
        if ((flags & 0x2801L) != 0L) {
            separatorBottom.setVisibility(bottomSeparatorVisibility);
        }
        if ((flags & 0x3001L) != 0L) {
            separatorBottom.setZSeparatorType(bottomSeparatorType);
        }
        if ((0x2005L & flags) != 0L) {
            // Uses the ViewModelBindings class from the ui.lib utils package, not the mvvm one
            // used for the avatar and bottom separator.
            com.zomato.ui.lib.utils.ViewModelBindings.setMarginBottom(layoutContainer, containerType);
        }
        if ((flags & 0x2081L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((flags & 0x2201L) != 0L) {
            badgeIcon.setVisibility(badgeVisibility);
        }
    }
}
