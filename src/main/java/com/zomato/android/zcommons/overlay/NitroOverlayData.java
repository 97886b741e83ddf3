package com.zomato.android.zcommons.overlay;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.nocontentview.NoContentViewData;
import com.zomato.android.zcommons.recyclerview.BetterAdapter;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.data.interfaces.ActionListener;
import com.zomato.ui.atomiclib.utils.AppThemeHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Overlay state for one list item. overlayType picks the view: 1 no-content, 2 progress, 3
 * shimmer, 4 shimmer V2. With 0 (UNSET_VALUE) none of the isShow checks is true.
 */
public class NitroOverlayData extends CustomRecyclerViewData implements BetterAdapter.Item {
    protected static final String NITRO_OVERLAY_DATA = "NITRO_OVERLAY_DATA";
    protected static final String NITRO_OVERLAYDATA_BETTER_ADAPTER_ID = "NITRO_OVERLAYDATA_BETTER_ADAPTER_ID";
    /**
     * Zero marks an int option as unset. The shimmer fields and progressBarType start at this
     * value.
     */
    public static final int UNSET_VALUE = 0;

    @Deprecated
    protected ActionListener ncvRefreshClickListener;
    /**
     * sizeType starts at 2, unlike the other int options, which start at UNSET_VALUE.
     */
    protected int sizeType = 2;
    protected int progressBarType = UNSET_VALUE;
    protected int overlayType = UNSET_VALUE;
    /**
     * The theme is read once, when the object is built. Switching theme later does not change this
     * value unless setBackgroundColor is called.
     */
    protected int backgroundColor =
            AppThemeHolder.isDarkTheme()
                    ? ResourceUtils.getColor(R.color.tokenised_slate_900)
                    : ResourceUtils.getColor(R.color.sushi_white);

    protected int shimmerColor = UNSET_VALUE;
    protected int shimmerChildViewColor = UNSET_VALUE;
    protected int shimmerLayoutID = UNSET_VALUE;
    protected int shimmerPhrasesResourceId = UNSET_VALUE;
    /**
     * Not a constant; defaults to false and is changed only through setShimmerDark.
     */
    private boolean isShimmerDark = false;
    /**
     * Stays null until setShimmerPhrasesArray is called, so readers must allow for null.
     */
    private List<String> shimmerPhrasesArray = null;
    /**
     * Never null: it starts with a fresh object, and the setter takes only non-null values.
     */
    @NonNull protected NoContentViewData noContentViewData = new NoContentViewData(1);

    /**
     * Not set anywhere in this class, so it stays 0 until setBackgroundColorDimen is called.
     */
    protected int backgroundColorDimen;

    public NitroOverlayData(int type) {
        super(type);
    }

    /**
     * Uses the fixed item type 1015 when no type is given.
     */
    public NitroOverlayData() {
        super(1015);
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public void setNcvRefreshClickListener(ActionListener ncvRefreshClickListener) {
        this.ncvRefreshClickListener = ncvRefreshClickListener;
    }

    public int getNcvType() {
        return noContentViewData.type;
    }

    /**
     * This writes into the current NoContentViewData object. If that object was passed to
     * setNoContentViewData and is shared, every holder sees the new type.
     */
    public void setNcvType(int ncvType) {
        noContentViewData.type = ncvType;
    }

    /**
     * Replaces the object, so the type set earlier through setNcvType is lost unless ncv carries
     * it too.
     */
    public void setNoContentViewData(@NonNull NoContentViewData ncv) {
        this.noContentViewData = ncv;
    }

    @NonNull
    public NoContentViewData getNoContentViewData() {
        return this.noContentViewData;
    }

    public boolean isShowNcv() {
        return overlayType == 1;
    }

    /**
     * True while the content the overlay shows is being refreshed (a screen sets it on the
     * current data); the overlay then shows its progress bar over that content.
     */
    private boolean isContentLoading = false;

    public boolean isContentLoading() {
        return isContentLoading;
    }

    public void setContentLoading(boolean contentLoading) {
        this.isContentLoading = contentLoading;
    }

    public boolean isShowProgressView() {
        return overlayType == 2 || isContentLoading;
    }

    public int getProgressBarType() {
        return progressBarType;
    }

    public void setProgressBarType(int progressBarType) {
        this.progressBarType = progressBarType;
    }

    @Deprecated
    public ActionListener getNcvRefreshClickListener() {
        return ncvRefreshClickListener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getOverlayType() {
        return overlayType;
    }

    public void setOverlayType(int overlayType) {
        this.overlayType = overlayType;
    }

    public int getShimmerColor() {
        return shimmerColor;
    }

    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
    }

    public int getShimmerChildViewColor() {
        return shimmerChildViewColor;
    }

    public void setShimmerChildViewColor(int shimmerChildViewColor) {
        this.shimmerChildViewColor = shimmerChildViewColor;
    }

    @Override
    public void setType(int type) {
        super.setType(type);
    }

    public int getShimmerLayoutID() {
        return shimmerLayoutID;
    }

    public void setShimmerLayoutID(int shimmerLayoutID) {
        this.shimmerLayoutID = shimmerLayoutID;
    }

    public boolean isShowShimmerView() {
        return overlayType == 3;
    }

    public boolean isShowShimmerViewV2() {
        return overlayType == 4;
    }

    public int getShimmerPhrasesResourceId() {
        return shimmerPhrasesResourceId;
    }

    public void setShimmerPhrasesResourceId(int shimmerPhrasesResourceId) {
        this.shimmerPhrasesResourceId = shimmerPhrasesResourceId;
    }

    public List<String> getShimmerPhrasesArray() {
        return shimmerPhrasesArray;
    }

    public void setShimmerPhrasesArray(List<String> shimmerPhrasesArray) {
        this.shimmerPhrasesArray = shimmerPhrasesArray;
    }

    public boolean isShimmerDark() {
        return isShimmerDark;
    }

    public void setShimmerDark(boolean shimmerDark) {
        isShimmerDark = shimmerDark;
    }

    public int getBackgroundColorDimen() {
        return backgroundColorDimen;
    }

    public void setBackgroundColorDimen(int backgroundColorDimen) {
        this.backgroundColorDimen = backgroundColorDimen;
    }

    /**
     * Every instance returns the same constant, so no two overlays differ by id.
     */
    @NotNull
    @Override
    public String getId() {
        return NITRO_OVERLAYDATA_BETTER_ADAPTER_ID;
    }

    /**
     * Also constant for every instance, so content never differs between overlays.
     */
    @NotNull
    @Override
    public String getContent() {
        return NITRO_OVERLAY_DATA;
    }
}
