/*
 * Maps wire integers to AuthorizationStatus constants for Wire's EnumAdapter, passing the caller's
 * default value through to it.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AuthorizationStatusAdapter extends EnumAdapter<AuthorizationStatus> {
    public AuthorizationStatusAdapter(KClass kClass, Syntax syntax, AuthorizationStatus defaultValue) {
        super(kClass, syntax, defaultValue);
    }

    @Override
    public final AuthorizationStatus fromValue(int value) {
        switch (value) {
            case 0:
                return AuthorizationStatus.NOT_DETERMINED;
            case 1:
                return AuthorizationStatus.RESTRICTED;
            case 2:
                return AuthorizationStatus.DENIED;
            case 3:
                return AuthorizationStatus.AUTHORIZED;
            // Any number outside 0 to 3 yields null, which EnumAdapter treats as an unknown
            // constant rather than as a status.
            default:
                return null;
        }
    }
}
