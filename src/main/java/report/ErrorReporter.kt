/*
 * Writes a caught throwable to the log at warning level under the ErrorReporter tag; nothing is
 * rethrown.
 */
package report

import android.util.Log

/**
 * Reports a caught exception: written to the log, so a handled failure is still seen.
 */
object ErrorReporter {

    fun report(e: Throwable?) {
        Log.w("ErrorReporter", e)
    }
}
