/*
 * Takes a builder lambda but has an empty body, so the lambda never runs.
 */
package xa

@bb.b_2
@bb.f_2
@SinceKotlin("1.3")
@ExperimentalContracts
public fun contract(builder: ContractBuilder.() -> Unit) {}
