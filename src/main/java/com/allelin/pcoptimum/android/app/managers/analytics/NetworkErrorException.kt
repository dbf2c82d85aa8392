/*
 * Declares a PcoException subclass that passes its cause, Gson instance, fragment name,
 * error-handling flag and correlation id unchanged to the PcoException constructor, and adds no
 * behaviour of its own.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import ca.ld.pco.core.sdk.network.common.PcoException
import com.google.gson.Gson

class NetworkErrorException constructor(
        /**
         * Pco exception unique network error error information
         */
        cause: PcoException,

        gson: Gson,
        fragmentName: String,
        handleError: Boolean,
        correlationId: String,
) : PcoException(
        cause, gson,
        fragmentName, handleError, correlationId)
