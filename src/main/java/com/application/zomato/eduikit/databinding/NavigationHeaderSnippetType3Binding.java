/*
 * Binds the type 3 navigation header, whose root is a DTNavigationHeaderSnippetType3VH: bind
 * requires eight children, checks them in a fixed order and throws on the first one missing, then
 * wraps them with the root. With a private constructor, bind is the single way to build an
 * instance.
 */
package com.application.zomato.eduikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View binding of dt_navigation_header_snippet_type_3, a merge layout the header inflates into
 * itself, so only bind(header) applies.
 */
public final class NavigationHeaderSnippetType3Binding implements ViewBinding {
  /**
   * Private, unlike the other fields, and read only through getRoot, which returns it with its own
   * type.
   */
  @NonNull
  private final DTNavigationHeaderSnippetType3VH rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StaticTextView containerSubtitle;

  @NonNull
  public final StaticTextView containerText;

  @NonNull
  public final IconFont leftIcon;

  @NonNull
  public final LinearLayout rightIconLinearLayout;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final StaticTextView title;

  /**
   * A plain View, so a view of any class with id triangle_view_below satisfies bind.
   */
  @NonNull
  public final View triangleViewBelow;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   */
  private NavigationHeaderSnippetType3Binding(@NonNull DTNavigationHeaderSnippetType3VH rootView,
      @NonNull ConstraintLayout container, @NonNull StaticTextView containerSubtitle,
      @NonNull StaticTextView containerText, @NonNull IconFont leftIcon,
      @NonNull LinearLayout rightIconLinearLayout, @NonNull StaticTextView subtitle,
      @NonNull StaticTextView title, @NonNull View triangleViewBelow) {
    this.rootView = rootView;
    this.container = container;
    this.containerSubtitle = containerSubtitle;
    this.containerText = containerText;
    this.leftIcon = leftIcon;
    this.rightIconLinearLayout = rightIconLinearLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.triangleViewBelow = triangleViewBelow;
  }

  /**
   * Narrows the return type to DTNavigationHeaderSnippetType3VH, so callers get the header without
   * a cast.
   */
  @Override
  @NonNull
  public DTNavigationHeaderSnippetType3VH getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderSnippetType3Binding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup; example: container present but container_subtitle missing, so the
    // message names container_subtitle and the six later views are never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_subtitle;
      StaticTextView containerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitle == null) {
        break missingId;
      }

      id = R.id.container_text;
      StaticTextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      IconFont leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon_linear_layout;
      LinearLayout rightIconLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightIconLinearLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      StaticTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.triangle_view_below;
      View triangleViewBelow = ViewBindings.findChildViewById(rootView, id);
      if (triangleViewBelow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given any view other than the header itself,
      // such as one of its children.
      return new NavigationHeaderSnippetType3Binding((DTNavigationHeaderSnippetType3VH) rootView,
          container, containerSubtitle, containerText, leftIcon, rightIconLinearLayout, subtitle,
          title, triangleViewBelow);
    }
    // The name of the failing id, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
