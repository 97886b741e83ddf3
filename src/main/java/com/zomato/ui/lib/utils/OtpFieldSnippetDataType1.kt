package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1Data

// The snippet deserialiser names the OTP field snippet data by this name.
typealias OtpFieldSnippetDataType1 = OtpFieldSnippetType1Data
