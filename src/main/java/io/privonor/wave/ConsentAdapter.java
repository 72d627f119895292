/*
 * Wire protobuf adapter for Consent: a string at tag 1, booleans at tags 2, 4 and 5, and a map at
 * tag 3. decode gathers each field as it appears, leaves absent scalars null and the map empty,
 * and keeps unrecognised tags as unknown fields. The forward and reverse encoders produce the same
 * tag order, encodedSize adds up the same parts, and redact only drops unknown fields. The map
 * adapter is created lazily and shared by every method that touches tag 3.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ConsentAdapter extends ProtoAdapter<Consent> {
    /**
     * Built on first use by IntBoolMapAdapterProvider; decode, both encoders and encodedSize all
     * go through this one instance.
     */
    public final Lazy mapEntryAdapter = LazyKt.lazy(IntBoolMapAdapterProvider.INSTANCE);

    public ConsentAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.Consent", syntax, null, "ssp/service/v1/consent.proto");
    }

    public final Consent decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Each tag-3 record carries one map entry, so entries from repeated tags are merged here.
        // A key seen twice keeps its first position in iteration order but takes the later value.
        Map linkedHashMap = new LinkedHashMap<>();
        // The locals for tags 1, 2, 4 and 5 stay null unless their tag appears, so a missing field
        // reaches Consent as null rather than as a default.
        Object obj = null;
        long beginMessage = protoReader.beginMessage();
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The message is built only at the end marker. No field is required, so an empty
                // input passes all nulls and an empty map to Consent.
                return new Consent((String) obj, (Boolean) obj2, linkedHashMap, (Boolean) obj3, (Boolean) obj4, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A repeated scalar tag overwrites the earlier value, so its last occurrence wins.
                obj = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                obj2 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 3) {
                linkedHashMap.putAll((Map) ((ProtoAdapter) this.mapEntryAdapter.getValue()).decode(protoReader));
            } else if (nextTag == 4) {
                obj3 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag != 5) {
                protoReader.readUnknownField(nextTag);
            } else {
                obj4 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, Consent obj) throws IOException {
        Consent consent = (Consent) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(consent, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, consent.tcString);
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(protoWriter, 2, consent.gdprApplies);
        ((ProtoAdapter) this.mapEntryAdapter.getValue()).encodeWithTag(protoWriter, 3, consent.additionalVendors);
        protoAdapter.encodeWithTag(protoWriter, 4, consent.coppa);
        protoAdapter.encodeWithTag(protoWriter, 5, consent.doNotSell);
        protoWriter.writeBytes(consent.unknownFields());
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, Consent obj) throws IOException {
        Consent consent = (Consent) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(consent, "value");
        // The reverse writer builds from the end, so after the unknown bytes the fields go in from
        // tag 5 down to tag 1, which yields the forward layout.
        reverseProtoWriter.writeBytes(consent.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, consent.doNotSell);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, consent.coppa);
        ((ProtoAdapter) this.mapEntryAdapter.getValue()).encodeWithTag(reverseProtoWriter, 3, consent.additionalVendors);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, consent.gdprApplies);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, consent.tcString);
    }

    public final int encodedSize(Consent obj) {
        Consent consent = (Consent) obj;
        Intrinsics.checkNotNullParameter(consent, "value");
        int size = consent.unknownFields().size();
        int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, consent.tcString) + size;
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        // Covers the same parts as encode; the order of the additions does not change the total.
        int encodedSizeWithTag2 = ((ProtoAdapter) this.mapEntryAdapter.getValue()).encodedSizeWithTag(3, consent.additionalVendors) + (protoAdapter.encodedSizeWithTag(2, consent.gdprApplies) + encodedSizeWithTag);
        return protoAdapter.encodedSizeWithTag(5, consent.doNotSell) + protoAdapter.encodedSizeWithTag(4, consent.coppa) + encodedSizeWithTag2;
    }

    public final Consent redact(Consent obj) {
        Consent consent = (Consent) obj;
        Intrinsics.checkNotNullParameter(consent, "value");
        // tcString and the other fields are carried over unchanged; only the unknown-field bytes
        // are cleared.
        return new Consent(consent.tcString, consent.gdprApplies, consent.additionalVendors, consent.coppa, consent.doNotSell, ByteString.EMPTY);
    }
}
