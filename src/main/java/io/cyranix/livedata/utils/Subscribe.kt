package io.cyranix.livedata.utils

/** Takes each value a source delivers. */
typealias Subscriber<T> = (T) -> Unit

/** Starts a source: every value it delivers goes to the given subscriber. */
typealias Subscribe<T> = (Subscriber<T>) -> Unit
