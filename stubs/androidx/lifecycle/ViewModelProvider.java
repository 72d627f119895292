// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX, served by no registry here): returns
// the ViewModel its owner's store keeps under the key, and has the factory create it on first use.
package androidx.lifecycle;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);

        default <T extends ViewModel> T create(String key, Class<T> modelClass) {
            return create(modelClass);
        }
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this.store = owner.getViewModelStore();
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        synchronized (store) {
            ViewModel existing = store.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            T model = factory.create(key, modelClass);
            store.put(key, model);
            return model;
        }
    }
}
