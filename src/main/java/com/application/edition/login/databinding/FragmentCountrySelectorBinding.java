/*
 * Binds fragment_country_selector: inflate builds the tree from the layout, and bind finds the
 * icon, no-content view, list and search bar under the ConstraintLayout root, then passes all of
 * them to the constructor. Callers then use the public fields to wire up the picker. bind checks
 * the views in a fixed order and stops at the first absent one.
 */
package com.application.edition.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

/**
 * Views of fragment_country_selector: the close icon, the search bar, the list of countries and
 * the loading/error view over it.
 */
public final class FragmentCountrySelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZIconFontTextView icon;

  @NonNull
  public final NoContentView ncv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DTSearchBar searchBar;

  public FragmentCountrySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZIconFontTextView icon, @NonNull NoContentView ncv,
      @NonNull RecyclerView recyclerView, @NonNull DTSearchBar searchBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.ncv = ncv;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so a binding is built only when all four views
    // are found; id then names the missing view, e.g. R.id.recycler_view when icon and ncv were
    // found but the list was not.
    missingId: {
      id = R.id.icon;
      ZIconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentCountrySelectorBinding((ConstraintLayout) rootView, icon, ncv,
          recyclerView, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
