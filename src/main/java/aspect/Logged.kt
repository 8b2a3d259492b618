package aspect

/**
 * Marks a function whose calls are logged.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Logged
