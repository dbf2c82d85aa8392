/*
 * Holds the result of one HTTP call (status, body, message, timing and headers) and can be passed
 * through a Parcel. Instances are built with the nested builder, which turns unset headers into an
 * empty map. createError makes a zero-length response that carries only a code and a message.
 * writeToParcel and CREATOR must use the same field order: status, body, message, start, end,
 * header count, then one key and value list per header.
 */
package com.salesforce.marketingcloud.http

import android.os.Parcel
import android.os.Parcelable

/** Represents the data returned from making an `http` call. */
internal class HttpResponse internal constructor(
    val statusCode: Int,
    val body: String?,
    val message: String?,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val headers: Map<String, List<String>>
) : Parcelable {

    /**
     * Any 2xx status counts as success. For example, 204 is true, while 301 and the builder's
     * default 0 are false.
     */
    val isSuccessful: Boolean
        get() = statusCode in 200..299

    /**
     * This is zero for responses from createError, which stamps start and end with the same time.
     * It is negative if end was set earlier than start.
     */
    val durationMillis: Long
        get() = endTimeMillis - startTimeMillis

    /**
     * Fields left unset keep their defaults, so build() can be called with no setter calls and
     * still returns a response.
     */
    class HttpResponseBuilder {
        private var statusCode: Int = 0
        /**
         * The setters take only non-null values, so body and message stay null only when their
         * setter is never called.
         */
        private var body: String? = null
        private var message: String? = null
        private var startTimeMillis: Long = 0
        private var endTimeMillis: Long = 0
        /**
         * This is null until setHeaders is called. build() swaps null for an empty map, so a built
         * response never has null headers.
         */
        private var headers: Map<String, List<String>>? = null

        fun setStatusCode(statusCode: Int): HttpResponseBuilder {
            this.statusCode = statusCode
            return this
        }

        fun setBody(body: String): HttpResponseBuilder {
            this.body = body
            return this
        }

        fun setMessage(message: String): HttpResponseBuilder {
            this.message = message
            return this
        }

        fun setStartTimeMillis(startTimeMillis: Long): HttpResponseBuilder {
            this.startTimeMillis = startTimeMillis
            return this
        }

        fun setEndTimeMillis(endTimeMillis: Long): HttpResponseBuilder {
            this.endTimeMillis = endTimeMillis
            return this
        }

        fun setHeaders(headers: Map<String, List<String>>): HttpResponseBuilder {
            this.headers = headers
            return this
        }

        fun build(): HttpResponse {
            return HttpResponse(statusCode, body, message, startTimeMillis, endTimeMillis, headers
                ?: emptyMap())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(body)
        dest.writeString(message)
        dest.writeLong(startTimeMillis)
        dest.writeLong(endTimeMillis)
        // The header count is written before the pairs so createFromParcel knows how many key and
        // list reads follow.
        dest.writeInt(headers.size)
        for ((key, value) in headers) {
            dest.writeString(key)
            dest.writeStringList(value)
        }
    }

    companion object {
        fun newBuilder(): HttpResponseBuilder {
            return HttpResponseBuilder()
        }

        /**
         * JvmStatic exposes this to Java as a static method. The body stays null and the headers
         * stay empty.
         */
        @JvmStatic
        fun createError(message: String, code: Int): HttpResponse {
            val time = System.currentTimeMillis()
            return newBuilder()
                .setStatusCode(code)
                .setMessage(message)
                .setStartTimeMillis(time)
                .setEndTimeMillis(time)
                .build()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HttpResponse> = object : Parcelable.Creator<HttpResponse> {
            override fun createFromParcel(source: Parcel): HttpResponse {
                val statusCode = source.readInt()
                val body = source.readString()
                val message = source.readString()
                val requestStartTime = source.readLong()
                val requestEndTime = source.readLong()
                // This count must match the number written by writeToParcel, or the later reads go
                // out of step.
                val headerCount = source.readInt()
                // The map is typed nullable because readString and createStringArrayList return
                // nullable values. The cast below treats them as non-null. LinkedHashMap keeps the
                // headers in the order they were written.
                val headers: MutableMap<String?, List<String>?> =
                    LinkedHashMap(headerCount)
                for (i in 0 until headerCount) {
                    headers[source.readString()] = source.createStringArrayList()
                }
                @Suppress("UNCHECKED_CAST")
                return HttpResponse(
                    statusCode,
                    body,
                    message,
                    requestStartTime,
                    requestEndTime,
                    headers as Map<String, List<String>>
                )
            }

            override fun newArray(size: Int): Array<HttpResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
