/*
 * How often a lambda passed to callsInPlace is called. UNKNOWN is the default.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
public enum class InvocationKind {
    @bb.b_2
    AT_MOST_ONCE,
    @bb.b_2
    AT_LEAST_ONCE,
    @bb.b_2
    EXACTLY_ONCE,

    @bb.b_2
    UNKNOWN
}
