package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of one search page layout, all fixed at construction. The search bar is the DTSearchBar
 * view itself, not a nested binding.
 */
public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StaticIconView backIcon;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final DTSearchBar searchBar;

  @NonNull
  public final StaticTextView titleText;

  /**
   * Each parameter has a distinct view type, so misplaced arguments fail to compile.
   */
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
}
