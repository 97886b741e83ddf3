package com.zomato.android.zcommons.aerobar;

/**
 * Body, left and right-container taps all open the deeplink for the fixed position. The right
 * action removes the bar's data instead.
 */
public final class AeroBarActionAdapter implements AeroBarClickListener {
    public final int position;

    public AeroBarActionAdapter(int i) {
        position = i;
    }

    @Override
    public void onBodyTap(AeroBarData aerobarData) {
        AeroBarHelper.handleDeeplink(
                aerobarData,
                position
        );
    }

    @Override
    public void onLeftActionTap(AeroBarData aerobarData) {
        AeroBarHelper.handleDeeplink(
                aerobarData,
                position
        );
    }

    @Override
    public void onRightActionTap(AeroBarData aeroBarData) {
        AeroBarManager.INSTANCE.removeAeroBarData(aeroBarData);
    }

    @Override
    public void onRightContainerTap(AeroBarData aerobarData) {
        onBodyTap(aerobarData);
    }

    /** A whole-bar tap is a body tap. */
    @Override
    public void onAeroBarClicked(AeroBarData data) {
        onBodyTap(data);
    }

    /** The CTA opens the same deeplink as the body. */
    @Override
    public void onClick(AeroBarData data) {
        onBodyTap(data);
    }

    /**
     * Only a bottom view's button calls this (AeroBarBottomViewClickListener), and bars built with
     * this position adapter add no bottom view, so the tap is not expected here and is ignored.
     */
    @Override
    public void onBottomButtonClicked(com.zomato.ui.atomiclib.data.action.ActionItemData clickAction,
            android.content.Context context, boolean isRecommended, Integer listPosition) {
        // Intentionally ignored; see above.
    }
}
