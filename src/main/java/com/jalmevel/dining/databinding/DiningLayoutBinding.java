/*
 * Holds typed references to the views of one inflated screen layout whose root is a
 * ConstraintLayout: header icons and texts, a toolbar held as a nested TypeFourShimmerBinding, a
 * ViewPager2 and bottom containers. inflate creates the layout and hands its root to bind. bind
 * looks up each required view by id and then either builds the binding or throws, naming the first
 * id it could not find. The constructor only stores the references it receives.
 */
package com.jalmevel.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class DiningLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomActionsContainer;

  @NonNull
  public final ZIconFontTextView backIcon;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final ZIconFontTextView closeIcon;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView footerText;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Holds the binding that TypeFourShimmerBinding.bind builds from the view with id
   * toolbar_binding, not that view itself.
   */
  @NonNull
  public final TypeFourShimmerBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  // The swipe-up hint at the bottom of the stories screen: a row with an icon and a title.
  @NonNull
  public final LinearLayout swipeUpContainer;

  @NonNull
  public final ZIconFontTextView swipeUpIcon;

  @NonNull
  public final StaticTextView swipeUpTitle;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null and was found under rootView.
   */
  public DiningLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout bottomActionsContainer, @NonNull ZIconFontTextView backIcon,
      @NonNull ConstraintLayout headerContainer, @NonNull StaticTextView subtitleText,
      @NonNull ZIconFontTextView closeIcon, @NonNull StaticTextView titleText,
      @NonNull StaticTextView footerText, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TypeFourShimmerBinding toolbarBinding, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout swipeUpContainer, @NonNull ZIconFontTextView swipeUpIcon,
      @NonNull StaticTextView swipeUpTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomActionsContainer = bottomActionsContainer;
    this.backIcon = backIcon;
    this.headerContainer = headerContainer;
    this.subtitleText = subtitleText;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.footerText = footerText;
    this.toolbarContainer = toolbarContainer;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
    this.swipeUpContainer = swipeUpContainer;
    this.swipeUpIcon = swipeUpIcon;
    this.swipeUpTitle = swipeUpTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static DiningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and no parent layout
        // params apply to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiningLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false on purpose so that inflate returns the layout root rather than the parent.
        // When attachToParent is true the root is added afterwards, and bind still gets the layout
        // root, which it casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.ed_story_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiningLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it names the view that was
        // not found.
        int id;
        // The first null lookup breaks out of this labeled block and skips every later lookup.
        // Views are searched in field order, so the id reported is the first missing one in that
        // order.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.bottom_actions_container;
            LinearLayout bottomActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionsContainer == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ZIconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.header_container;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.close_icon;
            ZIconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            StaticTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_binding;
            // Looked up as a plain View and then handed to TypeFourShimmerBinding.bind, which
            // turns it into the nested binding stored in toolbarBinding.
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            TypeFourShimmerBinding toolbarBinding = TypeFourShimmerBinding.bind(toolbarBindingView);

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.swipe_up_container;
            LinearLayout swipeUpContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeUpContainer == null) {
                break missingId;
            }

            id = R.id.swipe_up_icon;
            ZIconFontTextView swipeUpIcon = ViewBindings.findChildViewById(rootView, id);
            if (swipeUpIcon == null) {
                break missingId;
            }

            id = R.id.swipe_up_title;
            StaticTextView swipeUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (swipeUpTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen child lookups succeeded. The cast needs the layout's
            // root element to be a ConstraintLayout and throws ClassCastException otherwise.
            return new DiningLayoutBinding((ConstraintLayout) rootView, fragmentContainer, bottomActionsContainer, backIcon, headerContainer, subtitleText, closeIcon, titleText, footerText, toolbarContainer, toolbarBinding, viewPager, swipeUpContainer, swipeUpIcon, swipeUpTitle);
        }
        // getResourceName returns the full package:type/entry name. For example, if back_icon is
        // absent, id was last set to R.id.back_icon, so the message ends with a name of the form
        // package:id/back_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
