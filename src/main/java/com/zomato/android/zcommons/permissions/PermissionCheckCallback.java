/*
 * Given a Fragment, writes into results[0] whether PermissionChecks reports the read-contacts
 * permission, and writes false if the fragment has no activity. The array is a one-slot out value
 * that the caller reads after invoke returns.
 */
package com.zomato.android.zcommons.permissions;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionCheckCallback implements Function1 {

    public final boolean[] results;

    public PermissionCheckCallback(boolean[] result) {
        this.results = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        if (fragment.getActivity() == null) {
            results[0] = false;
            return Unit.INSTANCE;
        }
        // Passes the first child of the activity's content view; the cast throws if that child is
        // not a ViewGroup.
        results[0] =
                PermissionChecks.INSTANCE.checkReadContactsPermission(
                        fragment,
                        (ViewGroup) ((ViewGroup) fragment.getActivity().findViewById(android.R.id.content)).getChildAt(0));
        return Unit.INSTANCE;
    }
}
