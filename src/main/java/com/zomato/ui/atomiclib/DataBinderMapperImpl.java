/*
 * Plugs this module into data binding with empty tables: no layout needs a tag, no layout name
 * maps to an id, and both getDataBinder overloads return null. Any actual binding must therefore
 * come from the base adapters mapper that collectDependencies adds.
 */
package com.zomato.ui.atomiclib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for missing keys, so while requiredTagIds stays empty the tag
    // check never runs.
    int tagId = requiredTagIds.get(layoutId);
    if(tagId > 0) {
      Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty view array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int tagId = requiredTagIds.get(layoutId);
    if(tagId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown name both give 0.
    Integer code = (tag == null)? null: LayoutIdMap.idsByName.get(tag);
    return code == null? 0: code;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no BR ids of its own.
    return null;
  }

  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
