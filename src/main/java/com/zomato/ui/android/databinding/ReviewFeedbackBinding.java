/*
 * Binds the review feedback screen. It gathers nine view slots, including an included header
 * layout at slot 4 whose binding becomes linkBar, checks that the overlay holds its required
 * children, and configures the input field. The model at local field 0 and the link bar at local
 * field 1 report changes through onFieldChange, which sets bits 1 and 2 in dirtyFlags, while
 * invalidateAll sets bit 4. executeBindings snapshots these bits, limits the input to 8 lines on a
 * full bind, clears the link bar's view model on a model or full rebind, and always flushes the
 * link bar's own pending bindings.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33;

public class ReviewFeedbackBinding extends InputFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds an include of page_header_layout_uikit, and that included binding is stored
        // in slot 4.
        sIncludes.setIncludes(1, new String[]{"page_header_layout_uikit"}, new int[]{4}, new int[]{R.layout.page_header_layout_uikit});
        // These ids have no binding expressions but still get slots 3 and 5 to 8 so mapBindings
        // can find them; only slot 3 is read here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_viewholder, 3);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.feedback_container, 6);
        sViewsWithIds.put(R.id.snippet_type_33, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }

    public long dirtyFlags = -1L;

    public ReviewFeedbackBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // checkOverlay runs before the private constructor, so a malformed overlay fails before
        // any field is assigned.
        this(bindingComponent, view, checkOverlay(ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds)));
    }

    /**
     * The overlay layout (slot 3) must contain both the no-content view and the progress view; the
     * no-content view is checked first, so when both are missing only its id is reported.
     */
    private static Object[] checkOverlay(Object[] bindings) {
        // A missing overlay, a null slot 3, passes unchecked.
        Object obj = bindings[3];
        if (obj != null) {
            View overlayView = (View) obj;
            int missingId = R.id.no_content_view;
            if ((NoContentView) ViewBindings.findChildViewById(overlayView, R.id.no_content_view) != null) {
                missingId = R.id.progress_view;
                if ((ZProgressView) ViewBindings.findChildViewById(overlayView, R.id.progress_view) != null) {
                    return bindings;
                }
            }
            String resourceName = overlayView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return bindings;
    }

    private ReviewFeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ZTextInputField) bindings[2], (RelativeLayout) bindings[1], (LinkBarBinding) bindings[4]);
        inputField.setTag(null);
        inputLayout.setTag(null);
        // Registers linkBar as an included binding of this one; executeBindings below also flushes
        // it explicitly.
        setContainedBinding(linkBar);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included link bar also counts, so a caller that checks before
        // executing still gets it flushed.
        if (linkBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full rebind refreshes the link bar as
        // well.
        linkBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = false;
            // Local field 1 is the link bar; only its whole-object change (field id 0) sets bit 2,
            // and other ids return false.
            if (localFieldId != 1) {
                return false;
            }
            LinkBarBinding linkBar = (LinkBarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        PageHeaderViewModel model = (PageHeaderViewModel) object;
        // Local field 0 goes to onPageHeaderChanged, which decides from the field id alone.
        return onPageHeaderChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: returning false tells the caller the id was not handled, and
        // nothing is stored.
        return false;
    }

    public final boolean onPageHeaderChanged(int fieldId) {
        // Only a whole-object change (field id 0) sets bit 1; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after invalidateAll, flags is 4, so the max-lines step runs and 5 & 4 clears
        // the link bar's model. A link-bar change alone leaves flags at 2, which skips both steps
        // and only flushes the link bar.
        long headerFlags = 5L & flags;
        if ((flags & 4L) != 0L) {
            inputField.setMaxLines(8);
        }
        if (headerFlags != 0L) {
            linkBar.setViewModel(null);
        }
        // Called without a condition, so the included binding is brought up to date whenever this
        // one executes.
        linkBar.executePendingBindings();
    }
}
