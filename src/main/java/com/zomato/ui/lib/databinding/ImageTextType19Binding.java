/*
 * Binds the image_text_type19 layout, whose ZV4ImageTextSnippetType19 root holds four rows. Each
 * row is found by id and passed to RowContainerBinding.bind, so every row gets a nested binding
 * with its own left and right TitleSubtitleItemBinding. A missing child at either level throws a
 * NullPointerException naming it; for a missing inner child, the exception comes from the row's
 * own bind.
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

import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.ZV4ImageTextSnippetType19;

public final class ImageTextType19Binding implements ViewBinding {

  @NonNull
  public final ZV4ImageTextSnippetType19 rootView;

  /**
   * Binding for the row_one child; rowTwo to rowFour follow the same pattern for their own ids.
   */
  @NonNull
  public final RowContainerBinding rowOne;

  @NonNull
  public final RowContainerBinding rowTwo;

  @NonNull
  public final RowContainerBinding rowThree;

  @NonNull
  public final RowContainerBinding rowFour;

  public ImageTextType19Binding(@NonNull ZV4ImageTextSnippetType19 rootView, @NonNull RowContainerBinding rowOne,
      @NonNull RowContainerBinding rowTwo, @NonNull RowContainerBinding rowThree,
      @NonNull RowContainerBinding rowFour) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static ImageTextType19Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextType19Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the snippet root that the cast in bind
        // needs.
        View root = inflater.inflate(R.layout.image_text_type19, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextType19Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.row_one;
            View rowOneView = ViewBindings.findChildViewById(rootView, id);
            if (rowOneView == null) {
                break missingId;
            }
            // The row is bound right after it is found. A row with a missing inner view therefore
            // throws from RowContainerBinding.bind before row_two is even looked up.
            RowContainerBinding rowOne = RowContainerBinding.bind(rowOneView);

            id = R.id.row_two;
            View rowTwoView = ViewBindings.findChildViewById(rootView, id);
            if (rowTwoView == null) {
                break missingId;
            }
            RowContainerBinding rowTwo = RowContainerBinding.bind(rowTwoView);

            id = R.id.row_three;
            View rowThreeView = ViewBindings.findChildViewById(rootView, id);
            if (rowThreeView == null) {
                break missingId;
            }
            RowContainerBinding rowThree = RowContainerBinding.bind(rowThreeView);

            id = R.id.row_four;
            View rowFourView = ViewBindings.findChildViewById(rootView, id);
            if (rowFourView == null) {
                break missingId;
            }
            RowContainerBinding rowFour = RowContainerBinding.bind(rowFourView);

            return new ImageTextType19Binding((ZV4ImageTextSnippetType19) rootView, rowOne, rowTwo, rowThree, rowFour);
        }
        // Only the four row ids are reported here. For example, id is R.id.row_three when rows one
        // and two were found and bound but row_three was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
