/*
 * Binds the snippet_image layout, a ConstraintLayout root holding a title, a rounded image, a
 * single-snippet layout, a FrameLayout and three plain divider-style views, into one holder. The
 * inflate overloads inflate the layout and delegate to bind. bind checks seven child IDs in order
 * and constructs the binding only when all are present; otherwise it throws naming the first
 * missing ID.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

public final class SnippetImageBinding implements ViewBinding {

  @NonNull
  public final StaticTextView titleText;

  /**
   * Typed as plain View, as are bottomDivider and separatorView, so any view class under that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The three View parameters sit next to each other in the middle of the list, so swapping them
   * compiles and silently swaps which view each field refers to.
   */
  public SnippetImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull StaticTextView titleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull ZRoundedImageView imageView, @NonNull View separatorView,
      @NonNull SingleSnippetLayout snippetLayout, @NonNull FrameLayout frameContainer) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.separatorView = separatorView;
    this.snippetLayout = snippetLayout;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static SnippetImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false. Attaching is done by addView only when attachToParent is
     * true, so passing true with a null parent throws a NullPointerException.
     */
    @NonNull
    public static SnippetImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.snippet_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnippetImageBinding bind(@NonNull View rootView) {
        // Set before every lookup so that the failure path reports the view that was being
        // searched.
        int id;
        // The seven lookups run from title_text to frame_container, and the first null result
        // jumps past the return below.
        missingId: {
            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other type throws ClassCastException
            // rather than the missing-view error.
            return new SnippetImageBinding((ConstraintLayout) rootView, titleText, topDivider, bottomDivider, imageView, separatorView, snippetLayout, frameContainer);
        }
        // If top_divider is missing, for example, only title_text has been found, and the message
        // names top_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
