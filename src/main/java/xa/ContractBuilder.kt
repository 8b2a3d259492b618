/*
 * Declares effects inside contract: return cases, which implies can narrow, and lambda call
 * counts. callsInPlace defaults to the UNKNOWN kind.
 */
package xa

@bb.b_2
@SinceKotlin("1.3")
@ExperimentalContracts
interface ContractBuilder {

    @bb.b_2
    public fun returns(): ReturnsScope

    @bb.b_2
    public fun returns(value: Any?): ReturnsScope

    @bb.b_2
    public fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect

    @bb.b_2
    public fun returnsNotNull(): ReturnsNotNullScope
}
