/*
 * Binds a NitroTextViewModel to a layout holding a NitroTextView and a RoundedImageView: the
 * model's text and text visibility go to the text view, and its image URL goes through
 * BindingUtils.setImageOrPlaceholder to the image. The model is stored but not observed, so
 * changes inside it do not reach the views; a rebind follows only setVariable or invalidateAll,
 * and executeBindings then writes all three values together.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.nitro.textViewNew.NitroTextViewModel;

public class PhotoTextViewBinding extends NitroTextViewBindingBase {

    /**
     * Views located by id rather than by binding tag; R.id.top lands in slot 3, which this class
     * keeps no field for.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
    }

    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final RoundedImageView mboundView1;

    public PhotoTextViewBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 is the RelativeLayout root, 1 the image, 2 the text view and 3 the view with id
        // top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PhotoTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NitroTextView) bindings[2]
            );
        this.textView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored: the object is cast to TextViewNewViewModel, so another type
        // throws ClassCastException, and no updateRegistration call is made.
        this.viewModel = (com.zomato.ui.android.nitro.textViewNew.TextViewNewViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change is ever reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NitroTextViewModel viewModel = this.viewModel;
        String viewModelText = null;
        String viewModelImageUrl = null;
        int viewModelTextVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the text and URL stay null and the text stays VISIBLE.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.textVisibility
                    viewModelTextVisibility = viewModel.getTextVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setVisibility(viewModelTextVisibility);
            TextViewBindingAdapter.setText(this.textView, viewModelText);
            BindingUtils.setImageOrPlaceholder(this.mboundView1, viewModelImageUrl);
        }
    }
}
