/*
 * Binds a GuideSnippetData to a rounded image, a tag and a text view. setVariable stores the data
 * and marks bit 0x1, and invalidateAll marks 0x2. When either bit is set, executeBindings writes
 * null to the image URL, the tag text and the text view. There are no observable slots, so edits
 * inside the data object never start a pass.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.databinding.GuideSnippetBinding;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.nitro.snippets.guide.data.GuideSnippetData;
import com.zomato.ui.android.tags.Tag;

public class GuideSnippetBindingImpl extends GuideSnippetBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final Tag tagView;
    @NonNull
    public final NitroTextView textView;

    public GuideSnippetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: index 0 is the root FrameLayout, followed by the image, the tag and
        // the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private GuideSnippetBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] objects) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((FrameLayout) objects[0]).setTag(null);
        this.imageView = (RoundedImageView) objects[1];
        this.imageView.setTag(null);
        this.tagView = (Tag) objects[2];
        this.tagView.setTag(null);
        this.textView = (NitroTextView) objects[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuideSnippetData viewModel = this.viewModel;
        // Bit 0x1 and bit 0x2 lead to the same result: all three views are cleared.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingUtils.setImageUrl(this.imageView, null);
            Tag tagView = this.tagView;
            int defaultType = Tag.DEFAULT_TYPE;
            tagView.setTagText(null);
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted; the value is cast, so anything other than a
        // GuideSnippetData or null throws ClassCastException.
        viewModel = (GuideSnippetData) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        // True reports the variable as handled whatever its id, and the rebind is already
        // requested.
        return true;
    }
}
