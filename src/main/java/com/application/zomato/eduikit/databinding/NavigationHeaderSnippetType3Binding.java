package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Typed references to the views of one type3 navigation header layout. All ten are fixed at
 * construction, so an instance stays tied to one view tree.
 */
public final class NavigationHeaderSnippetType3Binding implements ViewBinding {
  @NonNull
  public final com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final StaticTextView ctaText;

  @NonNull
  public final StaticTextView actionText;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are stored as given. Two View parameters and four StaticTextView parameters share
   * types, so swapping them still compiles.
   */
  @NonNull
  public final ZTextView containerSubtitle;
  @NonNull
  public final ZTextView containerText;
  @NonNull
  public final IconFont leftIcon;
  @NonNull
  public final View triangleViewBelow;

  public NavigationHeaderSnippetType3Binding(
      @NonNull com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH rootView,
      @NonNull ConstraintLayout container, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText, @NonNull View dividerView,
      @NonNull StaticIconView iconView, @NonNull LinearLayout tagsLayout,
      @NonNull StaticTextView ctaText, @NonNull StaticTextView actionText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.tagsLayout = tagsLayout;
    this.ctaText = ctaText;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
      this.containerSubtitle = ViewBindings.findChildViewById(this.rootView, R.id.container_subtitle);
      this.containerText = ViewBindings.findChildViewById(this.rootView, R.id.container_text);
      this.leftIcon = ViewBindings.findChildViewById(this.rootView, R.id.left_icon);
      this.triangleViewBelow = ViewBindings.findChildViewById(this.rootView, R.id.triangle_view_below);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static NavigationHeaderSnippetType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationHeaderSnippetType3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dt_navigation_header_snippet_type_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationHeaderSnippetType3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            StaticIconView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tagsLayout;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.cta_text;
            StaticTextView ctaText = ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            id = R.id.action_text;
            StaticTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            return new NavigationHeaderSnippetType3Binding((com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3VH) rootView, container, titleText, subtitleText, dividerView, iconView, tagsLayout, ctaText, actionText, bottomDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
