/*
 * Checked exception whose fixed message says the device stays unavailable until the first ready
 * event.
 */
package notificare.api;

public final class DeviceUnavailableException extends Exception {

    public DeviceUnavailableException() {
        super("Notificare device unavailable at the moment. It becomes available after the first ready event.");
    }

}
