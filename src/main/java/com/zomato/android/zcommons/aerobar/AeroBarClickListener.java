package com.zomato.android.zcommons.aerobar;

/**
 * Callbacks for each tap region, each given the tapped bar's data.
 */
public interface AeroBarClickListener {
   void onRightActionTap(AeroBarData aerobarData);

   void onBodyTap(AeroBarData aerobarData);
   void onLeftActionTap(AeroBarData aerobarData);
   void onRightContainerTap(AeroBarData aerobarData);
}
