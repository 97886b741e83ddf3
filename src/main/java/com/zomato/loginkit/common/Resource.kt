package com.zomato.loginkit.common

/** The outcome of one login kit request: its status, the parsed body and the message of a failure. */
open class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val errorCode: String?,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }

    /** The body of a successful request; read only after checking success, it fails when absent. */
    val body: T
        get() = data ?: throw IllegalStateException("Resource has no data (status $status)")

    class Success<T>(data: T) : Resource<T>(Status.SUCCESS, data, null, null)

    class Failure<T>(data: T?, errorCode: String?, message: String?) : Resource<T>(Status.ERROR, data, message, errorCode)

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message, null)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null, null)
    }
}
