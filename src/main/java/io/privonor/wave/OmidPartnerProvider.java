/*
 * Shared factory for the OMID measurement Partner: each invoke creates a new Partner from a fixed
 * name and version string, so a caller wanting one instance must keep it.
 */
package io.privonor.wave;

import com.iab.omid.library.adjoeio.adsession.Partner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OmidPartnerProvider extends Lambda<Partner> implements Function0<Partner> {
    public static final OmidPartnerProvider instance = new OmidPartnerProvider();

    public OmidPartnerProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Partner invoke() {
        return Partner.createPartner("Adjoeio", "1.3.0");
    }
}
