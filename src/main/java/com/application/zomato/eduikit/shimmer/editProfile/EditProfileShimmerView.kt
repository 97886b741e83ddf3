/*
 * Edit-profile placeholder whose layout is inflated synchronously into this ConstraintLayout as
 * soon as the view is constructed. It never reads bound data.
 */
package com.application.zomato.eduikit.shimmer.editProfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EditProfileShimmerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdEditProfileShimmerData> {

    init {
        // With attachToRoot set to true, the layout's views become children of this view. No later
        // inflate call is needed before it is shown.
        LayoutInflater.from(context).inflate(R.layout.shimmer_edit_profile, this, true)
    }

    override fun setData(data: EdEditProfileShimmerData?) {
        /*
            No Operation
         */
    }
}
