package com.zomato.commons.network

import java.io.Serializable

/**
 * The result of a network call as the screens see it: a status, the parsed body when there is one and
 * the message to show on failure.
 */
data class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
    @JvmField val errorTitle: String? = null,
) : Serializable {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }

    /** Why a call failed, for screens that show a different error per cause. */
    enum class ErrorType {
        NO_NETWORK,
        SERVER_ERROR,
        PARSE_ERROR,
        UNKNOWN,
    }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    /** The builders, reachable both as `Resource.success(..)` and `Resource.ResourceFactory.success(..)`. */
    abstract class Builders {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)

        /** A call that answered but not with success: the body and its message travel as an error. */
        fun <T> warning(data: T? = null, message: String? = null): Resource<T> =
            Resource(Status.ERROR, data, message)

        fun <T> error(message: String? = null, data: T? = null, errorTitle: String? = null): Resource<T> =
            Resource(Status.ERROR, data, message, errorTitle)

        fun <T> error(data: T?, message: String?): Resource<T> = Resource(Status.ERROR, data, message)

        /** A bookmark or similar int result code: 1 is success, anything else an error carrying the code. */
        fun fromInt(result: Int): Resource<Int> =
            if (result == 1) success(result) else error(message = result.toString(), data = result)
    }

    companion object : Builders()

    object ResourceFactory : Builders()
}
