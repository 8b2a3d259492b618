/*
 * Creates LiveData objects: an empty MutableLiveData, a MediatorLiveData set up by a block, or one
 * that is fed by a Subscribe function.
 */
package io.cyranix.livedata.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** Makes the LiveData instances the operators in this package return. */
object LiveDataFactory {

    /**
     * Returns a new MutableLiveData on each call, with no value set.
     */
    fun <T> mutable(): MutableLiveData<T> = MutableLiveData()

    /** A MediatorLiveData set up by [block] (which adds its sources). */
    fun <T> mediatorLiveDataOf(block: MediatorLiveData<T>.() -> Unit): MediatorLiveData<T> =
        MediatorLiveData<T>().apply(block)

    /** A LiveData holding each value [subscribe] delivers. */
    fun <T> fromSubscribe(subscribe: Subscribe<T>): LiveData<T> = mutable<T>().setValues(subscribe)
}
