/*
 * Marker annotation that is kept in class files but hidden from reflection, for files, classes,
 * constructors, functions and fields.
 */
package kline

/**
 * Mark entity ignored on proguard
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FILE,
    AnnotationTarget.CLASS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD
)
annotation class IgnoredOnProguard
