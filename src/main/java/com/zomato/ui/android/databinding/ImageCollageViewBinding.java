/*
 * Binds a CollageViewModel to a collage of up to four rounded images, a caption, a container and a
 * frame, and shows or hides each part by how many images the model holds. Model changes reach
 * onFieldChange, which turns each field id into a bit in dirtyFlags. setModel and invalidateAll
 * also set bits and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks overlap them. Taps on the images and the caption
 * come back through onClick with ids 1 to 5 and are forwarded to the model.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.android.snippets.CollageViewModel;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import java.util.List;

public class ImageCollageViewBinding extends SnippetBindingBase implements ClickCallback.Listener {

    /**
     * Ids 1 to 4 report image taps and id 5 reports the caption tap; each callback passes its id
     * to onClick.
     */
    public final ClickCallback clickCallback1;

    public final ClickCallback clickCallback2;

    public final ClickCallback clickCallback3;

    public final ClickCallback clickCallback4;

    public final ClickCallback clickCallback5;

    /**
     * Bit set of pending work, guarded by this object's lock: 0x1 means a new model or field id 0,
     * 0x2 to 0x80 each mean one model field, and 0x100 means a full rebind.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FrameLayout imageFrame;

    /**
     * Maps seven views from the root array once, then hands the result to the private constructor.
     */
    public ImageCollageViewBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, null));
    }

    // The views are mapped once and shared with the superclass constructor.
    private ImageCollageViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 0, 2, 3, 5 and 6 go to the superclass in that order; slots 1 and 4 are kept here
        // as containerLayout and imageFrame.
        super(bindingComponent, roots[0], (ZRoundedImageView) bindings[0], (ZRoundedImageView) bindings[2],
                (ZRoundedImageView) bindings[3], (ZRoundedImageView) bindings[5], (ZTextView) bindings[6]);
        // Every bit starts set; invalidateAll at the end narrows this to 0x100.
        this.dirtyFlags = -1;

        // Clears the tags that mapBindings used to find these views.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.imageFrame = (FrameLayout) bindings[4];
        this.imageFrame.setTag(null);
        this.captionText.setTag(null);
        setRootTag(roots);
        this.clickCallback1 = new ClickCallback(this, 1);
        this.clickCallback2 = new ClickCallback(this, 2);
        this.clickCallback5 = new ClickCallback(this, 5);
        this.clickCallback3 = new ClickCallback(this, 3);
        this.clickCallback4 = new ClickCallback(this, 4);
        // Schedules the first full bind, which also attaches the click callbacks.
        invalidateAll();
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
            // Replaces the pending bits instead of merging them; 0x100 is in every mask in
            // executeBindings, so all views and click listeners are bound again.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CollageViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each known field id sets one bit and returns true, and an unknown id returns false without
     * touching dirtyFlags. For example, field id 139 sets 0x10, which later refreshes only
     * image3's visibility.
     */
    private boolean onChangeModel(CollageViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 363) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(CollageViewModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; callers use setModel instead.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and resets under the lock, so bits set while this pass runs are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollageViewModel model = this.model;
        String moreImagesText = null;
        int containerVisibility;
        int captionTextVisibility;
        int captionSpacing;
        int image3Visibility;
        int columnSpacing;
        int imageFrameVisibility;
        // Each value below is computed only when its own mask is dirty, and each setter further
        // down checks that same mask, so the fallback values in the else branches never reach a
        // view.
        if ((dirtyFlags & 0x1ffL) != 0) {
            captionTextVisibility = View.GONE;
            // 0x121 covers a new model, field 140 or a full rebind.
            long imageFrameDirty = dirtyFlags & 0x121L;
            if (imageFrameDirty != 0) {
                boolean hasMoreThanThree;
                if (model != null) {
                    List images = model.getImages();
                    hasMoreThanThree = (images != null ? images.size() : 0) > 3;
                } else {
                    hasMoreThanThree = false;
                }
                if (imageFrameDirty != 0) {
                    dirtyFlags |= hasMoreThanThree ? 1024L : 512L;
                }
                // With five images the frame is shown; with three, or with a null model or list,
                // it is gone.
                imageFrameVisibility = hasMoreThanThree ? View.VISIBLE : View.GONE;
            } else {
                imageFrameVisibility = View.VISIBLE;
            }
            long containerDirty = dirtyFlags & 0x105L;
            if (containerDirty != 0) {
                boolean hasMoreThanOne;
                if (model != null) {
                    List images = model.getImages();
                    hasMoreThanOne = (images != null ? images.size() : 0) > 1;
                } else {
                    hasMoreThanOne = false;
                }
                if (containerDirty != 0) {
                    dirtyFlags |= hasMoreThanOne ? 4096L : 2048L;
                }
                // The container shows from two images up; a null list counts as zero images.
                containerVisibility = hasMoreThanOne ? View.VISIBLE : View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x109L) != 0 && model != null) {
                // A null model gives a spacing of 0, which is still applied below.
                columnSpacing = model.getMicroSpacing();
            } else {
                columnSpacing = 0;
            }
            long image3Dirty = dirtyFlags & 0x111L;
            if (image3Dirty != 0) {
                boolean hasMoreThanTwo;
                if (model != null) {
                    List images = model.getImages();
                    hasMoreThanTwo = (images != null ? images.size() : 0) > 2;
                } else {
                    hasMoreThanTwo = false;
                }
                if (image3Dirty != 0) {
                    dirtyFlags |= hasMoreThanTwo ? 16384L : 8192L;
                }
                // image3 is shown only when there are at least three images.
                image3Visibility = hasMoreThanTwo ? View.VISIBLE : View.GONE;
            } else {
                image3Visibility = View.VISIBLE;
            }
            // Count of images beyond the four shown, followed by "+"
            if ((dirtyFlags & 0x141L) != 0 && model != null) {
                // With seven images the count is 3. With four or fewer it is zero or negative, but
                // the caption is then hidden by the block below. With a null model the text stays
                // null and the caption is cleared.
                List images = model.getImages();
                moreImagesText = android.support.v4.media.CountText.of((images != null ? images.size() : 0) - 4, "+");
            }
            long captionTextDirty = dirtyFlags & 0x181L;
            if (captionTextDirty != 0) {
                boolean hasMoreThanFour;
                if (model != null) {
                    List images = model.getImages();
                    hasMoreThanFour = (images != null ? images.size() : 0) > 4;
                } else {
                    hasMoreThanFour = false;
                }
                if (captionTextDirty != 0) {
                    dirtyFlags |= hasMoreThanFour ? 65536L : 32768L;
                }
                if (hasMoreThanFour) {
                    // captionTextVisibility was set to GONE at the top of this branch, so the
                    // caption stays hidden for four or fewer images.
                    captionTextVisibility = View.VISIBLE;
                }
            } else {
                captionTextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x103L) != 0 && model != null) {
                // Reached through field 125 (0x2); this value becomes containerLayout's start
                // margin below.
                captionSpacing = model.getMacroSpacing();
            } else {
                captionSpacing = 0;
            }
        } else {
            // No setter below runs in this case, because every setter's mask lies inside 0x1ff.
            moreImagesText = null;
            image3Visibility = View.VISIBLE;
            captionSpacing = 0;
            containerVisibility = View.VISIBLE;
            columnSpacing = 0;
            imageFrameVisibility = View.VISIBLE;
            captionTextVisibility = View.VISIBLE;
        }
        // Click callbacks are attached again only on a full rebind; field changes never touch
        // them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.image1.setOnClickListener(clickCallback1);
            this.image2.setOnClickListener(clickCallback2);
            this.image3.setOnClickListener(clickCallback3);
            this.image4.setOnClickListener(clickCallback4);
            this.captionText.setOnClickListener(clickCallback5);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            ZRoundedImageView spacedImage = this.image3;
            float spacing = columnSpacing;
            // columnSpacing from getMicroSpacing is passed through applyTopMargin to both image3
            // and imageFrame.
            RestaurantSnippetViewModel.applyTopMargin(spacedImage, spacing);
            RestaurantSnippetViewModel.applyTopMargin(this.imageFrame, spacing);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.image3.setVisibility(image3Visibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // captionSpacing, taken from getMacroSpacing, sets the start margin of
            // containerLayout.
            ViewModelBindings.setViewMarginStart(this.containerLayout, captionSpacing);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.imageFrame.setVisibility(imageFrameVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, moreImagesText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.captionText.setVisibility(captionTextVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(View sourceView, int callbackId) {
        // When the model is null, every tap is ignored.
        CollageViewModel model = this.model;
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            switch (callbackId) {
                // Ids 1 to 4 become image indexes 0 to 3, so a tap on image3, which holds callback
                // 3, calls onImageClicked(2).
                case 1: {

                    model.onImageClicked(0);
                    break;
                }
                case 2: {

                    model.onImageClicked(1);
                    break;
                }
                case 3: {

                    model.onImageClicked(2);
                    break;
                }
                case 4: {

                    model.onImageClicked(3);
                    break;
                }
                case 5: {

                    // The caption tap goes to the model's listener, not to the model itself.
                    model.getListener().onMoreImagesClicked();
                    break;
                }
            }
        }
    }
}
