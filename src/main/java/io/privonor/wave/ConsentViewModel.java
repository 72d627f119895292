/*
 * Android view model that keeps the current TcfModel in an AtomicReference and edits that model's
 * TCFConfig in place. isAllEnabled and setAllConsent read or flip the enabled flags of every
 * vendor, and setAllConsent also flips those of every purpose and feature detail.
 * setItemLegIntEnabled toggles one purpose's legitimate-interest flag, and buildItemModels turns
 * one detail map into toggle items, each listing the GVL vendors that declare that detail.
 * setLanguage builds a localized Context that getLocalizedString prefers over the application, and
 * onCleared drops it. Nothing is edited while consentState is empty, so it must be set first.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ConsentViewModel extends AndroidViewModel {
    public MasterSwitchGroup enableAll;
    public MasterSwitchGroup disableAll;
    public final Application app;
    public final ConsentManager tcfRepository;
    public final AtomicReference<TcfModel> consentState;
    public final AtomicBoolean isLoading;
    public final ObservableValue consentEnabled;
    /**
     * consentLiveDataView points at the same instance, so observers of either see the same values.
     */
    public final MutableLiveData consentLiveData;
    public final MutableLiveData consentLiveDataView;
    /**
     * Each mutable field and the field after it hold one shared instance, the second serving as a
     * read view of the first.
     */
    public final OwnerAwareLiveData mutableFlags;
    public final OwnerAwareLiveData flags;
    public final OwnerAwareLiveData mutableItems;
    public final OwnerAwareLiveData items;
    public final OwnerAwareLiveData mutableToggleState;
    public final OwnerAwareLiveData toggleState;
    public final OwnerAwareLiveData mutableEvents;
    public final OwnerAwareLiveData events;
    /**
     * Null until setLanguage runs, and reset to null by onCleared.
     */
    public final AtomicReference<Context> localizedContext;

    public ConsentViewModel(Application app, ConsentManager tcfRepository) {
        super(app);
        this.app = app;
        this.tcfRepository = tcfRepository;
        consentState = new AtomicReference<>();
        isLoading = new AtomicBoolean(false);
        consentEnabled = new ObservableValue(Boolean.FALSE);
        consentLiveData = new MutableLiveData<>();
        consentLiveDataView = consentLiveData;
        mutableFlags = new OwnerAwareLiveData();
        flags = mutableFlags;
        mutableItems = new OwnerAwareLiveData();
        items = mutableItems;
        mutableToggleState = new OwnerAwareLiveData();
        toggleState = mutableToggleState;
        mutableEvents = new OwnerAwareLiveData();
        events = mutableEvents;
        localizedContext = new AtomicReference<>(null);
    }

    // true only when every additional, GVL and Google vendor is enabled
    public final boolean isAllEnabled() {
        // A missing model or config gives false, while empty vendor maps pass vacuously, so a
        // config with no vendors at all counts as all enabled.
        TcfModel model = consentState.get();
        if (model == null) {
            return false;
        }
        TCFConfig tcfConfig = model.tcfConfig;
        if (tcfConfig == null) {
            return false;
        }
        for (Object vendor : tcfConfig.additionalVendors.values()) {
            if (!((AdditionalVendor) vendor).enabled) {
                return false;
            }
        }
        for (Object vendor : tcfConfig.gvl.vendors.values()) {
            if (!((Vendor) vendor).enabled) {
                return false;
            }
        }
        for (Object vendor : tcfConfig.googleVendors.values()) {
            if (!((GoogleVendor) vendor).enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onCleared() {
        // Releases the configuration context so it is not held beyond the view model's life.
        localizedContext.set(null);
        super.onCleared();
    }

    /**
     * Only the GVL purposes map is searched, whatever the item's type; a missing model, map or key
     * leaves everything unchanged.
     */
    public final void setItemLegIntEnabled(AdPrefItemModel adPrefItemModel, boolean enabled) {
        TcfModel model = consentState.get();
        GvlDetailModel detail = null;
        if (model != null && model.tcfConfig != null && model.tcfConfig.gvl != null && model.tcfConfig.gvl.purposes != null) {
            detail = (GvlDetailModel) model.tcfConfig.gvl.purposes.get(adPrefItemModel.key);
        }
        if (detail != null) {
            detail.legIntEnabled = enabled;
        }
    }

    public final String getLocalizedString(int id) {
        Context context = localizedContext.get();
        String string = null;
        if (context != null) {
            string = context.getString(id);
        }
        // Reached when no language has been set, so the application's own locale supplies the
        // string.
        if (string == null) {
            string = app.getString(id);
        }
        return string;
    }

    public final void setLanguage(String language) {
        // A null language keeps whatever localized context was set before.
        if (language == null) {
            return;
        }
        // Copies the current configuration so that the application's own configuration is not
        // mutated by setLocale.
        Configuration config = new Configuration(app.getResources().getConfiguration());
        LocaleListCompat locales = ConfigurationCompat.getLocales(app.getResources().getConfiguration());
        LocaleMatcher matcher = new LocaleMatcher(language);
        // first locale of the device list that matches the language, or null
        Locale newLocale = null;
        int size = locales.size();
        for (int i = 0; i < size; i++) {
            Locale candidate = locales.get(i);
            if ((Boolean) matcher.invoke(candidate)) {
                newLocale = candidate;
                break;
            }
        }
        // With no matching device locale, the requested language itself is used.
        config.setLocale(newLocale != null ? newLocale : Locale.forLanguageTag(language));
        // The new Context carries only the changed locale; the application's resources keep their
        // original locale.
        Context context = app.createConfigurationContext(config);
        localizedContext.set(context);
    }

    public final ArrayList<BindableItem> buildItemModels(Map map, AdPrefType type) {
        if (map == null) {
            // A null map gives null, not an empty list.
            return null;
        }
        List sorted = CollectionsKt.sortedWith(map.values(), new ValueComparator());
        ArrayList result = new ArrayList<>(sorted.size());
        for (GvlDetailModel detail : (Iterable<GvlDetailModel>) sorted) {
            // The item key is the detail id as a string, so id 3 becomes "3".
            String key = String.valueOf(detail.id);
            // Stays empty when the model, config or vendor map is missing, so items are still
            // built, just without vendors.
            List vendorsForType = CollectionsKt.emptyList();
            TcfModel model = consentState.get();
            if (model != null && model.tcfConfig != null && model.tcfConfig.gvl != null && model.tcfConfig.gvl.vendors != null) {
                // LinkedHashMap keeps the GVL iteration order of the matching vendors.
                LinkedHashMap matchingVendors = new LinkedHashMap<>();
                for (Map.Entry entry : model.tcfConfig.gvl.vendors.entrySet()) {
                    Vendor vendor = (Vendor) entry.getValue();
                    // ids the vendor declares for the given type
                    List typeIds;
                    // Branches on the constant's position in AdPrefType: purposes, special
                    // purposes, features, then special features, the same mapping setAllConsent
                    // uses.
                    switch (type.ordinal()) {
                        case 0:
                            if (vendor.purposes != null) {
                                // Merges consent and legitimate-interest purposes without
                                // duplicates: purposes [1, 3] and legIntPurposes [2, 3] give [1,
                                // 3, 2], so the vendor matches purpose 2. With purposes null,
                                // legIntPurposes are ignored.
                                Set ids = CollectionsKt.toMutableSet(vendor.purposes);
                                ids.addAll(vendor.legIntPurposes != null ? CollectionsKt.toSet(vendor.legIntPurposes) : SetsKt.emptySet());
                                typeIds = CollectionsKt.toList(ids);
                            } else {
                                typeIds = null;
                            }
                            break;
                        case 1:
                            typeIds = vendor.specialPurposes;
                            break;
                        case 2:
                            typeIds = vendor.features;
                            break;
                        case 3:
                            typeIds = vendor.specialFeatures;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // A vendor with no list for this type is left out.
                    if (typeIds != null && typeIds.contains(detail.id)) {
                        matchingVendors.put(entry.getKey(), entry.getValue());
                    }
                }
                vendorsForType = CollectionsKt.toList(matchingVendors.values());
            }
            AdPrefItemModel itemModel = new AdPrefItemModel(key, type, detail, vendorsForType);
            // Each item captures enableAll as it is at build time, so that group must be assigned
            // before this call for the items to receive it.
            result.add(new ExpandableToggleItem(this, itemModel, enableAll));
        }
        return result;
    }

    public final void setAllConsent(boolean enabled) {
        // Only enabled flags change here; legIntEnabled values on purposes keep their current
        // state.
        for (AdPrefType type : AdPrefType.values()) {
            TcfModel model = consentState.get();
            if (model != null && model.tcfConfig != null && model.tcfConfig.gvl != null) {
                GvlModel gvl = model.tcfConfig.gvl;
                // detail map belonging to the given type
                Map details;
                // Picks the GVL map for the type with the same ordinal mapping as buildItemModels;
                // a null map is skipped.
                switch (type.ordinal()) {
                    case 0:
                        details = gvl.purposes;
                        break;
                    case 1:
                        details = gvl.specialPurposes;
                        break;
                    case 2:
                        details = gvl.features;
                        break;
                    case 3:
                        details = gvl.specialFeatures;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (details != null) {
                    // Mutates the shared detail objects in place, so items already built from them
                    // see the new state.
                    for (Object detail : details.values()) {
                        ((GvlDetailModel) detail).enabled = enabled;
                    }
                }
            }
        }
        TcfModel model = consentState.get();
        // GVL vendors, additional vendors and Google vendors are each updated only when their own
        // map is present.
        if (model != null && model.tcfConfig != null && model.tcfConfig.gvl != null && model.tcfConfig.gvl.vendors != null) {
            for (Object vendor : model.tcfConfig.gvl.vendors.values()) {
                ((Vendor) vendor).enabled = enabled;
            }
        }
        TcfModel additionalModel = consentState.get();
        if (additionalModel != null && additionalModel.tcfConfig != null && additionalModel.tcfConfig.additionalVendors != null) {
            for (Object vendor : additionalModel.tcfConfig.additionalVendors.values()) {
                ((AdditionalVendor) vendor).enabled = enabled;
            }
        }
        TcfModel googleModel = consentState.get();
        if (googleModel != null && googleModel.tcfConfig != null && googleModel.tcfConfig.googleVendors != null) {
            for (Object vendor : googleModel.tcfConfig.googleVendors.values()) {
                ((GoogleVendor) vendor).enabled = enabled;
            }
        }
    }
}
