/*
 * Holds a shared map from each NavArgs class to a reflected Method, plus a one-Bundle parameter
 * type array.
 */
package androidx.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

internal val methodCache = ArrayMap<KClass<out NavArgs>, Method?>()
internal val bundleArgTypes = arrayOf(Bundle::class.java)
