/*
 * Injectable wrapper that only exposes the upload service as a field.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import javax.inject.Inject

class ProfileUploadRepository @Inject constructor(
        @JvmField val service: ProfileUploadService
) {

}
