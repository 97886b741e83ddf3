package com.application.zomato.eduikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;

/**
 * The coordinator root and the single snippet container it holds.
 */
public final class CoordinatorSnippetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SingleSnippetLayout snippetContainer;

  public CoordinatorSnippetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SingleSnippetLayout snippetContainer) {
    this.rootView = rootView;
    this.snippetContainer = snippetContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
