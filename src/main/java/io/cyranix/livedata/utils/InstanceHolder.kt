/*
 * Declares an empty singleton object with no members or state.
 */
package io.cyranix.livedata.utils

object InstanceHolder
