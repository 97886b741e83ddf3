/*
 * Maps this kit's fourteen data-bound layouts to their binding classes for the data binding
 * runtime. layoutIds turns a layout resource id into a local case number from 1 to 14.
 * getDataBinder switches on that number and checks the root view's tag before building the
 * binding. LayoutTagMap answers the reverse question of which layout a tag names. Layouts owned by
 * other modules go through the mappers returned by collectDependencies. The two tables and the
 * switch must list the same layouts with the same numbering.
 */
package com.zomato.library.mediakit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.databinding.SeparatorBinding;
import com.zomato.library.mediakit.databinding.ItemTagUserBindingImpl;
import com.zomato.library.mediakit.databinding.ReviewSnippetBinding;
import com.zomato.library.mediakit.databinding.DetailedReviewTagLayoutBindingImpl;
import com.zomato.library.mediakit.databinding.LoadingItemBinding;
import com.zomato.library.mediakit.databinding.PhotoEditBinding;
import com.zomato.library.mediakit.databinding.PhotoAlbumItemBindingImpl;
import com.zomato.library.mediakit.databinding.ReviewItemBindingImpl;
import com.zomato.library.mediakit.databinding.ReviewActionsBindingImpl;
import com.zomato.library.mediakit.databinding.TagContainerBindingImpl;
import com.zomato.library.mediakit.databinding.ReviewTagsBindingImpl;
import com.zomato.library.mediakit.databinding.ReviewTextInputBindingImpl;
import com.zomato.library.mediakit.databinding.TabsBindingImpl;
import com.zomato.library.mediakit.databinding.ShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block. SparseIntArray.get returns 0 for an absent key, which is
     * why valid local numbers start at 1.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Kept in a nested class, so the tag table is built only when getLayoutId first touches it.
     */
    public static final class LayoutTagMap {
        /**
         * Keys follow the pattern layout/<name>_0, the same strings getDataBinder compares against
         * the root view's tag.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(14);

        static {
            // These entries must stay in step with layoutIds below; a layout missing here makes
            // getLayoutId return 0 for its tag.
            layoutTags.put("layout/complete_snippet_review_for_list_0", Integer.valueOf(R.layout.complete_snippet_review_for_list));
            layoutTags.put("layout/detailed_review_tags_layout_0", Integer.valueOf(R.layout.detailed_review_tags_layout));
            layoutTags.put("layout/item_loading_0", Integer.valueOf(R.layout.item_loading));
            layoutTags.put("layout/item_selected_media_0", Integer.valueOf(R.layout.item_selected_media));
            layoutTags.put("layout/item_tag_user_0", Integer.valueOf(R.layout.item_tag_user));
            layoutTags.put("layout/layout_photo_text_view_0", Integer.valueOf(R.layout.layout_photo_text_view));
            layoutTags.put("layout/management_comment_layout_0", Integer.valueOf(R.layout.management_comment_layout));
            layoutTags.put("layout/my_review_options_layout_0", Integer.valueOf(R.layout.my_review_options_layout));
            layoutTags.put("layout/review_tag_pill_0", Integer.valueOf(R.layout.review_tag_pill));
            layoutTags.put("layout/review_tag_selection_item_layout_0", Integer.valueOf(R.layout.review_tag_selection_item_layout));
            layoutTags.put("layout/review_textfield_item_layout_0", Integer.valueOf(R.layout.review_textfield_item_layout));
            layoutTags.put("layout/search_tag_loader_shimmer_0", Integer.valueOf(R.layout.search_tag_loader_shimmer));
            layoutTags.put("layout/write_review_loader_shimmer_0", Integer.valueOf(R.layout.write_review_loader_shimmer));
            layoutTags.put("layout/write_review_separator_layout_0", Integer.valueOf(R.layout.write_review_separator_layout));
        }
    }

    static {
        // The local number assigned here selects the case in getDataBinder. For example,
        // item_tag_user is 5, and case 5 builds ItemTagUserBindingImpl.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.complete_snippet_review_for_list, 1);
        layoutIds.put(R.layout.detailed_review_tags_layout, 2);
        layoutIds.put(R.layout.item_loading, 3);
        layoutIds.put(R.layout.item_selected_media, 4);
        layoutIds.put(R.layout.item_tag_user, 5);
        layoutIds.put(R.layout.layout_photo_text_view, 6);
        layoutIds.put(R.layout.management_comment_layout, 7);
        layoutIds.put(R.layout.my_review_options_layout, 8);
        layoutIds.put(R.layout.review_tag_pill, 9);
        layoutIds.put(R.layout.review_tag_selection_item_layout, 10);
        layoutIds.put(R.layout.review_textfield_item_layout, 11);
        layoutIds.put(R.layout.search_tag_loader_shimmer, 12);
        layoutIds.put(R.layout.write_review_loader_shimmer, 13);
        layoutIds.put(R.layout.write_review_separator_layout, 14);
    }

    /**
     * Builds a fresh list on each call, naming four module mappers in a fixed order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // ui.lib generates no mapper of its own, so it is not listed.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        // Each dependency mapper handles the layouts of its own module; this list only names them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        result.add(new com.zomato.ui.android.DataBinderMapperImpl());
        result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single root view. An unknown layout yields null, a known layout needs a tag, and
     * that tag must match the layout's expected string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // For example, R.layout.review_tag_pill gives 9, so the view's tag must equal
        // layout/review_tag_pill_0, and the result is a TagContainerBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A value of 0 means layoutIds has no entry for this id, so null comes back instead of an
        // exception.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked before the switch, so any of this module's layouts inflated without
        // its tag reaches the RuntimeException at the end.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the constant string, so a tag of any type compares
                    // without a cast. A different string or a non-string tag reaches the throw
                    // below.
                    if ("layout/complete_snippet_review_for_list_0".equals(tag)) {
                        return new ReviewSnippetBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for complete_snippet_review_for_list is invalid. Received: " + tag);
                case 2:
                    if ("layout/detailed_review_tags_layout_0".equals(tag)) {
                        return new DetailedReviewTagLayoutBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for detailed_review_tags_layout is invalid. Received: " + tag);
                case 3:
                    if ("layout/item_loading_0".equals(tag)) {
                        return new LoadingItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_selected_media_0".equals(tag)) {
                        return new PhotoEditBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_media is invalid. Received: " + tag);
                case 5:
                    if ("layout/item_tag_user_0".equals(tag)) {
                        return new ItemTagUserBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tag_user is invalid. Received: " + tag);
                case 6:
                    if ("layout/layout_photo_text_view_0".equals(tag)) {
                        return new PhotoAlbumItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_photo_text_view is invalid. Received: " + tag);
                case 7:
                    if ("layout/management_comment_layout_0".equals(tag)) {
                        return new ReviewItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for management_comment_layout is invalid. Received: " + tag);
                case 8:
                    if ("layout/my_review_options_layout_0".equals(tag)) {
                        return new ReviewActionsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for my_review_options_layout is invalid. Received: " + tag);
                case 9:
                    if ("layout/review_tag_pill_0".equals(tag)) {
                        return new TagContainerBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for review_tag_pill is invalid. Received: " + tag);
                case 10:
                    if ("layout/review_tag_selection_item_layout_0".equals(tag)) {
                        return new ReviewTagsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for review_tag_selection_item_layout is invalid. Received: " + tag);
                case 11:
                    if ("layout/review_textfield_item_layout_0".equals(tag)) {
                        return new ReviewTextInputBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for review_textfield_item_layout is invalid. Received: " + tag);
                case 12:
                    if ("layout/search_tag_loader_shimmer_0".equals(tag)) {
                        return new TabsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for search_tag_loader_shimmer is invalid. Received: " + tag);
                case 13:
                    if ("layout/write_review_loader_shimmer_0".equals(tag)) {
                        return new ShimmerBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for write_review_loader_shimmer is invalid. Received: " + tag);
                case 14:
                    if ("layout/write_review_separator_layout_0".equals(tag)) {
                        return new SeparatorBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for write_review_separator_layout is invalid. Received: " + tag);
                // Covers local numbers outside 1 to 14, which the static table never assigns.
                default:
                    return null;
            }
        } else {
            // Reached when the root view has no tag. Unlike a mismatched tag, this throws a
            // RuntimeException rather than an IllegalArgumentException.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * This multi-view form never builds a binding. It returns null for an empty array, an unknown
     * layout or a tagged first view, and throws only when the first view of a known layout has no
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Looks up the layout resource id for a tag string. A null or unknown tag gives 0; for
     * example, layout/item_loading_0 gives R.layout.item_loading.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = LayoutTagMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    // This kit's BR declares no named properties, so only id 0 (every property) has a name.
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
