/*
 * Scope whose implies attaches a boolean condition to an effect.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
public interface ImpliesScope : EffectScope {
    @bb.b_2
    @ExperimentalContracts
    public infix fun implies(booleanExpression: Boolean): ConditionalEffect
}
