/*
 * Binds shortcuts_pill, whose root is a ShortcutsPillView: bind requires five children in order
 * and throws on the first one missing, then the constructor searches for five more views without
 * checks. titleText and title come from different ids, so neither is an alias of the other.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;

public final class ShortcutsPillBinding implements ViewBinding {
  @NonNull
  public final com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView rootView;

  @NonNull
  public final StaticIconView leadingIcon;

  @NonNull
  public final ZRoundedImageView imageView;

  /**
   * Plain View, so a view of any class with id background_view satisfies bind.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ZTextView titleText;

  @NonNull
  public final StaticIconView trailingIcon;

  /**
   * The five fields from here are looked up in the constructor and are null when the layout lacks
   * selected_icon, separator, title, unselected_icon or selected_image; bind does not fail for
   * them.
   */
  @NonNull
  public final ZIconFontTextView selectedIcon;
  @NonNull
  public final ZSeparator separator;
  @NonNull
  public final ZTextView title;
  @NonNull
  public final ZIconFontTextView unselectedIcon;

  @NonNull
  public final ZRoundedImageView selectedImage;

  /**
   * Callers building this directly pass only the five required views; the optional five are always
   * searched for under rootView.
   */
  public ShortcutsPillBinding(
      @NonNull com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView rootView,
      @NonNull StaticIconView leadingIcon, @NonNull ZRoundedImageView imageView,
      @NonNull View backgroundView, @NonNull ZTextView titleText,
      @NonNull StaticIconView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.imageView = imageView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
      // Must follow the rootView assignment, since each search starts from this.rootView.
      this.selectedIcon = ViewBindings.findChildViewById(this.rootView, R.id.selected_icon);
      this.separator = ViewBindings.findChildViewById(this.rootView, R.id.separator);
      this.title = ViewBindings.findChildViewById(this.rootView, R.id.title);
      this.unselectedIcon = ViewBindings.findChildViewById(this.rootView, R.id.unselected_icon);
      this.selectedImage = ViewBindings.findChildViewById(this.rootView, R.id.selected_image);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static ShortcutsPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortcutsPillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the ShortcutsPillView root; with
        // attachToParent true the parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.shortcuts_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortcutsPillBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup; example: leading_icon and image_view found but background_view
        // absent, so the message names background_view and title_text and trailing_icon are never
        // searched.
        missingId: {
            id = R.id.leading_icon;
            StaticIconView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            StaticIconView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ShortcutsPillView.
            return new ShortcutsPillBinding((com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView) rootView, leadingIcon, imageView, backgroundView, titleText, trailingIcon);
        }
        // The message names the first missing view by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
