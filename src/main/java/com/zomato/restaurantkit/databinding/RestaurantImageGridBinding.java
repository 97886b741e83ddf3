/*
 * Binds a BottomTextProvider to a grid of up to five rounded images and a bottom text line.
 * setViewModel registers the provider in observer slot 0, and onFieldChange marks dirty bits for
 * the whole model and for two single fields. executeBindings reads a string and an enabled flag
 * for each position from the provider, loads each string as an image and hides positions whose
 * flag is false. Five ClickCallback objects are created once in the constructor and attached on a
 * full refresh; they route taps through onClick back to the provider with a zero-based position.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.BottomTextProvider;
import com.zomato.ui.android.mvvm.util.BindingUtils;

public class RestaurantImageGridBinding extends ViewModelBaseBinding implements ClickCallback.CallbackListener {

    @NonNull
    public final RoundedImageView imageFirst;
    @NonNull
    public final RoundedImageView imageSecond;
    @NonNull
    public final RoundedImageView imageThird;
    @NonNull
    public final RoundedImageView imageFourth;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RoundedImageView imageFifth;
    @NonNull
    public final NitroTextView bottomTextView;

    /**
     * Each callback carries a source id from 1 to 5, and onClick turns that id into the position
     * it passes to the provider.
     */
    public final ClickCallback fourthClickListener;
    public final ClickCallback secondClickListener;
    public final ClickCallback fifthClickListener;
    public final ClickCallback thirdClickListener;
    public final ClickCallback firstClickListener;

    public RestaurantImageGridBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots found by binding tags: the root layout, four images, the frame for the fifth
        // position, the fifth image and the bottom text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private RestaurantImageGridBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field slot (0) holds the observed view model, and onFieldChange checks it.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        // mapBindings has already found each view by its tag, so the tags are cleared once the
        // views are stored.
        this.imageFirst = (RoundedImageView) bindings[1];
        this.imageFirst.setTag(null);
        this.imageSecond = (RoundedImageView) bindings[2];
        this.imageSecond.setTag(null);
        this.imageThird = (RoundedImageView) bindings[3];
        this.imageThird.setTag(null);
        this.imageFourth = (RoundedImageView) bindings[4];
        this.imageFourth.setTag(null);
        this.containerLayout = (FrameLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.imageFifth = (RoundedImageView) bindings[6];
        this.imageFifth.setTag(null);
        this.bottomTextView = (NitroTextView) bindings[7];
        this.bottomTextView.setTag(null);
        setRootTag(root);
        // listeners
        fourthClickListener = new ClickCallback(this, 4);
        secondClickListener = new ClickCallback(this, 2);
        fifthClickListener = new ClickCallback(this, 5);
        thirdClickListener = new ClickCallback(this, 3);
        firstClickListener = new ClickCallback(this, 1);
        // This runs after the listeners exist because the full refresh it schedules is the pass
        // that attaches them.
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
        BottomTextProvider viewModel = (BottomTextProvider) object;
        // Field id 0 (the whole model) sets 0x1, field 28 sets 0x2 and field 290 sets 0x4. Any
        // other field returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 290) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Every update mask below includes it, and it is the only
            // bit that attaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables are not set by id here; callers use setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(BottomTextProvider viewModel) {
        // The model is attached to slot 0 before the field is set, so later property changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model property changed, then schedules a
        // rebind that picks up bit 0x1.
        notifyPropertyChanged(230);
        requestRebind();
    }

    // Each click callback id maps to the image position id - 1
    @Override
    public final void onClick(View view, int sourceId) {
        BottomTextProvider viewModel = this.viewModel;

        // A tap with no view model, or with a source id outside 1 to 5, does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onBottomTextClick(0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onBottomTextClick(1);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onBottomTextClick(2);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onBottomTextClick(3);
                }
                break;
            }
            // The fifth callback is attached to containerLayout rather than imageFifth, so a tap
            // anywhere on that frame reports position 4.
            case 5: {
                if (viewModel != null) {
                    viewModel.onBottomTextClick(4);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change reported during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults apply only to parts that are not recomputed this pass. When a part is
        // recomputed with a null view model, its flags read as false and the matching views are
        // hidden.
        int bottomTextVisibility = View.VISIBLE;
        String bottomTextAtPos0 = null;
        String bottomTextAtPos1 = null;
        String bottomTextAtPos2 = null;
        String bottomTextAtPos3 = null;
        String bottomTextAtPos4 = null;
        boolean isBottomTextEnabledPos0 = false;
        boolean isBottomTextEnabledPos1 = false;
        boolean isBottomTextEnabledPos2 = false;
        boolean isBottomTextEnabledPos3 = false;
        boolean isBottomTextEnabledPos4 = false;
        int imageVisibilityPos0 = View.VISIBLE;
        int imageVisibilityPos1 = View.VISIBLE;
        int imageVisibilityPos2 = View.VISIBLE;
        int imageVisibilityPos3 = View.VISIBLE;
        int imageVisibilityPos4 = View.VISIBLE;
        String bottomText = null;
        BottomTextProvider viewModel = this.viewModel;
        // 0xf covers every bit onFieldChange and invalidateAll can set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x8, 0x4 and 0x1, so the bottom text visibility follows a full refresh,
            // a model change, or field 290 alone.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean isBottomTextVisible = false;
                if (viewModel != null) {
                    // read viewModel.isBottomTextVisible()
                    isBottomTextVisible = viewModel.isBottomTextVisible();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isBottomTextVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // A hidden bottom text uses GONE, so it takes no space in the layout.
                bottomTextVisibility = isBottomTextVisible ? View.VISIBLE : View.GONE;
            }
            // Mask 0x9 (0x8, 0x1) rereads all five positions; neither single-field bit touches the
            // images.
            if ((dirtyFlags & 0x9L) != 0) {

                // Each position's string and enabled flag are fetched once per pass, ten reads in
                // all.
                if (viewModel != null) {
                    // read viewModel.isBottomTextEnabled(2)
                    isBottomTextEnabledPos2 = viewModel.isBottomTextEnabled(2);
                    // read viewModel.getBottomTextAt(1)
                    bottomTextAtPos1 = viewModel.getBottomTextAt(1);
                    // read viewModel.isBottomTextEnabled(3)
                    isBottomTextEnabledPos3 = viewModel.isBottomTextEnabled(3);
                    // read viewModel.isBottomTextEnabled(0)
                    isBottomTextEnabledPos0 = viewModel.isBottomTextEnabled(0);
                    // read viewModel.getBottomTextAt(2)
                    bottomTextAtPos2 = viewModel.getBottomTextAt(2);
                    // read viewModel.isBottomTextEnabled(4)
                    isBottomTextEnabledPos4 = viewModel.isBottomTextEnabled(4);
                    // read viewModel.getBottomTextAt(3)
                    bottomTextAtPos3 = viewModel.getBottomTextAt(3);
                    // read viewModel.getBottomTextAt(0)
                    bottomTextAtPos0 = viewModel.getBottomTextAt(0);
                    // read viewModel.getBottomTextAt(4)
                    bottomTextAtPos4 = viewModel.getBottomTextAt(4);
                    // read viewModel.isBottomTextEnabled(1)
                    isBottomTextEnabledPos1 = viewModel.isBottomTextEnabled(1);
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (isBottomTextEnabledPos2) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isBottomTextEnabledPos3) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isBottomTextEnabledPos0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isBottomTextEnabledPos4) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isBottomTextEnabledPos1) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A position is shown only when isBottomTextEnabled returns true for it. For
                // example, a provider that enables positions 0 to 2 leaves positions 3 and 4 gone.
                imageVisibilityPos2 = isBottomTextEnabledPos2 ? View.VISIBLE : View.GONE;
                imageVisibilityPos3 = isBottomTextEnabledPos3 ? View.VISIBLE : View.GONE;
                imageVisibilityPos0 = isBottomTextEnabledPos0 ? View.VISIBLE : View.GONE;
                imageVisibilityPos4 = isBottomTextEnabledPos4 ? View.VISIBLE : View.GONE;
                imageVisibilityPos1 = isBottomTextEnabledPos1 ? View.VISIBLE : View.GONE;
            }
            // Mask 0xb (0x8, 0x2, 0x1) rereads the bottom text, so a change to field 28 alone
            // refreshes only this string.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBottomText()
                    bottomText = viewModel.getBottomText();
                }
            }
        }
        // Listeners are attached only on a full refresh because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageFirst.setOnClickListener(firstClickListener);
            this.imageSecond.setOnClickListener(secondClickListener);
            this.imageThird.setOnClickListener(thirdClickListener);
            this.imageFourth.setOnClickListener(fourthClickListener);
            this.containerLayout.setOnClickListener(fifthClickListener);
        }
        // Each position's string is passed to BindingUtils.loadImage. For position 4 the image
        // goes into imageFifth, while the visibility is set on containerLayout.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingUtils.loadImage(this.imageFirst, bottomTextAtPos0);
            this.imageFirst.setVisibility(imageVisibilityPos0);
            BindingUtils.loadImage(this.imageSecond, bottomTextAtPos1);
            this.imageSecond.setVisibility(imageVisibilityPos1);
            BindingUtils.loadImage(this.imageThird, bottomTextAtPos2);
            this.imageThird.setVisibility(imageVisibilityPos2);
            BindingUtils.loadImage(this.imageFourth, bottomTextAtPos3);
            this.imageFourth.setVisibility(imageVisibilityPos3);
            this.containerLayout.setVisibility(imageVisibilityPos4);
            BindingUtils.loadImage(this.imageFifth, bottomTextAtPos4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.bottomTextView, bottomText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model the bottom text is hidden, since isBottomTextVisible stays
            // false.
            this.bottomTextView.setVisibility(bottomTextVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
