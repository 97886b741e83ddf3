/*
 * An empty marker type with no members to implement.
 */
package com.zomato.ui.android.activities.phoneverification

interface OtpRequestCallback
