/*
 * Adds a shorthand that turns any reflective Type into its raw Class.
 */
package com.squareup.moshi

import java.lang.reflect.Type

internal val Type.rawType: Class<*>
    get() = Types.getRawType(this)
