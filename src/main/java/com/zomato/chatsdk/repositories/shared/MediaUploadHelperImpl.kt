package com.zomato.chatsdk.repositories.shared

// The upload steps are written against this name; MediaUploadHelper is the helper they extend
typealias MediaUploadHelperImpl = MediaUploadHelper
