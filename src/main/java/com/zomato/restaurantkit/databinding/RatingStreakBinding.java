/*
 * Abstract data-binding base for the rating streak layout, holding an outer streak container, a
 * streak count text view and a container for streak bars, together with the
 * ResRatingStreakViewModel they show. Subclasses supply setViewModel and the binding pass, and
 * bind attaches such a binding to an inflated item_res_rating_streak view.
 */
package com.zomato.restaurantkit.databinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class RatingStreakBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Assigned by setViewModel implementations; null until one runs.
     */
    public ResRatingStreakViewModel viewModel;

    @NonNull
    public final LinearLayout streakContainer;
    @NonNull
    public final ZTextView streakCountView;
    @NonNull
    public final LinearLayout streakBarsContainer;

    static {
        NONE = 0;
    }

    /**
     * Fields are assigned in parameter order: outer container, count view, bars container.
     */
    public RatingStreakBinding(DataBindingComponent bindingComponent, View root,
                               LinearLayout streakContainerView,
                               ZTextView streakCountView,
                               LinearLayout streakBarsContainerView) {
        // One observable field slot is passed to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.streakContainer = streakContainerView;
        this.streakCountView = streakCountView;
        this.streakBarsContainer = streakBarsContainerView;
    }

    public abstract void setViewModel(ResRatingStreakViewModel vm);

    /** Binds an inflated {@code item_res_rating_streak} view; the module's mapper builds the binding its tag names. */
    @NonNull
    public static RatingStreakBinding bind(@NonNull View view) {
        return (RatingStreakBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_rating_streak);
    }
}
