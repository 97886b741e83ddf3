/*
 * On click, shows the bottom button's loader and then starts the profile update; a null binding
 * skips only the loader.
 */
package com.application.zomato.gooutandroid.editProfile

import android.view.View

class EditProfileSubmitListener(
    val fragment: EditProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Show loader
        fragment.binding?.bottomContainerButton?.showLoader(null, true)

        // Trigger profile update
        val viewModel = fragment.viewModel
        viewModel.onUpdateProfile()
    }
}
