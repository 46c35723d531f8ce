/*
 * Marker annotation for classes, constructors, functions and fields, stored in class files but not
 * visible at runtime.
 */
package com.elteto.base

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD
)
@Retention(AnnotationRetention.BINARY)
@Suppress("unused")
annotation class IgnoredOnProguard
