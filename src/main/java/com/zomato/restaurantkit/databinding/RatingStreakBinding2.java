/*
 * Binds a rating-streak view to a ResRatingStreakViewModel: the streak title text, the list of
 * streak bars, and a tip whose visibility depends on the view model and a stored preference.
 * Property changes arrive through onFieldChange as bits of mDirtyFlags, and executeBindings
 * recomputes and writes only the values whose masks those bits hit. Bit 0x10, set by
 * invalidateAll, also runs a setup block that gives the tip a rounded grey background, attaches
 * the tip callback to the icon as an attach-state listener and makes the streak container
 * clickable. onClick stores the preference and notifies the view model, which brings the tip's
 * visibility back through the same dirty-flag path.
 */
package com.zomato.restaurantkit.databinding;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.generated.callback.ClickCallback2;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakViewModel;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;

import java.util.ArrayList;

public class RatingStreakBinding2 extends RatingStreakBinding implements ClickCallback2.ClickListener, ClickCallback.CallbackListener {

    @NonNull
    public final ZTextView tipView;
    @NonNull
    public final AppCompatImageView iconView;
    public final ClickCallback2 tipClickCallback;
    public final ClickCallback clickCallback;

    public RatingStreakBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots with no id-only views; the private constructor casts them by
        // slot: 0 is the root ConstraintLayout, 1 streakCountView, 2 streakContainer, 3 tipView, 4
        // iconView and 5 streakBarsContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private RatingStreakBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (ZTextView) bindings[1]
            , (LinearLayout) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tipView = (ZTextView) bindings[3];
        this.tipView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        this.streakContainer.setTag(null);
        this.streakCountView.setTag(null);
        this.streakBarsContainer.setTag(null);
        setRootTag(root);
        // Both callbacks take this binding as their listener and are created before any bind pass
        // reads them in the 0x10 setup block.
        this.tipClickCallback = new ClickCallback2(this, 2);
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so it recomputes every value and is
                // also the only bit that runs the setup block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
        case 0 :
            result = onChangeViewModel((ResRatingStreakViewModel) object, fieldId);
        }
        return result;
    }
    private boolean onChangeViewModel(ResRatingStreakViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1 for the whole view model; 340 sets 0x2 for the title, 175 sets 0x4 for
        // the tip visibility and 228 sets 0x8 for the streak bars; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing is bound through the generic setter; the view
        // model goes through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(ResRatingStreakViewModel ViewModel) {
        // Registers the view model as observable local field 0, so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes made during this pass mark
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResRatingStreakViewModel ViewModel = viewModel;
        String ratingStreakTitle;
        int tipVisibility;
        ArrayList ViewModelStreakBars;
        if ((dirtyFlags & 0x1fL) != 0) {
            // The title falls back to an empty string when streak data or its title is null; with
            // no view model it stays null.
            if ((dirtyFlags & 0x13L) != 0 && ViewModel != null) {
                ResRatingStreakData streakData = ViewModel.ratingStreakData;
                if (streakData != null) {
                    ratingStreakTitle = streakData.getRatingStreakTitle();
                    if (ratingStreakTitle == null) {
                        ratingStreakTitle = "";
                    }
                } else {
                    ratingStreakTitle = "";
                }
            } else {
                ratingStreakTitle = null;
            }
            // The tip shows only when the stored rating_streak_tip_disabled flag is false (its
            // default) and currentTip equals 8. Example: after onClick stores true, this gives
            // GONE whatever currentTip is.
            if ((dirtyFlags & 0x15L) != 0 && ViewModel != null) {
                boolean tipDisabled = BasePreferencesManager.getBoolean("rating_streak_tip_disabled", false);
                tipVisibility = View.GONE;
                if (!tipDisabled && ViewModel.currentTip == 8) {
                    tipVisibility = View.VISIBLE;
                }
            } else {
                // Also reached when the mask hits but there is no view model, and then tipView is
                // set VISIBLE.
                tipVisibility = View.VISIBLE;
            }
            // Streak bars stay null unless mask 0x19 is hit and a view model exists.
            ViewModelStreakBars = (dirtyFlags & 0x19L) != 0 && ViewModel != null ? ViewModel.streakBars : null;
        } else {
            ViewModelStreakBars = null;
            ratingStreakTitle = null;
            tipVisibility = View.VISIBLE;
        }

        // Setup that depends on no view-model field, run only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            View tipBackgroundView = this.tipView;
            int bgColor;
            // Context.getColor exists from API 23 (M); older releases read the color through
            // Resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bgColor = tipBackgroundView.getContext().getColor(R.color.sushi_grey_200);
            } else {
                bgColor = tipBackgroundView.getResources().getColor(R.color.sushi_grey_200);
            }
            float cornerRadius = this.tipView.getResources().getDimension(R.dimen.corner_radius_small);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            gradientDrawable.setColor(bgColor);
            if (cornerRadius > 0.0F) {
                gradientDrawable.setCornerRadius(cornerRadius);
            }
            // The tip's background is a rounded rectangle from ViewUtils in grey_200 with the
            // small corner radius.
            tipBackgroundView.setBackground(ViewUtils.getRoundedRectDrawable(cornerRadius, bgColor));

            // Swap the icon's attach-state listener for one backed by the tip callback.
            View iconTarget = this.iconView;
            ClickCallback2 attachCallback = this.tipClickCallback;
            View.OnAttachStateChangeListener attachListener;
            if (attachCallback == null) {
                attachListener = null;
            } else {
                attachListener = attachCallback;
            }
            // The current listener is kept in the view's tag, so a repeated setup removes the one
            // added last time before adding the new one and listeners don't pile up.
            Object oldTag = iconTarget.getTag(R.id.onAttachStateChangeListener);
            iconTarget.setTag(R.id.onAttachStateChangeListener, attachListener);
            View.OnAttachStateChangeListener oldListener = (View.OnAttachStateChangeListener) oldTag;
            if (oldListener != null) {
                iconTarget.removeOnAttachStateChangeListener(oldListener);
            }
            if (attachListener != null) {
                iconTarget.addOnAttachStateChangeListener(attachListener);
            }
            // Taps on the streak container go to clickCallback.
            this.streakContainer.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The visibility computed for the tip is applied to tipView.
            this.tipView.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.streakCountView, ratingStreakTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The bar list and the item layout are handed to ViewModelBindings.setItems for
            // streakBarsContainer.
            ViewModelBindings.setItems(this.streakBarsContainer, ViewModelStreakBars, R.layout.item_res_interstial_rating_block);
        }
    }
    // Disables the rating streak tip and refreshes its visibility.
    @Override
    public final void onClick(View view, int sourceId) {
        // Without a bound view model the preference is left unchanged.
        BaseObservable observable = viewModel;
        if (observable != null) {
            BasePreferencesManager.putBoolean("rating_streak_tip_disabled", true);
            // Field 175 maps to bit 0x4 in onChangeViewModel, so the next bind recomputes the tip
            // visibility and, with the flag now stored as true, hides it.
            observable.notifyPropertyChanged(175);
        }
    }
    // Bit set of bindings that still have to be evaluated.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
