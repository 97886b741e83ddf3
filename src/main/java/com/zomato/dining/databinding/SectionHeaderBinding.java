package com.zomato.dining.databinding;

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

/**
 * Typed view holder for a section header layout; all fields are final and assigned once.
 */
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
   * titleText and subtitleText share a type, as do the three LinearLayout parameters, so their
   * order must be kept or views bind to the wrong fields without a compile error.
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

  /**
   * The LinearLayout given as containerLayout is the root, so it is the view to attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return containerLayout;
  }
}
