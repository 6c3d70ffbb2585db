/*
 * Declares device and user operations: registration, preferred language, tags, do-not-disturb
 * settings and user data. Most of them report through a Callback, while getCurrentDevice and
 * getPreferredLanguage return their values directly.
 */
package notificare.api;

import java.util.List;
import java.util.Map;

import re.notifica.models.NotificareDevice;
import re.notifica.models.NotificareDoNotDisturb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificareUserService {

    void register(String str, String str2, Callback<Unit> callback);

    NotificareDevice getCurrentDevice();

    String getPreferredLanguage();

    void updatePreferredLanguage(String language, Callback<Unit> callback);

    void fetchTags(Callback<List<String>> callback);

    void addTag(String tag, Callback<Unit> callback);

    void addTags(List<String> tags, Callback<Unit> callback);

    void removeTag(String tag, Callback<Unit> callback);

    void removeTags(List<String> tags, Callback<Unit> callback);

    /**
     * Suspend form of clearTags: it takes a Continuation and returns the result or the suspension
     * marker, while the overload below uses a Callback instead.
     */
    Object clearTags(Continuation<? super Unit> continuation);

    void clearTags(Callback<Unit> callback);

    void fetchDoNotDisturb(Callback<NotificareDoNotDisturb> callback);

    void updateDoNotDisturb(NotificareDoNotDisturb notificareDoNotDisturb, Callback<Unit> callback);

    void clearDoNotDisturb(Callback<Unit> callback);

    void fetchUserData(Callback<Map<String, String>> callback);

    void updateUserData(Map<String, String> userData, Callback<Unit> callback);
}
