/*
 * Holds two helpers for LiveData chains. mediateEach passes every value of a source, together with
 * the result's emit function, to a block built on the mediate extension. compose only applies a
 * transforming function to a source.
 */
package io.cyranix.livedata.utils

import androidx.lifecycle.LiveData

/** Operators the LiveData extensions in this package are built on. */
object LiveDataOperators {

    /** For each value of [source], [block] gets the value and the function that emits on the result. */
    fun <T, R> mediateEach(source: LiveData<T>, block: (T, Subscriber<R>) -> Unit): LiveData<R> =
        source.mediate<T, R> { subscribe, next ->
            subscribe { value -> block(value, next) }
        }

    /**
     * Calls the function on source and returns its result, so a transformation can be written in
     * the same call shape as the other operators.
     */
    fun <T, R> compose(source: LiveData<T>, compose: (LiveData<T>) -> LiveData<R>): LiveData<R> = compose(source)
}
