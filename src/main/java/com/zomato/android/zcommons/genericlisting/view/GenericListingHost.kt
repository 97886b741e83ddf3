package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.baseinterface.ActivityConfigProvider

/** The activity a generic listing page is shown in; it sets the page's system bars. */
interface GenericListingHost : ActivityConfigProvider
