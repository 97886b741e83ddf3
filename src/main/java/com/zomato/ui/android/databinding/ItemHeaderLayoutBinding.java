/*
 * Binds a SectionHeaderRvVM and its SectionHeaderRvData to a section header: an action button, an
 * image that shows either a URL image or a country flag, two text views, a separator and a
 * container whose bottom margin is set. setViewModel stores and observes the model, onFieldChange
 * turns each reported field id into its own dirty bit, and executeBindings takes and clears the
 * bits, recomputes only the values whose masks overlap them and writes only those views. Bit 0x1
 * (model replaced) and bit 0x800 (invalidateAll) are in every mask, so either refreshes
 * everything.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.SectionHeaderRvData;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.header.mvvm.viewmodel.SectionHeaderRvVM;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class ItemHeaderLayoutBinding extends SectionHeaderBinding {

    /**
     * Starts at all ones and the constructor's invalidateAll sets it to 0x800; bits 0x1 to 0x400
     * come from setViewModel and onFieldChange.
     */
    public long mDirtyFlags = -1L;

    public ItemHeaderLayoutBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, with the root LinearLayout in slot 0 becoming container and the other slots
        // matched to the header views by the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZButton) bindings[3]
            , (ZImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ZTextView) bindings[4]
            , (NitroZSeparator) bindings[5]
            , (ZTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.separator.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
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
        // The model is set only through setViewModel; this generic setter handles no variable id
        // and returns false.
        return false;
    }

    @Override
    public final void setViewModel(SectionHeaderRvVM ViewModel) {
        // Observing the model in slot 0 makes its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((SectionHeaderRvVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets one bit read by one mask in executeBindings: 22 goes to the
     * margin (0x803), 278 to image visibility (0x805), 61 and 146 to the image source (0x819), 340
     * to the title value (0x821), 189 to the click listener (0x841), 4 to action visibility
     * (0x881), 308 to subtitle text (0x901), 310 to subtitle visibility (0xa01) and 287 to the
     * separator (0xc01).
     */
    private boolean onChangeViewModel(SectionHeaderRvVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unrecognised field ids return false and leave the bits unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionHeaderRvVM viewModel = mViewModel;
        String viewModelSubTitle = null;
        int viewModelSubTitleVisibility = View.VISIBLE;
        View.OnClickListener viewModelActionClickListener;
        String viewModelTitle;
        int viewModelActionVisibility;
        int viewModelCountryId;
        String viewModelImageUrl;
        int viewModelMarginBottom;
        int viewModelImageVisibility;
        int viewModelSeparatorVisibility;

        // When no bit in 0xfff is set, the else branch gives every local a default so each one is
        // definitely assigned; all the view writes below are then skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
            // read viewModel.actionClickListener
            viewModelActionClickListener = (dirtyFlags & 0x841L) != 0 && viewModel != null ? viewModel.clickListener : null;

            // Null data yields an empty title, while a null model leaves it null.
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                SectionHeaderRvData titleData = viewModel.data;
                viewModelTitle = titleData != null ? titleData.getTitle() : "";
            } else {
                viewModelTitle = null;
            }

            // The action button is shown only when the data has non-empty action text; a null
            // model or null data hides it.
            if ((dirtyFlags & 0x881L) != 0) {
                boolean hasActionText = viewModel != null && viewModel.data != null && !TextUtils.isEmpty(viewModel.data.getActionText());
                dirtyFlags |= hasActionText ? 0x8000L : 0x4000L;
                viewModelActionVisibility = hasActionText ? View.VISIBLE : View.GONE;
            } else {
                viewModelActionVisibility = View.VISIBLE;
            }

            // The separator is GONE unless the data exists and isShowSeparator returns true.
            if ((dirtyFlags & 0xc01L) != 0) {
                boolean showSeparator = false;
                if (viewModel != null) {
                    SectionHeaderRvData separatorData = viewModel.data;
                    if (separatorData != null) {
                        showSeparator = separatorData.isShowSeparator();
                    }
                }
                dirtyFlags |= showSeparator ? 0x80000L : 0x40000L;
                viewModelSeparatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
            } else {
                viewModelSeparatorVisibility = View.VISIBLE;
            }

            // Null data gives country id 0 and an empty URL.
            if ((dirtyFlags & 0x819L) != 0 && viewModel != null) {
                SectionHeaderRvData imageData = viewModel.data;
                viewModelCountryId = imageData != null ? imageData.getCountryId() : 0;
                viewModelImageUrl = imageData != null ? imageData.getImageUrl() : "";
            } else {
                viewModelImageUrl = null;
                viewModelCountryId = 0;
            }

            viewModelMarginBottom = 0;
            // The margin stays 0 when the model or its data is null.
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                SectionHeaderRvData marginData = viewModel.data;
                if (marginData != null) {
                    viewModelMarginBottom = marginData.getMarginBottom();
                }
            }

            if ((dirtyFlags & 0x805L) != 0) {
                // the image is shown for an image url or a positive country id
                boolean hasImage = false;
                if (viewModel != null) {
                    SectionHeaderRvData imageData = viewModel.data;
                    // Example: an empty imageUrl with countryId 0 gives GONE, and an empty
                    // imageUrl with countryId 7 gives VISIBLE.
                    if (imageData != null
                            && (!TextUtils.isEmpty(imageData.getImageUrl()) || viewModel.data.getCountryId() > 0)) {
                        hasImage = true;
                    }
                }
                dirtyFlags |= hasImage ? 0x20000L : 0x10000L;
                viewModelImageVisibility = hasImage ? View.VISIBLE : View.GONE;
            } else {
                viewModelImageVisibility = View.VISIBLE;
            }

            // 0xa01 adds fieldId 310. Visibility starts at View.VISIBLE and switches to GONE
            // only when the subtitle is empty.
            if ((dirtyFlags & 0xa01L) != 0) {
                boolean hasSubTitle = viewModel != null && viewModel.data != null && !TextUtils.isEmpty(viewModel.data.getSubTitle());
                dirtyFlags |= hasSubTitle ? 0x2000L : 0x1000L;
                if (!hasSubTitle) {
                    viewModelSubTitleVisibility = View.GONE;
                }
            }

            // A null model keeps the subtitle null, while null data gives an empty string.
            if ((dirtyFlags & 0x901L) != 0 && viewModel != null) {
                SectionHeaderRvData subTitleData = viewModel.data;
                viewModelSubTitle = subTitleData != null ? subTitleData.getSubTitle() : "";
            }
        } else {
            viewModelSubTitle = null;
            viewModelActionClickListener = null;
            viewModelTitle = null;
            viewModelImageUrl = null;
            viewModelActionVisibility = View.VISIBLE;
            viewModelSubTitleVisibility = View.VISIBLE;
            viewModelCountryId = 0;
            viewModelImageVisibility = View.VISIBLE;
            viewModelSeparatorVisibility = View.VISIBLE;
            viewModelMarginBottom = 0;
        }
        // Each write is guarded by the same mask as the value it uses, so a change to field id 310
        // alone (flags 0x200) re-applies only the subtitle visibility, since 0x200 overlaps 0xa01
        // and no other mask.
        if ((dirtyFlags & 0x841L) != 0) {
            this.actionButton.setOnClickListener(viewModelActionClickListener);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.actionButton.setVisibility(viewModelActionVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.imageView.setVisibility(viewModelImageVisibility);
        }
        if ((dirtyFlags & 0x819L) != 0) {
            ZImageView view = this.imageView;
            // A positive country id wins over the URL: with id 7 the flag is drawn and the URL
            // ignored, and with id 0 or below the URL is loaded, which may be null or empty.
            if (viewModelCountryId <= 0) {
                ViewModelBindings.setImageUrl(view, viewModelImageUrl);
            } else if (view instanceof ZImageView) {
                view.setCountryFlag(viewModelCountryId);
            }
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // This margin helper is the ui.lib ViewModelBindings, not the one imported above.
            com.zomato.ui.lib.utils.ViewModelBindings.setMarginBottom(this.container, viewModelMarginBottom);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSubTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.titleView.setVisibility(viewModelSubTitleVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.separator.setVisibility(viewModelSeparatorVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
    }
}
