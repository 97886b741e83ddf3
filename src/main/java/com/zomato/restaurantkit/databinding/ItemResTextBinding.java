/*
 * Binds an ItemResTextViewModel to one NitroTextView, applying its text, type, color, paddings,
 * line spacing, link handling and gravity. setViewModel or field 0 sets bit 1, field 109 sets bit
 * 2, and invalidateAll sets bit 4. executeBindings copies and clears these bits and reads values
 * from the model and its data only for the bits it needs. It then writes them to the view, and
 * gravity is handled under a wider mask than the rest.
 */
package com.zomato.restaurantkit.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ItemResTextViewModel;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class ItemResTextBinding extends ItemResTextBaseBinding {

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final NitroTextView nitroTextView;

    public ItemResTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.nitroTextView = (NitroTextView) bindings[0];
        this.nitroTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ItemResTextViewModel itemResTextViewModel = (ItemResTextViewModel) object;
        // Field 0 marks the whole model as changed (bit 1), while field 109 sets only bit 2, which
        // refreshes gravity; any other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId != 109) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int lineSpacingExtra;
        boolean shouldSetMovementMethod;
        int bottomPadding;
        int topPadding;
        int textColor;
        CharSequence charSequence;
        int gravity;
        int textViewType;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the field inherited from the base binding, which setViewModel assigns.
        ItemResTextViewModel itemResTextViewModel = this.mViewModel;
        // Declared outside the branches, so the side padding stays 0 whenever the model values are
        // not read.
        int sidePadding = 0;
        if ((dirty & 7) != 0) {
            // Mask 5 is bit 1 or bit 4; a change to field 109 alone (bit 2) skips these reads and
            // leaves the defaults.
            if ((dirty & 5) == 0 || itemResTextViewModel == null) {
                lineSpacingExtra = 0;
                shouldSetMovementMethod = false;
                bottomPadding = 0;
                topPadding = 0;
                textColor = 0;
                charSequence = null;
                textViewType = 0;
            } else {
                bottomPadding = itemResTextViewModel.data.getBottomPadding();
                charSequence = itemResTextViewModel.text;
                topPadding = itemResTextViewModel.data.getTopPadding();
                textColor = itemResTextViewModel.data.getTextColor();
                textViewType = itemResTextViewModel.data.getTextViewType();
                sidePadding = itemResTextViewModel.data.getSidePadding();
                shouldSetMovementMethod = itemResTextViewModel.data.getShouldSetMovementMethod();
                lineSpacingExtra = itemResTextViewModel.data.getLineSpacingExtra();
            }
            // Gravity is read under mask 7, so with a model present, a change to field 109 alone
            // still refreshes it from data.
            if (itemResTextViewModel != null) {
                gravity = itemResTextViewModel.data.getGravity();
            } else {
                gravity = 0;
            }
        } else {
            lineSpacingExtra = 0;
            shouldSetMovementMethod = false;
            bottomPadding = 0;
            topPadding = 0;
            textColor = 0;
            charSequence = null;
            gravity = 0;
            textViewType = 0;
        }
        if ((dirty & 5) != 0) {
            // For a side padding of 12, 12 + 0.5f casts back to 12. Start and end are set in two
            // calls, and each call keeps the other three sides as read from the view.
            int paddingStart = (int) (sidePadding + 0.5f);
            View view = this.nitroTextView;
            view.setPaddingRelative(paddingStart, view.getPaddingTop(), this.nitroTextView.getPaddingEnd(), this.nitroTextView.getPaddingBottom());
            View endPaddingView = this.nitroTextView;
            int paddingEnd = (int) (sidePadding + 0.5f);
            endPaddingView.setPaddingRelative(endPaddingView.getPaddingStart(), this.nitroTextView.getPaddingTop(), paddingEnd, this.nitroTextView.getPaddingBottom());
            TextViewBindingAdapter.setText(this.nitroTextView, charSequence);
            NitroTextView typedTextView = this.nitroTextView;
            typedTextView.setNitroTextViewType(textViewType);
            typedTextView.setTextColorType(textColor);
            NitroTextView paddedTextView = this.nitroTextView;
            ViewModelBindings.setTopPadding(paddedTextView, topPadding);
            ViewModelBindings.setBottomPadding(paddedTextView, bottomPadding);
            NitroTextView spacedTextView = this.nitroTextView;
            // Only the extra spacing comes from data; the view's current multiplier is kept.
            spacedTextView.setLineSpacing(lineSpacingExtra, spacedTextView.getLineSpacingMultiplier());
            NitroTextView linkTextView = this.nitroTextView;
            // When the flag is false, the view's existing movement method is left in place.
            if (shouldSetMovementMethod) {
                linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if ((dirty & 7) != 0) {
            // Runs for any of the three bits; with no model, gravity is 0.
            this.nitroTextView.setGravity(gravity);
        }
    }

    @Override
    public final void setViewModel(ItemResTextViewModel itemResTextViewModel) {
        // Observes the new model as local field 0 and drops the previous observer, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, itemResTextViewModel);
        this.mViewModel = itemResTextViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of this binding that property 370 changed, then schedules the rebind.
        notifyPropertyChanged(370);
        requestRebind();
    }
}
