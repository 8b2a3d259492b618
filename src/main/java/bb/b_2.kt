package bb

/** Marks the declarations of the contract DSL in `xa`; it carries no behaviour. */
annotation class b_2
