package aop

/**
 * Names the permission a method needs. The method asks for it itself, so the mark has no behaviour.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionRequired(vararg val value: String)
