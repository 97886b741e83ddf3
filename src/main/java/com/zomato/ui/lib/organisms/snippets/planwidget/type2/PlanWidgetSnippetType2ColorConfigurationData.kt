package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2ColorConfigurationData

// The plan widget's tabs are coloured by the same configuration as the type 2 view pager's.
typealias PlanWidgetSnippetType2ColorConfigurationData = ViewPagerSnippetType2ColorConfigurationData
