package bb

/** Marks `xa.contract`, a function whose body is empty; it carries no behaviour. */
annotation class f_2
