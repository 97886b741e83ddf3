/*
 * Binds the layout_info_rail_type_13_item layout, whose root is a ZV2ImageTextSnippetType43, to an
 * image, a FrameLayout container, title and subtitle StaticTextViews, and an icon. The inflate
 * overloads create the layout unattached, optionally add it to a parent, and pass it to bind. bind
 * checks the five children in order and throws naming the first absent one.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.ZV2ImageTextSnippetType43;

public final class ImageTextType43Binding implements ViewBinding {

  @NonNull
  public final ZV2ImageTextSnippetType43 rootView;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final ZRoundedImageView icon;

  public ImageTextType43Binding(@NonNull ZV2ImageTextSnippetType43 rootView, @NonNull ZRoundedImageView image,
      @NonNull FrameLayout container, @NonNull StaticTextView title, @NonNull StaticTextView subtitle,
      @NonNull ZRoundedImageView icon) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static ImageTextType43Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextType43Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates layout_info_rail_type_13_item. attachToRoot false makes the call return that
        // layout's own root, the view that bind casts.
        View root = inflater.inflate(R.layout.layout_info_rail_type_13_item, parent, false);
        // Attaching needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextType43Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order image, container, title, subtitle, icon; each one reassigns id
        // so the failing lookup can be named.
        missingId: {
            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.icon;
            ZRoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast happens only after every child is found, so a root of another type fails
            // here with a ClassCastException.
            return new ImageTextType43Binding((ZV2ImageTextSnippetType43) rootView, image, container, title, subtitle, icon);
        }
        // For example, a layout with everything but icon reaches here with id equal to R.id.icon,
        // after all four earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
