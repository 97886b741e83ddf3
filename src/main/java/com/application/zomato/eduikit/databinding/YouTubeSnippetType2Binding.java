/*
 * Holds typed references to the views of the second YouTube snippet layout, rooted at a
 * YouTubeSnippetType2 view. inflate creates that root, optionally adds it to a parent, then calls
 * bind. bind requires four children by id and fails on the first one it cannot find. The
 * constructor looks up five more views itself and checks none of them. All fields are final and
 * are set once, during construction.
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

import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class YouTubeSnippetType2Binding implements ViewBinding {
  @NonNull
  public final YouTubeSnippetType2 rootView;

  @NonNull
  public final ContainerSnippetType1 containerSnippet;

  @NonNull
  public final ZRoundedImageView topImage;

  @NonNull
  public final ZRoundedImageView bottomImage;

  @NonNull
  public final ViewStub stub;

  /**
   * This field and the four after it are filled by the constructor's own lookups, not by bind's
   * required checks.
   */
  @NonNull
  public final ViewStub exoplayerStubId;
  @NonNull
  public final ZRoundedImageView image;
  @NonNull
  public final ZButton playButton;
  @NonNull
  public final View videoThumbnail;
  @NonNull
  public final View ytPlayerView;

  /**
   * Stores the four views bind found, then searches the root for five more ids.
   * ViewBindings.findChildViewById returns null when an id is not under the root, and bind never
   * checks these five, so a layout without them still binds.
   */
  public YouTubeSnippetType2Binding(@NonNull YouTubeSnippetType2 rootView,
      @NonNull ContainerSnippetType1 containerSnippet, @NonNull ZRoundedImageView topImage,
      @NonNull ZRoundedImageView bottomImage, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.containerSnippet = containerSnippet;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.stub = stub;
      // These lookups read this.rootView, so they must stay after that assignment; moving them
      // earlier would search a null root.
      this.exoplayerStubId = ViewBindings.findChildViewById(this.rootView, R.id.exoplayer_stub_id);
      this.image = ViewBindings.findChildViewById(this.rootView, R.id.image);
      this.playButton = ViewBindings.findChildViewById(this.rootView, R.id.play_button);
      this.videoThumbnail = ViewBindings.findChildViewById(this.rootView, R.id.video_thumbnail);
      this.ytPlayerView = ViewBindings.findChildViewById(this.rootView, R.id.ytPlayerView);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static YouTubeSnippetType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouTubeSnippetType2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is a merge that the snippet view inflates into itself, so the root is that view.
        View root = new YouTubeSnippetType2(inflater.getContext());
        // This is the only place parent is used, so it may be null unless attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YouTubeSnippetType2Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the first missing required
        // view; the order is container_snippet, top_image, bottom_image, stub.
        missingId: {
            id = R.id.container_snippet;
            ContainerSnippetType1 containerSnippet = ViewBindings.findChildViewById(rootView, id);
            if (containerSnippet == null) {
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

            id = R.id.stub;
            ViewStub stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            // rootView must be a YouTubeSnippetType2, or this cast throws ClassCastException even
            // when all four children exist.
            return new YouTubeSnippetType2Binding((YouTubeSnippetType2) rootView, containerSnippet, topImage, bottomImage, stub);
        }
        // Converts the id that failed into its resource name for the message, which is thrown as
        // an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
