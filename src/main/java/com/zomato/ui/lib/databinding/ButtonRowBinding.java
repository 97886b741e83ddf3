/*
 * Collects the views of the button_row layout after it has been merged into a
 * TextButtonType5Snippet. inflate adds the layout's children to that snippet and passes the
 * snippet to bind. bind looks up three buttons and three dividers by id and throws on the first
 * one it cannot find. The snippet itself serves as the root, so getRoot returns the view the
 * caller passed in.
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

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Snippet;

public final class ButtonRowBinding implements ViewBinding {

  /**
   * The snippet the merge layout was inflated into, not a view created from the layout.
   */
  @NonNull
  public final TextButtonType5Snippet rootView;

  @NonNull
  public final ZButton primaryButton;

  @NonNull
  public final ZButton secondaryButton;

  @NonNull
  public final ZButton tertiaryButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  public ButtonRowBinding(@NonNull TextButtonType5Snippet rootView, @NonNull ZButton primaryButton,
      @NonNull ZButton secondaryButton, @NonNull ZButton tertiaryButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

    // button_row is a <merge> layout: its views join the snippet given as parent, which is the
    // binding's root.
    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating, because a merge layout has no root of its own and must join an
        // existing parent; failing here names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.button_row, parent);
        // The parent now holds the merged children and becomes the root. bind casts it to
        // TextButtonType5Snippet, so a parent of any other type fails with a ClassCastException
        // after inflation.
        return bind(parent);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the first
        // missing view.
        int id;
        missingId: {
            id = R.id.primary_button;
            ZButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiary_button;
            ZButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            return new ButtonRowBinding((TextButtonType5Snippet) rootView, primaryButton, secondaryButton, tertiaryButton, divider1, divider2, divider3);
        }
        // Reached only through a break, with id left at the lookup that failed. For example, if
        // tertiary_button is absent, the two earlier buttons were found, id is
        // R.id.tertiary_button, and the message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
