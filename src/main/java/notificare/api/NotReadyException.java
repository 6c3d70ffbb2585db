/*
 * Checked exception telling callers to launch the library and wait for the ready event.
 */
package notificare.api;

public final class NotReadyException extends Exception {


    public NotReadyException() {
        super("Notificare is not ready. Call Notificare.launch() and wait for the 'ready' event.");
    }

}
