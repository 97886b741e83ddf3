/*
 * Binds a TitleSubtitleProvider to a tag chip and a pair of title and subtitle text views.
 * setViewModel registers the provider in slot 0, and onFieldChange sets bit 0x1 for a whole-model
 * change and 0x2 for field 347. executeBindings recomputes the title visibility on any bit, and
 * reloads the tag and texts only for bits 0x1 and 0x4.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.TitleSubtitleProvider;
import com.zomato.ui.android.tags.Tag;

public class TagTitleBinding extends TitleSubtitleBindingBase {

    @NonNull
    public final Tag tag;

    public TagTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found by binding tag: the root layout at 0, the tag at 1, the subtitle text
        // at 2 and the title text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TagTitleBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (NitroTextView) bindings[2]
            , (NitroTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tag = (Tag) bindings[1];
        this.tag.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TitleSubtitleProvider viewModel = (TitleSubtitleProvider) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 347) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and both update masks below include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock keeps concurrent changes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleVisibility = View.VISIBLE;
        String svalueTitle = null;
        String svalueSubtitleText = null;
        int nvalueSubtitleColorData = 0;
        int nvalueTitleColorData = 0;
        String svalueSubtitleData = null;
        TitleSubtitleProvider viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so the title visibility is recomputed on every pass;
        // with a null view model the title becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean isTitleVisible = false;
            if (viewModel != null) {
                // read viewModel.isTitleVisible()
                isTitleVisible = viewModel.isTitleVisible();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isTitleVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            titleVisibility = isTitleVisible ? View.VISIBLE : View.GONE;
            // Mask 0x5 leaves out bit 0x2, so a change reported for field 347 alone refreshes only
            // the title visibility.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        svalueTitle = viewModel.getTitle();
                        // read viewModel.subtitleColorValue
                        nvalueSubtitleColorData = viewModel.getSubtitleColorValue();
                        // read viewModel.subtitleText
                        svalueSubtitleText = viewModel.getSubtitleText();
                        // read viewModel.titleColor
                        nvalueTitleColorData = viewModel.getTitleColor();
                        // read viewModel.subtitle
                        svalueSubtitleData = viewModel.getSubtitle();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            Tag tag = this.tag;
            int defaultType = Tag.DEFAULT_TYPE;
            // The provider's title color becomes the tag color, subtitleColorValue becomes the tag
            // text color and subtitle becomes the tag text. With a null view model both colors are
            // 0 and the text is null.
            tag.setTagColor(nvalueTitleColorData);
            this.tag.setTagTextColor(nvalueSubtitleColorData);
            this.tag.setTagText(svalueSubtitleData);
            // subtitleText and title feed the two text views, separately from the subtitle shown
            // in the tag.
            TextViewBindingAdapter.setText(this.subtitleText, svalueSubtitleText);
            TextViewBindingAdapter.setText(this.titleText, svalueTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables are not set by id; callers use setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(TitleSubtitleProvider ViewModel) {
        // Registering slot 0 drops the listener on any previous provider before the new one is
        // stored.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the view model change to observers of this binding and schedules a rebind that
        // picks up bit 0x1.
        notifyPropertyChanged(370);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
