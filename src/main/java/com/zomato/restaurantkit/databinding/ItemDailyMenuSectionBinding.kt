package com.zomato.restaurantkit.databinding

// item_daily_menu_section's binding; the daily menu renderer names it after the layout.
typealias ItemDailyMenuSectionBinding = DailyMenuSectionBinding
