/*
 * Wraps the inflated fragment_ed_story_type_4 layout with typed references to its views. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id and returns a
 * binding that holds those references, so callers read the public fields instead of searching the
 * tree. The root FrameLayout is exposed both through getRoot and as the container field.
 */
package com.jalmevel.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/** View binding of fragment_ed_story_type_4 (the story page that plays a video or shows an image). */
public final class FragmentEdStoryType4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZRoundedImageView bgImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar vibesProgressBar;

  @NonNull
  public final View bottomContainerGradient;

  @NonNull
  public final ZIconFontTextView rightIcon1;

  @NonNull
  public final ZIconFontTextView rightIcon2;

  private FragmentEdStoryType4Binding(@NonNull FrameLayout rootView, @NonNull ZRoundedImageView bgImage,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar vibesProgressBar, @NonNull View bottomContainerGradient,
      @NonNull ZIconFontTextView rightIcon1, @NonNull ZIconFontTextView rightIcon2) {
    this.rootView = rootView;
    // The root doubles as the container field, so both references name the same FrameLayout.
    this.container = rootView;
    this.bgImage = bgImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.vibesProgressBar = vibesProgressBar;
    this.bottomContainerGradient = bottomContainerGradient;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdStoryType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdStoryType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added below only on request; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ed_story_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdStoryType4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view and
    // skips the remaining lookups. For example, if playerView is absent, id holds R.id.playerView
    // when control reaches the throw.
    missingId: {
      id = R.id.bgImage;
      ZRoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.vibes_progress_bar;
      ProgressBar vibesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vibesProgressBar == null) {
        break missingId;
      }
      id = R.id.bottom_container_gradient;
      View bottomContainerGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerGradient == null) {
        break missingId;
      }
      id = R.id.right_icon_1;
      ZIconFontTextView rightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon1 == null) {
        break missingId;
      }
      id = R.id.right_icon_2;
      ZIconFontTextView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }
      // Reached only when all seven views were found; the root must be a FrameLayout, or the cast
      // throws.
      return new FragmentEdStoryType4Binding((FrameLayout) rootView, bgImage, playerView,
          progressBar, vibesProgressBar, bottomContainerGradient, rightIcon1, rightIcon2);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
