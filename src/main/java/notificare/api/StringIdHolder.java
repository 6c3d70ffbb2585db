/*
 * Exposes two int constants, both set once in the class's static initializer.
 */
package notificare.api;

// String resource ids.
public final class StringIdHolder {
    public static final int MESSAGE_ONE;
    public static final int MESSAGE_TWO;

    static {
        MESSAGE_ONE = 2131689575;
        MESSAGE_TWO = 2131689576;
    }
}
