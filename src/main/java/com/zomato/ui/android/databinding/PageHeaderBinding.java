/*
 * Binds a PageHeaderViewModel to a page header: an image loaded from the model's imageUrl, a title
 * hidden when empty, a subtitle, and a container whose click listener is cleared. Changes are kept
 * as bits in dirtyFlags: 1 for a new model or a whole-model change, 2 for field 162 of the
 * observed model, and 4 for a full invalidation. requestRebind later leads to executeBindings,
 * which takes and clears the bits under the lock and updates only the views whose bits are set.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class PageHeaderBinding extends PageHeaderBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 4 before
     * any bind runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;

    public PageHeaderBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the four tagged views of the layout into slots 0 to 3; no includes or id-only
        // views are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private PageHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ZTextView) bindings[3], (ZTextView) bindings[2]);
        // Clears the binding tags now that each view has been captured in a field.
        imageView.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind, so the views show the model even before any change is
        // reported.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen.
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the model is observed, registered at local field 0 by setModel; any other local
        // field is ignored.
        if (localFieldId != 0) {
            return false;
        }
        PageHeaderViewModel pageheaderviewmodel = (PageHeaderViewModel) object;
        // Field id 0 means the whole model changed and sets bit 1, the same as assigning a new
        // model; id 162 sets bit 2; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 162) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked, so any variable is cast to PageHeaderViewModel; another
        // type fails with ClassCastException, while null clears the model.
        setModel((PageHeaderViewModel) variable);
        return true;
    }

    @Override
    public final void setModel(PageHeaderViewModel pageheaderviewmodel) {
        // Registering at local field 0 is what routes the model's change callbacks into
        // onFieldChange.
        updateRegistration(0, pageheaderviewmodel);
        model = pageheaderviewmodel;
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
            // Taking and zeroing the bits in one locked step means a change that arrives mid-bind
            // sets new bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PageHeaderViewModel pageheaderviewmodel = model;
        int titleVisibility = View.VISIBLE;
        long modelFlags = 7L & flags;
        String subtitle;
        String title;
        String imageUrl;
        // Example: after invalidateAll, flags is 4, so 7 & 4 and 5 & 4 are both non-zero and the
        // model's values are read. After only a field-162 change, flags is 2, so 5 & 2 is 0, no
        // values are read and no text or image is set.
        if (modelFlags != 0L && (flags & 5L) != 0L && pageheaderviewmodel != null) {
            subtitle = pageheaderviewmodel.subtitle;
            title = pageheaderviewmodel.title;
            // An empty or null title hides the title view with GONE; otherwise it stays
            // VISIBLE.
            if (TextUtils.isEmpty(title)) {
                titleVisibility = View.GONE;
            }
            imageUrl = pageheaderviewmodel.imageUrl;
        } else {
            imageUrl = null;
            subtitle = null;
            title = null;
        }
        if ((flags & 5L) != 0L) {
            BindingUtils.setImageUrl(imageView, imageUrl);
            TextViewBindingAdapter.setText(titleText, title);
            titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // Runs whenever any of bits 1, 2 or 4 is set, so the container's listener is reset to null
        // on each such bind.
        if (modelFlags != 0L) {
            container.setOnClickListener(null);
        }
    }
}
