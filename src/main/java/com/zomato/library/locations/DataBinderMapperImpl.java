/*
 * Data-binding mapper for this module that maps no layouts of its own: the tag-requirement table
 * and the layout-name table are both empty. collectDependencies lists the mappers of the other
 * modules this one builds on. Both getDataBinder overloads return null in every case that does not
 * throw, and they throw only when a layout id requires a tag and the view lacks one.
 */
package com.zomato.library.locations;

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
     * Keyed by layout id; a value above zero means the root view must carry a tag. It is empty, so
     * get returns the default 0 for any id.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    public static final class LayoutIds {
        /**
         * Maps layout names to ids; it is empty, so getLayoutId returns 0 for every name.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList.add(new com.zomato.restaurantkit.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.android.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int tagRequirement = tagRequirements.get(i);
        // With the empty table, tagRequirement is 0, so this returns null without reading the
        // view's tag.
        if (tagRequirement <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no BR ids of its own.
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both give 0.
        if (str == null || (num = LayoutIds.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // An empty array returns null before views[0] is read, so it cannot index out of range.
        if (views.length == 0) {
            return null;
        }
        if (tagRequirements.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
