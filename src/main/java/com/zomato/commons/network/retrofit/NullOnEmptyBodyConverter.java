package com.zomato.commons.network.retrofit;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Wraps another converter. When body.contentLength() is 0 it returns null and never calls the delegate.
 */
public final class NullOnEmptyBodyConverter implements Converter {
    public final Converter delegate;

    public NullOnEmptyBodyConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        // Every value must be a ResponseBody, or this throws ClassCastException.
        ResponseBody body = (ResponseBody) value;
        if (body.contentLength() == 0L) {
            return null;
        }
        return this.delegate.convert(body);
    }
}
