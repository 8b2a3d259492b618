/*
 * Curried observation helpers: bind a LifecycleOwner first, then supply an Observer or subscriber,
 * registered through LiveData.observe.
 */
package io.cyranix.livedata.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe(owner: LifecycleOwner): ((Observer<T>) -> Unit) = { observer ->
    observe(owner, observer)
}

fun <T> LiveData<T>.subscribe(owner: LifecycleOwner): Subscribe<T> = { subscriber ->
    subscribe(owner, subscriber)
}

/**
 * Wraps the subscriber in an Observer, so delivery follows the owner's lifecycle.
 */
fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, subscriber: Subscriber<T>) {
    observe(owner, Observer(subscriber))
}
