/*
 * Subclassing Gson's TypeToken hands Gson the OnboardingSnippetType1Data type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.onboarding.OnboardingSnippetType1Data

class OnboardingType1TypeToken : TypeToken<OnboardingSnippetType1Data>()
