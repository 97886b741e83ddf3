/*
 * Binds the row_container layout, a ConstraintLayout holding left and right containers, a
 * LinearLayout and a ZSeparator. bind finds each container by id and binds it at once with
 * TitleSubtitleItemBinding.bind, so the row exposes nested bindings. A missing child at either
 * level throws with the missing id. ImageTextType19Binding builds one of these for each of its
 * rows.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZSeparator;

public final class RowContainerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the left_container view; its getRoot returns that view.
   */
  @NonNull
  public final TitleSubtitleItemBinding leftContainer;

  @NonNull
  public final TitleSubtitleItemBinding rightContainer;

  @NonNull
  public final LinearLayout rowData;

  @NonNull
  public final ZSeparator separator;

  // The root carries the id row_container, so it is also bound under that name.
  @NonNull
  public final ConstraintLayout rowContainer;

  public RowContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TitleSubtitleItemBinding leftContainer,
      @NonNull TitleSubtitleItemBinding rightContainer, @NonNull LinearLayout rowData,
      @NonNull ZSeparator separator) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.rowData = rowData;
    this.separator = separator;
    this.rowContainer = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's ConstraintLayout root for the cast in bind; adding it
    // to the parent is left to the flag.
    View root = inflater.inflate(R.layout.row_container, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.left_container;
      View leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }
      // Bound immediately, so an incomplete left container throws from
      // TitleSubtitleItemBinding.bind, naming its own missing child, before right_container is
      // checked.
      TitleSubtitleItemBinding binding_leftContainer = TitleSubtitleItemBinding.bind(leftContainer);

      id = R.id.right_container;
      View rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }
      TitleSubtitleItemBinding binding_rightContainer = TitleSubtitleItemBinding.bind(rightContainer);

      id = R.id.row_data;
      LinearLayout rowData = ViewBindings.findChildViewById(rootView, id);
      if (rowData == null) {
        break missingId;
      }

      id = R.id.separator;
      ZSeparator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new RowContainerBinding((ConstraintLayout) rootView, binding_leftContainer, binding_rightContainer,
          rowData, separator);
    }
    // Only the four direct children reach here. For example, a row lacking separator reports
    // id/separator after both containers were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
