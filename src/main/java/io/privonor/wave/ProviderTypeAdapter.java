/*
 * Wire enum adapter for ExchangeName: wire value 0 maps to UNSPECIFIED, 1 to WAVE and 2 to the
 * remaining constant. Any other integer returns null, which EnumAdapter treats as an unknown
 * constant.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ProviderTypeAdapter extends EnumAdapter<ExchangeName> {
    public ProviderTypeAdapter(KClass kClass, Syntax syntax, ExchangeName exchangeName) {
        super(kClass, syntax, exchangeName);
    }

    @Override
    public final ExchangeName fromValue(int i) {
        ExchangeName.Companion.getClass();
        if (i == 0) {
            return ExchangeName.UNSPECIFIED;
        }
        if (i == 1) {
            return ExchangeName.WAVE;
        }
        if (i != 2) {
            return null;
        }
        return ExchangeName.APPLOVIN;
    }
}
