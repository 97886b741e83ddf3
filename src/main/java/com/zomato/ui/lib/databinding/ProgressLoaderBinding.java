/*
 * Binds a ConstraintLayout root to seven required children (label, container, image, loader,
 * caption, content and a SeekBar) and three optional ones. bind checks the seven in order and
 * throws naming the first missing one. The constructor then looks up progress_view, unlock_track
 * and unlocked_container itself without checks, so those fields hold whatever findChildViewById
 * returns.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public final class ProgressLoaderBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZTextView label;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZRoundedImageView image;

  @NonNull
  public final ZProgressLoader loader;

  @NonNull
  public final ZTextView caption;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ZProgressView progressView;
  @NonNull
  public final View unlockTrack;
  @NonNull
  public final FrameLayout unlockedContainer;

  public ProgressLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView label,
      @NonNull FrameLayout container, @NonNull ZRoundedImageView image, @NonNull ZProgressLoader loader,
      @NonNull ZTextView caption, @NonNull ConstraintLayout content, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.label = label;
    this.container = container;
    this.image = image;
    this.loader = loader;
    this.caption = caption;
    this.content = content;
    this.seekBar = seekBar;
      // These three lookups happen in the constructor, so bind succeeds without them. Any direct
      // caller of the constructor also gets them looked up under the given root.
      this.progressView = ViewBindings.findChildViewById(this.rootView, R.id.progress_view);
      this.unlockTrack = ViewBindings.findChildViewById(this.rootView, R.id.unlock_track);
      this.unlockedContainer = ViewBindings.findChildViewById(this.rootView, R.id.unlocked_container);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoaderBinding bind(@NonNull View rootView) {
    // id starts at R.id.label and is reassigned before each later lookup, so it always names the
    // view being searched for.
    int id = R.id.label;
    missingId: {
      ZTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) break missingId;
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.image;
      ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.loader;
      ZProgressLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) break missingId;
      id = R.id.caption;
      ZTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) break missingId;
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) break missingId;
      // The resource id is seekbar in lower case, while the field is named seekBar.
      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) break missingId;
      // The seven found views go to the constructor, which adds the three optional lookups; the
      // root must be a ConstraintLayout for the cast to succeed.
      return new ProgressLoaderBinding((ConstraintLayout) rootView, label, container, image, loader,
          caption, content, seekBar);
    }
    // For example, if content is absent but the five views before it are present, id is
    // R.id.content and seekbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
