package com.zomato.ui.android.fragments

import androidx.fragment.app.Fragment

/** Base of the older kit's screens' fragments. */
abstract class ZomatoFragment : Fragment()
