package app.di

import okhttp3.Interceptor

/**
 * A data holder that encapsulates a list of OkHttp [Interceptor]s.
 *
 * This is used to group and provide multiple interceptors in the dependency graph.
 */
data class InterceptorHolder(val interceptors : List<Interceptor>)
