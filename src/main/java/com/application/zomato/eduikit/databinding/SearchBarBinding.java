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
import android.widget.FrameLayout;
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of one search bar layout, each fixed at construction and never reassigned.
 */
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

  /**
   * searchIcon and clearIcon share a type. Passing them in the wrong order compiles but wires the
   * wrong icon.
   */
  @NonNull
  public final ZEditTextFinal editText;
  @NonNull
  public final IconFont leftIcon;
  @NonNull
  public final IconFont rightIcon;
  @NonNull
  public final FrameLayout searchContainer;
  @NonNull
  public final ZTextView searchEditText;
  @NonNull
  public final View textSwitcher;

  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull StaticIconView searchIcon, @NonNull StaticIconView clearIcon,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.flipper = flipper;
      this.editText = ViewBindings.findChildViewById(this.rootView, R.id.edit_text);
      this.leftIcon = ViewBindings.findChildViewById(this.rootView, R.id.left_icon);
      this.rightIcon = ViewBindings.findChildViewById(this.rootView, R.id.right_icon);
      this.searchContainer = ViewBindings.findChildViewById(this.rootView, R.id.search_container);
      this.searchEditText = ViewBindings.findChildViewById(this.rootView, R.id.search_edit_text);
      this.textSwitcher = ViewBindings.findChildViewById(this.rootView, R.id.text_switcher);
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
        View root = inflater.inflate(R.layout.dt_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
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

            return new SearchBarBinding((ConstraintLayout) rootView, searchInput, searchIcon, clearIcon, flipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
