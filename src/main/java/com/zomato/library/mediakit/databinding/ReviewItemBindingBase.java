/*
 * Abstract binding base for a review item. It keeps the tag, rounded image, title, subtitle and
 * detail views passed in by a subclass, plus a ReviewItemViewModel slot, and declares one local
 * field so a subclass can observe one object.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.library.mediakit.reviews.views.viewmodels.ReviewItemViewModel;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class ReviewItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;
  
  @NonNull
  public final ZTextView subtitleText;
  
  @NonNull
  public final ZTag tagView;
  
  @NonNull
  public final ZTextView titleText;
  
  @NonNull
  public final ZTextView detailText;
  
  public ReviewItemViewModel viewModel;
  
  public ReviewItemBindingBase(DataBindingComponent bindingComponent, View root, ZTag tagView, RoundedImageView imageView, ZTextView titleText, ZTextView subtitleText, ZTextView detailText) {
    // Arguments arrive in tag, image, title, subtitle, detail order, not field order; swapping two
    // ZTextView arguments would still compile but bind the wrong views.
    super(bindingComponent, root, 1);
    this.tagView = tagView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
