/*
 * Holds a singleton instance and a static getter that builds a new KotlinVersion on each call.
 */
package notificare.base;

import kotlin.KotlinVersion;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    public static final KotlinVersion getDefaultSettings() {
        return new KotlinVersion(1, 9, 10);
    }
}
