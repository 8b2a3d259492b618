package com.garbenia.sports

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZzLayoutsProbe {
    @Test
    fun all() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        var ok = 0
        val fails = R.layout::class.java.fields.filter { it.name.matches(Regex("[a-z_0-9]+")) }.mapNotNull { f ->
            try { inflater.inflate(f.getInt(null), null, false); ok++; null } catch (e: Throwable) {
                "${f.name}: ${generateSequence(e) { it.cause }.last()}" }
        }
        println("PROBE ok=$ok fails=${fails.size}\n" + fails.joinToString("\n"))
    }
}
