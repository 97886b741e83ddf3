/*
 * Binds a HistogramViewModel to one histogram row: a rounded progress bar, a value label and a
 * rating label. setVariable registers the model in observer slot 0, and onFieldChange turns each
 * observed field id into its own dirty bit. executeBindings takes a snapshot of the bits, reads
 * only the histogram values those bits need, and updates only the views they touch. Every access
 * to mDirtyFlags holds the lock on this binding, so changes reported between passes add up until
 * the next executeBindings.
 */
package com.zomato.restaurantkit.databinding;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.data.Histogram;
import com.zomato.restaurantkit.newRestaurant.viewmodel.HistogramViewModel;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.ColorData;

public class HistogramBarBinding extends ProgressRatingBinding {

    public HistogramBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, found by binding tags alone: the root layout at 0, the rating text at 1, the
        // progress bar at 2 and the value text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HistogramBarBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings has already found these views through their binding tags, so clearing the
        // tags here is the usual data binding step.
        this.progressBar.setTag(null);
        this.valueText.setTag(null);
        this.ratingText.setTag(null);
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
        HistogramViewModel viewModel = (HistogramViewModel) object;
        // Field id 0 means the whole model changed and sets 0x1. The other ids each set one bit:
        // 302 sets 0x2, 258 sets 0x4, 172 sets 0x8, 171 sets 0x10 and 203 sets 0x20. Any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 302) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 258) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 172) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 171) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 203) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x40, so a full invalidate
                // refreshes all four outputs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change reported while the views
        // update is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int percentage = 0;
        String valueString = null;
        String ratingString = null;
        int progressColor = 0;
        ColorData progressColorData = null;
        HistogramViewModel viewModel = this.viewModel;
        // 0x7f covers every bit onFieldChange and invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x59 is 0x40, 0x10, 0x8 and 0x1, so the color is recomputed only on a full
            // refresh, a model change, or field ids 171 and 172.
            if ((dirtyFlags & 0x59L) != 0) {
                Integer progressColorValue = null;
                if (viewModel != null) {
                    Histogram histogram = viewModel.histogram;
                    progressColorData = histogram != null ? histogram.getColorData() : null;
                    Histogram ratedHistogram = viewModel.histogram;
                    Double rating;
                    int ratingValue;
                    if (ratedHistogram != null && (rating = ratedHistogram.getRating()) != null) {
                        // The cast truncates toward zero, so a rating of 3.7 becomes 3 and selects
                        // ratingColorResIds[2]. A missing rating becomes 0 and falls through to
                        // dark grey.
                        ratingValue = (int) rating.doubleValue();
                    } else {
                        ratingValue = 0;
                    }
                    // Ratings 1 to 5 pick their own color, anything else falls back to dark grey
                    progressColorValue = ResourceUtils.getColor(1 <= ratingValue && ratingValue < 6
                            ? viewModel.ratingColorResIds[ratingValue - 1] : R.color.color_darkest_grey);
                }
                // With no view model the color stays null and unboxes to 0.
                progressColor = safeUnbox(progressColorValue);
            }
            // Mask 0x43 (0x40, 0x2, 0x1) refreshes the rating text. A null histogram or null text
            // becomes an empty string, while a null view model leaves ratingString null.
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                Histogram histogram = viewModel.histogram;
                if (histogram != null) {
                    ratingString = histogram.getRatingText();
                    if (ratingString == null) {
                        ratingString = "";
                    }
                } else {
                    ratingString = "";
                }
            }
            // Mask 0x61 (0x40, 0x20, 0x1) refreshes the value text, with the same empty-string
            // fallback.
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                Histogram histogram = viewModel.histogram;
                if (histogram == null || (valueString = histogram.getValueText()) == null) {
                    valueString = "";
                }
            }
            // Mask 0x45 (0x40, 0x4, 0x1) refreshes the percentage, which stays 0 when the
            // histogram or its value is null.
            if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                Histogram histogram = viewModel.histogram;
                if (histogram != null) {
                    Integer value = histogram.getValue();
                    if (value != null) {
                        percentage = value;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.progressBar.setProgress(percentage);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            ProgressBar bar = this.progressBar;
            // mutate() gives this drawable its own state, so tinting it does not change other
            // users of the same resource.
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.bg_progress_bar_rounded).mutate();
            if (drawable instanceof LayerDrawable) {
                // Tint only the progress layer of the rounded background
                ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.progress)
                        .setColorFilter(ViewUtils.resolveColor(bar.getContext(), progressColorData, progressColor), PorterDuff.Mode.SRC_IN);
                bar.setProgressDrawable(drawable);
            } else {
                // If the resource is not a layer list, it is set without any tint.
                bar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.bg_progress_bar_rounded));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, ratingString);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is taken as the view model, so the value must be a HistogramViewModel or
        // null.
        HistogramViewModel ViewModel = (HistogramViewModel) variable;
        // Registering slot 0 replaces the listener on any previous model, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
