/*
 * Empty interface that Hilt_LoginFragment casts its generated component to on attach.
 */
package com.application.edition.login.ui.fragment;

public interface LoginFragmentComponent {
}
