/*
 * Binds a ZListItemData to a list row spread over several root views: top and bottom separators,
 * and a RelativeLayout container with a title, description, image, icon font, right text and
 * proceed icon. setData registers the data on local field 0 and sets bit 0x1. Property
 * notifications set 0x1 for a generic change or one bit per specific property, and invalidateAll
 * sets 0x80. executeBindings snapshots and clears the bits and reads from the data only the values
 * whose bits are set. It then runs one block of view writes per mask, so a single-property change
 * touches just its view.
 */
package com.zomato.ui.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class ZListItemImplBinding extends ZListItemBinding {

    // Views that have ids but no bound expressions, mapped to their binding positions.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bits: 0x1 is new data or all properties, 0x2 bottom padding, 0x4 top padding, 0x8 drawable
     * size, 0x10 title text type, 0x20 description text type, 0x40 right text color and 0x80 full
     * invalidate. The initial -1 keeps everything pending until the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final NitroZSeparator topSeparator;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final NitroZSeparator bottomSeparator;

    static {
        // These fill slots 9 and 10 of the 11-slot array, after the nine expression views in slots
        // 0 to 8.
        VIEWS_WITH_IDS.put(R.id.image_holder, 9);
        VIEWS_WITH_IDS.put(R.id.right_container, 10);
    }

    public ZListItemImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has more than one root, so views are mapped across the whole roots array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, null, VIEWS_WITH_IDS));
    }

    // Receives the layout's views, indexed by their binding position.
    private ZListItemImplBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 top separator, 1 container, 2 icon font, 3 image, 4 title, 5 description,
        // 6 proceed icon, 7 right text, 8 bottom separator.
        super(bindingComponent, roots[0], (NitroTextView) bindings[5], (ImageView) bindings[3], (IconFont) bindings[2], (IconFont) bindings[6], (NitroTextView) bindings[7], (NitroTextView) bindings[4]);
        // The two holders are only cast to FrameLayout here and are not kept as fields.
        FrameLayout imageHolder = (FrameLayout) bindings[9];
        FrameLayout rightContainer = (FrameLayout) bindings[10];
        // Clears the tags mapBindings used to find each view.
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.iconFont.setTag(null);
        this.topSeparator = (NitroZSeparator) bindings[0];
        this.topSeparator.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.bottomSeparator = (NitroZSeparator) bindings[8];
        this.bottomSeparator.setTag(null);
        this.proceedIcon.setTag(null);
        this.rightText.setTag(null);
        this.title.setTag(null);
        // Tags every root with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask tested in executeBindings, so a full invalidate rewrites
            // every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ZListItemData) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is ignored and the value is cast to ZListItemData, so a value of another
        // type throws ClassCastException.
        setData((ZListItemData) variable);
        return true;
    }

    @Override
    public final void setData(@Nullable ZListItemData Data) {
        // Moves the change listener to the new data so its later notifications arrive as local
        // field 0; null leaves nothing observed.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }


    // Field ids are the generated BR ids of the observed properties.
    private boolean onChangeData(ZListItemData Value, int fieldId) {
        // fieldId 0 means every property changed, so it sets the same 0x1 bit as setData, and
        // every narrower mask also includes that bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes reported during the view
            // writes set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ZListItemData data = this.data;
        String dataImageUrl = null;
        float dataIconFontSize = 0.0F;
        Drawable dataDrawableResource;
        int dataIconFontVisibility;
        int dataBottomPadding;
        int dataIconFontColor;
        String dataRightText;
        int dataRightTextColor;
        int dataTitleColor;
        int dataRightTextVisibility;
        int dataTitleTextViewType;
        CharSequence dataDescriptionText;
        int dataDescriptionTextViewType;
        int dataDrawableSize;
        int dataDescriptionVisibility;
        int dataImageViewVisibility;
        int dataTopPadding;
        int dataDescriptionColor;
        CharSequence dataTitleText;
        String dataIconFontSource;
        int dataProceedIconVisibility;
        int topSeparatorVisibility;
        int bottomSeparatorVisibility;
        boolean dataDescriptionVisibilityGone;

        // 0xff covers every low bit. With none set, as when nothing is pending, every value takes
        // its default and no view block below runs.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: property 85 gives flags 0x8, which matches 0x89, so the size is read; with
            // null data it falls back to 0.
            if ((dirtyFlags & 0x89L) != 0 && data != null) {
                dataDrawableSize = data.getDrawableSize();
            } else {
                dataDrawableSize = 0;
            }
            // 0x81 covers new data, all-properties changes and invalidation, and only then are the
            // many values without a dedicated bit read.
            long dataDirtyFlags = dirtyFlags & 0x81L;
            if (dataDirtyFlags != 0) {
                boolean dataShowTopSeparator;
                boolean dataShowBottomSeparator;
                if (data != null) {
                    dataIconFontSize = data.getIconFontSize();
                    dataImageUrl = data.getImageUrl();
                    dataDescriptionVisibility = data.getDescriptionVisibility();
                    dataDescriptionColor = data.getDescriptionColor();
                    dataRightTextVisibility = data.getRightTextVisibility();
                    dataShowTopSeparator = data.isShowTopSeparator();
                    dataTitleText = data.getTitleText();
                    dataDrawableResource = data.getDrawableResource();
                    dataDescriptionText = data.getDescriptionText();
                    dataShowBottomSeparator = data.isShowBottomSeparator();
                    dataIconFontColor = data.getIconFontColor();
                    dataImageViewVisibility = data.getImageViewVisibility();
                    dataIconFontVisibility = data.getIconFontVisibility();
                    dataIconFontSource = data.getIconFontSource();
                    dataTitleColor = data.getTitleColor();
                    dataRightText = data.getRightText();
                    dataProceedIconVisibility = data.getProceedIconVisibility();
                } else {
                    dataTitleText = null;
                    dataDrawableResource = null;
                    dataDescriptionText = null;
                    dataIconFontSource = null;
                    dataRightText = null;
                    dataDescriptionVisibility = View.VISIBLE;
                    dataDescriptionColor = 0;
                    dataRightTextVisibility = View.VISIBLE;
                    dataShowTopSeparator = false;
                    dataShowBottomSeparator = false;
                    dataIconFontColor = 0;
                    dataImageViewVisibility = View.VISIBLE;
                    dataIconFontVisibility = View.VISIBLE;
                    dataTitleColor = 0;
                    dataProceedIconVisibility = View.VISIBLE;
                }
                // The high bits from 0x100 to 0x2000 record which branch each separator and
                // description choice took. They are set only in the local copy, and every later
                // mask lies within 0xff.
                if (dataDirtyFlags != 0) {
                    if (dataShowTopSeparator) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (dataShowBottomSeparator) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: a description visibility of View.GONE makes this true, which later adds
                // CENTER_VERTICAL to the title.
                dataDescriptionVisibilityGone = dataDescriptionVisibility == View.GONE;
                topSeparatorVisibility = dataShowTopSeparator ? View.VISIBLE : View.GONE;
                bottomSeparatorVisibility = dataShowBottomSeparator ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (dataDescriptionVisibilityGone) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                // These defaults are placeholders only, because without 0x81 the block below that
                // would apply them does not run.
                dataTitleText = null;
                dataDrawableResource = null;
                dataDescriptionText = null;
                dataIconFontSource = null;
                dataRightText = null;
                bottomSeparatorVisibility = View.VISIBLE;
                dataDescriptionVisibility = View.VISIBLE;
                dataDescriptionColor = 0;
                dataRightTextVisibility = View.VISIBLE;
                topSeparatorVisibility = View.VISIBLE;
                dataIconFontColor = 0;
                dataImageViewVisibility = View.VISIBLE;
                dataIconFontVisibility = View.VISIBLE;
                dataTitleColor = 0;
                dataProceedIconVisibility = View.VISIBLE;
                dataDescriptionVisibilityGone = false;
            }
            // Example: property 23 gives flags 0x2, which matches 0x83 here but no other mask, so
            // the bottom padding is read and only setPaddingBottom runs below.
            if ((dirtyFlags & 0x83L) != 0 && data != null) {
                dataBottomPadding = data.getBottomPadding();
            } else {
                dataBottomPadding = 0;
            }
            if ((dirtyFlags & 0xc1L) != 0 && data != null) {
                dataRightTextColor = data.getRightTextColor();
            } else {
                dataRightTextColor = 0;
            }
            if ((dirtyFlags & 0x91L) != 0 && data != null) {
                dataTitleTextViewType = data.getTitleTextViewType();
            } else {
                dataTitleTextViewType = 0;
            }
            if ((dirtyFlags & 0xa1L) != 0 && data != null) {
                dataDescriptionTextViewType = data.getDescriptionTextViewType();
            } else {
                dataDescriptionTextViewType = 0;
            }
            // Top padding follows the same pattern, with bit 0x4 from property 350.
            if ((dirtyFlags & 0x85L) != 0 && data != null) {
                dataTopPadding = data.getTopPadding();
            } else {
                dataTopPadding = 0;
            }
        } else {
            dataDescriptionText = null;
            dataDrawableResource = null;
            dataImageUrl = null;
            dataIconFontSource = null;
            dataTitleText = null;
            dataRightText = null;
            dataDescriptionColor = 0;
            dataIconFontColor = 0;
            dataIconFontVisibility = View.VISIBLE;
            dataDescriptionVisibility = View.VISIBLE;
            dataImageViewVisibility = View.VISIBLE;
            topSeparatorVisibility = View.VISIBLE;
            dataTopPadding = 0;
            dataDrawableSize = 0;
            dataRightTextVisibility = View.VISIBLE;
            bottomSeparatorVisibility = View.VISIBLE;
            dataDescriptionVisibilityGone = false;
            dataBottomPadding = 0;
            dataTitleColor = 0;
            dataProceedIconVisibility = View.VISIBLE;
            dataRightTextColor = 0;
            dataTitleTextViewType = 0;
            dataDescriptionTextViewType = 0;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Writes everything read through the 0x81 path; values with their own bit are written
            // in separate blocks after this one.
            TextViewBindingAdapter.setText(this.description, dataDescriptionText);
            this.description.setVisibility(dataDescriptionVisibility);
            this.description.setTextColor(dataDescriptionColor);
            // The same int is passed as both the text color and the color type.
            this.description.setTextColorType(dataDescriptionColor);
            // The drawable is set first, and the URL helper then runs on the same ImageView.
            this.imageView.setImageDrawable(dataDrawableResource);
            BindingUtils.setImageUrl(this.imageView, dataImageUrl);
            this.imageView.setVisibility(dataImageViewVisibility);
            TextViewBindingAdapter.setText(this.iconFont, dataIconFontSource);
            // The size from data is applied in pixels, not scaled pixels.
            this.iconFont.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataIconFontSize);
            this.iconFont.setVisibility(dataIconFontVisibility);
            // The icon color goes through ZListItemData's static helper rather than a direct
            // setter.
            ZListItemData.ztextview_iconfont_color(this.iconFont, dataIconFontColor);
            this.topSeparator.setVisibility(topSeparatorVisibility);
            this.bottomSeparator.setVisibility(bottomSeparatorVisibility);
            this.proceedIcon.setVisibility(dataProceedIconVisibility);
            TextViewBindingAdapter.setText(this.rightText, dataRightText);
            this.rightText.setVisibility(dataRightTextVisibility);
            // The title is centered vertically when there is no description.
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) this.title.getLayoutParams();
            if (dataDescriptionVisibilityGone) {
                titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                titleLayoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            }
            // Reassigning the params after changing their rule makes the title lay out again with
            // the new centering.
            this.title.setLayoutParams(titleLayoutParams);
            TextViewBindingAdapter.setText(this.title, dataTitleText);
            this.title.setTextColor(dataTitleColor);
        }
        // Example: property 77 sets 0x20, so only this block runs and just the description's text
        // type changes.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.description.setNitroTextViewType(dataDescriptionTextViewType);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Both helpers receive the same size, which is 0 when data is null.
            ViewUtils.setViewSize(this.imageView, dataDrawableSize);
            ViewModelBindings.setImageSize(this.imageView, dataDrawableSize);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.container, dataBottomPadding);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.container, dataTopPadding);
        }
        // Runs for property 255 (bit 0x40), for new or fully changed data (0x1) and for
        // invalidation (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rightText.setTextColor(dataRightTextColor);
        }
        // Property 344 sets 0x10, which only this block tests.
        if ((dirtyFlags & 0x91L) != 0) {
            this.title.setNitroTextViewType(dataTitleTextViewType);
        }
    }
}
