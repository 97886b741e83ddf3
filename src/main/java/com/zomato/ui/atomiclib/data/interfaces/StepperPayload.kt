package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks an adapter payload that updates a row's stepper (its count and price text).
 */
interface StepperPayload
