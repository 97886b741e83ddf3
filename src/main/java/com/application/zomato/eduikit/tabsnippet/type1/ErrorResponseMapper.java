/*
 * Static helpers for building an internal-error response and debug strings, plus a Guava Function
 * that maps a constructor to its parameter types as a list.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import com.google.common.base.Function;
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse;
import com.zomato.ui.atomiclib.data.text.TextData;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

public final class ErrorResponseMapper implements Function<Constructor<?>, Object> {

    /**
     * Wraps ex.toString(), which is the class name followed by any message, as an internal-error
     * ApiResponse.
     */
    public static <T> ApiResponse<T> fromException(Exception ex, ApiResponse.ApiCaller caller) {
        String msg = ex.toString();
        return ApiResponse.ApiCaller.ofInternalError(msg);
    }

    /**
     * Appends in argument order, each list in its bracketed string form, e.g. [a, b].
     */
    public static void appendAll(StringBuilder builder, List firstList, String separator, List secondList, String suffix) {
        builder.append(firstList);
        builder.append(separator);
        builder.append(secondList);
        builder.append(suffix);
    }

    /**
     * A null textData appears as "null" in the returned string.
     */
    public static String concatWithData(String prefix, TextData textData, String suffix) {
        return new StringBuilder(prefix).append(textData).append(suffix).toString();
    }

    @Override
    public final Object apply(Constructor<?> constructor) {
        // Arrays.asList returns a fixed-size list, so add and remove throw; a constructor taking
        // (String, int) maps to [class java.lang.String, int].
        return Arrays.asList(constructor.getParameterTypes());
    }
}
