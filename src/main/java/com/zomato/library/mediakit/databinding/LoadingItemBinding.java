/*
 * Binds a loading row, a FrameLayout root holding one NitroTextView, to a LoadingItemViewModel.
 * setViewModel and observable callbacks set bits in dirtyFlags under the object's lock, and
 * executeBindings takes and clears those bits before touching the view. Local field 0 observes the
 * model's loadingData and local field 1 observes the model itself, matching the two slots passed
 * to the base constructor.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.library.mediakit.reviews.writereview.tag.LoadingData;
import com.zomato.library.mediakit.reviews.writereview.tag.LoadingItemViewModel;

public class LoadingItemBinding extends LoadingItemBindingBase {
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 8.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final NitroTextView titleText;
  
  public LoadingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    // Index 0 is the root FrameLayout and index 1 the title text, as the casts below assume.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    ((FrameLayout)bindings[0]).setTag(null);
    this.titleText = (NitroTextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets bit 8 and requests a rebind, so the first pass covers everything.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    // Snapshot and reset under the lock, so bits set by another thread during the pass are kept
    // for the next pass rather than lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LoadingItemViewModel viewModel = this.viewModel;
    LoadingData loadingData = null;
    // Bits: 1 = loading data, 2 = view model, 4 = loading data property 331, 8 = full rebind
    long changedFlags = flags & 0xfL;
    if (changedFlags != 0L) {
      // Moves the local field 0 observer to the current model's loadingData, or to null without a
      // model, so later loadingData changes reach onFieldChange.
      updateRegistration(0, viewModel != null ? viewModel.loadingData : loadingData);
    }
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleText, null);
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
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is loadingData and its property ids go to setFlagForField; local field 1 is
    // the view model, where only property id 0 sets bit 2; any other field returns false and
    // causes no rebind.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      LoadingItemViewModel viewModel = (LoadingItemViewModel) object;
      if (fieldId == 0)
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          return true;
        }  
      return false;
    } 
    LoadingData loadingData = (LoadingData) object;
    return setFlagForField(fieldId);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  @Override
  public final void setViewModel(LoadingItemViewModel viewModel) {
    // The model is registered on local field 1 before bit 2 is set, so its own changes route to
    // onFieldChange; the rebind then re-registers its loadingData.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(371);
    requestRebind();
  }
  
  /**
   * Property id 0 sets bit 1 and 331 sets bit 4; true means a bit was set, and the framework then
   * schedules a rebind.
   */
  public final boolean setFlagForField(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    if (fieldId == 331) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
}
