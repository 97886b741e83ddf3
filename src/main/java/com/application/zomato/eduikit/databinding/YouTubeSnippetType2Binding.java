package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * View references for the YouTube snippet type 2 layout. The root is the YouTubeSnippetType2 view,
 * and every field is non-null.
 */
public final class YouTubeSnippetType2Binding implements ViewBinding {
  @NonNull
  public final YouTubeSnippetType2 rootView;

  @NonNull
  public final ContainerSnippetType1 containerSnippet;

  @NonNull
  public final ZRoundedImageView topImage;

  @NonNull
  public final ZRoundedImageView bottomImage;

  /**
   * After inflation the stub leaves the hierarchy and this reference goes stale.
   */
  @NonNull
  public final ViewStub stub;

  public YouTubeSnippetType2Binding(@NonNull YouTubeSnippetType2 rootView,
      @NonNull ContainerSnippetType1 containerSnippet, @NonNull ZRoundedImageView topImage,
      @NonNull ZRoundedImageView bottomImage, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.containerSnippet = containerSnippet;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.stub = stub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
