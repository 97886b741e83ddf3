/*
 * Binds a feed layout made of two LinearLayouts and five included layouts: header, merchant post
 * header, event action snippet, feed bottom and menu thumb image. sIncludes tells mapBindings
 * where each include sits, and the constructor registers every include's binding as a child with
 * setContainedBinding. invalidateAll, hasPendingBindings and executeBindings each fan out to all
 * five children. On a parent pass with bit 0x1 or 0x2 set, each child's view model is set to null
 * before the children execute.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.restaurantkit.newRestaurant.viewmodel.FeedViewModel;
import com.zomato.ui.android.databinding.SeparatorBaseDataBinding;

public class FeedLayoutBinding extends ViewBindingBase  {

    /**
     * Seven slots cover the two LinearLayouts and the five included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public final FeedHeaderBase feedHeaderBinding;
    public final TitleSubtitleBindingBase merchantPostHeaderBinding;
    public final EventActionBase actionSnippetBinding;
    public final SeparatorBaseDataBinding feedBottomBinding;
    public final ViewModelBaseBinding menuThumbImageBinding;

    static {
        // Includes under view index 0 (the root LinearLayout) land in slots 2, 3, 5 and 6. The one
        // under index 1 lands in slot 4. These numbers must match the indexes the constructor
        // reads.
        sIncludes.setIncludes(0, new String[]{"layout_feed_header", "layout_merchant_post_header", "layout_feed_event_action_snippet",
                "layout_feed_bottom"}, new int[]{2, 3, 5, 6},
                new int[]{R.layout.layout_feed_header, R.layout.layout_merchant_post_header,
                R.layout.layout_feed_event_action_snippet, R.layout.layout_feed_bottom});
        sIncludes.setIncludes(1, new String[]{"layout_menu_thumb_image"}, new int[]{4}, new int[]{R.layout.layout_menu_thumb_image});
    }

    public FeedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FeedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange handles it as localFieldId 0.
        super(bindingComponent, root, 1
                );
        this.feedHeaderBinding = (FeedHeaderBase) bindings[2];
        // setContainedBinding runs only for filled slots. invalidateAll, hasPendingBindings and
        // executeBindings call all five children without this check, so they need every include
        // present.
        if (this.feedHeaderBinding != null) {
            setContainedBinding(this.feedHeaderBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.merchantPostHeaderBinding = (TitleSubtitleBindingBase) bindings[3];
        if (this.merchantPostHeaderBinding != null) {
            setContainedBinding(this.merchantPostHeaderBinding);
        }
        this.actionSnippetBinding = (EventActionBase) bindings[5];
        if (this.actionSnippetBinding != null) {
            setContainedBinding(this.actionSnippetBinding);
        }
        this.feedBottomBinding = (SeparatorBaseDataBinding) bindings[6];
        if (this.feedBottomBinding != null) {
            setContainedBinding(this.feedBottomBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.menuThumbImageBinding = (ViewModelBaseBinding) bindings[4];
        if (this.menuThumbImageBinding != null) {
            setContainedBinding(this.menuThumbImageBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; mask 0x3 in executeBindings covers it and the model bit
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so one invalidation of this layout rebinds every included
        // view.
        feedHeaderBinding.invalidateAll();
        merchantPostHeaderBinding.invalidateAll();
        menuThumbImageBinding.invalidateAll();
        actionSnippetBinding.invalidateAll();
        feedBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout is pending if its own flags or any child's flags are set; the checks stop at
        // the first true.
        if (feedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (merchantPostHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (menuThumbImageBinding.hasPendingBindings()) {
            return true;
        }
        if (actionSnippetBinding.hasPendingBindings()) {
            return true;
        }
        if (feedBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only field id 0 on local field 0 sets 0x1; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        FeedViewModel ViewModel = (FeedViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each child gets a null view model on any parent pass with bit 0x1 or 0x2.
            feedHeaderBinding.setViewModel(null);
            merchantPostHeaderBinding.setViewModel(null);
            actionSnippetBinding.setViewModel(null);
            feedBottomBinding.setViewModel(null);
            menuThumbImageBinding.setViewModel(null);
        }
        // These run every pass, even when the parent's flags were clear, so changes pending only
        // in a child still reach its views.
        executeBindingsOn(feedHeaderBinding);
        executeBindingsOn(merchantPostHeaderBinding);
        executeBindingsOn(menuThumbImageBinding);
        executeBindingsOn(actionSnippetBinding);
        executeBindingsOn(feedBottomBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
