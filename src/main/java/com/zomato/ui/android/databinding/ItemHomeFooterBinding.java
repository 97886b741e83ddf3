/*
 * Binds a home footer made of a LinearLayout that holds a ZTextView, plus an image view found by
 * id. A change to the FooterViewModel in observable slot 0 sets one dirty bit, and a full
 * invalidation sets another. Either one makes executeBindings apply the same fixed values: zero
 * start and end margins on the layout, and a visible text view with link clicks enabled and its
 * text cleared.
 */
package com.zomato.ui.android.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.ui.android.footer.viewmodel.FooterViewModel;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class ItemHomeFooterBinding extends TextLayoutBinding {

    /**
     * Views located by id rather than by binding tag; the image lands at index 2 of the three-slot
     * bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 2);
    }
    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHomeFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ZTextView) bindings[1]);
        // The image view has no field but is still type-checked
        ImageView image = (ImageView) bindings[2];
        // mapBindings found these views through their binding tags; the tags are cleared once the
        // views have been captured.
        this.mLayout.setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observable slot 0 is tracked, and within it only field id 0, the whole-object
        // change; any other id returns false and requests no rebind.
        if (localFieldId != 0) {
            return false;
        }
        FooterViewModel viewModel = (FooterViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No binding variable is accepted, so setVariable reports false for every id.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewModelBindings.setViewMarginEnd(this.mLayout, 0);
            ViewModelBindings.setViewMarginStart(this.mLayout, 0);
            this.mTextView.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes link spans in the text react to taps.
            this.mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            TextViewBindingAdapter.setText(this.mTextView, null);
        }
    }
}
