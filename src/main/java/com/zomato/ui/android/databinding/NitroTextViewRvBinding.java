package com.zomato.ui.android.databinding;

import com.application.zomato.district.R;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;

import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvWrapperVM;

/**
 * Base binding for a text item whose content comes from a NitroTextViewRvWrapperVM; subclasses
 * bind it to the views.
 */
public abstract class NitroTextViewRvBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * Set through setVm so the change is registered and a rebind is requested.
   */
  public NitroTextViewRvWrapperVM vm;

  public NitroTextViewRvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable NitroTextViewRvWrapperVM vm);

  /** The name renderers use for the same view model: sets it through setVm. */
  public void setViewModel(@Nullable NitroTextViewRvWrapperVM vm) {
    setVm(vm);
  }

  /** Binds an inflated text item layout through the data-binding mapper. */
  @NonNull
  public static NitroTextViewRvBinding bind(@NonNull View view) {
    return (NitroTextViewRvBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nitrotextview);
  }
}
