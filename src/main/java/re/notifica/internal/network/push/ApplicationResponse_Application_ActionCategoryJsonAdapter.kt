/*
 * Converts between JSON objects and ApplicationResponse.Application.ActionCategory values with
 * Moshi. The field adapters are resolved once from the Moshi instance at construction. fromJson
 * matches each key against options, collects the values into locals and builds the category only
 * after the whole object is read. toJson writes the four keys in a fixed order.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApplicationResponse_Application_ActionCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApplicationResponse.Application.ActionCategory>() {
  /**
   * Key order here fixes the indexes selectName returns below: type is 0, name 1, description 2
   * and actions 3, while any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "description",
      "actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This is the same String lookup as stringAdapter; nullability is enforced only by the throws in
   * fromJson, not by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val actionsAdapter: JsonAdapter<List<NotificationResponse.Notification.Action>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NotificationResponse.Notification.Action::class.java), emptySet(), "actions")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ApplicationResponse.Application.ActionCategory {
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var actions: List<NotificationResponse.Notification.Action>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit null and an absent key both leave description null.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
            "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key given as null already failed via unexpectedNull; an absent key fails here via
    // missingProperty. For example, {"type":"x","name":"y"} fails on actions.
    return ApplicationResponse.Application.ActionCategory(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApplicationResponse.Application.ActionCategory?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(68) {
          append("GeneratedJsonAdapter(")
          append("ApplicationResponse.Application.ActionCategory")
          append(')')
      }
}
