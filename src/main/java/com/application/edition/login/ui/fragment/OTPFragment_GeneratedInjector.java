/*
 * Empty marker interface that Hilt_OTPFragment's injection step casts the component to.
 */
package com.application.edition.login.ui.fragment;

public interface OTPFragment_GeneratedInjector {
}
