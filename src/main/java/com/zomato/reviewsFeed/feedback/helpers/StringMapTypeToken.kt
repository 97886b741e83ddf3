/*
 * Captures HashMap<String, String> as a Gson type token, keeping its generic arguments at runtime.
 */
package com.zomato.reviewsFeed.feedback.helpers

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
