package com.zomato.ui.android.helpers

import android.content.Context

/** A vertical list layout manager; the kit's lists take it from here. */
open class LinearLayoutManager(context: Context) : androidx.recyclerview.widget.LinearLayoutManager(context)
