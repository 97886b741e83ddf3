/*
 * Renders an ImageTextViewInterface into the constraint row. setViewModel and setAlpha store their
 * value, set bit 0x2 or 0x1, notify listeners and request a rebind. executeBindings applies
 * height, background, visibility, image, texts and colours when the view-model bit or the full bit
 * 0x4 is set, and applies alpha when the alpha bit or 0x4 is set. The view model is never
 * registered for field changes, so edits inside it appear only after setViewModel or invalidateAll
 * is called again.
 */
package com.zomato.ui.android.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.viewInterface.ImageTextViewInterface;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class ConstraintImageTextBinding extends ConstraintImageTextBaseBinding  {

    public long dirtyFlags;


    public ConstraintImageTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is passed, so all four views carry binding tags: 0 container, 1 image, 2
        // subtitle, 3 title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ConstraintImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Title comes from index 3 and subtitle from index 2; swapping these casts would swap
        // which text view shows which string.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ZRoundedImageView) bindings[1],
                (ZTextView) bindings[3],
                (ZTextView) bindings[2]);

        dirtyFlags = -1L;


        this.container.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, contained in both the alpha mask 5 and the view-model
            // mask 6.
            dirtyFlags = 0x4L;
        }


        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is registered for observation, so no field change is ever accepted.
        return false;

        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Variables are set only through the typed setters below.
        return false;

        }

    @Override
    public final void setViewModel(ImageTextViewInterface ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property id 371 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void setAlpha(Float Alpha) {
        this.alpha = Alpha;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one consistent pair of values for the whole pass even if a setter runs
        // concurrently.
        java.lang.Float alpha = this.alpha;
        ImageTextViewInterface viewModel = this.viewModel;
        float alphaValue = 0.0F;
        // 5 is the alpha bit 0x1 plus the full bit 0x4; a null alpha leaves alphaValue at 0.0.
        long alphaDirtyFlags = 5L & dirtyFlags;
        if (alphaDirtyFlags != 0L && alpha != null) {
            alphaValue = alpha;
        }
        int titleTextColor = 0;
        Integer viewModelVisibility = null;
        // 6 is the view-model bit 0x2 plus the full bit 0x4.
        long viewModelDirtyFlags = dirtyFlags & 6L;
        String title;
        String subtitle;
        int subtitleTextColor;
        int backgroundColor;
        String imageUrl;
        int visibility;
        int height;
        if (viewModelDirtyFlags != 0L) {
            // A null view model gives null texts and image and zeros elsewhere; the null
            // visibility then unboxes to 0, which is View.VISIBLE.
            if (viewModel != null) {
                imageUrl = viewModel.getImageUrl();
                titleTextColor = viewModel.getTitleTextColor();
                height = viewModel.getHeight();
                viewModelVisibility = viewModel.getVisibility();
                title = viewModel.getTitle();
                subtitle = viewModel.getSubtitle();
                subtitleTextColor = viewModel.getSubtitleTextColor();
                backgroundColor = viewModel.getBackgroundColor();
            } else {
                imageUrl = null;
                title = null;
                subtitle = null;
                height = 0;
                backgroundColor = 0;
                subtitleTextColor = 0;
            }
            // safeUnbox turns a null Integer into 0 instead of throwing.
            visibility = ViewDataBinding.safeUnbox(viewModelVisibility);
        } else {
            imageUrl = null;
            title = null;
            subtitle = null;
            height = 0;
            backgroundColor = 0;
            visibility = View.VISIBLE;
            subtitleTextColor = 0;
        }
        if (viewModelDirtyFlags != 0L) {
            View view = this.container;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Height is applied only when the container already has layout params; otherwise it is
            // silently skipped.
            if (layoutParams != null) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
            // A background colour of 0 gives a transparent drawable.
            this.container.setBackground(new ColorDrawable(backgroundColor));
            this.container.setVisibility(visibility);
            ViewModelBindings.setImageUrl(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setTextColor(subtitleTextColor);
        }

        // Alpha goes to the image and both texts, not to the container or its background.
        if (alphaDirtyFlags != 0L && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.imageView.setAlpha(alphaValue);
                this.titleText.setAlpha(alphaValue);
                this.subtitleText.setAlpha(alphaValue);
        }
    }
}
