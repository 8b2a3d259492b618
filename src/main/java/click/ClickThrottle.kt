package click

/**
 * Marks a click handler as throttled against repeated clicks.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickThrottle
