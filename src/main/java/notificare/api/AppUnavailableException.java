/*
 * Checked exception whose fixed message says the application stays unavailable until the first
 * ready event.
 */
package notificare.api;

public final class AppUnavailableException extends Exception {

    public AppUnavailableException() {
        super("Notificare application unavailable at the moment. It becomes available after the first ready event.");
    }

}
