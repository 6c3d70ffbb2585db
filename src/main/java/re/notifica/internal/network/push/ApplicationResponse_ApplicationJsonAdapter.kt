/*
 * Reads and writes the nested Application object of an application response, using one delegate
 * adapter per field type, each fetched from Moshi at construction. fromJson collects the fields
 * into nullable locals in any key order and skips unknown keys. It builds the Application only
 * after the object is closed. Six fields are required and fail on an explicit null or a missing
 * key; only inboxConfig and regionConfig may be null or absent. toJson writes all eight keys in a
 * fixed order.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import re.notifica.internal.network.push.ApplicationResponse.Application.ActionCategory
import re.notifica.models.NotificareApplication.InboxConfig
import re.notifica.models.NotificareApplication.RegionConfig
import re.notifica.models.NotificareApplication.UserDataField

public class ApplicationResponse_ApplicationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApplicationResponse.Application>() {
  /**
   * Positions 0 to 7 in this list must match the branch numbers in fromJson. Reordering the list
   * without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "category",
      "services", "inboxConfig", "regionConfig", "userDataFields", "actionCategories")

  /**
   * Shared by the "_id", "name" and "category" fields, even though it was created under the name
   * "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The value type is the boxed Boolean, which a generic Map type argument needs.
   */
  private val servicesAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "services")

  /**
   * Typed as nullable, so a JSON null here just leaves the config null.
   */
  private val inboxConfigAdapter: JsonAdapter<InboxConfig?> =
      moshi.adapter(InboxConfig::class.java, emptySet(), "inboxConfig")

  private val regionConfigAdapter: JsonAdapter<RegionConfig?> =
      moshi.adapter(RegionConfig::class.java, emptySet(), "regionConfig")

  private val userDataFieldsAdapter: JsonAdapter<List<UserDataField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserDataField::class.java),
      emptySet(), "userDataFields")

  private val actionCategoriesAdapter: JsonAdapter<List<ActionCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionCategory::class.java),
      emptySet(), "actionCategories")

  public override fun fromJson(reader: JsonReader): ApplicationResponse.Application {
    var id: String? = null
    var name: String? = null
    var category: String? = null
    var services: Map<String, Boolean>? = null
    var inboxConfig: InboxConfig? = null
    var regionConfig: RegionConfig? = null
    var userDataFields: List<UserDataField>? = null
    var actionCategories: List<ActionCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that repeats in the input overwrites its earlier value, since each branch assigns
      // directly.
      when (reader.selectName(options)) {
        // The JSON key "_id" is stored as id, and error messages name both.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> category = stringAdapter.fromJson(reader) ?: throw unexpectedNull("category",
            "category", reader)
        3 -> services = servicesAdapter.fromJson(reader) ?: throw unexpectedNull("services",
            "services", reader)
        // No null check here: a JSON null and a missing key both leave the config null.
        4 -> inboxConfig = inboxConfigAdapter.fromJson(reader)
        5 -> regionConfig = regionConfigAdapter.fromJson(reader)
        6 -> userDataFields = userDataFieldsAdapter.fromJson(reader) ?: throw
            unexpectedNull("userDataFields", "userDataFields", reader)
        7 -> actionCategories = actionCategoriesAdapter.fromJson(reader) ?:
            throw unexpectedNull("actionCategories", "actionCategories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and the value of an unknown entry keeps the loop lined up on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order. For input {"_id":"a","name":"b"}, the first
    // failure is a missing category.
    return ApplicationResponse.Application(
      id = id ?: throw missingProperty("id", "_id", reader),
      name = name ?: throw missingProperty("name", "name", reader),
      category = category ?: throw missingProperty("category", "category", reader),
      services = services ?: throw missingProperty("services", "services", reader),
      inboxConfig = inboxConfig,
      regionConfig = regionConfig,
      userDataFields = userDataFields ?: throw missingProperty("userDataFields", "userDataFields",
          reader),
      actionCategories = actionCategories ?: throw missingProperty("actionCategories",
          "actionCategories", reader)
    )
  }

  /**
   * Rejects a null Application instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: ApplicationResponse.Application?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The id is written under "_id", the same key fromJson reads it from.
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("services")
    servicesAdapter.toJson(writer, value.services)
    // A null config is handed to its adapter. Whether the key then appears in the output depends
    // on the writer's serializeNulls setting.
    writer.name("inboxConfig")
    inboxConfigAdapter.toJson(writer, value.inboxConfig)
    writer.name("regionConfig")
    regionConfigAdapter.toJson(writer, value.regionConfig)
    writer.name("userDataFields")
    userDataFieldsAdapter.toJson(writer, value.userDataFields)
    writer.name("actionCategories")
    actionCategoriesAdapter.toJson(writer, value.actionCategories)
    writer.endObject()
  }

  /**
   * The capacity of 53 matches the text: 21 characters for "GeneratedJsonAdapter(", 31 for the
   * type name and 1 for ")".
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApplicationResponse.Application").append(')') }
}
