/*
 * Robolectric tests of JSON through the shared moshi instance: wire key renames, defaults for
 * absent keys, required and non-null checks with their exact messages, round trips, and the
 * adapters for Date, NotificareTime, Uri and JSONObject. read, write and refused fetch the adapter
 * by the reified class, so each call exercises the same adapter any other caller of moshi gets for
 * that type.
 */
package re.notifica.internal.network.push

import android.net.Uri
import com.squareup.moshi.JsonDataException
import models.DeviceInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import re.notifica.internal.moshi.moshi
import re.notifica.models.NotificareApplication
import re.notifica.models.NotificareDoNotDisturb
import re.notifica.models.NotificareDynamicLink
import re.notifica.models.NotificareNotification
import re.notifica.models.NotificareTime
import re.notifica.push.models.NotificareUnknownNotification
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class JsonTest {
    /**
     * The !! fails on a bare JSON null, so null is read through the adapter directly in
     * jsonObjectRoundTrips.
     */
    private inline fun <reified T> read(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    private inline fun <reified T> write(value: T): String = moshi.adapter(T::class.java).toJson(value)

    /**
     * Returns the message of the JsonDataException that read throws; any other exception, or none,
     * fails the test.
     */
    private inline fun <reified T> refused(json: String): String =
        assertThrows(JsonDataException::class.java) { read<T>(json) }.message!!

    /**
     * Shared time entry read by Rfc3339DateJsonAdapter; the Date values in the expected objects
     * hold the same instant in epoch milliseconds.
     */
    private val time = "\"time\":\"2026-01-02T03:04:05.000Z\""

    @Test
    fun notificationResponseBecomesNotification() {
        // The payload uses _id instead of id, has an unknown key that the reader skips, and has a
        // second action with no label, camera or keyboard.
        val json = """{"notification":{"_id":"n1","partial":true,"type":"alert",$time,"title":"T","subtitle":null,
            "message":"Hi","content":[{"type":"text","data":"x"}],"unknown":[1],"actions":[
            {"type":"app","label":"Open","target":"https://e.com","destructive":true,"icon":{"android":"ic"}},
            {"type":"app","target":"https://e.com/no-label"}],
            "attachments":[{"mimeType":"image/png","uri":"https://e.com/a.png"}],"extra":{"k":"v"}}}"""
        val notification = read<NotificationResponse>(json).notification.toNotificareNotification()
        // The expected value holds only the labelled action, so conversion drops the one without a
        // label; absent camera and keyboard become false, and the icon's absent ios and web become
        // null.
        val expected = NotificareNotification(
            id = "n1", partial = true, type = "alert", time = Date(1767323045000), title = "T", subtitle = null,
            message = "Hi", content = listOf(NotificareNotification.Content("text", "x")),
            actions = listOf(NotificareNotification.Action("app", "Open", "https://e.com", false, false, true,
                NotificareNotification.Action.Icon("ic", null, null))),
            attachments = listOf(NotificareNotification.Attachment("image/png", "https://e.com/a.png")),
            extra = mapOf("k" to "v"),
        )
        assertEquals(expected, notification)

        // Writing uses NotificareNotification's own keys in declaration order, id first, and the
        // time goes back out with milliseconds and Z; reading that output gives an equal value.
        val written = write(notification)
        assertTrue(written, written.startsWith("{\"id\":\"n1\",\"partial\":true"))
        assertTrue(written, written.contains("\"time\":\"2026-01-02T03:04:05.000Z\""))
        assertEquals(notification, read<NotificareNotification>(written))
    }

    @Test
    fun absentDefaultsAreFilledAndRequiredFieldsEnforced() {
        // Only _id, type, time and message are given: partial comes out false, title and subtitle
        // null, and the expected constructor call leans on defaults after message.
        val response = read<NotificationResponse>("""{"notification":{"_id":"n2","type":"alert",$time,"message":"m"}}""")
        assertEquals(NotificationResponse.Notification("n2", false, "alert", Date(1767323045000), null, null, "m"), response.notification)
        assertEquals(emptyList<Any>(), response.notification.toNotificareNotification().actions)

        // Read directly, NotificareNotification fills partial and content from its Kotlin defaults
        // while keeping the given extra.
        val ownDefaults = read<NotificareNotification>("""{"id":"n2","type":"alert",$time,"message":"m","extra":{"a":"b"}}""")
        assertEquals(false, ownDefaults.partial)
        assertEquals(emptyList<Any>(), ownDefaults.content)
        assertEquals(mapOf("a" to "b"), ownDefaults.extra)

        // A null given for a non-null field is refused with its JSON path.
        assertEquals("Non-null value 'message' was null at \$.notification.message",
            refused<NotificationResponse>("""{"notification":{"_id":"n","type":"a",$time,"message":null}}"""))
        // A missing required key names both the Kotlin property and its JSON key.
        assertEquals("Required value 'id' (JSON name '_id') missing at \$.notification",
            refused<NotificationResponse>("""{"notification":{"type":"a",$time,"message":"m"}}"""))
        // The list default applies only when the key is absent; an explicit null for actions is
        // still refused.
        assertEquals("Non-null value 'actions' was null at \$.actions",
            refused<NotificareNotification>("""{"id":"n","type":"a",$time,"message":"m","actions":null}"""))
        assertEquals("Required value 'notification' missing at \$", refused<NotificationResponse>("{}"))
    }

    @Test
    fun applicationResponse() {
        // inboxConfig is null, regionConfig has an extra key the reader skips, and the one action
        // gives only type, label and camera.
        val json = """{"application":{"_id":"a1","name":"App","category":"Default","services":{"inbox":true,"geo":false},
            "inboxConfig":null,"regionConfig":{"proximityUUID":"uuid-1","other":2},"userDataFields":[{"key":"color","label":"Color"}],
            "actionCategories":[{"type":"custom","name":"Reply","actions":[{"type":"app","label":"Yes","camera":true}]}]}}"""
        // The action's absent target, keyboard, destructive and icon read as null.
        val action = NotificationResponse.Notification.Action("app", "Yes", null, true, null, null, null)
        val expected = ApplicationResponse(ApplicationResponse.Application(
            "a1", "App", "Default", mapOf("inbox" to true, "geo" to false), null, NotificareApplication.RegionConfig("uuid-1"),
            listOf(NotificareApplication.UserDataField("color", "Color")),
            listOf(ApplicationResponse.Application.ActionCategory("custom", "Reply", null, listOf(action))),
        ))
        val response = read<ApplicationResponse>(json)
        assertEquals(expected, response)
        assertEquals(response, read<ApplicationResponse>(write(response)))
        // Removing the category's actions array makes the read fail as a missing required value.
        assertTrue(refused<ApplicationResponse>(json.replace(""","actions":[{"type":"app","label":"Yes","camera":true}]""", "")).startsWith("Required value 'actions' missing at"))
    }

    @Test
    fun deviceRegistrationPayloadUsesItsWireKeys() {
        // By position: deviceId d2, oldDeviceId d1, userId u1, userName null, language pt, region
        // PT, platform Android, transport, then osVersion, sdkVersion, appVersion, deviceString, a
        // timeZoneOffset of 1.0, backgroundAppRefresh and a null allowedUI.
        val payload = DeviceRegistrationPayload("d2", "d1", "u1", null, "pt", "PT", "Android", DeviceInfo.PUSH_TOKEN,
            "15", "1.0", "2.0", "Pixel", 1.0, true, null)
        val json = write(payload)
        // The first three keys are the @Json names, written in declaration order, and the enum
        // goes out as its constant name.
        assertTrue(json, json.startsWith("{\"deviceID\":\"d2\",\"oldDeviceID\":\"d1\",\"userID\":\"u1\","))
        assertTrue(json, json.contains("\"transport\":\"PUSH_TOKEN\""))
        assertEquals(payload, read<DeviceRegistrationPayload>(json))
        // Dropping only the transport entry makes reading fail even though every other key is
        // present.
        assertEquals("Required value 'transport' missing at \$", refused<DeviceRegistrationPayload>(json.replace("\"transport\":\"PUSH_TOKEN\",", "")))
    }

    @Test
    fun deviceTagsAndSettings() {
        // An empty tags list is accepted, but a missing tags key is refused.
        assertEquals(DeviceTagsPayload(emptyList()), read<DeviceTagsPayload>("""{"tags":[]}"""))
        assertEquals("Required value 'tags' missing at \$", refused<DeviceTagsPayload>("{}"))
        assertEquals(DeviceTagsResponse(listOf("a", "b")), read<DeviceTagsResponse>("""{"tags":["a","b"]}"""))
        assertEquals("Non-null value 'tags' was null at \$.tags", refused<DeviceTagsResponse>("""{"tags":null}"""))

        assertEquals(DeviceUpdateLanguagePayload("pt", "PT"), read<DeviceUpdateLanguagePayload>(write(DeviceUpdateLanguagePayload("pt", "PT"))))
        // timeZoneOffset is a Double, so -3.5 reads as is; without it the payload is refused.
        assertEquals(DeviceUpdateTimeZonePayload("pt", "PT", -3.5), read<DeviceUpdateTimeZonePayload>("""{"language":"pt","region":"PT","timeZoneOffset":-3.5}"""))
        assertEquals("Required value 'timeZoneOffset' missing at \$", refused<DeviceUpdateTimeZonePayload>("""{"language":"pt","region":"PT"}"""))

        // userData may be null, so a missing key reads as null.
        assertEquals(mapOf("a" to "b"), read<DeviceUserDataResponse>("""{"userData":{"a":"b"}}""").userData)
        assertNull(read<DeviceUserDataResponse>("{}").userData)
    }

    @Test
    fun doNotDisturbCarriesNotificareTime() {
        // NotificareTime reads "7:30" with a one-digit hour and writes it back zero-padded as
        // "07:30"; a null dnd is accepted.
        val response = read<DeviceDoNotDisturbResponse>("""{"dnd":{"start":"22:00","end":"7:30"}}""")
        assertEquals(NotificareDoNotDisturb(NotificareTime(22, 0), NotificareTime(7, 30)), response.dnd)
        assertEquals("""{"dnd":{"start":"22:00","end":"07:30"}}""", write(response))
        assertNull(read<DeviceDoNotDisturbResponse>("""{"dnd":null}""").dnd)
    }

    @Test
    fun replyUploadAndDynamicLink() {
        // userID is absent, so userId is null, and the empty data object gives a Data with all
        // four fields null.
        val reply = read<CreateNotificationReplyPayload>("""{"notification":"n","deviceID":"d","label":"Yes","data":{}}""")
        assertEquals(CreateNotificationReplyPayload("n", "d", null, "Yes", CreateNotificationReplyPayload.Data(null, null, null, null)), reply)
        val withData = reply.copy(userId = "u", data = CreateNotificationReplyPayload.Data("t", "hello", "m.png", "image/png"))
        val json = write(withData)
        // Keys come out in declaration order with userId as userID, and data starts with target.
        assertTrue(json, json.startsWith("{\"notification\":\"n\",\"deviceID\":\"d\",\"userID\":\"u\",\"label\":\"Yes\",\"data\":{\"target\":\"t\""))
        assertEquals(withData, read<CreateNotificationReplyPayload>(json))
        // The error names the property data_ with JSON key data: data must be present even though
        // each field inside it may be null.
        assertEquals("Required value 'data_' (JSON name 'data') missing at \$",
            refused<CreateNotificationReplyPayload>("""{"notification":"n","deviceID":"d","label":"Yes"}"""))

        assertEquals(NotificareUploadResponse("f.png"), read<NotificareUploadResponse>("""{"filename":"f.png"}"""))

        // The target string is parsed into a Uri whose query parameter can be read, and writing
        // gives the same string back.
        val link = read<DynamicLinkResponse>("""{"link":{"target":"https://e.com/p?q=1"}}""")
        assertEquals(NotificareDynamicLink(Uri.parse("https://e.com/p?q=1")), link.link)
        assertEquals("q", link.link.target.queryParameterNames.single())
        assertEquals("""{"link":{"target":"https://e.com/p?q=1"}}""", write(link))
    }

    @Test
    fun unknownNotification() {
        // Absent nullable strings read as null, the nested notification's missing body is null,
        // and the four numbers are required.
        val message = read<NotificareUnknownNotification>(
            """{"from":"s","sentTime":1,"ttl":2,"priority":1,"originalPriority":2,"notification":{"title":"T"},"data":{"k":"v"}}""")
        assertEquals(NotificareUnknownNotification(null, null, null, null, "s", null, 1, 2, 1, 2,
            NotificareUnknownNotification.Notification("T", null), mapOf("k" to "v")), message)
        assertEquals(message, read<NotificareUnknownNotification>(write(message)))
        assertEquals("Required value 'ttl' missing at \$", refused<NotificareUnknownNotification>("""{"sentTime":1,"priority":1,"originalPriority":1,"data":{}}"""))
        // An explicit null for the Int priority fails with the reader's "Expected an int" message
        // rather than the non-null check.
        assertEquals("Expected an int but was NULL at path \$.priority",
            refused<NotificareUnknownNotification>("""{"sentTime":1,"ttl":2,"priority":null,"originalPriority":1,"data":{}}"""))
    }

    @Test
    fun jsonObjectRoundTrips() {
        // The JSONObject adapter builds nested org.json objects and arrays, writes them back as
        // the same text including the null inside the array, and reads a JSON null as null.
        val adapter = moshi.adapter(JSONObject::class.java)
        val value = adapter.fromJson("""{"a":"b","c":{"d":[true,null]}}""")!!
        assertEquals("b", value.getString("a"))
        assertEquals(true, value.getJSONObject("c").getJSONArray("d").getBoolean(0))
        assertEquals("""{"a":"b","c":{"d":[true,null]}}""", adapter.serializeNulls().toJson(value))
        assertNull(adapter.fromJson("null"))
    }
}
