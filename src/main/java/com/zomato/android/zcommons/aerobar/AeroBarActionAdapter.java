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
}
