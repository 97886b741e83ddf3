/*
 * Binds a MenuThumbViewModel to a menu thumbnail row: a clickable LinearLayout root holding a
 * title, an edit action button, a separator and an included layout_menu_thumb_image binding.
 * setViewModel registers the view model at local field 0 and sets bit 0x1, while invalidateAll
 * sets bit 0x2 and also invalidates the included binding. executeBindings derives visibilities,
 * paddings and title from viewModel.menuThumb and writes them when either bit is set. It attaches
 * the click callbacks only on bit 0x2 and always runs the included binding. Clicks reach onClick
 * through ClickCallback with source id 1 for the root and 2 for the button.
 */
package com.zomato.restaurantkit.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.MenuThumbViewModel;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class MenuThumbBindingImpl extends MenuThumbBinding implements ClickCallback.CallbackListener {

    /**
     * Sized for the five mapped views. It records that the root at index 0 includes
     * layout_menu_thumb_image, whose binding is placed at index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0
                , new String[] {"layout_menu_thumb_image"}
                , new int[] {4}
                , new int[] {R.layout.layout_menu_thumb_image});
    }
    /**
     * 0x1 means the view model was set or changed, and 0x2 means a full invalidation.
     * executeBindings ORs higher bits only into its local copy, so they never reach this field.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    public final ViewModelBaseBinding mboundView4;
    /**
     * Both click callbacks are created once in the constructor. Id 2 is attached to the action
     * button and id 1 to the root in executeBindings.
     */
    public final ClickCallback viewModelTitleViewOnClickAndroidViewViewOnClickListener;
    public final ClickCallback mCallback1;
    public MenuThumbBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: root 0, title 1, action button 2, separator 3 and the
        // included binding 4, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private MenuThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZTextButton) bindings[2]
                       , (NitroZSeparator) bindings[3]
                       , (ZTextView) bindings[1]);

        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ViewModelBaseBinding) bindings[4];
        // Registers the included binding as a child of this one so it is tied to this binding.
        setContainedBinding(this.mboundView4);
        this.separator.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings, which sees
        // bit 0x2, has non-null listeners to attach.
        this.viewModelTitleViewOnClickAndroidViewViewOnClickListener = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final MenuThumbViewModel viewModel = this.viewModel;
        String viewModelTitleEditTitle = null;
        float topSpacing = 0.0F;
        int viewModelActionButtonVisibilityInt = View.VISIBLE;
        // Bits 0x1 and 0x2 together. Either one recomputes every derived value.
        long viewModelFlags = dirtyFlags & 3L;
        String title;
        int viewModelSeparatorVisibilityInt;
        float bottomSpacing;
        if (viewModelFlags != 0L) {
            boolean separatorEditEnabled;
            boolean actionButtonEditEnabled;
            boolean isBottomPadding;
            boolean isTopPadding;
            // A null view model leaves title and button text null and all four flags false. The
            // separator and button then become GONE and the bottom padding 0, while the top
            // padding still takes the between-padding dimension.
            if (viewModel != null) {
                MenuThumbData menuThumbData = viewModel.menuThumb;
                separatorEditEnabled = menuThumbData != null && menuThumbData.isEditEnabled();
                MenuThumbData buttonData = viewModel.menuThumb;
                actionButtonEditEnabled = buttonData != null && buttonData.isEditEnabled();
                MenuThumbData bottomPaddingData = viewModel.menuThumb;
                isBottomPadding = bottomPaddingData != null && bottomPaddingData.isBottomPadding();
                MenuThumbData titleData = viewModel.menuThumb;
                // A null menuThumb, or a null or empty title, falls back to the R.string.Menu
                // text.
                title = titleData != null && !TextUtils.isEmpty(titleData.getTitle()) ? viewModel.menuThumb.getTitle() : ResourceUtils.getString(R.string.Menu);
                MenuThumbData topPaddingData = viewModel.menuThumb;
                isTopPadding = topPaddingData != null && topPaddingData.isTopPadding();
                viewModelTitleEditTitle = ResourceUtils.getString(R.string.edit_text);
            } else {
                title = null;
                viewModelTitleEditTitle = null;
                separatorEditEnabled = false;
                isTopPadding = false;
                actionButtonEditEnabled = false;
                isBottomPadding = false;
            }
            if (viewModelFlags != 0L) {
                // These OR-ed bits only record which branch was taken in the local copy. Nothing
                // below tests a bit above 0x2, so they do not change which setters run.
                dirtyFlags |= separatorEditEnabled ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= actionButtonEditEnabled ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isBottomPadding ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isTopPadding ? 128L : 64L;
            }
            // The separator and the action button show only when editing is enabled. Otherwise
            // they are GONE.
            viewModelSeparatorVisibilityInt = separatorEditEnabled ? View.VISIBLE : View.GONE;
            if (!actionButtonEditEnabled) {
                viewModelActionButtonVisibilityInt = View.GONE;
            }
            // Bottom padding is either the dimension read here, in float pixels from the root's
            // resources, or 0.
            if (isBottomPadding) {
                bottomSpacing = this.mboundView0.getResources().getDimension(R.dimen.nitro_vertical_padding_16);
            } else {
                bottomSpacing = 0.0F;
            }
            Resources resources;
            int topSpacingDimen;
            // Top padding is never zero here. It picks the section top spacing when isTopPadding
            // is set and the between padding otherwise.
            if (isTopPadding) {
                resources = this.mboundView0.getResources();
                topSpacingDimen = R.dimen.res_section_top_spacing;
            } else {
                resources = this.mboundView0.getResources();
                topSpacingDimen = R.dimen.nitro_between_padding;
            }
            topSpacing = resources.getDimension(topSpacingDimen);
        } else {
            // Neither bit is set, so no setter that reads these values runs. They only satisfy
            // definite assignment.
            title = null;
            bottomSpacing = 0.0F;
            viewModelSeparatorVisibilityInt = View.VISIBLE;
        }
        // Listeners are set only on a full invalidation because the callback objects never change.
        // A view-model swap alone does not reattach them.
        if ((dirtyFlags & 2L) != 0L) {

            this.actionButton.setOnClickListener(this.viewModelTitleViewOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 3L) != 0L) {

            this.actionButton.setVisibility(viewModelActionButtonVisibilityInt);
            this.actionButton.setButtonText(viewModelTitleEditTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, topSpacing);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, bottomSpacing);
            // The included image binding receives the same view model, and executeBindingsOn below
            // runs its pending work.
            this.mboundView4.setViewModel(viewModel);
            this.separator.setVisibility(viewModelSeparatorVisibilityInt);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs the included binding's pending work on every pass, even when this binding had no
        // dirty bits of its own.
        executeBindingsOn(this.mboundView4);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so passes continue until both bindings
        // are clean.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the child as well keeps the included image in step after a full rebind.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the view model at local field 0 is observed. Only fieldId 0, meaning all properties
        // changed, marks it dirty; any specific property id returns false and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        MenuThumbViewModel isEditEnabled = (MenuThumbViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(MenuThumbViewModel menuThumb) {
        // updateRegistration moves the observer off any previous view model before the new one,
        // which may be null, is stored.
        updateRegistration(0, menuThumb);
        this.viewModel = menuThumb;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(230);
        requestRebind();
    }
    @Override
    public final void onClick(View view, int sourceId) {
        MenuThumbViewModel positionContainerWidth;
        // Both clicks only check that a view model is bound
        switch(sourceId) {
            // Source id 1 comes from the root layout and id 2 from the action button, as wired in
            // executeBindings.
            case 1: {
                positionContainerWidth = this.viewModel;
                if (positionContainerWidth != null) {
                    positionContainerWidth.getClass();
                }
                break;
            }
            case 2: {
                positionContainerWidth = this.viewModel;
                if (positionContainerWidth != null) {
                    positionContainerWidth.getClass();
                }
            }
        }
    }
}
