/*
 * Abstract base that keeps the NitroZSeparator for SeparatorBinding and declares zero local
 * fields, so nothing is observed; WriteReviewBinding holds two of these as nested bindings.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public abstract class SeparatorBindingBase extends ViewDataBinding {
  public static final int NO_DIRTY_FLAGS = 0;
  @NonNull
  public final NitroZSeparator separator;

  public SeparatorBindingBase(DataBindingComponent bindingComponent, View root, NitroZSeparator separator) {
    super(bindingComponent, root, 0);
    this.separator = separator;
  }
}
