/*
 * Exposes one int constant, set once in a static initializer.
 */
package notificare.api;

// Attribute resource id.
public final class ResourceIdHolder {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2130968582;
    }
}
