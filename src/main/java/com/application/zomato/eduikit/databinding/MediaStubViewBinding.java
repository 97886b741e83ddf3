package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * Views of one media stub layout. imageStub and videoStub refer to the ViewStub objects, which
 * leave the hierarchy once inflated.
 */
public final class MediaStubViewBinding implements ViewBinding {
  @NonNull
  public final MediaStubView rootView;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final ViewStub imageStub;

  @NonNull
  public final ViewStub videoStub;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ZIconFontTextView iconText;

  /**
   * imageStub and videoStub share a type, so swapping them compiles.
   */
  public MediaStubViewBinding(@NonNull MediaStubView rootView,
      @NonNull ZRoundedImageView imageView, @NonNull ViewStub imageStub,
      @NonNull ViewStub videoStub, @NonNull FrameLayout containerFrame,
      @NonNull ZIconFontTextView iconText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageStub = imageStub;
    this.videoStub = videoStub;
    this.containerFrame = containerFrame;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
