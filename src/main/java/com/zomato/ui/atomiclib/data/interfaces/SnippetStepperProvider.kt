package com.zomato.ui.atomiclib.data.interfaces

/**
 * Snippets that show a quantity stepper and hand out its data through getSnippetStepperData().
 */
interface SnippetStepperProvider : StepperDataProvider
