/*
 * Binds the rating snippet layout to a RatingSnippetViewModel observed in local slot 0. The layout
 * is a linear root, a RatedView and two NitroTextViews. Property notifications set bits 0x1 to
 * 0x10, and invalidateAll sets 0x20. executeBindings clears the mask and reapplies the title text,
 * rated-view visibility, rating and text whose masks overlap the snapshot.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.snippets.RatingSnippetViewModel;
import com.zomato.ui.android.rating.RatedView;

public class RatingSnippetDataBinding extends RatedTextBaseDataBinding  {

    public long dirtyFlags;
    @NonNull public final NitroTextView titleText;


    public RatingSnippetDataBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Every view is tagged, so no id map is needed; the indices are 0 root, 1 rated view, 2
        // text view, 3 title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private RatingSnippetDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RatedView) bindings[1],
                (NitroTextView) bindings[2]);
        dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // The title lives in this class because the base class holds only the rated view and text
        // view.
        this.titleText = (NitroTextView) bindings[3];
        this.titleText.setTag(null);
        this.ratedView.setTag(null);
        this.textView.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in all four masks in executeBindings, so a full invalidation
            // reapplies everything.
            dirtyFlags = 0x20L;
        }


        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        RatingSnippetViewModel model = (RatingSnippetViewModel) object;
        // Field id 0 is the all-properties notification; its bit 0x1 is in every mask.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 227) {
            // For example, 227 sets 0x2, which only mask 0x23 contains, so only rated-view
            // visibility is reapplied.
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return false;

        }

    @Override
    public final void executeBindings() {
        // Snapshot and reset under the lock, so changes that arrive during binding set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x31 matches full, all-properties, or field 253's bit 0x10.
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.ratedView.setVisibility(View.VISIBLE);
        }
        // 0x25 adds field 222's bit 0x4.
        if ((dirtyFlags & 0x25L) != 0) {

                this.ratedView.setRating(0.0F);
        }
        // 0x29 adds field 339's bit 0x8.
        if ((dirtyFlags & 0x29L) != 0) {

                TextViewBindingAdapter.setText(this.textView, null);
        }
    }
}
