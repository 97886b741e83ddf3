/*
 * Holds one OTPFragment reference, fixed at construction, with no behaviour.
 */
package com.application.edition.login.ui.fragment

class OtpFragmentHolder(val fragment: OTPFragment)
