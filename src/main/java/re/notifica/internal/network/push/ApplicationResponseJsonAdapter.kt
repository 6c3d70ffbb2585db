/*
 * Reads and writes an ApplicationResponse as a JSON object with one recognized key, "application",
 * and hands the nested value to the Application adapter from Moshi. Reading takes keys in any
 * order and skips unknown ones. The required value is checked only after the object is closed.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ApplicationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApplicationResponse>() {
  /**
   * Position 0 in these options is the "application" branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("application")

  private val applicationAdapter: JsonAdapter<ApplicationResponse.Application> =
      moshi.adapter(ApplicationResponse.Application::class.java, emptySet(), "application")

  public override fun fromJson(reader: JsonReader): ApplicationResponse {
    var application: ApplicationResponse.Application? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. If the key repeats, the last value is kept.
        0 -> application = applicationAdapter.fromJson(reader) ?: throw
            unexpectedNull("application", "application", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplicationResponse(
        application = application ?: throw missingProperty("application", "application", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApplicationResponse?) {
    // Rejects a null response instead of writing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application")
    applicationAdapter.toJson(writer, value.application)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 19
   * for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplicationResponse").append(')') }
}
