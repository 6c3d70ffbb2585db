/*
 * Unchecked exception, so callers need not declare it; the message is optional.
 */
package notificare.base;

public final class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }
}
