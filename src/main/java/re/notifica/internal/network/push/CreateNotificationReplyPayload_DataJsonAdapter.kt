/*
 * Maps CreateNotificationReplyPayload.Data to and from a JSON object with four optional string
 * keys. Both directions share one nullable String adapter. Unlike in the parent payload, no key is
 * required, so {} reads as a Data with every field null.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreateNotificationReplyPayload_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateNotificationReplyPayload.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target", "message", "media",
      "mimeType")

  /**
   * Typed String? because every field tolerates null; the same instance reads and writes target,
   * message, media and mimeType.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "target")

  public override fun fromJson(reader: JsonReader): CreateNotificationReplyPayload.Data {
    var target: String? = null
    var message: String? = null
    var media: String? = null
    var mimeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> target = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> media = stringAdapter.fromJson(reader)
        3 -> mimeType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateNotificationReplyPayload.Data(
        target = target,
        message = message,
        media = media,
        mimeType = mimeType
    )
  }

  /**
   * Throws on a null Data instead of writing null; wrap the adapter with nullSafe() when null is
   * possible.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateNotificationReplyPayload.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("media")
    stringAdapter.toJson(writer, value_.media)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(57) {
          append("GeneratedJsonAdapter(")
          append("CreateNotificationReplyPayload.Data")
          append(')')
      }
}
