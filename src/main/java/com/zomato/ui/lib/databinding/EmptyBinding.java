/*
 * A ViewBinding with no views; getRoot returns null instead of a layout root.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
