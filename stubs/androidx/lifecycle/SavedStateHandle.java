// Stand-in for androidx.lifecycle.SavedStateHandle (AndroidX, served by no registry here): a
// key-value map that starts from the factory's default arguments and lives as long as its ViewModel.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> values = new HashMap<>();

    public SavedStateHandle() {
    }

    SavedStateHandle(Bundle defaults) {
        if (defaults != null) {
            for (String key : defaults.keySet()) {
                values.put(key, defaults.get(key));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) values.get(key);
    }

    public synchronized <T> void set(String key, T value) {
        values.put(key, value);
    }

    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    public synchronized Set<String> keys() {
        return new java.util.HashSet<>(values.keySet());
    }
}
