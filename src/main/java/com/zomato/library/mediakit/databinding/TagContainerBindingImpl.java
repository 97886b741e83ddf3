/*
 * Renders one review tag pill from a ReviewPillItemVM and forwards taps to the model's listener.
 * Five dirty bits drive executeBindings: 0x1 for a new model or a whole-model change, 0x2, 0x4 and
 * 0x8 for field ids 10, 88 and 328, and 0x10 for invalidateAll. Background, text and elevation
 * each test their own mask, so a single field change rebuilds only what depends on it, while 0x1
 * and 0x10 refresh everything. The click callback is attached only on the 0x10 pass.
 */
package com.zomato.library.mediakit.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.generated.callback.ClickCallback;
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

public class TagContainerBindingImpl extends TagContainerBinding implements ClickCallback.ClickCallbackListener{

    public final ClickCallback tagClickListener;

    public TagContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TagContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ZTextView) bindings[1]
            );
        this.tagContainer.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        this.tagClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone, with bits 0x1 to 0x8 clear, still passes every mask that
                // executeBindings tests, because each mask includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Any variable id is accepted; the object is cast to ReviewPillItemVM and registered in
        // slot 0 before bit 0x1 is set.
        ReviewPillItemVM ViewModel = (ReviewPillItemVM) variable;
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((ReviewPillItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReviewPillItemVM ViewModel, int fieldId) {
        // Each recognised field id sets its own bit and returns true; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        ReviewPillItemVM viewModel = mViewModel;
        ZTextData tagTextTextZTextDatat23TextDataNullableTextDataNullableViewModelReviewTagSelectedSushiWhiteViewModelReviewTagSelectedSushiWhiteSushiGrey800 = null;
        GradientDrawable viewModelBackgroundDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 covers the model (0x1), field 10 (0x2) and a full rebind (0x10). A clickable,
            // selected tag uses blue 400 for both colour arguments, a clickable unselected tag
            // uses blue 050 and blue 200, and a non-clickable tag uses grey 100 for both.
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                ReviewTag viewModelReviewTag = viewModel.getTag();
                viewModelBackgroundDrawable = viewModelReviewTag.isClickable()
                        ? viewModelReviewTag.isSelected() ? viewModel.createBackgroundDrawable(R.color.sushi_blue_400, R.color.sushi_blue_400)
                        : viewModel.createBackgroundDrawable(R.color.sushi_blue_050, R.color.sushi_blue_200)
                        : viewModel.createBackgroundDrawable(R.color.sushi_grey_100, R.color.sushi_grey_100);
            }
            // 0x19 covers the model (0x1), field 328 (0x8) and a full rebind (0x10), so a change
            // to field 88 alone leaves the text untouched.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                ReviewTag viewModelReviewTag = viewModel.getTag();
                TextData textObject = viewModelReviewTag.getTextObject();
                int textColor;
                int defaultsMask;
                String text;
                ZTextData.Companion companion;
                // A non-null text object is used as it is, with the string left null; otherwise
                // getText() supplies the string and the text object is null. In both cases the
                // text is white when selected and grey 800 when not.
                if (textObject != null) {
                    companion = ZTextData.Companion;
                    textColor = viewModelReviewTag.isSelected() ? R.color.sushi_white : R.color.sushi_grey_800;
                    defaultsMask = 134217468;
                    text = null;
                } else {
                    companion = ZTextData.Companion;
                    text = viewModelReviewTag.getText();
                    textColor = viewModelReviewTag.isSelected() ? R.color.sushi_white : R.color.sushi_grey_800;
                    defaultsMask = 134217466;
                    textObject = null;
                }
                tagTextTextZTextDatat23TextDataNullableTextDataNullableViewModelReviewTagSelectedSushiWhiteViewModelReviewTagSelectedSushiWhiteSushiGrey800 = ZTextData.Companion.build(companion, 23, textObject, text, null, null, null, null, 0, textColor, null, 0, 0,
                        null, null, 0, 0, 0, 0, 0, null, null, null, null, null, defaultsMask);
            }
        }
        // With a null model the drawable stays null, so setBackground(null) removes the
        // background.
        if ((dirtyFlags & 0x13L) != 0) {
            this.tagContainer.setBackground(viewModelBackgroundDrawable);
        }
        // 0x15 covers the model, field 88 (0x4) and a full rebind. The elevation is always set to
        // 0, and only on API 21 and above, where View.setElevation exists.
        if ((dirtyFlags & 0x15L) != 0 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.tagContainer.setElevation(0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.tagContainer.setOnClickListener(tagClickListener);
        }
        // Worked example: a field 328 change sets 0x8. Then 0x8 & 0x13 = 0 skips the background,
        // while 0x8 & 0x19 = 0x8 rebuilds and applies the text.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewModelBindings.setTextData(this.tagText, tagTextTextZTextDatat23TextDataNullableTextDataNullableViewModelReviewTagSelectedSushiWhiteViewModelReviewTagSelectedSushiWhiteSushiGrey800);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // The model and its listener are read at tap time. A null model or a null listener makes
        // the tap do nothing; otherwise the listener receives the model's current tag.
        ReviewPillItemVM viewModel = mViewModel;
        if (viewModel != null) {
            ReviewPillItemVM.TagClickListener viewModelClickListener = viewModel.getListener();
            if (viewModelClickListener != null) {
                viewModelClickListener.onTagClicked(viewModel.getTag());
            }
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
