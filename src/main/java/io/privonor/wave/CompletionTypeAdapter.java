/*
 * Wire enum adapter that maps the wire integers 1 to 5 onto AdLocation constants; any other value
 * decodes to null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CompletionTypeAdapter extends EnumAdapter {
    public CompletionTypeAdapter(KClass kClass, Syntax syntax) {
        // Passes null as the identity enum value to the EnumAdapter base.
        super(kClass, syntax, (WireEnum) null);
    }

    public WireEnum fromValue(int value) {
        switch (value) {
            case 1:
                return AdLocation.VIDEO;
            case 2:
                return AdLocation.ENDCARD;
            case 3:
                return AdLocation.INSTALL_PROMPT;
            case 4:
                return AdLocation.BANNER;
            case 5:
                return AdLocation.INSTALL_BUTTON;
            // Zero, negative and unknown codes return null; for example fromValue(6) yields null,
            // which lets the EnumAdapter base report an unknown enum value.
            default:
                return null;
        }
    }
}
