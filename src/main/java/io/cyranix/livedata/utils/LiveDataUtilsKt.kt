/*
 * Extensions that derive LiveData by adding side effects to each value, mediating streams,
 * re-emitting through postValue, and pushing values into MutableLiveData. Subscribe and Subscriber
 * are the callback forms these helpers convert to and from Observer.
 */
package io.cyranix.livedata.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

fun <T> LiveData<T>.afterEach(subscriber: (T) -> Unit): LiveData<T> =
    LiveDataOperators.mediateEach<T, T>(this) { value, next ->
        next(value)
        // Here next runs before subscriber, so the side effect happens after the value is passed
        // on.
        subscriber(value)
    }

fun <T> LiveData<T>.beforeEach(subscriber: (T) -> Unit): LiveData<T> =
    LiveDataOperators.mediateEach<T, T>(this) { value, next ->
        subscriber(value)
        next(value)
    }

fun <T, R> LiveData<T>.mediate(block: (Subscribe<T>, Subscriber<R>) -> Unit): LiveData<R> =
    LiveDataFactory.mediatorLiveDataOf<R> {
        // Calling subscribe twice adds this source again with a new Observer, which
        // MediatorLiveData rejects with IllegalArgumentException.
        val subscribe: Subscribe<T> = { this@mediatorLiveDataOf.addSource(this@mediate, Observer(it)) }
        val subscriber: Subscriber<R> = this::setValue
        block(subscribe, subscriber)
    }

// Re-emits every value through postValue on a fresh MutableLiveData.
fun <T> LiveData<T>.post(): LiveData<T> = Transformations.switchMap(this) { value ->
    LiveDataFactory.mutable<T>().also {
        // Delivery waits for the main thread, and a value replaced before then is dropped because
        // switchMap removes the previous source.
        it.postValue(value)
    }
}

fun <T, R> LiveData<T>.post(compose: (LiveData<T>) -> LiveData<R>): LiveData<R> =
    LiveDataOperators.compose(this, compose).post()

fun <T> MutableLiveData<T>.setValues(subscribe: Subscribe<T>): MutableLiveData<T> {
    // Each value goes through setValue synchronously, so this must run on the main thread, and the
    // last value remains.
    subscribe {
        value = it
    }
    return this
}

fun <T> MutableLiveData<T>.setValues(iterable: Iterable<T>): MutableLiveData<T> =
    setValues(iterable.asSequence())

fun <T> MutableLiveData<T>.setValues(sequence: Sequence<T>): MutableLiveData<T> =
    setValues { next ->
        sequence.forEach(next)
    }

fun <T> MutableLiveData<T>.setValues(vararg values: T): MutableLiveData<T> =
    setValues(values.asIterable())

fun <T> Subscribe<T>.toLiveData(): LiveData<T> = LiveDataFactory.fromSubscribe(this)

fun <T> ((Observer<T>) -> Unit).toSubscribe(): Subscribe<T> = { subscriber ->
    invoke(Observer(subscriber))
}

fun <T> Observer<T>.toSubscriber(): Subscriber<T> = { value ->
    onChanged(value)
}
