/*
 * Wraps the carousel_gallery layout, whose FrameLayout root holds a left icon, a
 * CarouselGalleryView and a right icon. The inflate overloads create the layout and pass it to
 * bind, which requires those three children. The constructor then looks up carousel_gallery on its
 * own and does not require it.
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

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;

public final class CarouselGalleryBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZIconFontTextView leftIcon;

  @NonNull
  public final CarouselGalleryView gallery;

  @NonNull
  public final ZIconFontTextView rightIcon;

  @NonNull
  public final View carouselGallery;

  public CarouselGalleryBinding(@NonNull FrameLayout rootView, @NonNull ZIconFontTextView leftIcon,
      @NonNull CarouselGalleryView gallery, @NonNull ZIconFontTextView rightIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.gallery = gallery;
    this.rightIcon = rightIcon;
      // Filled here rather than in bind, so bind never checks for it and succeeds whether or not a
      // carousel_gallery child exists.
      this.carouselGallery = ViewBindings.findChildViewById(this.rootView, R.id.carousel_gallery);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static CarouselGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root rather than the parent,
        // which is the view bind expects; attaching is done separately by addView.
        View root = inflater.inflate(R.layout.carousel_gallery, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.left_icon;
            ZIconFontTextView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.gallery;
            CarouselGalleryView gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ZIconFontTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            return new CarouselGalleryBinding((FrameLayout) rootView, leftIcon, gallery, rightIcon);
        }
        // The first missing child in the order left_icon, gallery, right_icon decides the message.
        // A layout without gallery reports id/gallery even if right_icon is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
