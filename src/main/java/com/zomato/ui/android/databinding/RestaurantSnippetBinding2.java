/*
 * Binds a RestaurantSnippetViewModel onto a restaurant snippet layout using Android data binding's
 * dirty-flag scheme. setViewModel registers the model as observed local field 0, and each property
 * change reported through onFieldChange sets one or more bits in mDirtyFlags. requestRebind then
 * leads to executeBindings, which snapshots and clears the bits, recomputes values from the model,
 * and applies only the view groups whose masks match. The snippet type chooses text styles, line
 * limits, padding and image size, and empty strings hide their views. Three ClickCallback objects
 * route taps on the rating view and both link buttons to _internalCallbackOnClick.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.snippets.restaurant.data.NoOpActionListener;
import com.zomato.ui.android.nitro.snippets.restaurant.data.NoOpClickListener;
import com.zomato.ui.android.nitro.snippets.restaurant.data.NoOpSecondaryListener;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.android.nitro.snippets.restaurant.data.ViewModelActionListener;
import com.zomato.ui.android.nitro.snippets.restaurant.data.ViewModelSecondaryListener;
import com.zomato.ui.android.utils.CommonLib;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData;
import com.zomato.ui.lib.atom.ZLinkButton;
import com.zomato.zdatakit.userModals.UserRating;

import java.text.NumberFormat;
import java.util.List;

/**
 * The views passed to the superclass are held there, and the four extra views from binding slots
 * 8, 10, 11 and 16 are held here as mboundView fields.
 */
public class RestaurantSnippetBinding2 extends RestaurantSnippetBinding implements ClickCallback.Listener {
    public final ClickCallback actionClickCallback;
    public final ClickCallback linkClickCallback;
    @NonNull
    public final ZTextButton mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final IconFont mboundView16;
    @NonNull
    public final LinearLayout mboundView8;
    public final ClickCallback ratingClickCallback;
    /**
     * Maps R.id.textContent and R.id.overflow_button to binding-array slots 17 and 18, so
     * mapBindings stores those views at those indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Each bit marks a view model property to rebind; 0x800 requests a full rebind.
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textContent, 17);
        sViewsWithIds.put(R.id.overflow_button, 18);
    }

    public RestaurantSnippetBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array, with no included
        // layouts, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private RestaurantSnippetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings assigned to that view, or the cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, (ZTextView) bindings[6], (ZTextView) bindings[3], (ZLinkButton) bindings[14], (RelativeLayout) bindings[0], (ZIconFontTextView) bindings[18], (RatingSnippetItem) bindings[5], (ZRatingView) bindings[13], (RoundedImageView) bindings[1], (LinearLayout) bindings[12], (ZLinkButton) bindings[15], (ZTextButton) bindings[9], (ZTextView) bindings[7], (ZTextView) bindings[2], (ZTextView) bindings[4]);
        ConstraintLayout textContent = (ConstraintLayout) bindings[17];
        // Clearing each view's tag removes the marker mapBindings used to find it, which leaves
        // the tag free once the views are held in fields.
        this.nameText.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.ratingContainer.setTag((Object) null);
        this.mboundView10 = (ZTextButton) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView16 = (IconFont) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.ratingItem.setTag((Object) null);
        this.ratingView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.textButton.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        // Tags the root with this binding, so binding lookups from the root view return this
        // instance.
        setRootTag(root);
        // Source ids 1 to 3 tell _internalCallbackOnClick which callback fired, and the same
        // objects are reused for the whole life of the binding.
        this.ratingClickCallback = new ClickCallback(this, 1);
        this.linkClickCallback = new ClickCallback(this, 2);
        this.actionClickCallback = new ClickCallback(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views get their
        // defaults even before a view model is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set from another thread are seen; any
        // nonzero flag value, including the initial -1, counts as pending.
        synchronized (this) {
           boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800. Every group mask in executeBindings includes this bit, so the next
            // pass recomputes and applies every view, including the click callbacks that are
            // attached only under 0x800.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored: whatever variable is set is cast to the view model, and the call
        // always reports it as handled.
        setViewModel((RestaurantSnippetViewModel) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, by setViewModel, so any other id belongs to nothing
        // here and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((RestaurantSnippetViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(RestaurantSnippetViewModel object, int fieldId) {
        // Translates a model property id into dirty bits. Id 0 sets bit 1, which every group mask
        // includes, so a whole-object change reruns all groups. Returning false for an unknown id
        // means the base class does not schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 295) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                // 12 sets both 4 and 8, so this property refreshes image visibility (mask 0x805)
                // and the image URL (mask 0x809).
                this.mDirtyFlags |= 12;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 240) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 375) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 245) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(RestaurantSnippetViewModel viewModel) {
        // Moves the slot-0 observer to the new model and drops the old model's listener, so later
        // property changes from this model alone reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 reruns every group, since a new model can change any value.
            this.mDirtyFlags |= 1;
        }
        // Reports id 65 to observers of this binding itself before the rebind is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: changes that arrive while views are being set
            // mark new bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the field once, so every group in this pass works from the same model even if
        // setViewModel runs meanwhile.
        RestaurantSnippetViewModel viewModel = this.viewModel;
        float containerSpacing = 0.0F;
        int ratingViewVisibility;
        UserRating viewModelRating;
        int ratingTextVisibility;
        String viewModelRatingText;
        int viewModelRatingTextColor;
        NoOpClickListener textButtonClickListener;
        int countTextVisibility;
        String viewModelSecondaryText;
        int footerVisibility;
        int textButtonVisibility;
        int buttonContainerVisibility;
        int viewModelRatingSpacing;
        int primaryTextColor;
        int imagePlaceholder;
        int imageVisibility;
        int ratingItemVisibility;
        String viewModelTextButtonText;
        List<RatingSnippetItemData> viewModelRatingItems;
        View.OnClickListener actionClickListener;
        int iconVisibility;
        int primaryTextVisibility;
        String bookmarkIconText;
        int bookmarkVisibility;
        int infoTextVisibility;
        int snippetType;
        String viewModelActionButtonText;
        int bottomPadding;
        String viewModelPrimaryText;
        int primaryTextPadding;
        int maxLines;
        String viewModelIconUrl;
        int actionButtonVisibility;
        View.OnClickListener bookmarkClickListener;
        String viewModelImageUrl;
        String viewModelCountText;
        String viewModelInfoText;
        int topPadding;
        int horizontalPadding;
        int linkVisibility;
        int linkColor;
        int linkUnderlineColor;
        String viewModelLinkText;
        // 0xfff covers every flag bit. Each group below tests its own mask, and a group that does
        // not match, or a null model, falls back to null text, zero sizes and VISIBLE views.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // The main group runs on bit 1 or a full rebind. With no model, its else branch sets
            // defaults rather than hiding anything.
            if ((dirtyFlags & 0x801L) != 0L && viewModel != null) {
                viewModelTextButtonText = viewModel.exclusiveText;
                // Empty and null text both count as empty.
                infoTextVisibility = TextUtils.isEmpty(viewModel.restaurantAddress) ? View.GONE : View.VISIBLE;
                viewModelRatingItems = viewModel.ratingSnippetItemDataList;
                bottomPadding = viewModel.showPaddingBottom ? viewModel.topBottomMargin : 0;
                // A new listener object is built on each pass, and the no-op one is chosen
                // whenever photosClickListener is null.
                actionClickListener = viewModel.photosClickListener != null ? new ViewModelActionListener(viewModel)
                        : new NoOpActionListener();
                viewModelCountText = viewModel.restaurantReviews;
                viewModelPrimaryText = viewModel.restaurantName;
                iconVisibility = TextUtils.isEmpty(viewModel.loyaltyImgUrl) ? View.GONE : View.VISIBLE;
                primaryTextVisibility = TextUtils.isEmpty(viewModel.restaurantName) ? View.GONE : View.VISIBLE;
                snippetType = viewModel.restaurantSnippetType;
                // Types 1 and 6 allow two lines and every other type allows one, for both nameText
                // and subtitleText. Example: type 6 gives 2 and type 3 gives 1.
                maxLines = snippetType != 1 && snippetType != 6 ? 1 : 2;
                viewModelInfoText = viewModel.restaurantAddress;
                viewModelActionButtonText = viewModel.restaurantPhotos;
                viewModelIconUrl = viewModel.loyaltyImgUrl;
                viewModelRating = viewModel.restaurantRating;
                if (TextUtils.isEmpty(viewModel.restaurantStatusText)) {
                    ratingTextVisibility = View.GONE;
                } else {
                    ratingTextVisibility = View.VISIBLE;
                }
                viewModelRatingText = viewModel.restaurantStatusText;
                viewModelRatingTextColor = viewModel.statusColor;
                // Type 4 keeps containerSpacing at 0, while every other type uses the between
                // padding as the button row's top spacing.
                if (viewModel.restaurantSnippetType != 4) {
                    containerSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_between_padding);
                }
                countTextVisibility = TextUtils.isEmpty(viewModel.restaurantReviews) ? View.GONE : View.VISIBLE;
                viewModelSecondaryText = viewModel.restaurantCuisines;
                textButtonClickListener = new NoOpClickListener();
                // For types 1 and 6, the type switch in the apply step sets grey 500 again after
                // this color, so type 1 also ends up grey 500.
                primaryTextColor = ResourceUtils.getColor(viewModel.restaurantSnippetType == 6 ? R.color.sushi_grey_500 : R.color.sushi_grey_800);
                // The footer hides only when the link text is empty and the wishlist icon is off;
                // either one keeps it visible.
                if (TextUtils.isEmpty(viewModel.linkButtonText) && !viewModel.showWishlistIcon) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
                // Example: topBottomMargin 24 with showPaddingTop true and showPaddingBottom false
                // gives ratingContainer a top padding of 24 and a bottom padding of 0.
                topPadding = viewModel.showPaddingTop ? viewModel.topBottomMargin : 0;
                if (TextUtils.isEmpty(viewModel.exclusiveText)) {
                    textButtonVisibility = View.GONE;
                } else {
                    textButtonVisibility = View.VISIBLE;
                }
                // The button row hides only when both the photos text and the exclusive text are
                // empty, while each button inside it still hides on its own empty text.
                if (TextUtils.isEmpty(viewModel.restaurantPhotos) && TextUtils.isEmpty(viewModel.exclusiveText)) {
                    buttonContainerVisibility = View.GONE;
                } else {
                    buttonContainerVisibility = View.VISIBLE;
                }
                viewModelRatingSpacing = viewModel.ratingTopMargin;
                if (TextUtils.isEmpty(viewModel.restaurantPhotos)) {
                    actionButtonVisibility = View.GONE;
                } else {
                    actionButtonVisibility = View.VISIBLE;
                }
                int type = viewModel.restaurantSnippetType;
                // Type 5 uses the between padding, types 1 and 6 use the tab indicator height, and
                // all others use 0. The result becomes the bottom padding of nameText and
                // subtitleText.
                primaryTextPadding = type == 5 ? ResourceUtils.getDimensionPixelSize(R.dimen.nitro_between_padding)
                        : type != 1 && type != 6 ? 0 : ResourceUtils.getDimensionPixelSize(R.dimen.nitro_tab_indicator_height);
                // A non-null list shows the item, but setupRatingSnippetItem runs only for a
                // non-empty list, so an empty list leaves the item visible without being set up.
                ratingItemVisibility = viewModel.ratingSnippetItemDataList != null ? View.VISIBLE : View.GONE;
                bookmarkVisibility = viewModel.showWishlistIcon ? View.VISIBLE : View.GONE;
                // Whenever a model is bound, ratingView is hidden; only the no-model defaults
                // leave it visible.
                ratingViewVisibility = View.GONE;
            } else {
                iconVisibility = View.VISIBLE;
                bookmarkVisibility = View.VISIBLE;
                ratingItemVisibility = View.VISIBLE;
                viewModelTextButtonText = null;
                infoTextVisibility = View.VISIBLE;
                snippetType = 0;
                viewModelInfoText = null;
                viewModelActionButtonText = null;
                bottomPadding = 0;
                viewModelRatingItems = null;
                actionClickListener = null;
                viewModelCountText = null;
                viewModelPrimaryText = null;
                containerSpacing = 0.0F;
                primaryTextPadding = 0;
                maxLines = 0;
                ratingViewVisibility = View.VISIBLE;
                viewModelIconUrl = null;
                viewModelRating = null;
                ratingTextVisibility = View.VISIBLE;
                viewModelRatingText = null;
                viewModelRatingTextColor = 0;
                primaryTextVisibility = View.VISIBLE;
                textButtonClickListener = null;
                countTextVisibility = View.VISIBLE;
                viewModelSecondaryText = null;
                footerVisibility = View.VISIBLE;
                topPadding = 0;
                textButtonVisibility = View.VISIBLE;
                buttonContainerVisibility = View.VISIBLE;
                viewModelRatingSpacing = 0;
                actionButtonVisibility = View.VISIBLE;
                primaryTextColor = 0;
            }
            // The link color group runs on bits 1, 32, 64, 128 or a full rebind. A missing rating,
            // or a rating color that parses to 0, falls back to color_green. Example: with no
            // rating, linkColor becomes green, which is nonzero, so the apply step sets it.
            if ((dirtyFlags & 0x8e1L) != 0L && viewModel != null) {
                UserRating linkRating = viewModel.restaurantRating;
                NumberFormat ratingFormat = ZRatingView.numberFormat;
                int parsedLinkColor;
                if (linkRating != null) {
                    parsedLinkColor = CommonLib.parseHexColor(linkRating.getRatingColor());
                } else {
                    parsedLinkColor = 0;
                }
                linkColor = parsedLinkColor == 0 ? ResourceUtils.getColor(R.color.color_green) : parsedLinkColor;
                // The underline color is derived the same way from the same rating, so it always
                // equals linkColor.
                UserRating underlineRating = viewModel.restaurantRating;
                int parsedUnderlineColor;
                if (underlineRating != null) {
                    parsedUnderlineColor = CommonLib.parseHexColor(underlineRating.getRatingColor());
                } else {
                    parsedUnderlineColor = 0;
                }
                linkUnderlineColor = parsedUnderlineColor == 0 ? ResourceUtils.getColor(R.color.color_green) : parsedUnderlineColor;
                viewModelLinkText = viewModel.linkButtonText;
            } else {
                linkColor = 0;
                linkUnderlineColor = 0;
                viewModelLinkText = null;
            }
            // Wraps the model when wishlistClickListener is set, and otherwise uses a no-op
            // listener; with no model the listener is null.
            if ((dirtyFlags & 0x901L) != 0L && viewModel != null) {
                if (viewModel.wishlistClickListener != null) {
                    bookmarkClickListener = new ViewModelSecondaryListener(viewModel);
                } else {
                    bookmarkClickListener = new NoOpSecondaryListener();
                }
            } else {
                bookmarkClickListener = null;
            }
            // The placeholder is a fixed drawable, and only the URL comes from the model.
            if ((dirtyFlags & 0x809L) != 0L && viewModel != null) {
                viewModelImageUrl = viewModel.logoUrl;
                imagePlaceholder = R.drawable.icon_ads_place_holder;
            } else {
                viewModelImageUrl = null;
                imagePlaceholder = 0;
            }
            // The image hides only when a model is present, its logoUrl is empty and
            // showPlaceholderImage is false. A non-empty logo or the placeholder flag keeps it
            // visible.
            if ((dirtyFlags & 0x805L) != 0L && viewModel != null && (TextUtils.isEmpty(viewModel.logoUrl) && !viewModel.showPlaceholderImage)) {
                imageVisibility = View.GONE;
            } else {
                imageVisibility = View.VISIBLE;
            }
            // One value serves both link buttons, and empty or null link text hides them.
            if ((dirtyFlags & 0x811L) != 0L && viewModel != null) {
                if (TextUtils.isEmpty(viewModel.linkButtonText)) {
                    linkVisibility = View.GONE;
                } else {
                    linkVisibility = View.VISIBLE;
                }
            } else {
                linkVisibility = View.VISIBLE;
            }
            // paddingFromResource is later applied as both the start and the end padding of
            // ratingContainer.
            if ((dirtyFlags & 0x803L) != 0L && viewModel != null) {
                horizontalPadding = viewModel.paddingFromResource;
            } else {
                horizontalPadding = 0;
            }
            // A non-empty restaurantRightIcon takes precedence; otherwise iconSelected chooses
            // between the filled and outlined bookmark glyph strings.
            if ((dirtyFlags & 0xa01L) != 0L && viewModel != null) {
                bookmarkIconText = TextUtils.isEmpty(viewModel.restaurantRightIcon)
                        ? ResourceUtils.getString(viewModel.iconSelected ? R.string.iconfont_navbar_bookmark_filled_thick
                        : R.string.iconfont_navbar_bookmark_thick) : viewModel.restaurantRightIcon;
            } else {
                bookmarkIconText = null;
            }
        } else {
            // With no dirty bits, only defaults are assigned so every local is definitely
            // assigned, and no apply block below runs.
            maxLines = 0;
            primaryTextColor = 0;
            viewModelPrimaryText = null;
            primaryTextVisibility = View.VISIBLE;
            actionClickListener = null;
            bottomPadding = 0;
            viewModelActionButtonText = null;
            topPadding = 0;
            actionButtonVisibility = View.VISIBLE;
            primaryTextPadding = 0;
            infoTextVisibility = View.VISIBLE;
            snippetType = 0;
            viewModelInfoText = null;
            viewModelImageUrl = null;
            imageVisibility = View.VISIBLE;
            bookmarkIconText = null;
            bookmarkClickListener = null;
            horizontalPadding = 0;
            linkColor = 0;
            viewModelCountText = null;
            viewModelTextButtonText = null;
            viewModelRatingItems = null;
            ratingItemVisibility = View.VISIBLE;
            containerSpacing = 0.0F;
            bookmarkVisibility = View.VISIBLE;
            viewModelIconUrl = null;
            iconVisibility = View.VISIBLE;
            viewModelLinkText = null;
            linkVisibility = View.VISIBLE;
            ratingViewVisibility = View.VISIBLE;
            viewModelRating = null;
            ratingTextVisibility = View.VISIBLE;
            viewModelRatingText = null;
            viewModelRatingTextColor = 0;
            textButtonClickListener = null;
            countTextVisibility = View.VISIBLE;
            viewModelSecondaryText = null;
            footerVisibility = View.VISIBLE;
            textButtonVisibility = View.VISIBLE;
            buttonContainerVisibility = View.VISIBLE;
            viewModelRatingSpacing = 0;
            linkUnderlineColor = 0;
            imagePlaceholder = 0;
        }
        // Views are written in this order so that the type switch right after the plain setters
        // can override the text style and color they set.
        if ((dirtyFlags & 0x801L) != 0L) {
            this.nameText.setMaxLines(maxLines);
            ZTextView paddedText = this.nameText;
            float primaryTextPaddingValue = primaryTextPadding;
            ViewBindingAdapter.setPaddingBottom(paddedText, primaryTextPaddingValue);
            TextViewBindingAdapter.setText(this.nameText, viewModelPrimaryText);
            this.nameText.setTextColor(primaryTextColor);
            this.nameText.setVisibility(primaryTextVisibility);
            ZTextView primaryTextView = this.nameText;
            // The type chooses nameText's style: types 1 and 6 also turn grey 500 and get a top
            // padding of minusonedp, and unlisted types keep the current style.
            switch (snippetType) {
                case 1:
                case 6:
                    primaryTextView.setTextViewType(14);
                    primaryTextView.setTextColor(ResourceUtils.getContextColor(primaryTextView.getContext(), R.color.sushi_grey_500));
                    primaryTextView.setPadding(0, ResourceUtils.getDimensionPixelSize(R.dimen.minusonedp), 0, 0);
                    break;
                case 2:
                    primaryTextView.setTextViewType(13);
                    break;
                case 3:
                case 5:
                    primaryTextView.setTextViewType(13);
                    break;
                case 4:
                    primaryTextView.setTextViewType(12);
                    break;
                default:
                    break;
            }
            // Text and visibility are set together, so an empty address shows as a hidden view
            // rather than a blank line.
            TextViewBindingAdapter.setText(this.infoText, viewModelInfoText);
            this.infoText.setVisibility(infoTextVisibility);
            ViewBindingAdapter.setPaddingTop(this.ratingContainer, topPadding);
            ViewBindingAdapter.setPaddingBottom(this.ratingContainer, bottomPadding);
            this.mboundView10.setOnClickListener(actionClickListener);
            this.mboundView10.setText(viewModelActionButtonText);
            this.mboundView10.setVisibility(actionButtonVisibility);
            this.mboundView11.setVisibility(iconVisibility);
            BindingUtils.loadImage(this.mboundView11, viewModelIconUrl);
            this.mboundView16.setVisibility(bookmarkVisibility);
            RestaurantSnippetViewModel.applyTopMargin(this.mboundView8, containerSpacing);
            this.mboundView8.setVisibility(buttonContainerVisibility);
            this.ratingItem.setVisibility(ratingItemVisibility);
            RatingSnippetItem ratingSnippetItem = this.ratingItem;
            // Setup runs only for a non-empty list; a null or empty list leaves the rating item's
            // contents untouched.
            if (ratingSnippetItem != null && viewModelRatingItems != null && viewModelRatingItems.size() != 0) {
                ratingSnippetItem.setupRatingSnippetItem(null, viewModelRatingItems);
            }
            RestaurantSnippetViewModel.applyTopMargin(this.ratingView, viewModelRatingSpacing);
            this.ratingView.setVisibility(ratingViewVisibility);
            this.ratingView.setRating(viewModelRating);
            RoundedImageView roundedImageView = this.imageView;
            ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
            // Only types 4 and 5 resize the image: 4 uses the square side with corner_radius, and
            // 5 uses the search size with corner_radius_small. Every other type keeps the current
            // layout params and radius.
            if (snippetType != 4) {
                if (snippetType == 5) {
                    layoutParams.height = ResourceUtils.getDimensionPixelSize(R.dimen.search_restaurant_image_size);
                    layoutParams.width = ResourceUtils.getDimensionPixelSize(R.dimen.search_restaurant_image_size);
                    roundedImageView.setLayoutParams(layoutParams);
                    roundedImageView.setCornerRadius(ResourceUtils.getDimensionPixelSize(R.dimen.corner_radius_small));
                }
            } else {
                layoutParams.height = ResourceUtils.getDimensionPixelSize(R.dimen.order_item_rest_square_image_side);
                layoutParams.width = ResourceUtils.getDimensionPixelSize(R.dimen.order_item_rest_square_image_side);
                roundedImageView.setLayoutParams(layoutParams);
                roundedImageView.setCornerRadius(ResourceUtils.getDimensionPixelSize(R.dimen.corner_radius));
            }
            this.footerLayout.setVisibility(footerVisibility);
            this.textButton.setOnClickListener(textButtonClickListener);
            this.textButton.setText(viewModelTextButtonText);
            this.textButton.setVisibility(textButtonVisibility);
            TextViewBindingAdapter.setText(this.countText, viewModelCountText);
            this.countText.setVisibility(countTextVisibility);
            TextViewBindingAdapter.setText(this.ratingText, viewModelRatingText);
            this.ratingText.setTextColor(viewModelRatingTextColor);
            this.ratingText.setVisibility(ratingTextVisibility);
            // subtitleText shares the line limit and bottom padding computed for nameText.
            this.subtitleText.setMaxLines(maxLines);
            ViewBindingAdapter.setPaddingBottom(this.subtitleText, primaryTextPaddingValue);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondaryText);
            ZTextView secondaryTextView = this.subtitleText;
            // Each listed type picks a subtitle text style: 1 gives 27, 2 gives 24, 3, 4 and 5
            // give 23, and 6 gives 25. Unlisted types keep the current style.
            switch (snippetType) {
                case 1:
                    secondaryTextView.setTextViewType(27);
                    break;
                case 2:
                    secondaryTextView.setTextViewType(24);
                    break;
                case 3:
                case 5:
                    secondaryTextView.setTextViewType(23);
                    break;
                case 4:
                    {
                        secondaryTextView.setTextViewType(23);
                        ThemeUtils.getColorFromAttr(R.attr.color_text_default, secondaryTextView.getContext());
                        break;
                    }
                case 6:
                    secondaryTextView.setTextViewType(25);
                    break;
                default:
                    break;
            }
        }
        // The callbacks are fixed objects, so they are attached only on a full rebind and not on
        // each property change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.primaryButton.setOnClickListener(this.linkClickCallback);
            this.ratingView.setOnClickListener(this.ratingClickCallback);
            this.secondaryButton.setOnClickListener(this.actionClickCallback);
        }
        // Both link buttons share one visibility, derived from the link text.
        if ((dirtyFlags & 0x811L) != 0L) {
            this.primaryButton.setVisibility(linkVisibility);
            this.secondaryButton.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0x8e1L) != 0L) {
            ZLinkButton linkButton = this.primaryButton;
            int linkType = ZLinkButton.defaultType;
            // A color of zero, which happens only with no model, skips the setter so the button
            // keeps its current color; empty link text likewise leaves the current text.
            if (linkColor != 0) {
                linkButton.setLinkColor(linkColor);
            }
            if (linkUnderlineColor != 0) {
                linkButton.setLinkUnderlineColor(linkUnderlineColor);
            }
            if (!TextUtils.isEmpty(viewModelLinkText)) {
                linkButton.setLinkText(viewModelLinkText);
            }
            ZLinkButton otherLinkButton = this.secondaryButton;
            if (linkColor != 0) {
                otherLinkButton.setLinkColor(linkColor);
            }
            if (linkUnderlineColor != 0) {
                otherLinkButton.setLinkUnderlineColor(linkUnderlineColor);
            }
            if (!TextUtils.isEmpty(viewModelLinkText)) {
                otherLinkButton.setLinkText(viewModelLinkText);
            }
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            View startContainer = this.ratingContainer;
            float horizontalPaddingValue = horizontalPadding;
            // Start and end padding are set in two calls, and the second call reads
            // getPaddingStart after the first wrote it, so both keep the new value. Adding 0.5f
            // rounds to the nearest pixel; for example, 16 becomes 16.5 and truncates back to 16.
            startContainer.setPaddingRelative((int) (horizontalPaddingValue + 0.5f), startContainer.getPaddingTop(), startContainer.getPaddingEnd(),
                    startContainer.getPaddingBottom());
            View endContainer = this.ratingContainer;
            int endPadding = (int) (horizontalPaddingValue + 0.5f);
            endContainer.setPaddingRelative(endContainer.getPaddingStart(), endContainer.getPaddingTop(), endPadding, endContainer.getPaddingBottom());
        }
        // The bookmark listener and the icon text use separate bits, so a change to one property
        // does not rewrite the other.
        if ((dirtyFlags & 0x901L) != 0L) {
            this.mboundView16.setOnClickListener(bookmarkClickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, bookmarkIconText);
        }
        // Bit 4 or a full rebind reapplies visibility without reloading the image URL.
        if ((dirtyFlags & 0x805L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            // With no model, this passes a null URL and a placeholder of 0.
            ViewModelBindings.setImageUrl(this.imageView, viewModelImageUrl, imagePlaceholder);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View view, int sourceId) {
        RestaurantSnippetViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getClass();
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getClass();
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getClass();
                }
                return;
            default:
                return;
        }
    }
}
