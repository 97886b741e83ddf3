/*
 * Binds the merge layout list_country_view, whose children land directly in the parent. inflate
 * adds them to the parent, and bind then looks up the flag, ISD and name views under it, so the
 * parent becomes the binding's root. There is no inflate without a parent and no attachToParent
 * flag.
 */
package com.application.edition.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of list_country_view, a merge layout inflated straight into CountryView: the flag, the
 * country name and its ISD code.
 */
public final class ListCountryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ZTextView tvCountryIsd;

  @NonNull
  public final ZTextView tvCountryName;

  public ListCountryViewBinding(@NonNull View rootView, @NonNull ImageView ivCountryFlag,
      @NonNull ZTextView tvCountryIsd, @NonNull ZTextView tvCountryName) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryIsd = tvCountryIsd;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the parent passed to inflate, or the view passed to bind, not a view declared in the
    // layout.
    return rootView;
  }

  // A merge layout has no root of its own, so it is always inflated into its parent.
  @NonNull
  public static ListCountryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null from Java callers at runtime; this check fails with a
    // clear name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated children to it,
    // which a merge root requires.
    inflater.inflate(R.layout.list_country_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ListCountryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryIsd;
      ZTextView tvCountryIsd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIsd == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      ZTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // There is no cast here: the root stays whatever view was passed in.
      return new ListCountryViewBinding(rootView, ivCountryFlag, tvCountryIsd, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
