/*
 * Binds type2_snippet, whose root is a DTNavHeaderSnippetType2View: bind requires an image, an
 * icon, a divider and a title, checked in that order, and throws on the first one absent. inflate
 * builds the tree and hands its root to bind.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class Type2SnippetBinding implements ViewBinding {
  @NonNull
  public final com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2View rootView;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final StaticIconView iconView;

  /**
   * Plain View, so a view of any class with id divider_view satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final StaticTextView titleView;

  public Type2SnippetBinding(@NonNull com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2View rootView,
      @NonNull ZRoundedImageView imageView, @NonNull StaticIconView iconView,
      @NonNull View dividerView, @NonNull StaticTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }

  /**
   * Returns the root as a plain View; code needing the header type reads the rootView field
   * directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static Type2SnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Type2SnippetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false gives bind the layout's own root; attachToParent true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.type2_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Type2SnippetBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup; example: image_view found but icon_view absent, so the
        // message names icon_view and divider_view and title_view are never searched.
        missingId: {
            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            StaticIconView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            StaticTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a DTNavHeaderSnippetType2View.
            return new Type2SnippetBinding((com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2View) rootView, imageView, iconView, dividerView, titleView);
        }
        // The failing id goes into the message in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
