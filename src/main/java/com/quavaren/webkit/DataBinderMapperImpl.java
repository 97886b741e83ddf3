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
     * The array is empty, so get returns 0 for every id and both bind methods return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> a() {
        // The capacity matches the six mappers added below.
        ArrayList<DataBinderMapper> arrayList2 = new ArrayList<>(6);
        arrayList2.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList2.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList2.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        arrayList2.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        arrayList2.add(new com.zomato.walletkit.DataBinderMapperImpl());
        arrayList2.add(new payments.zomato.paymentkit.DataBinderMapperImpl());
        return arrayList2;
    }

    @Override
    public final ViewDataBinding b(DataBindingComponent component, View view, int i) {
        // This throws only for a registered layout id on an untagged view. Unknown ids return
        // null.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding c(DataBindingComponent component, View[] views, int i) {
        // An empty array returns early, before views[0] could throw an index exception.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int d(String str) {
        Integer num;
        // Null and unknown names both map to 0.
        if (str == null || (num = LayoutIdHolder.layoutNameToId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class LayoutIdHolder {
        /**
         * The map is empty, so d returns 0 for any name.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(0);
    }
}
