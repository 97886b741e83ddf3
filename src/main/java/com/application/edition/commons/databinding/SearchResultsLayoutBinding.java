/*
 * Gives typed access to the views of the search results layout. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind, and both paths
 * end in bind. bind looks up each required child by id and builds the binding through the
 * constructor. If any required child is absent, bind throws a NullPointerException naming that id
 * instead of returning a partial binding. Every view passed to the constructor is present once a
 * binding exists; the container field is the one exception.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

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

  @NonNull
  public final LinearLayout container;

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
      // container is looked up here from the root rather than passed in, and bind never checks it.
      // It holds whatever findChildViewById finds under R.id.container, or null if the layout has
      // no such view.
      this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    /**
     * Inflates without a parent, so the resulting root is detached and gets no layout params from
     * a parent.
     */
    @NonNull
    public static SearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterwards. Inflating with attach set would
        // return the parent rather than the layout root, and bind needs the root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.search_results_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up. When a lookup comes back null and the
        // block is left early, id names exactly the view that was missing, and the first missing
        // view in this order is the one reported.
        missingId: {
            id = R.id.primary_button;
            ZButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.icon_view;
            StaticIconView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.results_recycler_view;
            ZTouchInterceptRecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (resultsRecyclerView == null) {
                break missingId;
            }

            id = R.id.filter_container;
            LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.suggestions_recycler_view;
            ZTouchInterceptRecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of any other type throws
            // ClassCastException even when every child is found.
            return new SearchResultsLayoutBinding((ConstraintLayout) rootView, primaryButton, headerContainer, secondaryButton, iconView, resultsRecyclerView, filterContainer, suggestionsRecyclerView, searchBar, titleText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
