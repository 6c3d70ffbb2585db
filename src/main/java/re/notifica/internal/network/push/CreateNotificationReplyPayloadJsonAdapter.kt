/*
 * Reads and writes CreateNotificationReplyPayload as JSON, mapping notificationId, deviceId and
 * userId to the keys notification, deviceID and userID. fromJson collects each key into a local
 * and checks the required fields only after endObject, so the key order of the input doesn't
 * matter. toJson emits the five keys in a fixed order and delegates the nested object to
 * dataAdapter.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateNotificationReplyPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateNotificationReplyPayload>() {
  /**
   * The position in this list is the selectName result, from notification at 0 through data at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notification", "deviceID",
      "userID", "label", "data")

  /**
   * One instance serves all three required strings: notificationId, deviceId and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notificationId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val dataAdapter: JsonAdapter<CreateNotificationReplyPayload.Data> = moshi.adapter(CreateNotificationReplyPayload.Data::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CreateNotificationReplyPayload {
    var notificationId: String? = null
    var deviceId: String? = null
    var userId: String? = null
    var label: String? = null
    var data_: CreateNotificationReplyPayload.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId",
            "notification", reader)
        1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceID", reader)
        // userId may be null or missing; both give null.
        2 -> userId = nullableStringAdapter.fromJson(reader)
        3 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // Error messages use the local name data_, while the JSON key is data.
        4 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here, after the whole object is consumed. For example, input
    // lacking deviceID throws missingProperty for deviceId even when every other key is valid.
    return CreateNotificationReplyPayload(
        notificationId = notificationId ?: throw Util.missingProperty("notificationId",
            "notification", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceID", reader),
        userId = userId,
        label = label ?: throw Util.missingProperty("label", "label", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateNotificationReplyPayload?): Unit {
    // Callers whose payload may be null must wrap this adapter with nullSafe(); a null here throws
    // instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification")
    stringAdapter.toJson(writer, value_.notificationId)
    writer.name("deviceID")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("userID")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(52) {
          append("GeneratedJsonAdapter(")
          append("CreateNotificationReplyPayload")
          append(')')
          }
}
