/*
 * Bridges org.json JSONObject and Moshi by sending both directions through the Map adapter that
 * Moshi passes in as the delegate.
 */
package re.notifica.internal.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

// Converts JSONObject values through a Map delegate adapter.
internal class JSONObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Map<String?, Any?>>): JSONObject? {
        val map = delegate.fromJson(reader)
        return if (map == null) null else JSONObject(map)
    }

    /**
     * Turns the object into JSON text and parses that text back into a Map, so the delegate writes
     * plain values.
     */
    @ToJson
    fun toJson(writer: JsonWriter, jsonObject: JSONObject?, delegate: JsonAdapter<Map<String?, Any?>>) {
        delegate.toJson(writer, if (jsonObject == null) null else delegate.fromJson(jsonObject.toString()))
    }
}
