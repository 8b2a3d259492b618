/*
 * Finds every generated ViewBinding class by listing the app/databinding directory on the test
 * classpath. Under Robolectric, it calls each class's static inflate(inflater, parent, attach) by
 * reflection, using a themed inflater. It records a message for each class that throws or returns
 * a null root, prints how many succeeded, and fails once at the end with every failure listed, so
 * one broken layout does not hide the others.
 */
package com.garbenia.sports

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every ViewBinding class in app.databinding inflates its layout and binds all its views. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesAndBinds() {
        // The binding classes must be files in a directory: a missing resource fails at !!, and a
        // resource inside a jar cannot be turned into a File.
        val dir = File(javaClass.classLoader!!.getResource("app/databinding")!!.toURI())
        // Takes only class files whose names end in Binding.class, and sorts them so the failure
        // list has a stable order.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Wrapped in the app theme so that layouts which refer to theme attributes can resolve
        // them.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = names.mapNotNull { name ->
            try {
                val inflate = Class.forName("app.databinding.$name").getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // The method is static, so the receiver is null; the parent is null and attach is
                // false.
                val binding = inflate.invoke(null, inflater, null, false) as ViewBinding
                if (binding.root == null) "$name: null root" else null
            } catch (e: Throwable) {
                // Reflection wraps the real error in an InvocationTargetException, so the
                // innermost cause is the one reported.
                val cause = generateSequence(e) { it.cause }.last()
                "$name: $cause"
            }
        }
        println("BindingsTest: ${names.size - failures.size} of ${names.size} bindings inflated")
        assertTrue("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
