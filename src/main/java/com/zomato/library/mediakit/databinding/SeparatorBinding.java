/*
 * Binding for a layout that is a single NitroZSeparator with no variables and no observed fields.
 * The one mapped view goes to the base, dirtyFlags only tracks whether a pass is pending, and
 * executeBindings clears it without touching the view.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class SeparatorBinding extends SeparatorBindingBase {
  public long dirtyFlags;
  
  public SeparatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot, index 0 is the root itself, so the separator is the root view.
    super(bindingComponent, root, (NitroZSeparator)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.separator.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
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
      if (flags == 0L) {
        pending = false;
      }
      
      return pending;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag; hasPendingBindings stays true from here until executeBindings
      // runs.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base declares zero local fields, so no observed change can ever start a rebind.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
