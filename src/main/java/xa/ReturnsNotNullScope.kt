/*
 * Scope returned by returnsNotNull. Through ImpliesScope, it can be conditioned with implies.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
public interface ReturnsNotNullScope : ImpliesScope
