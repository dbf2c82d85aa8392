package com.allelin.pcoptimum.android.app.model

/**
 * Marker for the all-open compiler plugin, which makes the annotated
 * classes and their members open
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class AllOpenAnnotation
