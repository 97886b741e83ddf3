/*
 * Binds the shimmer_snippet layout into one holder: a ConstraintLayout root with a rounded image,
 * two ShimmerViews, a single-snippet layout, an inner ConstraintLayout and four static text views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds each of the nine
 * children by ID in order and either returns a fully populated binding or throws with the name of
 * the first ID not found. getRoot then returns the root that was cast in bind.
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
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

public final class ShimmerSnippetBinding implements ViewBinding {

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final ShimmerView firstShimmer;

  /**
   * A separate ConstraintLayout found by its own ID, distinct from rootLayout, which is the cast
   * root itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final ShimmerView secondShimmer;

  @NonNull
  public final StaticTextView footerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StaticTextView detailText;

  /**
   * The four StaticTextView and two ShimmerView parameters share types, so their order here must
   * match the order of the arguments in bind or views land in the wrong fields without any error.
   */
  public ShimmerSnippetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ZRoundedImageView imageView, @NonNull ShimmerView firstShimmer,
      @NonNull ShimmerView secondShimmer, @NonNull SingleSnippetLayout snippetLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText, @NonNull StaticTextView footerText,
      @NonNull StaticTextView detailText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstShimmer = firstShimmer;
    this.secondShimmer = secondShimmer;
    this.snippetLayout = snippetLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

    /**
     * Inflates detached and without a parent, so layout_ attributes on the root have no container
     * to resolve against.
     */
    @NonNull
    public static ShimmerSnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params because the inflater gets false. The
     * view is added to it only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ShimmerSnippetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerSnippetBinding bind(@NonNull View rootView) {
        // Records the ID being searched so that a break leaves it pointing at the missing view.
        int id;
        // The nine lookups run in declaration order inside this block, and any null result breaks
        // out before the constructor is reached.
        missingId: {
            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.first_shimmer;
            ShimmerView firstShimmer = ViewBindings.findChildViewById(rootView, id);
            if (firstShimmer == null) {
                break missingId;
            }

            id = R.id.second_shimmer;
            ShimmerView secondShimmer = ViewBindings.findChildViewById(rootView, id);
            if (secondShimmer == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            id = R.id.container_layout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            StaticTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            StaticTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, since it is cast rather than found by
            // ID.
            return new ShimmerSnippetBinding((ConstraintLayout) rootView, imageView, firstShimmer, secondShimmer, snippetLayout, containerLayout, titleText, subtitleText, footerText, detailText);
        }
        // If footer_text is missing, for example, seven lookups have already succeeded, the
        // detail_text lookup never runs, and the message names footer_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
