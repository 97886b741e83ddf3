/*
 * Binds an already inflated screen whose root is a CoordinatorLayout: bind requires the app bar, a
 * collapsing toolbar and two SingleSnippetLayout containers, then the constructor stores them and
 * looks up five more views without checks. There is no inflate method, so the caller inflates the
 * layout and passes its root in.
 */
package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public final class DetailsInsetsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SingleSnippetLayout headerContainer;

  @NonNull
  public final SingleSnippetLayout toolbarContainer;

  // The same views under the names the crystal page reads: the app bar, the toolbar snippet and
  // the billboard snippet.
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SingleSnippetLayout headerView;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final ZTextView header;
  @NonNull
  public final View insetsView;
  @NonNull
  public final ZProgressView progressView;
  @NonNull
  public final FrameLayout singleSnippetLayout;
  @NonNull
  public final View sticky;

  public DetailsInsetsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SingleSnippetLayout headerContainer,
      @NonNull SingleSnippetLayout toolbarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerContainer = headerContainer;
    this.toolbarContainer = toolbarContainer;
    // These aliases point at the same objects: appBarLayout is appBar, headerView is
    // toolbarContainer and snippetLayout is headerContainer, so the header and snippet names cross
    // over.
    this.appBarLayout = appBar;
    this.headerView = toolbarContainer;
    this.snippetLayout = headerContainer;
      // These five lookups are unchecked; a layout without header, insets_view, progress_view,
      // singleSnippetLayout or sticky leaves that field null.
      this.header = ViewBindings.findChildViewById(this.rootView, R.id.header);
      this.insetsView = ViewBindings.findChildViewById(this.rootView, R.id.insets_view);
      this.progressView = ViewBindings.findChildViewById(this.rootView, R.id.progress_view);
      this.singleSnippetLayout = ViewBindings.findChildViewById(this.rootView, R.id.singleSnippetLayout);
      this.sticky = ViewBindings.findChildViewById(this.rootView, R.id.sticky);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes the CoordinatorLayout type directly, so unlike the other bind methods there is no cast
   * and no ClassCastException path.
   */
  @NonNull
  public static DetailsInsetsBinding bind(@NonNull CoordinatorLayout rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The collapsing toolbar is only required: its absence throws, but the binding keeps no
      // reference to it.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_container;
      SingleSnippetLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      SingleSnippetLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new DetailsInsetsBinding(rootView, appBar, headerContainer,
          toolbarContainer);
    }
    // id holds whichever lookup failed first, in the order appbar_layout, collapsingToolbar,
    // header_container, toolbar_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
