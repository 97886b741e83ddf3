/*
 * Binds generic_form_bottom_sheet: bind requires nine children in a fixed order and throws on the
 * first one missing, then the constructor copies six of them into second names and looks up four
 * more optional views. Each second name refers to the same view object, so a change made through
 * either name shows on the same view.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.widget.LinearLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public final class GenericFormBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZButtonWithLoader topButton;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZButtonWithLoader leftButton;

  @NonNull
  public final ZButtonWithLoader rightButton;

  @NonNull
  public final ZSeparator separator;

  @NonNull
  public final StaticTextView titleText;

  @NonNull
  public final StaticTextView subtitleText;

  // The same views under the names GenericFormBottomSheet reads: the primary button on the right
  // of the footer, the secondary one beside it (horizontal) or above it (vertical), the footer,
  // the title and subtitle.
  @NonNull
  public final ZButtonWithLoader bottomButton;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButtonHorizontal;

  @NonNull
  public final ZButtonWithLoader secondaryBottomButtonVertical;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final StaticTextView title;

  @NonNull
  public final StaticTextView subtitle;

  /**
   * The last four fields come from unchecked lookups in the constructor, so each is null if the
   * layout lacks container, cross_icon, form_submit_btn or submit_btn.
   */
  @NonNull
  public final LinearLayout container;
  /**
   * Declared with the fully qualified StaticIconView, the same type as iconView, but looked up by
   * cross_icon, a different id.
   */
  @NonNull
  public final com.zomato.ui.atomiclib.atom.staticviews.StaticIconView crossIcon;
  @NonNull
  public final ZButton formSubmitBtn;
  @NonNull
  public final ZButton submitBtn;

  /**
   * Takes only the nine required views; the aliases and the four optional views are set inside,
   * never by the caller.
   */
  public GenericFormBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButtonWithLoader topButton, @NonNull ConstraintLayout footerContainer,
      @NonNull StaticIconView iconView, @NonNull ZTouchInterceptRecyclerView recyclerView,
      @NonNull ZButtonWithLoader leftButton, @NonNull ZButtonWithLoader rightButton,
      @NonNull ZSeparator separator, @NonNull StaticTextView titleText,
      @NonNull StaticTextView subtitleText) {
    this.rootView = rootView;
    this.topButton = topButton;
    this.footerContainer = footerContainer;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Mapping: bottomButton is rightButton, secondaryBottomButtonHorizontal is leftButton,
    // secondaryBottomButtonVertical is topButton, bottomContainer is footerContainer, and title
    // and subtitle are titleText and subtitleText.
    this.bottomButton = rightButton;
    this.secondaryBottomButtonHorizontal = leftButton;
    this.secondaryBottomButtonVertical = topButton;
    this.bottomContainer = footerContainer;
    this.title = titleText;
    this.subtitle = subtitleText;
      // Comes after rootView is set, since these searches start from this.rootView.
      this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
      this.crossIcon = ViewBindings.findChildViewById(this.rootView, R.id.cross_icon);
      this.formSubmitBtn = ViewBindings.findChildViewById(this.rootView, R.id.form_submit_btn);
      this.submitBtn = ViewBindings.findChildViewById(this.rootView, R.id.submit_btn);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static GenericFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind gets the layout root; attachToParent true
        // needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.generic_form_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericFormBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id follows each lookup; example: top_button and footer_container found but icon_view
        // absent, so the chain breaks there, the message names icon_view and the later six views
        // are never searched.
        missingId: {
            id = R.id.top_button;
            ZButtonWithLoader topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            id = R.id.footer_container;
            ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.icon_view;
            StaticIconView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.left_button;
            ZButtonWithLoader leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.right_button;
            ZButtonWithLoader rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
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

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new GenericFormBottomSheetBinding((ConstraintLayout) rootView, topButton, footerContainer, iconView, recyclerView, leftButton, rightButton, separator, titleText, subtitleText);
        }
        // The missing view is reported by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
