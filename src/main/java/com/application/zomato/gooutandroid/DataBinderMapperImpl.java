/*
 * Data binding mapper for this app module. It supplies the library modules' mappers through
 * collectDependencies and resolves layouts by id or tag. Both of its tables are created empty and
 * are filled nowhere in this class. While they stay empty, each getDataBinder call returns null
 * and getLayoutId returns 0.
 */
package com.application.zomato.gooutandroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, and the getDataBinder methods read 0 as a
   * layout this module does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the number of dependency mappers added below. ui.lib, walletkit and
    // paymentkit build their bindings without a mapper (none is generated for them).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavaren.webkit.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.locations.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.restaurantkit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // The id check runs before the tag read, so a view without a tag throws only for a layout id
    // registered here.
    if(layoutIds.get(layoutId) <= 0) {return null;}
    Object tag = view.getTag();
    if(tag == null) throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper,View[] views, int layoutId) {
    // An empty array returns before views[0] is read, so no index error occurs.
    if(views.length == 0) {return null;}
    if(layoutIds.get(layoutId) <= 0) {return null;}
    Object tag = views[0].getTag();
    if(tag == null) throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. A tag with no entry also gives 0; otherwise the
    // stored Integer is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ViewIdLookup.keyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app module declares no BR ids of its own.
    return null;
  }

  public static final class ViewIdLookup {
    public static final HashMap<String, Integer> keyToId = new HashMap<String,Integer>(0);

  }
}
