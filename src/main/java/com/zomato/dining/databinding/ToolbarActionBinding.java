/*
 * Collects the views of a toolbar row: a ConstraintLayout root holding an icons layout, a name
 * text, a toolbar icon and a top-right action button inside its own FrameLayout container. bind is
 * the only way shown here to build it from a view tree. It casts the root, looks up five children
 * in order, and either returns the holder or throws with the name of the first ID not found.
 * getRoot then returns the cast root.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ToolbarActionBinding implements ViewBinding {

  @NonNull
  public final ZButton actionButton;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ZTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final ZIconFontTextView toolbarIcon;

  // The root view is passed twice; the second reference is not stored.
  public ToolbarActionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootLayout1, @NonNull LinearLayout iconsLayout,
      @NonNull ZTextView nameText, @NonNull ZIconFontTextView toolbarIcon,
      @NonNull ZButton actionButton, @NonNull FrameLayout actionContainer) {
    this.rootLayout = rootLayout;
    this.iconsLayout = iconsLayout;
    this.nameText = nameText;
    this.toolbarIcon = toolbarIcon;
    this.actionButton = actionButton;
    this.actionContainer = actionContainer;
  }

  // Looks up the required child views; throws if any of them is missing.
  @NonNull
  public static ToolbarActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each lookup passes the R.id constant directly rather than id, so id must be set to that
      // same constant each time or a failure would name the wrong view.
      id = R.id.ll_icons;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_icons);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.res_name;
      ZTextView nameText = ViewBindings.findChildViewById(rootView, R.id.res_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ZIconFontTextView toolbarIcon = ViewBindings.findChildViewById(rootView, R.id.toolbar_icon);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.top_right_action;
      ZButton actionButton = ViewBindings.findChildViewById(rootView, R.id.top_right_action);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.top_right_action_container;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView,
          R.id.top_right_action_container);
      if (actionContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ToolbarActionBinding(rootLayout, rootLayout, iconsLayout, nameText, toolbarIcon,
          actionButton, actionContainer);
    }
    // For example, if top_right_action_container is missing, the four earlier lookups passed and
    // the message names that container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root stored from the first constructor argument, which bind sets to the cast
   * rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
