/*
 * Exposes one inject method, which Hilt_FnfFragment calls at most once per instance to fill
 * FnfFragment's members.
 */
package com.application.zomato.gooutandroid.profile.support;

public interface FnfEntryPoint {

    void inject(FnfFragment entryPoint);

}
