/*
 * Converts WebSocket messages to and from objects of one type for Scarlet, using the Gson
 * TypeAdapter that the nested factory picks for each requested type. Incoming text and byte
 * messages are both parsed as JSON, and outgoing values are always sent as text.
 */
package gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import okio.Buffer

/**
 * desc   : Gson 解析实现类
 */
class GsonConverter<T> private constructor(private val gson: Gson, private val typeAdapter: TypeAdapter<T>) :
    MessageAdapter<T> {

    override fun fromMessage(message: Message): T = when (message) {
        is Message.Text ->
            typeAdapter.read(gson.newJsonReader(StringReader(message.value)))!!

        is Message.Bytes -> {
            // Bytes are decoded with the platform default charset. In either branch, a JSON null
            // makes the !! throw.
            val text = String(message.value)
            typeAdapter.read(gson.newJsonReader(StringReader(text)))!!
        }
    }


    override fun toMessage(data: T): Message {
        val buffer = Buffer()
        val osw = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val write = gson.newJsonWriter(osw)
        typeAdapter.write(write, data)
        // Closing flushes the writer into the buffer, and a read before it could miss output.
        write.close()
        return Message.Text(buffer.readByteString().utf8())
    }

    class GsonConverterFactory(
        private val gson: Gson = DEFAULT_GSON
    ) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>) =
            GsonConverter<Any?>(
                gson,
                (gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>)
            )

        companion object {

            private val DEFAULT_GSON = Gson()
        }
    }
}
