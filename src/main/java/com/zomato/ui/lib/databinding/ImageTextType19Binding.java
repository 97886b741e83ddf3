package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.ZV4ImageTextSnippetType19;

/**
 * Four RowContainerBinding rows nest under one ZV4ImageTextSnippetType19 root. Each row carries
 * its own left and right TitleSubtitleItemBinding.
 */
public final class ImageTextType19Binding implements ViewBinding {

  @NonNull
  public final ZV4ImageTextSnippetType19 rootView;

  @NonNull
  public final RowContainerBinding rowOne;

  @NonNull
  public final RowContainerBinding rowTwo;

  @NonNull
  public final RowContainerBinding rowThree;

  @NonNull
  public final RowContainerBinding rowFour;

  /**
   * All four row arguments have the same type, so their order decides which of rowOne through
   * rowFour each one becomes.
   */
  public ImageTextType19Binding(@NonNull ZV4ImageTextSnippetType19 rootView, @NonNull RowContainerBinding rowOne,
      @NonNull RowContainerBinding rowTwo, @NonNull RowContainerBinding rowThree,
      @NonNull RowContainerBinding rowFour) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
