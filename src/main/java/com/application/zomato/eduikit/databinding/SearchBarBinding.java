/*
 * Binds the dt_search_bar layout: bind requires an EditText, two StaticIconViews and a ViewFlipper
 * under a ConstraintLayout root, checked in that order, then the constructor publishes each of
 * them, and the root, under further names. No lookup happens after bind, so every field holds a
 * found view once built.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final StaticIconView searchIcon;

  @NonNull
  public final StaticIconView clearIcon;

  @NonNull
  public final ViewFlipper flipper;

  // The same views under the names DTSearchBar and the search bar snippets read: the input, the
  // back/search icon on the left, the clear icon on the right, the rotating hint flipper, and
  // the bar's root.
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final StaticIconView leftIcon;

  @NonNull
  public final StaticIconView rightIcon;

  @NonNull
  public final ViewFlipper textSwitcher;

  @NonNull
  public final ConstraintLayout searchContainer;

  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull StaticIconView searchIcon, @NonNull StaticIconView clearIcon,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.flipper = flipper;
    // Mapping: editText and searchEditText are both searchInput, leftIcon is searchIcon, rightIcon
    // is clearIcon, textSwitcher is flipper and searchContainer is rootView; each pair shares one
    // object.
    this.editText = searchInput;
    this.searchEditText = searchInput;
    this.leftIcon = searchIcon;
    this.rightIcon = clearIcon;
    this.textSwitcher = flipper;
    this.searchContainer = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates R.layout.dt_search_bar with attachToRoot false so bind gets its root;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dt_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup; example: search_input and search_icon found but clear_icon
        // absent, so the message names clear_icon and flipper is never searched.
        missingId: {
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_icon;
            StaticIconView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.clear_icon;
            StaticIconView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.flipper;
            ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SearchBarBinding((ConstraintLayout) rootView, searchInput, searchIcon, clearIcon, flipper);
        }
        // The message names the missing view by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
