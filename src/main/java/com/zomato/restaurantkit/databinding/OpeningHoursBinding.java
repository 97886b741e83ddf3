/*
 * Concrete opening-hours binding that declares no bindable variables, so every pass writes the
 * same fixed values. The constructor captures nine mapped views, clears their binding tags and
 * calls invalidateAll, which sets dirty bit 0x2; onFieldChange adds bit 0x1 for a whole-object
 * change on local field 0. executeBindings snapshots and clears the flags under the lock, derives
 * each view's visibility from those two low bits, and writes the views only when one of them is
 * set. hasPendingBindings reports whether any bit is still waiting.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class OpeningHoursBinding extends OpeningHoursBaseBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ZTextView closedLabel;
    /**
     * Starts with every bit set, but field initialisers run before the constructor body, so the
     * constructor's invalidateAll replaces this with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public OpeningHoursBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array of the layout's views; the private constructor casts
        // each slot by index, e.g. slot 0 is the root LinearLayout and slot 8 the closed label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private OpeningHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ZIconFontTextView) bindings[7],
                (ZTextView) bindings[4],
                (LinearLayout) bindings[5],
                (ZTextView) bindings[1],
                (LinearLayout) bindings[2],
                (ZSeparator) bindings[6],
                (ZSeparator) bindings[3]);
        // mapBindings finds views through their binding tags; once each view is held in a field
        // the tag is reset to null.
        this.iconText.setTag(null);
        this.titleText.setTag(null);
        this.hoursLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closedLabel = (ZTextView) bindings[8];
        this.closedLabel.setTag(null);
        this.statusText.setTag(null);
        this.extraLayout.setTag(null);
        this.topSeparator.setTag(null);
        this.bottomSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes every
            // 0x3 test in executeBindings, so the next pass rewrites all views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only local field 0 is handled; returning false tells the framework no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        Object Data = object; // its view model class exists nowhere in the tree
        // Field id 0 is the whole-object change; any other id leaves handled false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and the views only ever get the fixed
        // values from executeBindings.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the same lock the writers take, so a change that
        // arrives mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The root starts as GONE and is only reset to VISIBLE on a pass that writes nothing, so
        // any real bind hides the whole section.
        int rootVisibility = View.GONE;
        // Example: after invalidateAll the snapshot is 0x2, so this branch runs and hides the
        // hours and extra sections along with their title and status texts.
        long pendingFlags = dirtyFlags & 0x3L;
        boolean showSeparators;
        int topSeparatorVisibility;
        int extraVisibility;
        int hoursVisibility;
        if (pendingFlags != 0) {
            if (pendingFlags != 0) {
                dirtyFlags |= 0x1010L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x10004L;
            }
            // safeUnbox turns the null Boolean into false, so showSeparators is always false here
            // and both separators end up GONE on any writing pass.
            showSeparators = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSeparators ? 0x800L : 0x400L;
            }
            topSeparatorVisibility = showSeparators ? View.VISIBLE : View.GONE;
            extraVisibility = View.GONE;
            hoursVisibility = View.GONE;
        } else {
            // Reached only with both low bits clear, and then the final write block is skipped, so
            // these VISIBLE values are never applied.
            showSeparators = false;
            topSeparatorVisibility = View.VISIBLE;
            extraVisibility = View.VISIBLE;
            hoursVisibility = View.VISIBLE;
        }
        long separatorFlags = dirtyFlags & 0x3L;
        int bottomSeparatorVisibility;
        if (separatorFlags != 0) {
            if (separatorFlags != 0) {
                dirtyFlags |= showSeparators ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x100L;
            }
            if (!showSeparators) {
                bottomSeparatorVisibility = View.GONE;
            } else {
                bottomSeparatorVisibility = View.VISIBLE;
            }
        } else {
            bottomSeparatorVisibility = View.VISIBLE;
        }
        long rootFlags = dirtyFlags & 0x3L;
        if (rootFlags != 0) {
            if (rootFlags != 0) {
                dirtyFlags |= 0x4000L;
            }
        } else {
            rootVisibility = View.VISIBLE;
        }
        // One block writes everything: the icon and closed label are shown with null text,
        // bindItems gets a null list for both containers, and the root, sections and separators
        // take the visibilities computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.iconText, null);
            this.iconText.setVisibility(View.VISIBLE);
            this.titleText.setVisibility(hoursVisibility);
            this.hoursLayout.setVisibility(hoursVisibility);
            ViewModelBindings.bindItems(this.hoursLayout, null, R.layout.opening_hours_timing_layout);
            this.rootLayout.setVisibility(rootVisibility);
            this.closedLabel.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.closedLabel, null);
            this.statusText.setVisibility(extraVisibility);
            this.extraLayout.setVisibility(extraVisibility);
            ViewModelBindings.bindItems(this.extraLayout, null, R.layout.opening_hours_timing_layout);
            this.topSeparator.setVisibility(topSeparatorVisibility);
            this.bottomSeparator.setVisibility(bottomSeparatorVisibility);
        }
    }
}
