/*
 * Binds media_stub_view, whose root is a MediaStubView: bind requires an image view, two
 * ViewStubs, a frame and an icon text view, checked in that order. The stubs must still be in the
 * tree when bind runs, so binding has to happen before either stub is inflated.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class MediaStubViewBinding implements ViewBinding {
  @NonNull
  public final MediaStubView rootView;

  @NonNull
  public final ZRoundedImageView imageView;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this reference is no
   * longer in the hierarchy and the view that inflate returns sits in its place.
   */
  @NonNull
  public final ViewStub imageStub;

  @NonNull
  public final ViewStub videoStub;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ZIconFontTextView iconText;

  public MediaStubViewBinding(@NonNull MediaStubView rootView,
      @NonNull ZRoundedImageView imageView, @NonNull ViewStub imageStub,
      @NonNull ViewStub videoStub, @NonNull FrameLayout containerFrame,
      @NonNull ZIconFontTextView iconText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageStub = imageStub;
    this.videoStub = videoStub;
    this.containerFrame = containerFrame;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static MediaStubViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaStubViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the MediaStubView root; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.media_stub_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaStubViewBinding bind(@NonNull View rootView) {
        int id;
        // image_view is checked first and the stubs next, so a layout missing both stubs reports
        // image_stub, the earlier of the two.
        missingId: {
            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_stub;
            ViewStub imageStub = ViewBindings.findChildViewById(rootView, id);
            if (imageStub == null) {
                break missingId;
            }

            id = R.id.video_stub;
            ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
            if (videoStub == null) {
                break missingId;
            }

            id = R.id.container_frame;
            FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }

            id = R.id.icon_text;
            ZIconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a MediaStubView.
            return new MediaStubViewBinding((MediaStubView) rootView, imageView, imageStub, videoStub, containerFrame, iconText);
        }
        // The message names the first missing view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
