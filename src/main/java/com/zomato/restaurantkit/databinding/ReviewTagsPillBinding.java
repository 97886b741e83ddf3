/*
 * Fills a horizontal scroll row with review tag pills from a ReviewTagsPillViewModel. On any
 * pending bit, executeBindings builds one ReviewPillItemVM per tag, all sharing one
 * ReviewTagsActionHandler on the current model, and may cut the list short with a summary pill. It
 * then binds the list into the pill container with the review_tag_pill layout and applies the
 * data's layout config to the scroll view. Bit 1 comes from setViewModel or field 0 of the model,
 * and bit 2 comes from invalidateAll.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.reviews.display.model.TagPill;
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsPillData;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsActionHandler;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsPillViewModel;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.zdatakit.restaurantModals.ClickActionData;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import java.util.ArrayList;
import java.util.List;

public class ReviewTagsPillBinding extends HorizontalPillsBinding {

    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout pillContainer;

    public ReviewTagsPillBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps two tagged views first, so the super call can receive index 0, the scroll view;
        // index 1 becomes the pill container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ReviewTagsPillBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (HorizontalScrollView) bindings[0]);
        this.pillContainer = (LinearLayout) bindings[1];
        this.pillContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ReviewTagsPillViewModel reviewTagsPillViewModel = (ReviewTagsPillViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        LayoutConfigData layoutConfigData;
        long dirty;
        List<TagPill> tagList;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewTagsPillViewModel reviewTagsPillViewModel = this.viewModel;
        ArrayList<ReviewPillItemVM> pillItems = null;
        // With no model, pillItems stays null and the config is null, and both are still passed to
        // the view helpers below whenever a bit is set.
        if ((dirty & 3) == 0 || reviewTagsPillViewModel == null) {
            layoutConfigData = null;
        } else {
            pillItems = new ArrayList<>();
            ReviewTagsActionHandler handler = new ReviewTagsActionHandler(this.viewModel);
            ReviewTagsPillData pillData = this.viewModel.getPillData();
            if (pillData != null) {
                tagList = pillData.getTagList();
                if (tagList != null) {
                    // The limit applies only when the data is neither expanded nor scrollable; in
                    // that case the loop stops once maxPillLimit pills are built.
                    for (TagPill reviewTag : tagList) {
                        // The pill data is fetched again for every tag, so each check reads the
                        // model's current data.
                        ReviewTagsPillData expandData = this.viewModel.getPillData();
                        if ((expandData != null && !expandData.isExpanded())) {
                            ReviewTagsPillData scrollData = this.viewModel.getPillData();
                            if (scrollData != null && !scrollData.isScrollable()) {
                                ReviewTagsPillData limitData = this.viewModel.getPillData();
                                if (limitData != null) {
                                    int size = pillItems.size();
                                    int maxPillLimit = limitData.getMaxPillLimit();
                                    // For example, with 7 tags and a limit of 3, size equals 3
                                    // after three pills, so a fourth pill reads +4 for the tags
                                    // left out and the loop ends. A limit of 0 yields only a +7
                                    // pill, and a limit above the tag count adds no summary pill.
                                    if (size == maxPillLimit) {
                                        // Replace the remaining tags with a single "+N" pill
                                        String pillText = "+" + (tagList.size() - pillItems.size());
                                        ReviewTag showAllTag = new ReviewTag();
                                        showAllTag.setText(pillText);
                                        ClickActionData clickActionData = new ClickActionData();
                                        // The summary pill carries a show_all_tags click action
                                        // and is given the same handler as the other pills.
                                        clickActionData.setType("show_all_tags");
                                        showAllTag.setClickAction(clickActionData);
                                        pillItems.add(new ReviewPillItemVM(showAllTag, handler));
                                        break;
                                    }
                                }
                            }
                        }
                        // Tags under the limit, or all tags when the limit does not apply, are
                        // added in list order.
                        pillItems.add(new ReviewPillItemVM(reviewTag, handler));
                    }
                }
            }
            ReviewTagsPillData configData = this.viewModel.getPillData();
            layoutConfigData = (configData != null ? configData.getLayoutConfigData() : null);
        }
        if ((dirty & 3) != 0) {
            ViewModelBindings.bindItems(this.pillContainer, pillItems, R.layout.review_tag_pill);
            ViewModelBindings.setLayoutConfigData(this.scrollView, layoutConfigData);
        }
    }

    @Override
    public final void setViewModel(ReviewTagsPillViewModel reviewTagsPillViewModel) {
        updateRegistration(0, reviewTagsPillViewModel);
        this.viewModel = reviewTagsPillViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners that property 371 changed, then schedules the rebind that builds the
        // pills.
        notifyPropertyChanged(371);
        requestRebind();
    }
}
