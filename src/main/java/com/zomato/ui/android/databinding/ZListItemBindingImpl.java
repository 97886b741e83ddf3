/*
 * Binds one ZListItemData object to the views of a list item. The item's getters become texts,
 * colors, listeners, paddings and visibilities, which are pushed onto views found by
 * ListItemBaseBinding and three local fields. All change tracking lives in the mDirtyFlags word:
 * setListItemData and invalidateAll set bits, and onChangeListItemData maps each observed property
 * id to its own bit. executeBindings snapshots and clears that word under the object lock, then
 * recomputes and rewrites only the view groups whose mask overlaps the snapshot. The constructor
 * must map the views before it requests the first full rebind.
 */
package com.zomato.ui.android.databinding;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.editText.ZTextInputEditText;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class ZListItemBindingImpl extends ListItemBaseBinding  {

    /**
     * Maps view ids to slots 19 to 25 of the array built by mapBindings; these views are located
     * by id, while slots 0 to 18 are the views whose binding tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_container, 19);
        sViewsWithIds.put(R.id.tagfl, 20);
        sViewsWithIds.put(R.id.tagtv, 21);
        sViewsWithIds.put(R.id.tag1, 22);
        sViewsWithIds.put(R.id.tag2, 23);
        sViewsWithIds.put(R.id.secondary_layout, 24);
        sViewsWithIds.put(R.id.image_icon_layout, 25);
    }
    // views
    @NonNull
    public final NitroZSeparator mboundView0;
    /**
     * Slot 1, the row layout that takes the enabled state and the top and bottom padding.
     */
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * Slot 18, the separator below the row, visible only while isShowBottomSeparator is true.
     */
    @NonNull
    public final NitroZSeparator mboundView18;

    /**
     * Builds a 26-slot view array from the roots and the id table, then passes it to the private
     * constructor; 26 covers the highest slot, 25.
     */
    public ZListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 26, null, sViewsWithIds));
    }
    private ZListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are cast in the order ListItemBaseBinding's constructor takes them, so each slot
        // number must match the view type in the layout, or the cast throws ClassCastException.
        super(bindingComponent, roots[0]
            , (ZButton) bindings[9]
            , (ZIconFontTextView) bindings[7]
            , (ZIconFontTextView) bindings[8]
            , (NitroTextView) bindings[3]
            , (ZTextView) bindings[17]
            , (ZTextInputEditText) bindings[4]
            , (ZIconFontTextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (RoundedImageView) bindings[14]
            , (IconFont) bindings[13]
            , (ZProgressView) bindings[11]
            , (NitroTextView) bindings[10]
            , (NitroTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (Tag) bindings[12]
            , (ZTag) bindings[22]
            , (ZTag) bindings[23]
            , (FrameLayout) bindings[20]
            , (ZTextView) bindings[21]
            , (NitroTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.button.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        this.iconFont.setTag(null);
        this.containerLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (NitroZSeparator) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (NitroZSeparator) bindings[18];
        this.mboundView18.setTag(null);
        this.iconFontView.setTag(null);
        this.progressView.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.bottomContainer.setTag(null);
        this.tag.setTag(null);
        this.bottomLabel.setTag(null);
        // setRootTag links this binding to its roots. invalidateAll then replaces the field's
        // initial -1 with the full-rebind bit and schedules the first executeBindings, so the
        // views receive default values even before any item is set.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemData((ZListItemData) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id of the observed item into a dirty bit that gates its own group of
     * views. Example: id 350 sets 0x2, which only the top padding mask 0x4003 reads, so just that
     * padding is recomputed. Id 0 sets 0x1, the bit setListItemData uses, which selects every
     * group. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeListItemData(ZListItemData ListItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
    return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setListItemData((ZListItemData) variable);
        return true;
    }

    @Override
    public final void setListItemData(ZListItemData ListItemData) {
        updateRegistration(0, ListItemData);
        this.mListItemData = ListItemData;
        synchronized (this) {
            // Bit 0x1 overlaps every mask in executeBindings, so a new item recomputes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ZListItemData listItemData = mListItemData;
        // Starts at 0 because it is assigned only under mask 0x4011, the same mask that guards
        // setLineSpacing.
        float descriptionLineSpacing = 0.0F;
        View.OnClickListener shareBtnClickListener;
        View.OnClickListener bottomButtonClickListener;
        String iconFontSource;
        boolean iconFontSourceMissing;
        boolean distanceEmpty;
        boolean iconCodeEmpty;
        int topSeparatorVisibility;
        String imageUrl;
        int tagColor;
        int descriptionMaxLines;
        float cornerRadius;
        int secondaryDescriptionVisibility;
        String tagText;
        int rightTextVisibility;
        TextView.OnEditorActionListener editorActionListener;
        int tagVisibility;
        boolean enabled;
        String secondaryDescriptionText;
        View.OnFocusChangeListener onFocusChangeListener;
        int bottomButtonVisibility;
        CharSequence titleText;
        int titleGravity;
        int bottomSeparatorVisibility;
        int progressVisibility;
        int titleColor;
        boolean topAlign;
        ZListItem.ImageSize imageSize;
        int secondaryDescriptionColor;
        String rightText;
        int proceedIconVisibility;
        int topPadding;
        int bottomContainerVisibility;
        int bottomPadding;
        int editTextVisibility;
        int titleTextViewType;
        int subtitleVisibility;
        int shareVisibility;
        int descriptionTextViewType;
        int descriptionVisibility;
        int rightTextViewType;
        String iconCode;
        int iconFontVisibility;
        String distance;
        View.OnClickListener proceedOnClickListener;
        CharSequence descriptionText;
        int descriptionColor;
        int editTextStyle;
        // 0x7fff covers bits 0 to 14, every bit the writers set; when none is set, the final else
        // keeps all locals at placeholders and no view is touched.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // 0x4001 means the item was replaced or a full rebind was requested; only then are the
            // plain getters read.
            long dataFlags = dirtyFlags & 0x4001L;
            if (dataFlags != 0L) {
                boolean showTopSeparator;
                boolean titleCenterHorizontal;
                boolean showBottomSeparator;
                boolean showLoader;
                ButtonData bottomButtonData;
                if (listItemData != null) {
                    shareBtnClickListener = listItemData.getShareBtnClickListener();
                    bottomButtonClickListener = listItemData.getBottomButtonClickListener();
                    imageUrl = listItemData.getImageUrl();
                    tagColor = listItemData.getTagColor();
                    descriptionMaxLines = listItemData.getDescriptionMaxLines();
                    cornerRadius = listItemData.getCornerRadius();
                    secondaryDescriptionVisibility = listItemData.getSecondaryDescriptionVisibility();
                    tagText = listItemData.getTagText();
                    rightTextVisibility = listItemData.getRightTextVisibility();
                    editorActionListener = listItemData.getEditorActionListener();
                    tagVisibility = listItemData.getTagVisibility();
                    enabled = listItemData.isEnabled();
                    secondaryDescriptionText = listItemData.getSecondaryDescriptionText();
                    editTextStyle = listItemData.getEditTextStyle();
                    descriptionColor = listItemData.getDescriptionColor();
                    onFocusChangeListener = listItemData.getOnFocusChangeListener();
                    proceedOnClickListener = listItemData.getProceedOnClickListener();
                    showTopSeparator = listItemData.isShowTopSeparator();
                    titleText = listItemData.getTitleText();
                    titleCenterHorizontal = listItemData.isTitleCenterHorizontal();
                    descriptionText = listItemData.getDescriptionText();
                    showBottomSeparator = listItemData.isShowBottomSeparator();
                    showLoader = listItemData.isShowLoader();
                    iconFontSource = listItemData.getIconFontSource();
                    titleColor = listItemData.getTitleColor();
                    bottomButtonData = listItemData.getBottomButtonData();
                    imageSize = listItemData.getImageSize();
                    secondaryDescriptionColor = listItemData.getSecondaryDescriptionColor();
                    rightText = listItemData.getRightText();
                    proceedIconVisibility = listItemData.getProceedIconVisibility();
                } else {
                    shareBtnClickListener = null;
                    bottomButtonClickListener = null;
                    imageUrl = null;
                    tagText = null;
                    editorActionListener = null;
                    secondaryDescriptionText = null;
                    onFocusChangeListener = null;
                    proceedOnClickListener = null;
                    titleText = null;
                    descriptionText = null;
                    iconFontSource = null;
                    bottomButtonData = null;
                    imageSize = null;
                    rightText = null;
                    tagColor = 0;
                    descriptionMaxLines = 0;
                    cornerRadius = 0.0F;
                    secondaryDescriptionVisibility = View.VISIBLE;
                    rightTextVisibility = View.VISIBLE;
                    tagVisibility = View.VISIBLE;
                    enabled = false;
                    editTextStyle = 0;
                    descriptionColor = 0;
                    showTopSeparator = false;
                    titleCenterHorizontal = false;
                    showBottomSeparator = false;
                    showLoader = false;
                    titleColor = 0;
                    secondaryDescriptionColor = 0;
                    proceedIconVisibility = View.VISIBLE;
                }
                // Each boolean choice is recorded in a bit above 0x7fff of the local copy only; of
                // these bits, 0x1000000 is the one a later step tests.
                if (dataFlags != 0L) {
                    dirtyFlags |= showTopSeparator ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    dirtyFlags |= titleCenterHorizontal ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    dirtyFlags |= showBottomSeparator ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    dirtyFlags |= showLoader ? 65536L : 32768L;
                }
                // A hidden view gives up its layout space.
                topSeparatorVisibility = showTopSeparator ? View.VISIBLE : View.GONE;
                // Gravity.START rather than LEFT, so uncentered titles follow the layout
                // direction.
                titleGravity = titleCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START;
                bottomSeparatorVisibility = showBottomSeparator ? View.VISIBLE : View.GONE;
                progressVisibility = showLoader ? View.VISIBLE : View.GONE;
                // Only null selects the default proceed icon below; an empty source string is
                // shown as it is.
                iconFontSourceMissing = iconFontSource == null;
                boolean hasBottomButton = bottomButtonData != null;
                if ((dirtyFlags & 0x4001L) != 0L) {
                    dirtyFlags |= iconFontSourceMissing ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    dirtyFlags |= hasBottomButton ? 4294967296L : 2147483648L;
                }
                bottomButtonVisibility = hasBottomButton ? View.VISIBLE : View.GONE;
            } else {
                shareBtnClickListener = null;
                bottomButtonClickListener = null;
                imageUrl = null;
                tagText = null;
                editorActionListener = null;
                secondaryDescriptionText = null;
                onFocusChangeListener = null;
                proceedOnClickListener = null;
                titleText = null;
                descriptionText = null;
                iconFontSource = null;
                imageSize = null;
                rightText = null;
                topSeparatorVisibility = View.VISIBLE;
                tagColor = 0;
                descriptionMaxLines = 0;
                cornerRadius = 0.0F;
                secondaryDescriptionVisibility = View.VISIBLE;
                rightTextVisibility = View.VISIBLE;
                tagVisibility = View.VISIBLE;
                enabled = false;
                editTextStyle = 0;
                descriptionColor = 0;
                bottomButtonVisibility = View.VISIBLE;
                titleGravity = 0;
                bottomSeparatorVisibility = View.VISIBLE;
                progressVisibility = View.VISIBLE;
                titleColor = 0;
                secondaryDescriptionColor = 0;
                proceedIconVisibility = View.VISIBLE;
                iconFontSourceMissing = false;
            }
            // Each property below is read when its own bit or the item bit is set; for example,
            // bit 0x800 alone (property id 348) refreshes only topAlign and the image alignment.
            if ((dirtyFlags & 0x4801L) != 0L && listItemData != null) {
                topAlign = listItemData.isTopAlign();
            } else {
                topAlign = false;
            }
            // Top padding falls back to 0 when the item is null, removing any top padding from the
            // row.
            if ((dirtyFlags & 0x4003L) != 0L && listItemData != null) {
                topPadding = listItemData.getTopPadding();
            } else {
                topPadding = 0;
            }
            if ((dirtyFlags & 0x4011L) != 0L && listItemData != null) {
                descriptionLineSpacing = listItemData.getDescriptionLineSpacing();
            }
            long newActionButtonsFlags = dirtyFlags & 0x4101L;
            // A false isShowNewActionButtons, or a null item, hides bottomContainer with GONE.
            if (newActionButtonsFlags != 0L) {
                boolean showNewActionButtons;
                if (listItemData != null) {
                    showNewActionButtons = listItemData.isShowNewActionButtons();
                } else {
                    showNewActionButtons = false;
                }
                if (newActionButtonsFlags != 0L) {
                    dirtyFlags |= showNewActionButtons ? 274877906944L : 137438953472L;
                }
                bottomContainerVisibility = !showNewActionButtons ? View.GONE : View.VISIBLE;
            } else {
                bottomContainerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4005L) != 0L && listItemData != null) {
                bottomPadding = listItemData.getBottomPadding();
            } else {
                bottomPadding = 0;
            }
            long editingFlags = dirtyFlags & 0x4081L;
            // inputField is visible only while the item reports editing; a null item hides it.
            if (editingFlags != 0L) {
                boolean editing;
                if (listItemData != null) {
                    editing = listItemData.isEditing();
                } else {
                    editing = false;
                }
                if (editingFlags != 0L) {
                    dirtyFlags |= editing ? 268435456L : 134217728L;
                }
                editTextVisibility = !editing ? View.GONE : View.VISIBLE;
            } else {
                editTextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4009L) != 0L && listItemData != null) {
                titleTextViewType = listItemData.getTitleTextViewType();
            } else {
                titleTextViewType = 0;
            }
            // Distance is fetched under 0x6001; when only the icon bit 0x1000 is dirty, it stays
            // null here and is re-read once the icon code is known.
            long distanceFlags = dirtyFlags & 0x6001L;
            if (distanceFlags != 0L) {
                if (listItemData != null) {
                    distance = listItemData.getDistance();
                } else {
                    distance = null;
                }
                // TextUtils.isEmpty is true for null and for "", so both hide subtitleView; a
                // distance such as "2 km" leaves it VISIBLE.
                distanceEmpty = TextUtils.isEmpty(distance);
                if (distanceFlags != 0L) {
                    if (distanceEmpty) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                subtitleVisibility = distanceEmpty ? View.GONE : View.VISIBLE;
            } else {
                distance = null;
                distanceEmpty = false;
                subtitleVisibility = View.VISIBLE;
            }
            long shareBtnFlags = dirtyFlags & 0x4201L;
            // A false isShowShareBtn or a null item hides iconRight; bit 0x200 alone rewrites just
            // that visibility.
            if (shareBtnFlags != 0L) {
                boolean showShareBtn;
                if (listItemData != null) {
                    showShareBtn = listItemData.isShowShareBtn();
                } else {
                    showShareBtn = false;
                }
                if (shareBtnFlags != 0L) {
                    dirtyFlags |= showShareBtn ? 4194304L : 2097152L;
                }
                shareVisibility = !showShareBtn ? View.GONE : View.VISIBLE;
            } else {
                shareVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4041L) != 0L && listItemData != null) {
                descriptionTextViewType = listItemData.getDescriptionTextViewType();
            } else {
                descriptionTextViewType = 0;
            }
            if ((dirtyFlags & 0x4021L) != 0L && listItemData != null) {
                // Visibility is taken as it is from the item rather than derived from a boolean,
                // and is VISIBLE when there is no item.
                descriptionVisibility = listItemData.getDescriptionVisibility();
            } else {
                descriptionVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4401L) != 0L && listItemData != null) {
                rightTextViewType = listItemData.getRightTextViewType();
            } else {
                rightTextViewType = 0;
            }
            // Runs for icon, distance or whole-item changes, because the icon container needs the
            // icon code even when only the distance changed.
            if ((dirtyFlags & 0x7001L) != 0L) {
                IconData icon;
                if (listItemData != null) {
                    icon = listItemData.getIcon();
                } else {
                    icon = null;
                }
                // A null icon and an icon whose code is null or empty are treated alike:
                // iconCodeEmpty becomes true.
                if (icon != null) {
                    iconCode = icon.getCode();
                } else {
                    iconCode = null;
                }
                iconCodeEmpty = TextUtils.isEmpty(iconCode);
                if ((dirtyFlags & 0x5001L) != 0L) {
                    dirtyFlags |= iconCodeEmpty ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x7001L) != 0L) {
                    if (iconCodeEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // iconFont itself is updated only for icon or item changes (0x5001); after a
                // distance-only change, iconFontVisibility keeps a placeholder that is not
                // applied.
                if ((dirtyFlags & 0x5001L) != 0L) {
                    iconFontVisibility = iconCodeEmpty ? View.GONE : View.VISIBLE;
                } else {
                    iconFontVisibility = View.VISIBLE;
                }
            } else {
                iconCode = null;
                iconCodeEmpty = false;
                iconFontVisibility = View.VISIBLE;
            }
        } else {
            shareBtnClickListener = null;
            bottomButtonClickListener = null;
            imageUrl = null;
            iconFontSource = null;
            distance = null;
            tagText = null;
            editorActionListener = null;
            secondaryDescriptionText = null;
            onFocusChangeListener = null;
            proceedOnClickListener = null;
            titleText = null;
            descriptionText = null;
            imageSize = null;
            rightText = null;
            iconCode = null;
            cornerRadius = 0.0F;
            descriptionLineSpacing = 0.0F;
            tagColor = 0;
            descriptionMaxLines = 0;
            topSeparatorVisibility = View.VISIBLE;
            iconFontSourceMissing = false;
            distanceEmpty = false;
            iconCodeEmpty = false;
            secondaryDescriptionVisibility = View.VISIBLE;
            rightTextVisibility = View.VISIBLE;
            tagVisibility = View.VISIBLE;
            enabled = false;
            editTextStyle = 0;
            descriptionColor = 0;
            bottomButtonVisibility = View.VISIBLE;
            titleGravity = 0;
            bottomSeparatorVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            titleColor = 0;
            topAlign = false;
            secondaryDescriptionColor = 0;
            proceedIconVisibility = View.VISIBLE;
            topPadding = 0;
            bottomContainerVisibility = View.VISIBLE;
            bottomPadding = 0;
            editTextVisibility = View.VISIBLE;
            titleTextViewType = 0;
            subtitleVisibility = View.VISIBLE;
            shareVisibility = View.VISIBLE;
            descriptionTextViewType = 0;
            descriptionVisibility = View.VISIBLE;
            rightTextViewType = 0;
            iconFontVisibility = View.VISIBLE;
        }
        // falls back to the default proceed icon when no icon font source is given
        String proceedIconText = (dirtyFlags & 0x4001L) != 0L
                ? iconFontSourceMissing ? this.iconFontView.getResources().getString(R.string.iconfont_proceed) : iconFontSource
                : null;
        // Bit 0x1000000 is set only when the icon code is empty, the one case where the container
        // depends on the distance. The distance is re-read because after an icon-only change
        // (0x1000) it was never fetched above; the value reaches subtitleView only if 0x6001 is
        // also set.
        if ((0x1000000L & dirtyFlags) != 0L) {
            if (listItemData != null) {
                distance = listItemData.getDistance();
            }
            distanceEmpty = TextUtils.isEmpty(distance);
            if ((dirtyFlags & 0x6001L) != 0L) {
                if (distanceEmpty) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        // the icon container is hidden only when both the icon code and the distance are empty
        long iconFlags = dirtyFlags & 0x7001L;
        int iconContainerVisibility;
        if (iconFlags != 0L) {
            // subtitleVisibility was already derived before distanceEmpty is overwritten here.
            // Example: icon code "a" with an empty distance forces false and shows the container;
            // an empty icon code with an empty distance leaves true and hides it.
            if (!iconCodeEmpty) {
                distanceEmpty = false;
            }
            if (iconFlags != 0L) {
                dirtyFlags |= distanceEmpty ? 67108864L : 33554432L;
            }
            iconContainerVisibility = !distanceEmpty ? View.VISIBLE : View.GONE;
        } else {
            iconContainerVisibility = View.VISIBLE;
        }
        // Whole-item group: listeners, texts, colors, image and separators are all rewritten
        // whenever the item is replaced or everything is invalidated.
        if ((dirtyFlags & 0x4001L) != 0L) {
            this.button.setOnClickListener(bottomButtonClickListener);
            this.button.setVisibility(bottomButtonVisibility);
            this.iconLeft.setOnClickListener(proceedOnClickListener);
            this.iconRight.setOnClickListener(shareBtnClickListener);
            // titleView is filled from the description fields (max lines, text and color), with
            // the same color int also passed to setTextColorType.
            this.titleView.setMaxLines(descriptionMaxLines);
            TextViewBindingAdapter.setText(this.titleView, descriptionText);
            this.titleView.setTextColor(descriptionColor);
            this.titleView.setTextColorType(descriptionColor);
            // inputField starts from the same description text as titleView and gets the item's
            // editor-action and focus listeners.
            TextViewBindingAdapter.setText(this.inputField, descriptionText);
            this.inputField.setOnEditorActionListener(editorActionListener);
            this.inputField.setOnFocusChangeListener(onFocusChangeListener);
            ZTextInputEditText text = this.inputField;
            // A style of 0 leaves the current appearance untouched.
            // TextView.setTextAppearance(int) exists only from API 23, so older devices use the
            // overload that takes a Context.
            if (editTextStyle != 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    text.setTextAppearance(text.getContext(), editTextStyle);
                } else {
                    text.setTextAppearance(editTextStyle);
                }
            }
            imageView.setCornerRadius(cornerRadius);
            BindingUtils.setImageUrl(imageView, imageUrl);
            ZListItemData.setImageSize(imageView, imageSize);
            this.mboundView0.setVisibility(topSeparatorVisibility);
            ZListItemData.setEnabled(mboundView1, enabled);
            this.mboundView18.setVisibility(bottomSeparatorVisibility);
            // iconFontView shares the proceed listener with iconLeft, so both start the same
            // action.
            this.iconFontView.setOnClickListener(proceedOnClickListener);
            TextViewBindingAdapter.setText(this.iconFontView, proceedIconText);
            this.iconFontView.setVisibility(proceedIconVisibility);
            this.progressView.setVisibility(progressVisibility);
            // leftLabel shows the item's right text and rightLabel its secondary description, each
            // with a visibility taken from the item.
            TextViewBindingAdapter.setText(this.leftLabel, rightText);
            this.leftLabel.setVisibility(rightTextVisibility);
            TextViewBindingAdapter.setText(this.rightLabel, secondaryDescriptionText);
            this.rightLabel.setTextColor(secondaryDescriptionColor);
            this.rightLabel.setVisibility(secondaryDescriptionVisibility);
            // With a null item, the tag stays VISIBLE with null text and color 0.
            this.tag.setVisibility(tagVisibility);
            this.tag.setTagText(tagText);
            this.tag.setTagColor(tagColor);
            // bottomLabel carries the title: gravity from isTitleCenterHorizontal, then text and
            // color.
            this.bottomLabel.setGravity(titleGravity);
            TextViewBindingAdapter.setText(this.bottomLabel, titleText);
            this.bottomLabel.setTextColor(titleColor);
        }
        // iconRight gets its share listener in the whole-item group but its visibility here, so
        // toggling isShowShareBtn rewrites only the visibility.
        if ((dirtyFlags & 0x4201L) != 0L) {

                this.iconRight.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
                // Only the extra spacing changes; the current multiplier is read back and kept.
                this.titleView.setLineSpacing(descriptionLineSpacing, this.titleView.getLineSpacingMultiplier());
        }
        if ((dirtyFlags & 0x4021L) != 0L) {

                this.titleView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {

                this.titleView.setNitroTextViewType(descriptionTextViewType);
        }
        // subtitleView shows the distance and hides itself when it is empty, whether or not the
        // icon container is shown.
        if ((dirtyFlags & 0x6001L) != 0L) {

                TextViewBindingAdapter.setText(this.subtitleView, distance);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {

                this.inputField.setVisibility(editTextVisibility);
        }
        // iconFont shows the raw icon code string as its text.
        if ((dirtyFlags & 0x5001L) != 0L) {

                TextViewBindingAdapter.setText(this.iconFont, iconCode);
            this.iconFont.setVisibility(iconFontVisibility);
        }
        // containerLayout follows the combined icon-and-distance test, so it is rewritten when
        // either of those bits or the item bit is set.
        if ((dirtyFlags & 0x7001L) != 0L) {

                this.containerLayout.setVisibility(iconContainerVisibility);
        }
        // topAlign defaults to false when the item is null and is handed to the static
        // ZListItemData.setImageAlignment.
        if ((dirtyFlags & 0x4801L) != 0L) {

                ZListItemData.setImageAlignment(this.imageView, topAlign);
        }
        // Top and bottom padding are written in separate blocks, so a change to one (bit 0x2 or
        // 0x4) leaves the other padding alone.
        if ((dirtyFlags & 0x4003L) != 0L) {

            ViewBindingAdapter.setPaddingTop(this.mboundView1, topPadding);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView1, bottomPadding);
        }
        // leftLabel's text style type comes from getRightTextViewType, matching the right text it
        // shows.
        if ((dirtyFlags & 0x4401L) != 0L) {

                this.leftLabel.setNitroTextViewType(rightTextViewType);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {

                this.bottomContainer.setVisibility(bottomContainerVisibility);
        }
        // bottomLabel's text style type comes from getTitleTextViewType, matching the title it
        // shows; it is 0 when there is no item.
        if ((dirtyFlags & 0x4009L) != 0L) {

                this.bottomLabel.setNitroTextViewType(titleTextViewType);
        }
    }
    // dirty flag; 0x1 marks the item itself, 0x4000 forces a full rebind
    public long mDirtyFlags = -1L;
}
