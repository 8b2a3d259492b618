package gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import n9.d_2
import n9.e_2
import okio.Buffer

/**
 * desc   : Gson 解析实现类
 */
class GsonConverter<T> private constructor(private val gson: Gson, private val typeAdapter: TypeAdapter<T>) :
    e_2<T> {

    /**
     * The !! throws if the adapter reads null, for example from a JSON literal null.
     */
    override fun a(message: d_2): T = when (message) {
        is d_2.b_2 ->
            typeAdapter.read(gson.newJsonReader(StringReader(message.d())))!!

        is d_2.a_2 -> {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val text = String(message.b())
            typeAdapter.read(gson.newJsonReader(StringReader(text)))!!
        }
    }


    override fun b(data: T): d_2 {
        val buffer = Buffer()
        val osw = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val write = gson.newJsonWriter(osw)
        typeAdapter.write(write, data)
        // Closing flushes the writer into the buffer. This must happen before the buffer is read,
        // or the output may be incomplete.
        write.close()
        return d_2.b_2(buffer.i0().utf8())
    }

    class GsonConverterFactory(
        private val gson: Gson = DEFAULT_GSON
    ) : e_2.a_2 {
        /**
         * The cast is unchecked. A new converter is created for each type requested, and all of
         * them share one Gson.
         */
        override fun a(type: Type, annotations: Array<out Annotation>) =
            GsonConverter<Any?>(
                gson,
                (gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>)
            )

        companion object {

            private val DEFAULT_GSON = Gson()
        }
    }
}
