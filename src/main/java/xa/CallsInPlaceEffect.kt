/*
 * Marker interface for an effect stating how a lambda is called.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
public interface CallsInPlaceEffect : EffectScope
