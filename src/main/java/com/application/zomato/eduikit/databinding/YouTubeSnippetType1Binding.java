/*
 * Holds typed references to the views of the first YouTube snippet layout, whose root is a
 * YouTubeSnippetType1VH. inflate builds that root view, optionally adds it to a parent, and passes
 * it to bind. bind finds eight child views by id and gives them to the constructor. The
 * constructor also stores each of those views under one or more extra field names. Beyond these
 * final references the binding keeps no state, so several fields can point at the same view
 * object.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class YouTubeSnippetType1Binding implements ViewBinding {
  /**
   * The snippet view itself: the view bind searched and the view getRoot returns.
   */
  @NonNull
  public final YouTubeSnippetType1VH rootView;

  @NonNull
  public final ZTag tag;

  @NonNull
  public final ZRoundedImageView topImage;

  @NonNull
  public final ZRoundedImageView bottomImage;

  @NonNull
  public final ZButtonWithLoader button;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final StaticTextView descriptionText;

  /**
   * Found by id in bind; the same stub object is also stored in vWebView.
   */
  @NonNull
  public final ViewStub stub;

  /** The player stub under the name the click listener reads. */
  @NonNull
  public final ViewStub vWebView;

  /*
   * The names the view holder and its listeners read: the layout's ids in the order the constructor
   * takes the views, and the older names the listeners still use for the thumbnail, play icon and
   * right button.
   */
  @NonNull
  public final ZTag bottomLeftTag;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZRoundedImageView playIcon;

  @NonNull
  public final ZButtonWithLoader rightButton;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final StaticTextView subtitle2;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final ZRoundedImageView thumbNail;

  @NonNull
  public final ZRoundedImageView playIb;

  @NonNull
  public final ZButtonWithLoader toggleButton;

  @NonNull
  public final ZButtonWithLoader followBtn;

  /**
   * Stores the views as given and checks nothing about them; bind is the path that ensures they
   * all came from one YouTubeSnippetType1VH.
   */
  public YouTubeSnippetType1Binding(@NonNull YouTubeSnippetType1VH rootView, @NonNull ZTag tag,
      @NonNull ZRoundedImageView topImage, @NonNull ZRoundedImageView bottomImage,
      @NonNull ZButtonWithLoader button, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText, @NonNull StaticTextView descriptionText,
      @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.tag = tag;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.stub = stub;
    // From here on, each field reuses a view already stored above, so a change made through one
    // name is seen through the others. image and thumbNail both hold topImage, playIcon and playIb
    // hold bottomImage, and rightButton, toggleButton and followBtn all hold button. subtitle,
    // subtitle2 and title hold titleText, subtitleText and descriptionText, in that order.
    this.bottomLeftTag = tag;
    this.image = topImage;
    this.playIcon = bottomImage;
    this.rightButton = button;
    this.subtitle = titleText;
    this.subtitle2 = subtitleText;
    this.title = descriptionText;
    this.thumbNail = topImage;
    this.playIb = bottomImage;
    this.vWebView = stub;
    this.toggleButton = button;
    this.followBtn = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static YouTubeSnippetType1Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root, the same as passing no parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouTubeSnippetType1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is a merge that the snippet view inflates into itself, so the root is that view.
        View root = new YouTubeSnippetType1VH(inflater.getContext());
        // parent must be non-null when attachToParent is true, since addView is called on it; when
        // it is false, parent is never read, so no layout params come from it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so the binding is the same whether or not the root
        // was attached.
        return bind(root);
    }

    @NonNull
    public static YouTubeSnippetType1Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id holding
        // the first required id that was not found. The checks run in a fixed order and stop at
        // the first miss.
        missingId: {
            id = R.id.tag;
            ZTag tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.top_image;
            ZRoundedImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.bottom_image;
            ZRoundedImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.button;
            ZButtonWithLoader button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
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

            id = R.id.description_text;
            StaticTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.stub;
            ViewStub stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            // The cast requires rootView to be a YouTubeSnippetType1VH; any other view throws
            // ClassCastException here, even if it has all eight children.
            return new YouTubeSnippetType1Binding((YouTubeSnippetType1VH) rootView, tag, topImage, bottomImage, button, titleText, subtitleText, descriptionText, stub);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
