/*
 * Data binding mapper that owns no layouts: it returns no bindings, resolves every layout name to
 * 0 and lists three dependency mappers for the data binding runtime to consult.
 */
package com.quavaren.webkit;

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
     * Empty, so get returns 0 for every id and both getDataBinder overloads return null before any
     * tag is checked.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the three mappers added below (ui.lib, walletkit and paymentkit
        // generate none).
        ArrayList<DataBinderMapper> arrayList2 = new ArrayList<>(3);
        arrayList2.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList2.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList2.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        return arrayList2;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // The exception needs a known layout id and an untagged view; both conditions are
        // required.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // An empty array returns null first, so views[0] is never read out of bounds.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // Null names and names absent from the map both yield 0.
        if (str == null || (num = LayoutIdHolder.layoutNameToId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The web kit declares no BR ids of its own.
        return null;
    }

    public static final class LayoutIdHolder {
        /**
         * The map is empty, so getLayoutId returns 0 for any name.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(0);
    }
}
