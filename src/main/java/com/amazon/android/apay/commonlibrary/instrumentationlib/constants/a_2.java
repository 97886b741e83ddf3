/*
 * Holds a fixed, read-only table that pairs three identifier strings with long base64 strings. The
 * table is built once, when the class loads, and callers get it through the static field. Each
 * value is assembled by concatenating several string literals, so any change must keep every piece
 * intact and in order. The keys are distinct, so no entry overwrites another.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.constants;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Mapping from key id to base64-encoded public key.
 */
public final class a_2 {

    /**
     * The field is declared as Object, so callers must cast it to a Map before they look up an id.
     * Kotlin's mapOf keeps the pairs in the order they are listed, and an id that is not present
     * returns null.
     */
    @NotNull
    public static final Object a = MapsKt.mapOf(
            new Pair[]{
                    new Pair <>(
                            "5a19174c-d4dc-436e-867c-866e396b4904",
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAp6ZlgWNKom5mmPTN7Hckph84/"
                            +"L8hq0ec6Xbw7IUcZ/hhxPMseDicU3MBNVQ/oAs3i8eIHPgG0sS6CEU5rPKY3AhStyzCGNUSU4As7txNnXWHl0vh3nr8FUkee+"
                                    +"65IY00FCiBFDj8Tf1gl62azQEbBHNsijmXJD6QhnjhwqlzxOlxwHG5puClLicPhrXT+1AhBxd8oiaGOnBqrsTTOGytox8qKqcMB"
                                    +"+nHNH60zTrJJTGlhweeF4SHEc7Qtt/sj2MdSclPt7vJl1ZJ1iiTEcaLRp5R8ZFwyRw+A8SzK0Vfc6uyZkpaa0lnXpV4++LdA"
                                    +"rUWRqe7CM6z8WTkR2qXYOI6KQIDAQAB" + ""
                    ),
                    new Pair <>(
                            "f6feefbb-ec15-40fc-a95d-920d767d36f0",
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8CDwZQKMbA3uzofCmrRU/"
                                    +"y0A1NMu9s8CK1dxccSDMBWzhtyK32kgTC5OiGwlxXDbCb8OrA4BNOL+1+OT2ZDa9LH9te+UqSpfD8d2ZGCnEEFrzhZSw"
                                    +"GU+RJ+XdN+4KAfJkKAzxftXTeK4QYMGZhanntQCCqFyYJMt415uU8CsM93cyME+slzg3I/c9Esx7TAKVv2leTvk5/A9W"
                                    +"V0NdijFpLwvYzdzg2Vo+bSFZ4rj7LtJcsQCEvZFlTZYulKa/i9eeHSDlVJD32eZ2vnB+iZWDkNtKGx6xN4i4XKQJtg/Cb"
                                    +"2YQmEdUR0I6yuVDfFxGO81R013ZcbiUCE9rIqMPTpVQQIDAQAB"),
                    new Pair <>(
                            "66342e6a-221b-4be7-acdf-953a00dabf02",
                            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmHqeYAAErDJ4U2sr"
                                +"kiFOiQ9quTW6dJPJLUUpYA6YmcxRn0dMlKfDHfSUcKiCrLdqlENEJ7uT8x3ph"
                                +"/qLNdKGUVBT2zwLRNHdV/KLD0ZocspoD9gyfXI8SWXANmcQySeCEioSkISwzX"
                                +"OzgV6ILfHp7rIXDIQjuPpGfiZxRkWYXa3OFBigr0TDFQOSZAhlXrV3o7dHP/e"
                                +"2V+Po0UVNXYIF7iRJ78T3fNweX1vgWs7f5mnj21YIY7KoyneOXbuV+cmIrD6/"
                                +"NQP/oZWhL6qaDdqBftrCc0GN2WGQ6cB1jLV2uS4Xs25Xfirj0FHZOcFyCRY4B"
                                +"gKDnn/d0VIK7MiGd7gsUwIDAQAB"
                    )
            }
    );

}
