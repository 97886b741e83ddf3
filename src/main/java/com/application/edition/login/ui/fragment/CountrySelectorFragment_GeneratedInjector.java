/*
 * Empty marker interface that Hilt_CountrySelectorFragment casts its generated component to.
 */
package com.application.edition.login.ui.fragment;

public interface CountrySelectorFragment_GeneratedInjector {
}
