// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX, served by no registry here): the
// ViewModels of one owner by key; clear() clears each of them and empties the store.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    final synchronized ViewModel get(String key) {
        return models.get(key);
    }

    final synchronized void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null && old != model) {
            old.clear();
        }
    }

    public final void clear() {
        ArrayList<ViewModel> all;
        synchronized (this) {
            all = new ArrayList<>(models.values());
            models.clear();
        }
        for (ViewModel model : all) {
            model.clear();
        }
    }
}
