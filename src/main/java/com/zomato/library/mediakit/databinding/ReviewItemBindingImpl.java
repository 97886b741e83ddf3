/*
 * Fills a review item row from a ReviewItemViewModel. Title, subtitle and count go to three text
 * views, the image URL goes to a rounded image, and the subtitle decides whether the tag and the
 * container show. setVariable and whole-model changes set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings re-reads the model for either bit. Corner radii for the tag and the container
 * are applied only on the 0x2 pass. The view fields other than container belong to
 * ReviewItemBindingBase, and the private constructor passes them to it.
 */
package com.zomato.library.mediakit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.library.mediakit.reviews.views.viewmodels.ReviewItemViewModel;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class ReviewItemBindingImpl extends ReviewItemBindingBase  {

    /**
     * Places name_container at slot 6 of the seven-slot array that mapBindings fills; the
     * constructor does not pass slot 6 on.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.name_container, 6);
    }
    @NonNull
    public final ConstraintLayout container;

    public ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }
    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZTag) bindings[3]
            , (RoundedImageView) bindings[1]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[4]
            , (ZTextView) bindings[5]
            );
        this.tagView.setTag(null);
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        // The view tags are cleared before invalidateAll runs, so the first executeBindings pass finds the views in a
        // known state.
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
    public final boolean setVariable(int variableId, Object variable)  {
        ReviewItemViewModel ViewModel = (ReviewItemViewModel) variable;
        // Registering the model in observable slot 0 sends its property changes to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviewItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReviewItemViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local keeps its default. The texts and URL passed on are null,
        // and viewModelShowTag stays 0, which is View.VISIBLE, so the tag and container show with
        // empty text.
        ReviewItemViewModel viewModel = this.viewModel;
        int viewModelShowTag = 0;
        String viewModelImageUrl = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        String viewModelCount = null;

        // 0x3 covers the view model bit (0x1) and the full-rebind bit (0x2). For example, after setVariable
        // the flags are 0x1 and 0x1 & 0x3 = 0x1, so the fields are re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // TextUtils.isEmpty treats both null and an empty string as empty, so either
                    // one hides the tag and the container.
                    boolean viewModelSubtitleEmpty = TextUtils.isEmpty(viewModel.subtitle);
                    viewModelImageUrl = viewModel.imageUrl;
                    viewModelSubtitle = viewModel.subtitle;
                    viewModelTitle = viewModel.title;
                    viewModelCount = viewModel.count;
                    // the tag and the container are hidden when the subtitle is empty
                    viewModelShowTag = viewModelSubtitleEmpty ? View.GONE : View.VISIBLE;
                }
        }
        // The read and the write use the same mask, 0x3, so every view set here is refreshed
        // together on a model change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagView.setVisibility(viewModelShowTag);
            BindingUtils.setImageUrl(this.imageView, viewModelImageUrl);
            this.container.setVisibility(viewModelShowTag);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.detailText, viewModelCount);
        }
        // The radius comes from a resource, not from the model, so it is applied only when
        // invalidateAll has set 0x2, using the small corner radius dimension for both views.
        if ((dirtyFlags & 0x2L) != 0) {
            View tagView = this.tagView;
            ViewModelBindings.setCornerRadius(tagView, tagView.getResources().getDimension(R.dimen.corner_radius_small));
            View container = this.container;
            ViewModelBindings.setCornerRadius(container, container.getResources().getDimension(R.dimen.corner_radius_small));
        }
    }
    /**
     * Overwritten to 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
