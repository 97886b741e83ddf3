/*
 * Produces the host Activity's default ViewModel factory on each call, ignoring the fragment's own
 * factory.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Producer that resolves the Activity's default [ViewModelProvider.Factory].
 */
internal class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws via requireActivity when the fragment has no host Activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
