/*
 * Binds the snippet_header_type_4 layout, whose root is a SectionHeaderType4View, to its button,
 * image, container, title and subtitle. inflate builds the layout and calls bind, which looks up
 * those five children in order and throws naming the first missing one. image_container is found
 * afterwards in the constructor and is not required.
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

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View;

public final class HeaderBinding implements ViewBinding {

  @NonNull
  public final SectionHeaderType4View rootView;

  @NonNull
  public final ZButton button;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZTextView title;

  @NonNull
  public final ZTextView subtitle;

  @NonNull
  public final FrameLayout imageContainer;

  public HeaderBinding(@NonNull SectionHeaderType4View rootView, @NonNull ZButton button,
      @NonNull ZRoundedImageView image, @NonNull FrameLayout container, @NonNull ZTextView title,
      @NonNull ZTextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
      // Looked up here rather than in bind, so a layout without image_container still binds, and
      // the field holds whatever findChildViewById returns.
      this.imageContainer = ViewBindings.findChildViewById(this.rootView, R.id.image_container);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false this returns the SectionHeaderType4View root itself, which is
        // what bind casts to.
        View root = inflater.inflate(R.layout.snippet_header_type_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order button, image, container, title, subtitle, and id always holds
        // the one last tried.
        missingId: {
            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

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
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a SectionHeaderType4View. Any other root
            // passes the child checks and then fails with a ClassCastException.
            return new HeaderBinding((SectionHeaderType4View) rootView, button, image, container, title, subtitle);
        }
        // For example, a layout lacking title arrives here with id equal to R.id.title, and
        // subtitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
