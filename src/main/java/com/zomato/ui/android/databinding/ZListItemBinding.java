/*
 * Abstract data-binding base for a list row. It holds the row's title, description and right-hand
 * texts, its image, its icon and its proceed icon as non-null final fields, keeps the bound
 * ZListItemData in data, and reserves one local observable field slot.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.atomiclib.atom.IconFont;

public abstract class ZListItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ZListItemData data;

  @NonNull
  public final NitroTextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IconFont iconFont;

  @NonNull
  public final IconFont proceedIcon;

  @NonNull
  public final NitroTextView rightText;

  @NonNull
  public final NitroTextView title;

  public ZListItemBinding(DataBindingComponent _bindingComponent, View _root, NitroTextView description,
      ImageView imageView, IconFont iconFont, IconFont proceedIcon, NitroTextView rightText,
      NitroTextView title) {
    super(_bindingComponent, _root, 1);
    this.description = description;
    this.imageView = imageView;
    this.iconFont = iconFont;
    this.proceedIcon = proceedIcon;
    this.rightText = rightText;
    this.title = title;
  }

  /**
   * Declared for subclasses; the ZListItemImplBinding implementation registers the value, stores
   * it in data and requests a rebind.
   */
  public abstract void setData(@Nullable ZListItemData data);
}
