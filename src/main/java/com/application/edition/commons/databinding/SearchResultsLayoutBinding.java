package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

/**
 * Holds the views of one search results layout; every field is set once in the constructor and
 * never reassigned.
 */
public final class SearchResultsLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZButton primaryButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ZButton secondaryButton;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final ZTouchInterceptRecyclerView resultsRecyclerView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ZTouchInterceptRecyclerView suggestionsRecyclerView;

  @NonNull
  public final DTSearchBar searchBar;

  @NonNull
  public final ZTextView titleText;

  /**
   * The two ZButton and the two recycler parameters share types, so swapping them still compiles;
   * keep the argument order matching the field names.
   */
  public SearchResultsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButton primaryButton, @NonNull LinearLayout headerContainer,
      @NonNull ZButton secondaryButton, @NonNull StaticIconView iconView,
      @NonNull ZTouchInterceptRecyclerView resultsRecyclerView,
      @NonNull LinearLayout filterContainer,
      @NonNull ZTouchInterceptRecyclerView suggestionsRecyclerView,
      @NonNull DTSearchBar searchBar, @NonNull ZTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.headerContainer = headerContainer;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.filterContainer = filterContainer;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.searchBar = searchBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
