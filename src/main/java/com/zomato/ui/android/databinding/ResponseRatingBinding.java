/*
 * Binds a rating form made of title, subtitle and description texts, a star rating bar, a comment
 * input, a button and an embedded response-item layout. Changes from the embedded item (observer
 * slot 0) and from a RatingItemVM (slot 1) set bits in mDirtyFlags. executeBindings takes and
 * clears those bits, updates only the views whose mask overlaps them, and then lets the embedded
 * binding run its own pending work. invalidateAll marks both this binding and the embedded one,
 * and hasPendingBindings reports work pending in either.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.ratingitem.RatingItemVM;
import com.zomato.ui.android.nitro.responseitem.ResponseItemVM;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public class ResponseRatingBinding extends ResponseRatingBaseBinding {
    
    /**
     * Declares that the root layout (slot 0) includes item_response at slot 7, so mapBindings
     * returns a nested binding there instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"item_response"}, new int[] {7}, new int[] {R.layout.item_response});
    }
    @NonNull
    public final NitroTextView descriptionText;
    @NonNull
    public final ZEditTextFinal commentInput;
    public final ResponseItemBinding itemResponse;
    @NonNull
    public final NitroTextView subtitleText;
    @NonNull
    public final ZStarRatingBar ratingBar;
    @NonNull
    public final NitroTextView titleText;
    
    public long mDirtyFlags = -1L;
    
    public ResponseRatingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens inside the this(...) call because the superclass constructor needs the
        // button from slot 5 before any statement of this constructor can run.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    // The views are mapped before the base constructor receives the button.
    private ResponseRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZButton) bindings[5]);
        this.button.setTag(null);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.itemResponse = (ResponseItemBinding) bindings[7];
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.itemResponse);
        this.titleText = (NitroTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (NitroTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.descriptionText = (NitroTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.ratingBar = (ZStarRatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.commentInput = (ZEditTextFinal) bindings[6];
        this.commentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here, because executeBindings
        // runs it at the end.
        if (itemResponse.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit. Every mask in executeBindings includes it, so
                // an invalidation touches each view.
                mDirtyFlags = 0x10000L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately for its
        // views to refresh too.
        this.itemResponse.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ResponseItemVM itemResponseVm = (ResponseItemVM) object;
                return onChangeItemResponse(fieldId);
            case 1 :
                return onChangeData((RatingItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change of the embedded item's model, marks bit 0x1. Other ids
     * are ignored.
     */
    public final boolean onChangeItemResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id maps to one or more bits that executeBindings reads. Some bits are shared: two
     * ids set 0x800, two set 0x2000, and one id sets 0x1, the same bit as an embedded-item change.
     * The id that sets 0x30 marks two bits, so it refreshes both the description text (its mask
     * includes 0x10) and its visibility (its mask includes 0x20).
     */
    private boolean onChangeData(RatingItemVM Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, and returning false tells the caller the variable was not
        // set.
        return false;
    }
        
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full refresh, a data change or bit 0x1 passes both tests. Registering null in observer
        // slot 0 then stops tracking changes from the embedded item's model.
        if ((dirtyFlags & 0x1ffffL) != 0 && (dirtyFlags & 0x10003L) != 0) {
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        // 0x12002 = 0x10000 | 0x2000 | 0x2, so the embedded layout's visibility is reapplied on a
        // refresh, a data change or either field id that sets 0x2000.
        if ((dirtyFlags & 0x12002L) != 0) {
            this.itemResponse.getRoot().setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            this.itemResponse.setResponseItemVm(null);
        }
        // Each later mask pairs the refresh bit 0x10000 and the data bit 0x2 with one field bit.
        // For example, a change that sets only 0x80 gives 0x80 & 0x10082 = 0x80 and resets the
        // rating, while 0x80 & 0x10042 = 0 leaves the bar's visibility alone.
        if ((dirtyFlags & 0x10006L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, null);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            this.descriptionText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            this.ratingBar.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            this.ratingBar.setRating(0);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            ZStarRatingBar bar = this.ratingBar;
            if (bar != null) {
                bar.setOnRatingChangeListener((ZStarRatingBar.OnRatingChangeListener) null);
            }
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            this.commentInput.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            this.commentInput.setTextWatcher(null);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            this.button.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            this.button.setVisibility(View.VISIBLE);
        }
        // Runs last, so in this same pass the nested binding applies the view model set above
        // together with its own pending changes.
        executeBindingsOn(this.itemResponse);
    }
}
