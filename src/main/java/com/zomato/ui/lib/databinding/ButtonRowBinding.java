package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Snippet;

/**
 * Three buttons and three dividers belong to one TextButtonType5Snippet root. The fields are final
 * and assigned once.
 */
public final class ButtonRowBinding implements ViewBinding {

  @NonNull
  public final TextButtonType5Snippet rootView;

  @NonNull
  public final ZButton primaryButton;

  @NonNull
  public final ZButton secondaryButton;

  @NonNull
  public final ZButton tertiaryButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The three ZButton and three View parameters each share a type, so their order decides which
   * field each one lands in. Swapping them still compiles.
   */
  public ButtonRowBinding(@NonNull TextButtonType5Snippet rootView, @NonNull ZButton primaryButton,
      @NonNull ZButton secondaryButton, @NonNull ZButton tertiaryButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
