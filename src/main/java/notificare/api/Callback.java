/*
 * Generic result listener: onSuccess receives the value and onError receives the failure.
 */
package notificare.api;

public interface Callback<T> {
    void onSuccess(T t);

    void onError(Exception e);
}
