package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View references for the YouTube snippet type 1 layout. Every field is non-null, and the root is
 * the YouTubeSnippetType1VH view itself.
 */
public final class YouTubeSnippetType1Binding implements ViewBinding {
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
   * Once the stub is inflated, Android removes it from the hierarchy, so this reference no longer
   * points to an attached view.
   */
  @NonNull
  public final ViewStub stub;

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
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the view holder view, so callers that attach or measure the root work with that view
    // directly.
    return rootView;
  }

}
