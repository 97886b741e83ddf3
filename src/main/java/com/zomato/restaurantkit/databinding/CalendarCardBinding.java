/*
 * Binds the calendar card layout by resetting its views to fixed values. The constructor maps the
 * inflated tree into a nine-slot array, passes five of those views to CalendarCardBase and keeps
 * the root layout and separator itself. It then calls invalidateAll to schedule the first bind.
 * onFieldChange and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears
 * those bits under the same lock before choosing which updates run: bit 1 marks a whole-object
 * change of local field 0 and bit 2 marks a full rebind.
 */
package com.zomato.restaurantkit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.viewmodel.RespageViewModel;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class CalendarCardBinding extends CalendarCardBase implements ClickCallback.CallbackListener {

    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag, so mapBindings puts the calendar icon at 7 and the barrier at 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconCalendar, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NitroZSeparator separator;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback2;

    public CalendarCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the root and the tagged views, and 7 and 8 hold the views listed
        // in sViewsWithIds; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CalendarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RoundedImageView) bindings[3],
                (NitroTextView) bindings[2],
                (NitroTextView) bindings[4],
                (NitroTextView) bindings[5],
                (FeedHeaderSnippet) bindings[1]);
        Barrier barrier = (Barrier) bindings[8];
        IconFont iconCalendar = (IconFont) bindings[7];

        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.headerSnippet.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.separator = (NitroZSeparator) bindings[6];
        this.separator.setTag(null);

        this.setRootTag(root);
        // Each callback gets this binding as its listener and its own source id: 1 for the one set
        // on the root layout and 2 for the one set on the time text.
        this.mCallback3 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1, but bit 2 alone still passes both
            // the mask-3 view block and the mask-2 listener block in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        RespageViewModel viewModel = (RespageViewModel) object;
        // Field id 0 is the data binding id for a change to the whole object. Returning true asks
        // the library for a rebind, while any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change that arrives during the bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Mask 3 covers bits 1 and 2: the flags are 2 after invalidateAll and 1 after a field
        // change, and both give a nonzero value here.
        long viewModelDirty = dirtyFlags & 3L;
        int subtitleVisibility;
        int headerVisibility;
        if (viewModelDirty != 0L) {
            if (viewModelDirty != 0L) {
                dirtyFlags |= 4L;
            }
            // When anything is dirty, the subtitle and header are hidden.
            subtitleVisibility = View.GONE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 32L;
            }
            headerVisibility = View.GONE;
        } else {
            subtitleVisibility = View.VISIBLE;
            headerVisibility = View.VISIBLE;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.avatarImage.setOnClickListener(null);
            BindingUtils.setImageUrl(this.avatarImage, null);
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            this.subtitleText.setVisibility(subtitleVisibility);
            ResourceUtils.getColor(this.timeText.getContext(), R.color.z_color_green);
            if (!TextUtils.isEmpty(null)) {
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
                this.timeText.setText(null);
            }
            this.headerSnippet.setVisibility(headerVisibility);
            this.headerSnippet.setSnippetData(null);
            this.headerSnippet.setSnippetOnClick(null);
            this.separator.setVisibility(View.VISIBLE);
            this.separator.setBothSideIntented(false);
            this.separator.setZSeparatorType(0);
        }

        // Only invalidateAll sets bit 2, so a field change alone (flags 1, and 1 & 2 = 0) leaves
        // the click listeners as they are.
        if ((dirtyFlags & 2L) != 0L) {
            this.timeText.setOnClickListener(this.mCallback2);
            this.rootLayout.setOnClickListener(this.mCallback3);
        }

    }
}
