/*
 * inflate builds fragment_write_review unattached, adds it to the parent when asked, and passes
 * the root to bind, which casts it to LinearLayout and runs the private constructor. The
 * constructor resolves every field with findViewById on that root; two of the fields wrap their
 * views in new SeparatorBinding objects instead of holding the raw views. Nothing is observed or
 * refreshed later, so the references belong to the one view tree they were found in.
 */
package com.zomato.library.mediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow;
import com.zomato.library.mediakit.reviews.writereview.tag.NitroTagEditText;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

/**
 * A view binding over the write review screen (fragment_write_review); it only holds references
 * to the views, found by id once when bound.
 */
public final class WriteReviewBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every lookup in the constructor searches beneath it.
   */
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

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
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
   * Holds a SeparatorBinding built over the view with this id, whose separator field is that same
   * view.
   */
  @NonNull
  public final SeparatorBindingBase dotsCircleBinding;

  @NonNull
  public final ZGalleryPhotoRow zgallery;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final SeparatorBindingBase separatorBinding;

  @NonNull
  public final ZTextView counterText;

  /**
   * A separate view from zStarRatingBar, found under its own id; setting one does not change the
   * other.
   */
  @NonNull
  public final ZStarRatingBar ratingBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ZV2ImageTextSnippetType10 imageTextSnippetAlt;

  @NonNull
  public final ZTextView nameText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final FrameLayout photosContainer;

  @NonNull
  public final FrameLayout galleryContainer;

  @NonNull
  public final ZTextView retryText;

  @NonNull
  public final ZTextView errorText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final ZGalleryPhotoRow galleryRow;

  @NonNull
  public final ZTextView dateText;

  @NonNull
  public final ZButton submitButton;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ZGalleryPhotoRow zgalleryPhotoRow;

  @NonNull
  public final ZIconFontTextView toolbarArrowBack;

  @NonNull
  public final NoContentView writeReviewNCV;

  @NonNull
  public final ZV2ImageTextSnippetType10 photoToastSnippet;

  @NonNull
  public final ZV2ImageTextSnippetType10 reviewToastSnippet;

  @NonNull
  public final ZButton ratingBtn;

  @NonNull
  public final LinearLayout tagQuestionsSectionLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final LinearLayout tagsContainer;

  /**
   * Private, so instances come only from bind, which supplies the cast root.
   */
  private WriteReviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Unlike OverlayButtonListBinding.bind, these lookups are unchecked: an id absent from the
    // layout leaves its field null, and a view of another class throws ClassCastException at its
    // assignment.
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.actionsLayout = rootView.findViewById(R.id.actions_layout);
    this.buttons = rootView.findViewById(R.id.buttons);
    this.headerText = rootView.findViewById(R.id.header_text);
    this.headerLayout = rootView.findViewById(R.id.header_layout);
    this.tagEditText = rootView.findViewById(R.id.tag_edit_text);
    this.comboBox = rootView.findViewById(R.id.combo_box);
    this.outerLayout = rootView.findViewById(R.id.outer_layout);
    this.ratingLayout = rootView.findViewById(R.id.rating_layout);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.subtitleText = rootView.findViewById(R.id.subtitle_text);
    this.imageTextSnippet = rootView.findViewById(R.id.image_text_snippet);
    this.zStarRatingBar = rootView.findViewById(R.id.z_star_rating_bar);
    this.ratingText = rootView.findViewById(R.id.rating_text);
    this.listContainer = rootView.findViewById(R.id.list_container);
    // findViewById searches depth-first from the root and returns the first match, so an id
    // repeated in the tree resolves to its first occurrence.
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.descriptionText = rootView.findViewById(R.id.description_text);
    this.disabledSubtitleText = rootView.findViewById(R.id.disabled_subtitle_text);
    this.zv2EnterNewReviewSnippet = rootView.findViewById(R.id.zv2_enter_new_review_snippet);
    this.bottomContainer = rootView.findViewById(R.id.bottom_container);
    this.scrollView = rootView.findViewById(R.id.scroll_view);
    this.saveAsDraftTextView = rootView.findViewById(R.id.save_as_draft_text_view);
    this.footerText = rootView.findViewById(R.id.footer_text);
    this.separator2 = rootView.findViewById(R.id.separator2);
    this.button = rootView.findViewById(R.id.button);
    this.separatorLayout = rootView.findViewById(R.id.separator_layout);
    this.deleteIcon = rootView.findViewById(R.id.delete_icon);
    this.noContentView = rootView.findViewById(R.id.no_content_view);
    // Building the nested binding clears the found view's tag, sets the binding as its root tag
    // and requests a rebind.
    this.dotsCircleBinding = new SeparatorBinding(null, rootView.findViewById(R.id.dots_circle_binding));
    this.zgallery = rootView.findViewById(R.id.zgallery);
    this.bodyLayout = rootView.findViewById(R.id.body_layout);
    // Same wrapping as dotsCircleBinding, here for the separator_binding view.
    this.separatorBinding = new SeparatorBinding(null, rootView.findViewById(R.id.separator_binding));
    this.counterText = rootView.findViewById(R.id.counter_text);
    this.ratingBar = rootView.findViewById(R.id.rating_bar);
    this.footerLayout = rootView.findViewById(R.id.footer_layout);
    this.imageTextSnippetAlt = rootView.findViewById(R.id.image_text_snippet_alt);
    this.nameText = rootView.findViewById(R.id.name_text);
    this.buttonsLayout = rootView.findViewById(R.id.buttons_layout);
    this.photosContainer = rootView.findViewById(R.id.photos_container);
    this.galleryContainer = rootView.findViewById(R.id.gallery_container);
    this.retryText = rootView.findViewById(R.id.retry_text);
    this.errorText = rootView.findViewById(R.id.error_text);
    this.ratingContainer = rootView.findViewById(R.id.rating_container);
    this.galleryRow = rootView.findViewById(R.id.gallery_row);
    this.dateText = rootView.findViewById(R.id.date_text);
    this.submitButton = rootView.findViewById(R.id.submit_button);
    this.linearLayoutContainer = rootView.findViewById(R.id.linear_layout_container);
    this.zgalleryPhotoRow = rootView.findViewById(R.id.zgallery_photo_row);
    this.toolbarArrowBack = rootView.findViewById(R.id.toolbar_arrow_back);
    this.writeReviewNCV = rootView.findViewById(R.id.write_review_ncv);
    this.photoToastSnippet = rootView.findViewById(R.id.photo_toast_snippet);
    this.reviewToastSnippet = rootView.findViewById(R.id.review_toast_snippet);
    this.ratingBtn = rootView.findViewById(R.id.rating_btn);
    this.tagQuestionsSectionLayout = rootView.findViewById(R.id.tag_questions_section_layout);
    this.photoList = rootView.findViewById(R.id.photo_list);
    this.tagsContainer = rootView.findViewById(R.id.tags_container);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or this cast throws; each call searches the tree again and
    // builds new nested separator bindings.
    return new WriteReviewBinding((LinearLayout) rootView);
  }
}
