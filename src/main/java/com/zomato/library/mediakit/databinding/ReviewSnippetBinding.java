/*
 * Binds a review snippet row whose root LinearLayout holds a separator, a user snippet, a review
 * text snippet and a social action snippet. VIEW_ID_MAP lets mapBindings place those children by
 * id at slots 1 to 4, with the root at 0. dirtyFlags records invalidation and view model changes,
 * and executeBindings only clears it without writing to any view.
 */
package com.zomato.library.mediakit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.snippets.SocialActionSnippet;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;
import com.zomato.library.mediakit.reviews.views.viewmodels.ReviewItemViewModel;

public class ReviewSnippetBinding extends ViewBindingBase {
  /**
   * Slot numbers here must match the casts in the constructor.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  
  static {
    VIEW_ID_MAP.put(R.id.snippet_top_separator, 1);
    VIEW_ID_MAP.put(R.id.nitro_user_snippet, 2);
    VIEW_ID_MAP.put(R.id.review_text_snippet, 3);
    VIEW_ID_MAP.put(R.id.social_snippet, 4);
  }
  
  public long dirtyFlags = -1L;
  
  public ReviewSnippetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Five slots: the root plus the four ids in VIEW_ID_MAP.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP);
    NitroUserSnippet nitroUserSnippet = (NitroUserSnippet) bindings[2];
    ReviewTextSnippetForList reviewTextSnippetForList = (ReviewTextSnippetForList) bindings[3];
    NitroZSeparator nitroZSeparator = (NitroZSeparator) bindings[1];
    SocialActionSnippet socialActionSnippet = (SocialActionSnippet) bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // Clearing under the lock is what lets hasPendingBindings report false after a pass.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      long flags = this.dirtyFlags;
      boolean pending = true;
      if (flags == 0L)
        pending = false; 
      return pending;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full rebind; bit 1 is set by view model changes in onFieldChange.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the review view model, is observed; property id 0 sets bit 1 and returns
    // true, so the framework schedules a rebind.
    if (localFieldId != 0)
      return false; 
    ReviewItemViewModel viewModel = (ReviewItemViewModel) object;
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    ReviewItemViewModel viewModel = (ReviewItemViewModel) variable;
    return true;
  }
}
