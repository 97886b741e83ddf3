/*
 * Binds the ticket_snippet layout, rooted at a ZTicketSnippetType5, to twenty-two children: a
 * button, a divider and a spacer, tags, separators, images, static and plain text views, an info
 * row, an icon and a ticket background. The inflate overloads create the layout unattached and
 * optionally add it to a parent; bind then looks the children up one at a time in a fixed order.
 * The first lookup that returns nothing ends the search and throws with that view's resource name.
 * The root is cast and the binding constructed only when all twenty-two are found.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.atom.ZTicketBackground;
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5;

public final class TicketSnippetBinding implements ViewBinding {

  @NonNull
  public final ZTicketSnippetType5 rootView;

  @NonNull
  public final ZButton button;

  /**
   * A plain View found under the divider id, separate from the two ZSeparator fields.
   */
  @NonNull
  public final View divider;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final ZTag tagPrimary;

  @NonNull
  public final ZTag tagSecondary;

  @NonNull
  public final ZSeparator separatorTop;

  @NonNull
  public final ZSeparator separatorBottom;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final StaticTextView subtitle;

  @NonNull
  public final ZRoundedImageView logo;

  @NonNull
  public final StaticTextView label;

  @NonNull
  public final StaticTextView caption;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final StaticIconView icon;

  @NonNull
  public final ZTextView textTop;

  /**
   * textTop and textBottom are ZTextView, while most other text here is StaticTextView, so the two
   * kinds offer different APIs.
   */
  @NonNull
  public final ZTextView textBottom;

  /**
   * The ZTicketBackground view comes from this library's own atom package rather than the atomic
   * library used by the other fields.
   */
  @NonNull
  public final ZTicketBackground ticketBackground;

  @NonNull
  public final ZRoundedImageView thumbnail;

  @NonNull
  public final StaticTextView detailOne;

  @NonNull
  public final StaticTextView detailTwo;

  @NonNull
  public final StaticTextView detailThree;

  public TicketSnippetBinding(@NonNull ZTicketSnippetType5 rootView, @NonNull ZButton button, @NonNull View divider,
      @NonNull Space spacer, @NonNull StaticTextView title, @NonNull ZTag tagPrimary, @NonNull ZTag tagSecondary,
      @NonNull ZSeparator separatorTop, @NonNull ZSeparator separatorBottom, @NonNull ZRoundedImageView image,
      @NonNull StaticTextView subtitle, @NonNull ZRoundedImageView logo, @NonNull StaticTextView label,
      @NonNull StaticTextView caption, @NonNull LinearLayout infoRow, @NonNull StaticIconView icon,
      @NonNull ZTextView textTop, @NonNull ZTextView textBottom, @NonNull ZTicketBackground ticketBackground,
      @NonNull ZRoundedImageView thumbnail, @NonNull StaticTextView detailOne, @NonNull StaticTextView detailTwo,
      @NonNull StaticTextView detailThree) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.spacer = spacer;
    this.title = title;
    this.tagPrimary = tagPrimary;
    this.tagSecondary = tagSecondary;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.image = image;
    this.subtitle = subtitle;
    this.logo = logo;
    this.label = label;
    this.caption = caption;
    this.infoRow = infoRow;
    this.icon = icon;
    this.textTop = textTop;
    this.textBottom = textBottom;
    this.ticketBackground = ticketBackground;
    this.thumbnail = thumbnail;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static TicketSnippetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketSnippetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the ZTicketSnippetType5 root rather than the
        // parent, and bind relies on that for its cast.
        View root = inflater.inflate(R.layout.ticket_snippet, parent, false);
        // With attachToParent true, the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketSnippetBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. Every lookup below reassigns it first, so a break
        // leaves the failing id behind.
        int id;
        missingId: {
            // Lookups start with button and end with detail_three. With twenty-two checks, a
            // view's position in this sequence decides which id is reported when several are
            // missing.
            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tag_primary;
            ZTag tagPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tagPrimary == null) {
                break missingId;
            }

            id = R.id.tag_secondary;
            ZTag tagSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tagSecondary == null) {
                break missingId;
            }

            // Both separators are required. A view set to GONE is still found by id, so only
            // removing it from the layout trips this check.
            id = R.id.separator_top;
            ZSeparator separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }

            id = R.id.separator_bottom;
            ZSeparator separatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (separatorBottom == null) {
                break missingId;
            }

            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subtitle;
            StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.logo;
            ZRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.label;
            StaticTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.caption;
            StaticTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.info_row;
            LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
            if (infoRow == null) {
                break missingId;
            }

            id = R.id.icon;
            StaticIconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_top;
            ZTextView textTop = ViewBindings.findChildViewById(rootView, id);
            if (textTop == null) {
                break missingId;
            }

            id = R.id.text_bottom;
            ZTextView textBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBottom == null) {
                break missingId;
            }

            // Looked up like any other child, so the ticket background must be a descendant of the
            // root; the root view itself is not searched by findChildViewById.
            id = R.id.ticket_background;
            ZTicketBackground ticketBackground = ViewBindings.findChildViewById(rootView, id);
            if (ticketBackground == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ZRoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // detail_one through detail_three are the last three checks, so a missing one is
            // reported only once every earlier view is present.
            id = R.id.detail_one;
            StaticTextView detailOne = ViewBindings.findChildViewById(rootView, id);
            if (detailOne == null) {
                break missingId;
            }

            id = R.id.detail_two;
            StaticTextView detailTwo = ViewBindings.findChildViewById(rootView, id);
            if (detailTwo == null) {
                break missingId;
            }

            id = R.id.detail_three;
            StaticTextView detailThree = ViewBindings.findChildViewById(rootView, id);
            if (detailThree == null) {
                break missingId;
            }

            // Reached only with all twenty-two views found; the cast then requires the root to be
            // a ZTicketSnippetType5, or a ClassCastException follows.
            return new TicketSnippetBinding((ZTicketSnippetType5) rootView, button, divider, spacer, title, tagPrimary, tagSecondary, separatorTop, separatorBottom, image, subtitle, logo, label, caption, infoRow, icon, textTop, textBottom, ticketBackground, thumbnail, detailOne, detailTwo, detailThree);
        }
        // For example, a layout with no logo passes the first ten checks, breaks with id equal to
        // R.id.logo, and throws a message ending in id/logo; label and the views after it are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
