/*
 * Provides view binding for a layout with a LinearLayout root and five child sections, each
 * wrapped as a TipItemBinding. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id in order and fails on the first one it cannot find. No observable
 * state is kept; the binding only holds the views it found.
 */
package com.zomato.restaurantkit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResPageSectionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TipItemBinding firstItem;

    @NonNull
    public final TipItemBinding secondItem;

    @NonNull
    public final TipItemBinding thirdItem;

    @NonNull
    public final TipItemBinding fourthItem;

    @NonNull
    public final TipItemBinding fifthItem;

    public ResPageSectionsBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TipItemBinding firstItem,
                                  @NonNull TipItemBinding secondItem,
                                  @NonNull TipItemBinding thirdItem,
                                  @NonNull TipItemBinding fourthItem,
                                  @NonNull TipItemBinding fifthItem) {
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ResPageSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResPageSectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching and adds the root only when asked, so bind
        // always receives the layout's own root.
        View root = inflater.inflate(R.layout.res_page_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResPageSectionsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit: any missing child breaks out with id still
        // holding the failing id, which the code below turns into its resource name.
        missingId: {
            id = R.id.first_item;
            View firstItemView = ViewBindings.findChildViewById(rootView, id);
            if (firstItemView == null) {
                break missingId;
            }
            // Each child is bound right after it is found, so a missing later child throws after
            // the earlier ones have already been bound.
            TipItemBinding firstItem = TipItemBinding.bind(firstItemView);

            id = R.id.second_item;
            View secondItemView = ViewBindings.findChildViewById(rootView, id);
            if (secondItemView == null) {
                break missingId;
            }
            TipItemBinding secondItem = TipItemBinding.bind(secondItemView);

            id = R.id.third_item;
            View thirdItemView = ViewBindings.findChildViewById(rootView, id);
            if (thirdItemView == null) {
                break missingId;
            }
            TipItemBinding thirdItem = TipItemBinding.bind(thirdItemView);

            id = R.id.fourth_item;
            View fourthItemView = ViewBindings.findChildViewById(rootView, id);
            if (fourthItemView == null) {
                break missingId;
            }
            TipItemBinding fourthItem = TipItemBinding.bind(fourthItemView);

            id = R.id.fifth_item;
            View fifthItemView = ViewBindings.findChildViewById(rootView, id);
            if (fifthItemView == null) {
                break missingId;
            }
            TipItemBinding fifthItem = TipItemBinding.bind(fifthItemView);

            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new ResPageSectionsBinding((LinearLayout) rootView, firstItem, secondItem, thirdItem, fourthItem, fifthItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the third section is absent, the message names the third_item id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
