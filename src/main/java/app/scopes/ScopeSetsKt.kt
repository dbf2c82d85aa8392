/*
 * Scope collection helpers. filterScopes builds a fresh ScopeSet from the given scopes, and merge
 * unions two collections while keeping insertion order.
 */
package app.scopes

import app.collections.ScopeSet
import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2

// Keeps only the scopes that are present and not the empty scope.
fun filterScopes(scopes: Iterable<h_2?>): ScopeSet<h_2> =
    ScopeSet<h_2>().apply {
        scopes.forEach { child ->
            if (child != null && child !== h_2.b_2.b) {
                add(child)
            }
        }
    }

/**
 * Returns left unchanged, even when it is null, if right is empty. A LinkedHashSet left is mutated
 * in place and returned. Any other left is copied first, so the caller's collection is left
 * untouched.
 */
fun <T> merge(left: Collection<T>?, right: Collection<T>) = when {
    right.isEmpty() -> left
    left == null -> right
    left is LinkedHashSet -> {
        left.apply { addAll(right) }
    }
    else -> {
        LinkedHashSet(left).apply { addAll(right) }
    }
}
