/*
 * Base for a personal-details screen. onCreate obtains the phone-verification view model through
 * its factory, scoped to this fragment. onCreateView inflates the personal-details layout.
 * onActivityCreated stores the created view in rootView and only then calls the subclass's
 * initViews, so subclasses can find their views through rootView there.
 */
package com.zomato.ui.android.activities.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.library.zomato.commonskit.phoneverification.viewmodel.PhoneVerificationViewModel
import com.library.zomato.commonskit.phoneverification.viewmodel.ZPhoneVerificationViewModelFactory
import com.zomato.ui.android.fragments.ZomatoFragment

abstract class BasePersonalDetailsFragment : ZomatoFragment() {

    var rootView: View? = null

    abstract fun initViews()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rootView = view
        arguments
        activity

        initViews()
    }

    // Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewModelProvider(this, ZPhoneVerificationViewModelFactory()).get(PhoneVerificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutView = inflater.inflate(R.layout.fragment_personal_details, container, false)
        val lp = android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
        // Inflating with attachToRoot false keeps params from the parent. These are replaced with
        // MATCH_PARENT in both directions so the screen fills its container.
        layoutView.setLayoutParams(lp)
        return layoutView
    }
}
