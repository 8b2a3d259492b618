/*
 * Common supertype of the effect and scope interfaces here.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
public interface EffectScope
