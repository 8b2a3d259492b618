/*
 * Implements LifecycleOwner by returning one LifecycleRegistry created with this object as its
 * owner.
 */
package com.garbenia.sports.other

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 由 LifecycleRegistry 提供生命周期的 LifecycleOwner。
 */
class LifecycleHost : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry
}
