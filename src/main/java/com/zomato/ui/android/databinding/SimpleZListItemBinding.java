/*
 * Abstract data-binding base for a list row with title and subtitle NitroTextView views and an
 * ImageView icon, all held as non-null final fields. It reserves one local observable field slot,
 * and its public data field holds the bound ZListItemData.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public abstract class SimpleZListItemBinding extends ViewDataBinding {
  public ZListItemData data;

  @NonNull
  public final NitroTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NitroTextView subtitle;

  public SimpleZListItemBinding(DataBindingComponent _bindingComponent, View _root, NitroTextView title,
      ImageView icon, NitroTextView subtitle) {
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }
}
