/*
 * Each time it is invoked, builds a new Session from the user repository's lazily computed session
 * id and an empty ByteString.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okio.ByteString;

public final class UserSessionFactory extends Lambda<Session> implements Function0<Session> {
    public final SdkStorage store;

    public UserSessionFactory(SdkStorage sdkStorage) {
        super(0);
        this.store = sdkStorage;
    }

    @Override
    public final Session invoke() {
        Object ADAPTER = Session.ADAPTER;

        // The Lazy computes the id on first access, and later Sessions reuse that same id.
        String strGetValue = (String) this.store.userRepository.userSessionIdLazy.getValue();
        ByteString EMPTY = ByteString.EMPTY;

        return new Session(strGetValue, EMPTY);
    }
}
