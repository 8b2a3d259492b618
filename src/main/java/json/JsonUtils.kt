/*
 * Creates one Gson instance when the object is first used and returns that same instance from
 * every getGson call.
 */
package json

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
