/*
 * Binds the section_header layout, whose LinearLayout root holds a header ConstraintLayout with
 * back icon, title, subtitle and separator, plus containers and a RecyclerView, into one holder
 * with typed fields. The inflate overloads inflate the layout and delegate to bind, and bind can
 * also be called directly on an existing root. bind looks up nine children in a fixed order and
 * builds the holder only if all are found. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class SectionHeaderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ZIconFontTextView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZSeparator separator;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Takes the root first and then the nine children in the same order bind looks them up, so a new
   * view needs a parameter, a field and a lookup kept in that same order.
   */
  public SectionHeaderBinding(@NonNull LinearLayout containerLayout,
      @NonNull ZIconFontTextView backIcon, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerView, @NonNull ZSeparator separator,
      @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText,
      @NonNull ConstraintLayout headerLayout) {
    this.containerLayout = containerLayout;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return containerLayout;
  }

    /**
     * Convenience form that gives the inflater no parent and never attaches the result.
     */
    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false so that attaching stays under this method's control. With
     * attachToParent true the root is added by addView, and a null parent then throws a
     * NullPointerException.
     */
    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so at a break it names the view that was not found.
        int id;
        // Lookups run from back_icon through header_layout. A break at any step skips the
        // remaining lookups and the constructor.
        missingId: {
            id = R.id.back_icon;
            ZIconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.list_container;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException after all nine lookups have succeeded.
            return new SectionHeaderBinding((LinearLayout) rootView, backIcon, contentLayout, frameContainer, listContainer, recyclerView, separator, titleText, subtitleText, headerLayout);
        }
        // For example, if only separator is missing, the six earlier lookups succeed, id is
        // R.id.separator, and the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
