/*
 * Checked exception whose fixed message tells callers to configure the library first.
 */
package notificare.api;

public final class NotConfiguredException extends Exception {

    public NotConfiguredException() {
        super("Notificare hasn't been configured. Call Notificare.configure() or enable the configuration provider.");
    }

}
