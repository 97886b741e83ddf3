/*
 * Binds a DailyMenuSectionViewModel to a layout with three text views: a description view held
 * here, and two views held by DailyMenuSectionBase as titleText and subtitleText. Changes arrive
 * either through setViewModel or through onFieldChange on the observed model. Each change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and reads price text, title and description from the model's data. It writes text and
 * visibility only to the views whose masks match the bits. Flag updates after construction happen
 * inside synchronized(this).
 */
package com.zomato.restaurantkit.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.restaurantkit.newRestaurant.viewmodel.DailyMenuSectionViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class DailyMenuSectionBinding extends DailyMenuSectionBase {

    @NonNull
    public final ZTextView descriptionView;

    public DailyMenuSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four bound views under the root and returns them in an array. The
        // private constructor relies on the slot order: slot 0 is the root layout, slot 3 is the
        // description, and slots 2 and 1 go to the base constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DailyMenuSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZTextView) bindings[2], (ZTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView = (ZTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so mDirtyFlags is all ones until invalidateAll
        // replaces it with 0x8. The first executeBindings pass then fills every view.
        invalidateAll();
    }

    /**
     * Sets the dirty flags to exactly 0x8, the full rebind bit, and drops any pending field bits.
     * Every mask used in executeBindings includes 0x8, so the next pass rewrites all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x8 left by invalidateAll, until
        // executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; setViewModel registers the model in that slot. Other
        // slots return false, so the change is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        DailyMenuSectionViewModel ViewModel = (DailyMenuSectionViewModel) object;
        // Field id 0 means the whole model changed and sets 0x1, which is in every mask, so text
        // and both visibilities are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            // Any other id returns false and leaves the flags unchanged. Id 78 sets 0x4, which
            // appears only in mask 0xd, so it only re-evaluates the description's visibility.
            if (fieldId != 78) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The variable id is not checked, so any object set here is cast to
        // DailyMenuSectionViewModel; an object of another type throws ClassCastException.
        setViewModel((DailyMenuSectionViewModel) object);
        return true;
    }

    @Override
    public final void setViewModel(DailyMenuSectionViewModel ViewModel) {
        // updateRegistration(0, ...) makes the new model local field 0, so its property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified with property id 65 before the rebind is
        // requested.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set by another thread during
        // this pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPriceText = null;
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelGetDescription = null;
        DailyMenuSectionViewModel ViewModel = viewModel;
        int priceTextVisibility = View.VISIBLE;
        int descriptionVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0x9 means the model was replaced (0x1) or a full rebind (0x8) is due. Only then
            // are the three strings read. With a null model they stay null and the views get null
            // text.
            if ((dirtyFlags & 0x9L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.priceText
                    viewModelGetPriceText = ViewModel.data.getPriceText();
                    // read viewModel.title
                    viewModelGetTitle = ViewModel.data.getTitle();
                    // read viewModel.description
                    viewModelGetDescription = ViewModel.data.getDescription();
                }
            }
            // Mask 0xb adds bit 0x2 to 0x9. Example: a pass with flags 0x2 reads the price text;
            // if it is "" then isEmpty is true and titleText becomes GONE.
            if ((dirtyFlags & 0xbL) != 0) {
                boolean hasPriceText = false;
                if (ViewModel != null) {
                    hasPriceText = !TextUtils.isEmpty(ViewModel.data.getPriceText());
                }
                // Bits 0x80 and 0x40 record which branch was taken, but only in the local copy of
                // the flags.
                if((dirtyFlags & 0xbL) != 0) {
                    if(hasPriceText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // With a null model hasPriceText stays false, so the price view is GONE.
                priceTextVisibility = ((hasPriceText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd adds bit 0x4 to 0x9, and it follows the same steps for the description. An
            // empty or null description gives GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean hasDescription = false;
                if (ViewModel != null) {
                    hasDescription = !TextUtils.isEmpty(ViewModel.data.getDescription());
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(hasDescription) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                descriptionVisibility = ((hasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Price text is written to titleText and the title to subtitleText, both only under mask
        // 0x9.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelGetDescription);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetPriceText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetTitle);
        }
        // Visibility is written under the same mask it was computed under, so the VISIBLE default
        // of the local variable never reaches a view.
        if ((dirtyFlags & 0xdL) != 0) {
            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.titleText.setVisibility(priceTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** Binds an inflated {@code item_daily_menu_section} view through the module's mapper. */
    @NonNull
    public static DailyMenuSectionBinding bind(@NonNull View view) {
        // The result is cast, so if the mapper returns another binding type for this layout, a
        // ClassCastException is thrown.
        return (DailyMenuSectionBinding) androidx.databinding.ViewDataBinding.bind(
                androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.application.zomato.district.R.layout.item_daily_menu_section);
    }
}
