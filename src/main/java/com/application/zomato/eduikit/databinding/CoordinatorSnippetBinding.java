/*
 * Binds coordinator_snippet, whose CoordinatorLayout root must hold one SingleSnippetLayout with
 * id snippet_container; inflate creates the tree and bind checks that child before building the
 * binding.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;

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

    @NonNull
    public static CoordinatorSnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorSnippetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root as the result; attaching
        // afterwards needs a non-null parent, as addView is called on it.
        View root = inflater.inflate(R.layout.coordinator_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorSnippetBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, any failure here names snippet_container.
        missingId: {
            id = R.id.snippet_container;
            SingleSnippetLayout snippetContainer = ViewBindings.findChildViewById(rootView, id);
            if (snippetContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a CoordinatorLayout.
            return new CoordinatorSnippetBinding((CoordinatorLayout) rootView, snippetContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
