// Stand-in for androidx.core.os.LocaleListCompat (AndroidX, served by no registry here): wraps the platform LocaleList.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    private final LocaleList locales;

    private LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }

    public static LocaleListCompat wrap(LocaleList locales) {
        return new LocaleListCompat(locales);
    }

    public Locale get(int index) {
        return locales.get(index);
    }

    public int size() {
        return locales.size();
    }
}
