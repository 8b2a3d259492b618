/*
 * Opt-in marker, kept in binaries, that users of these contract types must accept.
 */
package xa

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceKotlin("1.3")
public annotation class ExperimentalContracts
