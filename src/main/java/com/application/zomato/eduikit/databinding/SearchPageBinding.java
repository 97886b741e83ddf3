/*
 * Binds search_page: bind requires a back icon, a touch-intercepting RecyclerView, a DTSearchBar
 * and a title under a ConstraintLayout root, in that order, and throws on the first one missing.
 * inflate builds the tree and passes its root to bind; the binding only holds references.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StaticIconView backIcon;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  /**
   * The DTSearchBar view itself; its inner views are not bound here.
   */
  @NonNull
  public final DTSearchBar searchBar;

  @NonNull
  public final StaticTextView titleText;

  public SearchPageBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView backIcon,
      @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull DTSearchBar searchBar,
      @NonNull StaticTextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's own root for bind; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup; example: back_icon and recycler_view found but search_bar
        // absent, so the message names search_bar and title_text is never searched.
        missingId: {
            id = R.id.back_icon;
            StaticIconView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SearchPageBinding((ConstraintLayout) rootView, backIcon, recyclerView, searchBar, titleText);
        }
        // The failing id is reported in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
