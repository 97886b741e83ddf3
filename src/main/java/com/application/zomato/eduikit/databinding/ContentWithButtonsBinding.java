/*
 * Binds the content_with_buttons layout: bind requires twelve children in a fixed order and throws
 * on the first one missing, then the constructor looks up eight more views that are optional.
 * Fields with similar names, such as title and titleText or ncv and noContentView, come from
 * separate lookups with their own ids and are not aliases of each other.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ContentWithButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final StaticIconView closeIcon;

  @NonNull
  public final ZRoundedImageView imageView;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ZButtonWithLoader primaryButton;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZButtonWithLoader secondaryButton;

  @NonNull
  public final ZButtonWithLoader tertiaryButton;

  @NonNull
  public final ZSeparator separator;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final Space spacer;

  /**
   * The eight fields from here on are filled in the constructor without a null check, so each is
   * null when the inflated layout has no view with its id, and bind never fails because of them.
   */
  @NonNull
  public final ZButton actionButton;
  @NonNull
  public final ZIconFontTextView crossIcon;
  @NonNull
  public final ZRoundedImageView imageLeft;
  @NonNull
  public final NoContentView ncv;
  @NonNull
  public final ZButtonWithLoader secondaryBottomButton;
  @NonNull
  public final StaticTextView subtitle;
  @NonNull
  public final StaticTextView title;
  @NonNull
  public final View topContainerSpace;

  /**
   * Callers passing views directly must supply the twelve required ones; the optional eight are
   * never taken as arguments but always searched for under rootView.
   */
  public ContentWithButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull StaticIconView closeIcon,
      @NonNull ZRoundedImageView imageView, @NonNull NoContentView noContentView,
      @NonNull ZButtonWithLoader primaryButton,
      @NonNull ZTouchInterceptRecyclerView recyclerView,
      @NonNull ZButtonWithLoader secondaryButton,
      @NonNull ZButtonWithLoader tertiaryButton, @NonNull ZSeparator separator,
      @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText, @NonNull Space spacer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.closeIcon = closeIcon;
    this.imageView = imageView;
    this.noContentView = noContentView;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.spacer = spacer;
      // Runs after rootView is assigned, since every optional lookup starts its search from
      // this.rootView.
      this.actionButton = ViewBindings.findChildViewById(this.rootView, R.id.action_button);
      this.crossIcon = ViewBindings.findChildViewById(this.rootView, R.id.cross_icon);
      this.imageLeft = ViewBindings.findChildViewById(this.rootView, R.id.image_left);
      this.ncv = ViewBindings.findChildViewById(this.rootView, R.id.ncv);
      this.secondaryBottomButton = ViewBindings.findChildViewById(this.rootView, R.id.secondary_bottom_button);
      this.subtitle = ViewBindings.findChildViewById(this.rootView, R.id.subtitle);
      this.title = ViewBindings.findChildViewById(this.rootView, R.id.title);
      this.topContainerSpace = ViewBindings.findChildViewById(this.rootView, R.id.top_container_space);
  }

  /**
   * Returns the ConstraintLayout type itself, narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

    /**
     * Delegates with no parent and no attachment.
     */
    @NonNull
    public static ContentWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root and bind can search
        // it; if attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.content_with_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWithButtonsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress and breaking out of the labelled block carries it to
        // the error below; example: content_container, close_icon and image_view found but
        // no_content_view absent, so the message names no_content_view and the later eight are
        // never searched.
        missingId: {
            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.close_icon;
            StaticIconView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.no_content_view;
            NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
            if (noContentView == null) {
                break missingId;
            }

            id = R.id.primary_button;
            ZButtonWithLoader primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ZButtonWithLoader secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiary_button;
            ZButtonWithLoader tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.separator;
            ZSeparator separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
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

            // Space is the last required child; a layout lacking only this view still fails, after
            // eleven successful lookups.
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // Only reached when all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ContentWithButtonsBinding((ConstraintLayout) rootView, contentContainer, closeIcon, imageView, noContentView, primaryButton, recyclerView, secondaryButton, tertiaryButton, separator, titleText, subtitleText, spacer);
        }
        // The name comes from the root's Resources in package:type/entry form, so the message
        // points at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
