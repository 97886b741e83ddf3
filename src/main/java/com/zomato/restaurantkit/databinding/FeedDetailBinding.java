/*
 * Binds a feed detail layout made of a root with title and subtitle text views plus four included
 * layouts, each held as a child binding: feed header, merchant post header, event action snippet
 * and feed bottom. The parent passes invalidateAll on to every child and counts their pending work
 * in hasPendingBindings. In executeBindings it sets the children's view models and then runs their
 * pending bindings, so one pass refreshes the whole tree. In mDirtyFlags, bit 1 is a whole-object
 * change of local field 0, bit 2 is field id 81 and bit 4 is a full rebind.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel2;
import com.zomato.ui.android.databinding.SeparatorBaseDataBinding;

public class FeedDetailBinding extends TitleSubtitleBase implements ClickCallback.CallbackListener {

    /**
     * Seven entries match the bindings array. The include set on slot 0, the root, names the four
     * include tags, the slots 3 to 6 they fill and their layout resources, so mapBindings creates
     * a child binding in each of those slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_feed_header", "layout_merchant_post_header", "layout_feed_event_action_snippet", "layout_feed_bottom"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_feed_header, R.layout.layout_merchant_post_header, R.layout.layout_feed_event_action_snippet, R.layout.layout_feed_bottom});
    }

    public long mDirtyFlags = -1L;
    public final FeedHeaderBase feedHeaderBinding;
    @NonNull
    public final LinearLayout rootLayout;
    public final TitleSubtitleBindingBase merchantPostHeaderBinding;
    public final EventActionBase eventActionBinding;
    public final SeparatorBaseDataBinding feedBottomBinding;
    public final ClickCallback mCallback4;

    public FeedDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the title, 2 the subtitle, and 3 to 6 the included child
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NitroTextView) bindings[1], (NitroTextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.feedHeaderBinding = (FeedHeaderBase) bindings[3];
        // Marks the child as contained in this binding; only a non-null slot is attached.
        if (this.feedHeaderBinding != null) {
            setContainedBinding(this.feedHeaderBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.merchantPostHeaderBinding = (TitleSubtitleBindingBase) bindings[4];
        if (this.merchantPostHeaderBinding != null) {
            setContainedBinding(this.merchantPostHeaderBinding);
        }
        this.eventActionBinding = (EventActionBase) bindings[5];
        if (this.eventActionBinding != null) {
            setContainedBinding(this.eventActionBinding);
        }
        this.feedBottomBinding = (SeparatorBaseDataBinding) bindings[6];
        if (this.feedBottomBinding != null) {
            setContainedBinding(this.feedBottomBinding);
        }
        this.setRootTag(root);
        this.mCallback4 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first, then the children in order
            // outside the lock, stopping at the first child with pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.feedHeaderBinding.hasPendingBindings()) {
            return true;
        } else if (this.merchantPostHeaderBinding.hasPendingBindings()) {
            return true;
        } else if (this.eventActionBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.feedBottomBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. Each child is invalidated too, so the next pass rebinds
            // all five bindings.
            this.mDirtyFlags = 4L;
        }

        this.feedHeaderBinding.invalidateAll();
        this.merchantPostHeaderBinding.invalidateAll();
        this.eventActionBinding.invalidateAll();
        this.feedBottomBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        RestaurantViewModel2 viewModel = (RestaurantViewModel2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            // Field id 81 sets bit 2; any other id returns false, so no rebind is requested.
            if (fieldId != 81) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        }

        return true;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Mask 7 takes all three bits, so the subtitle updates on any change. Mask 5 leaves out
        // bit 2, so for flags 2 (field 81 only) 2 & 5 = 0 and the title and the child view models
        // are skipped.
        long subtitleDirty = 7L & dirtyFlags;
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
            this.feedHeaderBinding.setViewModel(null);
            this.merchantPostHeaderBinding.setViewModel(null);
            this.eventActionBinding.setViewModel(null);
            this.feedBottomBinding.setViewModel(null);
        }

        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }

        // Only invalidateAll sets bit 4, so the root click listener is set on full rebinds.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback4);
        }

        // Runs after the child view models were set above, so those values reach the child views
        // in this same pass.
        this.feedHeaderBinding.executePendingBindings();
        this.merchantPostHeaderBinding.executePendingBindings();
        this.eventActionBinding.executePendingBindings();
        this.feedBottomBinding.executePendingBindings();
    }
}
