/*
 * Wraps a Retrofit response as a body plus a map of paging links parsed from its Link header. A
 * successful response supplies the body; for an error response the error body is read but not
 * kept. The Throwable constructor yields an empty result with no body and no links.
 */
package com.zomato.commons.network.retrofit;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.zomato.commons.network.NetworkConfigHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class PagedResponse<T> {
    public static final Pattern linkPattern = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");

    static {
        Pattern.compile("\\bpage=(\\d+)");
    }

    /**
     * Stays null unless the response is successful, and is always null after the Throwable constructor.
     */
    public T body;

    @NonNull
    public final Map<String, String> links;

    public PagedResponse(Response<T> response) {
        if (response.isSuccessful()) {
            this.body = response.body();
        } else {

            // error body
            String error = null;
            if (response.errorBody() != null) {
                try {
                    // string() reads the whole error body; an IOException here is reported to the
                    // communicator and not rethrown.
                    error = response.errorBody().string();
                } catch (IOException e) {
                    NetworkConfigHolder.communicator.onUnexpectedError();
                }
            }

            if (error != null && error.trim().length() > 0) {
                // the error body is not parsed further
            }
        }

        // OkHttp matches header names without regard to case, so a Link header is found by this
        // lookup too.
        String linkHeader = response.headers().get("link");
        if (linkHeader == null) {
            // An immutable empty map, so callers must not add entries to links when the response
            // had no Link header.
            this.links = Collections.emptyMap();
        } else {
            this.links = new ArrayMap<>();

            // extract paging links from link header
            Matcher matcher = linkPattern.matcher(linkHeader);
            // The pattern has two groups, so each match is stored with the rel value as key and
            // the bracketed target as value; a header of </items?page=2>; rel="next" gives next
            // mapped to /items?page=2, and a repeated rel keeps its last target.
            while (matcher.find()) {
                int count = matcher.groupCount();
                if (count == 2) {
                    links.put(matcher.group(2), matcher.group(1));
                }
            }
        }
    }

    /**
     * Leaves body null and links empty, so a caller can read links without a null check on either
     * constructor path.
     */
    public PagedResponse(Throwable t) {
        String message = t.getMessage();
        links = Collections.emptyMap();
    }


}
