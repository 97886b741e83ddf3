/*
 * Holds typed references to the views of the image_triple_snippet layout: a ConstraintLayout root
 * with a divider, three rounded images and a single-snippet layout. Callers either inflate the
 * layout through an inflate overload or pass an already inflated root to bind, and both routes end
 * in bind. bind looks up each child by ID and builds the holder. A missing child stops the lookup
 * and raises an exception naming the absent ID, so an instance returned by bind has every field
 * found.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

public final class ImageTripleSnippetBinding implements ViewBinding {

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final ZRoundedImageView secondImage;

  @NonNull
  public final ZRoundedImageView firstImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ZRoundedImageView thirdImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageTripleSnippetBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull ZRoundedImageView firstImage, @NonNull ZRoundedImageView secondImage,
      @NonNull ZRoundedImageView thirdImage, @NonNull SingleSnippetLayout snippetLayout) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.snippetLayout = snippetLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root have no container to
     * resolve against, and the view is returned detached.
     */
    @NonNull
    public static ImageTripleSnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the parent only supplies layout params. The later addView
     * does the attaching, and only when attachToParent is true; a null parent with true throws a
     * NullPointerException there.
     */
    @NonNull
    public static ImageTripleSnippetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_triple_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTripleSnippetBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a failed lookup the code
        // below the labeled block can name exactly that view.
        int id;
        // Any null lookup breaks out of this block, so reaching the return means all five children
        // were found.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.first_image;
            ZRoundedImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ZRoundedImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ZRoundedImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails with ClassCastException instead of the missing-ID message.
            return new ImageTripleSnippetBinding((ConstraintLayout) rootView, divider, firstImage, secondImage, thirdImage, snippetLayout);
        }
        // Reached only through a break. For example, if second_image is absent, id is
        // R.id.second_image and the message ends with that entry's full name in
        // package:id/second_image form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
