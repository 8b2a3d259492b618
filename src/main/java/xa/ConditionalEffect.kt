/*
 * Marker type returned by implies, carrying an effect with a condition.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
public interface ConditionalEffect : EffectScope
