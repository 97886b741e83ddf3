/*
 * Maps layout resource ids to data-binding classes for a single layout, the detailed scratch-card
 * screen. A layout id is first translated through layoutIds to a local constant. getDataBinder
 * then checks the root view's tag against the expected tag string before it builds a
 * ScratchCardBindingImpl. getLayoutId works in the other direction, from tag string to resource
 * id, through LayoutTags. collectDependencies names two further mappers, so bindings from those
 * libraries also resolve.
 */
package com.zomato.android.zcommons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.databinding.ScratchCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constant must be above zero: a SparseIntArray miss returns 0, and getDataBinder
     * treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYSCRATCHCARDDETAILEDV2 = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_scratch_card_detailed_v2, LAYOUT_ACTIVITYSCRATCHCARDDETAILEDV2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // ui.lib generates no mapper of its own, so only these two are listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no BR ids of its own.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in layoutIds comes back as 0, so it skips the tag check and
        // falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSCRATCHCARDDETAILEDV2: {
                    // The tag must match exactly, including the _0 suffix. A known layout with any
                    // other tag throws instead of returning null.
                    if("layout/activity_scratch_card_detailed_v2_0".equals(tag)) {
                        return new ScratchCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scratch_card_detailed_v2 is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no root view to read a tag from, so null is returned before the
        // lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a known layout with a tagged first view reaches this line, because no case here
        // builds a binding from several root views.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: the scratch-card tag string gives that layout's resource id; any other string
        // gives 0, as a null tag does above.
        Integer tmpVal = LayoutTags.tags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutTags {
        public static final HashMap<String, Integer> tags = new HashMap<String, Integer>(1);
        static{
            tags.put("layout/activity_scratch_card_detailed_v2_0", R.layout.activity_scratch_card_detailed_v2);
        }
    }
}
