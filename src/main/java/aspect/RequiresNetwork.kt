package aspect

/**
 * Marks a function that needs a network connection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequiresNetwork
