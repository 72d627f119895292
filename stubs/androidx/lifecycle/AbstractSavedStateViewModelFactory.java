// Stand-in for androidx.lifecycle.AbstractSavedStateViewModelFactory (AndroidX, served by no
// registry here): hands each new ViewModel a SavedStateHandle filled from the default arguments.
package androidx.lifecycle;

import android.os.Bundle;

public abstract class AbstractSavedStateViewModelFactory implements ViewModelProvider.Factory {
    private final Bundle defaultArgs;

    /**
     * The owner is ignored, so handles hold only defaults; AndroidX also restores the owner's
     * saved state.
     */
    public AbstractSavedStateViewModelFactory(LifecycleOwner owner, Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return create(name, modelClass);
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass) {
        return create(key, modelClass, new SavedStateHandle(defaultArgs));
    }

    protected abstract <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle);
}
