/*
 * Binds an InterstitialRatingViewModel to a single InterstitialRatingBlock root view, pushing its
 * minimum size, bottom margin, rating value and rating colour into the block. setVariable
 * registers the view model at local field 0, and onFieldChange turns each observed property change
 * into one bit of mDirtyFlags. executeBindings later reads and clears those bits under the
 * instance lock and writes only the view properties whose mask overlaps the set bits. Bit 0x1
 * (view model replaced) and bit 0x80 (full invalidation) are part of every mask, so either one
 * refreshes all six properties.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.viewmodel.InterstitialRatingViewModel;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.rating.InterstitialRatingBlock;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.data.ColorData;

public class InterstitialRatingBlockBindingImpl extends InterstitialRatingBlockBinding {

    /**
     * Pending-work bitmask. The constructor's invalidateAll replaces the initial -1 with 0x80, and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final InterstitialRatingBlock mboundView0;
    public InterstitialRatingBlockBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings with a count of 1 yields one slot, the root InterstitialRatingBlock at index
        // 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (InterstitialRatingBlock) bindings[0];
        // Clears the layout binding tag once the view has been located, so the tag no longer sits
        // on the view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every property, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared as one step under the lock. A change that arrives
            // during the rest of this pass sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InterstitialRatingViewModel viewModel = this.viewModel;
        String colorType = null;
        int minHeight = 0;
        float viewModelOverallRating = 0.0F;
        String stringTint;
        int minWidth;
        int viewModelMarginBottomInterstitialRatingItem;
        // 0xff covers every bit this class sets. If none is set, the else branch only assigns
        // defaults and no setter below runs.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Mask 0x89 combines the view-model bit 0x1, the field bit 0x8 from onFieldChange and
            // the invalidation bit 0x80.
            if ((dirtyFlags & 0x89L) != 0L && viewModel != null) {
                // With itemCount 3, lastPosition is 2, so positions 0 and 1 get the margin and
                // position 2 gets 0. With an itemCount of 0, lastPosition is -1, so every position
                // other than -1 gets the margin.
                int lastPosition = viewModel.itemCount - 1;
                // Every item except the last one gets a bottom margin
                if (viewModel.position != lastPosition) {
                    viewModelMarginBottomInterstitialRatingItem = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_2);
                } else {
                    viewModelMarginBottomInterstitialRatingItem = 0;
                }
            } else {
                viewModelMarginBottomInterstitialRatingItem = 0;
            }
            if ((dirtyFlags & 0x91L) != 0L && viewModel != null) {
                viewModelOverallRating = (float) viewModel.overallRating;
            }
            ColorData viewModelOverallRatingColor;
            // A null view model or a null overallRatingColor leaves the tint null.
            if ((dirtyFlags & 0xa1L) != 0L && viewModel != null && (viewModelOverallRatingColor = viewModel.overallRatingColor) != null) {
                stringTint = viewModelOverallRatingColor.getTint();
            } else {
                stringTint = null;
            }
            if ((dirtyFlags & 0x83L) != 0L && viewModel != null) {
                // This is one block's padding, subtracted eight times below. For example, a 1080
                // px screen, widthOffset 40 and padding 8 give (1080 - 40 - 64) / 8 = 122 px, with
                // the remainder dropped by integer division.
                int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_4);
                // Eight blocks share the screen width left after the offset and their padding
                minWidth = (ViewUtils.getScreenWidth() - viewModel.widthOffset - padding * 8) / 8;
            } else {
                minWidth = 0;
            }
            if ((dirtyFlags & 0x85L) != 0L && viewModel != null) {
                minHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_24);
            }
            // As with the tint, a null view model or a null colour leaves colorType null.
            if ((dirtyFlags & 0xc1L) != 0L && viewModel != null) {
                ColorData color = viewModel.overallRatingColor;
                if (color != null) {
                    colorType = color.getType();
                }
            }
        } else {
            // No relevant bit is dirty. These defaults only satisfy definite assignment, because
            // every setter below is guarded by a mask inside 0xff.
            colorType = null;
            stringTint = null;
            minHeight = 0;
            viewModelMarginBottomInterstitialRatingItem = 0;
            minWidth = 0;
            viewModelOverallRating = 0.0F;
        }
        // Each setter runs only when its mask overlaps the dirty bits, so a single property change
        // does not rewrite the other view properties.
        if ((dirtyFlags & 0x83L) != 0L) {
            this.mboundView0.setInterstitialBlockMinWidth(minWidth);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            this.mboundView0.setInterstitialBlockMinHeight(minHeight);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            ViewModelBindings.setMarginBottom(this.mboundView0, viewModelMarginBottomInterstitialRatingItem);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            this.mboundView0.setInterstitialRating(viewModelOverallRating);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            this.mboundView0.setInterstitialRatingColorTint(stringTint);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.mboundView0.setInterstitialRatingColorType(colorType);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so this forces a full rewrite on the
            // next pass, which requestRebind schedules.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed. fieldId 0 means all of its
        // properties changed and sets 0x1. Each other recognised id sets its own bit from 0x2 to
        // 0x40, and an unknown id returns false so nothing is rebound.
        if (localFieldId != 0) {
            return false;
        }
        InterstitialRatingViewModel changedViewModel = (InterstitialRatingViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 374) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
        } else if (fieldId == 121) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
        } else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
        } else if (fieldId == 226) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 223) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        } else {
            if (fieldId != 224) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and the value is cast to InterstitialRatingViewModel.
        // updateRegistration moves the observer from the previous view model to this one before it
        // is stored.
        InterstitialRatingViewModel viewModel = (InterstitialRatingViewModel) variable;
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }
}
