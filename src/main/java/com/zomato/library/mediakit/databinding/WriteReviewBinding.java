package com.zomato.library.mediakit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow;
import com.zomato.library.mediakit.reviews.writereview.tag.NitroTagEditText;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

/**
 * A view binding over the write review screen; it only holds references to the views.
 */
public final class WriteReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final LinearLayout actionsLayout;
  
  @NonNull
  public final LinearLayout buttons;
  
  @NonNull
  public final ZTextView headerText;
  
  @NonNull
  public final ConstraintLayout headerLayout;
  
  @NonNull
  public final NitroTagEditText tagEditText;
  
  @NonNull
  public final LinearLayout comboBox;
  
  @NonNull
  public final LinearLayout outerLayout;
  
  @NonNull
  public final ConstraintLayout ratingLayout;
  
  @NonNull
  public final ZTextView titleText;
  
  @NonNull
  public final ZTextView subtitleText;
  
  @NonNull
  public final ZV2ImageTextSnippetType10 imageTextSnippet;
  
  @NonNull
  public final ZStarRatingBar zStarRatingBar;
  
  @NonNull
  public final ZTextView ratingText;
  
  @NonNull
  public final FrameLayout listContainer;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final ZTextView descriptionText;
  
  @NonNull
  public final ZTextView disabledSubtitleText;
  
  @NonNull
  public final ZV2ImageTextSnippetType10 zv2EnterNewReviewSnippet;
  
  @NonNull
  public final FrameLayout bottomContainer;
  
  @NonNull
  public final ScrollView scrollView;
  
  @NonNull
  public final ZTextView saveAsDraftTextView;
  
  @NonNull
  public final ZTextView footerText;
  
  @NonNull
  public final View separator2;
  
  @NonNull
  public final ZButton button;
  
  @NonNull
  public final LinearLayout separatorLayout;
  
  @NonNull
  public final IconFont deleteIcon;
  
  @NonNull
  public final NoContentView noContentView;
  
  /**
   * A nested data binding for the separator, so its root view is reached through this binding.
   */
  @NonNull
  public final SeparatorBindingBase dotsCircleBinding;
  
  @NonNull
  public final ZGalleryPhotoRow zgallery;
  
  /**
   * The parameters touchRecyclerView and snippetLayout are accepted but not kept, so callers must
   * still pass them in this order.
   */
  public WriteReviewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout actionsLayout, @NonNull LinearLayout buttons, @NonNull ZTextView headerText, @NonNull ConstraintLayout headerLayout, @NonNull NitroTagEditText tagEditText, @NonNull LinearLayout comboBox, @NonNull LinearLayout outerLayout, @NonNull ConstraintLayout ratingLayout, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZV2ImageTextSnippetType10 imageTextSnippet, @NonNull ZStarRatingBar zStarRatingBar, @NonNull ZTextView ratingText, @NonNull FrameLayout listContainer, @NonNull RecyclerView recyclerView, @NonNull ZTouchInterceptRecyclerView touchRecyclerView, @NonNull ZTextView descriptionText, @NonNull ZTextView disabledSubtitleText, @NonNull ZV2ImageTextSnippetType10 zv2EnterNewReviewSnippet, @NonNull ConstraintLayout snippetLayout, @NonNull FrameLayout bottomContainer, @NonNull ScrollView scrollView, @NonNull ZTextView saveAsDraftTextView, @NonNull ZTextView footerText, @NonNull View separator2, @NonNull ZButton button, @NonNull LinearLayout separatorLayout, @NonNull IconFont deleteIcon, @NonNull NoContentView noContentView, @NonNull SeparatorBindingBase dotsCircleBinding, @NonNull ZGalleryPhotoRow zgallery) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionsLayout = actionsLayout;
    this.buttons = buttons;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.tagEditText = tagEditText;
    this.comboBox = comboBox;
    this.outerLayout = outerLayout;
    this.ratingLayout = ratingLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageTextSnippet = imageTextSnippet;
    this.zStarRatingBar = zStarRatingBar;
    this.ratingText = ratingText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.disabledSubtitleText = disabledSubtitleText;
    this.zv2EnterNewReviewSnippet = zv2EnterNewReviewSnippet;
    this.bottomContainer = bottomContainer;
    this.scrollView = scrollView;
    this.saveAsDraftTextView = saveAsDraftTextView;
    this.footerText = footerText;
    this.separator2 = separator2;
    this.button = button;
    this.separatorLayout = separatorLayout;
    this.deleteIcon = deleteIcon;
    this.noContentView = noContentView;
    this.dotsCircleBinding = dotsCircleBinding;
    this.zgallery = zgallery;
  }
  
  @Override
  @NonNull
  public final View getRoot() {
    // The root is the outer LinearLayout; all the other views are its descendants.
    return this.rootView;
  }
}
