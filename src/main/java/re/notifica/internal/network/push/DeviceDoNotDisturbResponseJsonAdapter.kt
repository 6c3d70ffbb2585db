/*
 * Reads and writes DeviceDoNotDisturbResponse, whose single dnd key is parsed by the adapter that
 * moshi supplies for NotificareDoNotDisturb. Because dnd is nullable, a missing key, an explicit
 * null and {} all yield a response with dnd null.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import re.notifica.models.NotificareDoNotDisturb

internal class DeviceDoNotDisturbResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceDoNotDisturbResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dnd")

  private val dndAdapter: JsonAdapter<NotificareDoNotDisturb?> = moshi.adapter(NotificareDoNotDisturb::class.java,
      emptySet(), "dnd")

  public override fun fromJson(reader: JsonReader): DeviceDoNotDisturbResponse {
    var dnd: NotificareDoNotDisturb? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for dnd and -1 for anything else, so every other key is skipped along
      // with its value.
      when (reader.selectName(options)) {
        0 -> dnd = dndAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceDoNotDisturbResponse(
        dnd = dnd
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceDoNotDisturbResponse?) {
    // A null response throws rather than being written as null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dnd")
    dndAdapter.toJson(writer, value_.dnd)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(48) {
          append("GeneratedJsonAdapter(")
          append("DeviceDoNotDisturbResponse")
          append(')')
      }
}
