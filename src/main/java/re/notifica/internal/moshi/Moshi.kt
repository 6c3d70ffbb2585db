package re.notifica.internal.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * The library's one Moshi instance. The generated adapters are found through @JsonClass; model
 * classes without one are read by reflection through KotlinJsonAdapterFactory.
 */
public val moshi: Moshi = Moshi.Builder()
    .add(Date::class.java, Rfc3339DateJsonAdapter())
    .add(JSONObjectAdapter())
    .add(UriAdapter())
    .add(NotificareTimeAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()
