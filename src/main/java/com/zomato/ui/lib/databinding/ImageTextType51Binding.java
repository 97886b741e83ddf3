/*
 * Binds the image_text_type51 layout, rooted at an ImageTextV2Type51Snippet, to its eleven
 * children: two buttons, two FlexboxLayouts, an icon font view, two rounded images and four text
 * views. inflate creates the layout unattached and optionally adds it to a parent. bind then looks
 * the children up one by one, stopping at the first missing one and throwing with its resource
 * name. The root is cast and the binding built only when all eleven are found, so a returned
 * binding has every field set.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Snippet;

public final class ImageTextType51Binding implements ViewBinding {

  @NonNull
  public final ImageTextV2Type51Snippet rootView;

  @NonNull
  public final ZButton primaryButton;

  @NonNull
  public final ZButton secondaryButton;

  /**
   * Found under tags_container. tagsRow below is a separate FlexboxLayout found under tags_row,
   * and both are required.
   */
  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final ZIconFontTextView icon;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZRoundedImageView avatar;

  @NonNull
  public final FlexboxLayout tagsRow;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  @NonNull
  public final ZTextView caption;

  @NonNull
  public final ZTextView footer;

  public ImageTextType51Binding(@NonNull ImageTextV2Type51Snippet rootView, @NonNull ZButton primaryButton,
      @NonNull ZButton secondaryButton, @NonNull FlexboxLayout tagsContainer, @NonNull ZIconFontTextView icon,
      @NonNull ZRoundedImageView image, @NonNull ZRoundedImageView avatar, @NonNull FlexboxLayout tagsRow,
      @NonNull ZTextView title, @NonNull ZTextView subtitle, @NonNull ZTextView caption, @NonNull ZTextView footer) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tagsContainer = tagsContainer;
    this.icon = icon;
    this.image = image;
    this.avatar = avatar;
    this.tagsRow = tagsRow;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.footer = footer;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static ImageTextType51Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextType51Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root instead of the parent, which bind needs
        // for its cast.
        View root = inflater.inflate(R.layout.image_text_type51, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextType51Binding bind(@NonNull View rootView) {
        // Tracks the id under lookup; after a break it still holds the id that returned nothing.
        int id;
        missingId: {
            id = R.id.primary_button;
            ZButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // Looked up as R.id.secondaryButton, so the layout must declare exactly that id.
            id = R.id.secondaryButton;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tags_container;
            FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }

            id = R.id.icon;
            ZIconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.avatar;
            ZRoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // tags_row is checked after avatar. Its place in this order only affects which id is
            // reported when several views are missing.
            id = R.id.tags_row;
            FlexboxLayout tagsRow = ViewBindings.findChildViewById(rootView, id);
            if (tagsRow == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.caption;
            ZTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.footer;
            ZTextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast then requires the root to be
            // an ImageTextV2Type51Snippet.
            return new ImageTextType51Binding((ImageTextV2Type51Snippet) rootView, primaryButton, secondaryButton, tagsContainer, icon, image, avatar, tagsRow, title, subtitle, caption, footer);
        }
        // For example, a layout without caption gets here with id equal to R.id.caption. footer
        // was never checked, so a second missing view stays unreported until this one is added.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
