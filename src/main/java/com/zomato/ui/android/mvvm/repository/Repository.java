/*
 * Base for data sources that report progress through a callback, holding that callback with an
 * optional Bundle and string parameter map. Subclasses pick a constructor, and each one sets only
 * some of the three public fields, leaving the rest null. RepositoryCallback carries loading,
 * failure and completion, and Listener lets an implementer answer those calls through fetch-named
 * methods instead.
 */
package com.zomato.ui.android.mvvm.repository;

import android.os.Bundle;

import java.util.Map;

public abstract class Repository<T extends Repository.RepositoryCallback> {

    /**
     * Set only by the two constructors that take a callback.
     */
    public T callback;
    public Bundle bundle;
    /**
     * Set only by the constructor that takes a Map.
     */
    public Map<String,String> params;

    public Repository() {
    }

    public Repository(String source, T callback) {
        this.callback = callback;
    }

    public Repository(String source, T callback,Bundle bundle) {
        this.callback = callback;
        this.bundle = bundle;
    }

    public Repository(String source, Map<String,String> params) {
        this.params = params;
    }

    public Repository(Bundle bundle) {
        this.bundle = bundle;
    }

    public Repository(String source, Bundle bundle) {
        this.bundle = bundle;
    }

    public Repository(String source) {
    }

    public interface RepositoryCallback {
        void onLoading();
        void onFailure2(String failureText);
        void onComplete();
    }

    /**
     * The fetch-lifecycle form of the callback (started / finished / failed), as the album pages
     * name it; each RepositoryCallback call is answered by its counterpart here.
     */
    public interface Listener extends RepositoryCallback {
        void onFetchStarted();

        void onFetchFinished();

        void onFetchFailed(String error);

        @Override
        default void onLoading() {
            onFetchStarted();
        }

        @Override
        default void onFailure2(String failureText) {
            onFetchFailed(failureText);
        }

        @Override
        default void onComplete() {
            onFetchFinished();
        }
    }
}
