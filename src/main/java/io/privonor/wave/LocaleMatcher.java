/*
 * Predicate over Locale. It is true when the locale's language equals the captured code, or when
 * the language tag contains the code ignoring case. For example, "pt" matches pt-BR through the
 * language, and "br" matches it through the tag.
 */
package io.privonor.wave;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LocaleMatcher extends Lambda implements Function1 {
    public final String $languageCode;

    public LocaleMatcher(String str) {
        super(1);
        this.$languageCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Locale it = (Locale) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(Intrinsics.areEqual(it.getLanguage(), this.$languageCode) || StringsKt.contains(it.toLanguageTag(), this.$languageCode, true));
    }
}
