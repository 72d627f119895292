/*
 * Wire protobuf adapter for the TCF consent configuration message, which has eight optional scalar
 * fields. decode collects whichever tags appear and leaves absent ones null. It never fails on a
 * missing field, and unknown tags are kept as unknown fields. encode and encodedSize cover the
 * same eight tags plus the preserved unknown bytes. The reverse encode writes them back to front
 * so both writers produce the same output. redact copies every field and drops only unknown
 * fields.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class TcfConfigProtoAdapter extends ProtoAdapter<TcfConfig> {
    public TcfConfigProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify this message for Any packing and schema lookup, so
        // changing them changes how it is matched.
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.TCF", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final TcfConfig decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        // Every field starts as null, so a tag missing from the input stays null in the TcfConfig.
        // None is required, so decode has no missing-field check.
        Integer num = null;
        Boolean bool = null;
        Boolean bool2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num2 = null;
        String str4 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The constructor takes fields in tag order 1 to 8, but the local names run the
                // other way: str4 is tag 1 and num is tag 8. Reordering these arguments would
                // silently swap fields that share a type.
                return new TcfConfig(str4, num2, str3, str2, str, bool2, bool, num, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            // A tag seen twice keeps its last value, and any tag outside 1 to 8 falls to the
            // default branch.
            switch (nextTag) {
                case 1:
                    str4 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    num2 = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 3:
                    str3 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    str2 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    str = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    bool2 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 8:
                    num = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                default:
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, TcfConfig obj) throws IOException {
        TcfConfig tcfConfig = (TcfConfig) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(tcfConfig, "value");
        // encodeWithTag writes nothing for a null value, so an absent field stays absent on the
        // wire rather than turning into a default.
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, tcfConfig.configUrl);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, tcfConfig.configVersion);
        protoAdapter.encodeWithTag(protoWriter, 3, tcfConfig.configLanguage);
        protoAdapter.encodeWithTag(protoWriter, 4, tcfConfig.publisherCountryCode);
        protoAdapter.encodeWithTag(protoWriter, 5, tcfConfig.publisherPrivacyPolicyUrl);
        ProtoAdapter protoAdapter2 = ProtoAdapter.BOOL;
        protoAdapter2.encodeWithTag(protoWriter, 6, tcfConfig.tcfApplies);
        protoAdapter2.encodeWithTag(protoWriter, 7, tcfConfig.purposeOneTreatment);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 8, tcfConfig.cmpVersion);
        // Unknown bytes are appended last, so fields from a newer schema pass through unchanged.
        protoWriter.writeBytes(((AndroidMessage) tcfConfig).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(TcfConfig obj) {
        TcfConfig tcfConfig = (TcfConfig) obj;
        Intrinsics.checkNotNullParameter(tcfConfig, "value");
        // Mirrors encode term by term, and a null field contributes 0. A field added to encode
        // must also be added here, or the length written for an enclosing message will be wrong.
        return ((AndroidMessage) tcfConfig).unknownFields().size() + ProtoAdapter.INT32.encodedSizeWithTag(8, tcfConfig.cmpVersion) + ProtoAdapter.BOOL.encodedSizeWithTag(7, tcfConfig.purposeOneTreatment) + ProtoAdapter.BOOL.encodedSizeWithTag(6, tcfConfig.tcfApplies) + ProtoAdapter.STRING.encodedSizeWithTag(5, tcfConfig.publisherPrivacyPolicyUrl) + ProtoAdapter.STRING.encodedSizeWithTag(4, tcfConfig.publisherCountryCode) + ProtoAdapter.STRING.encodedSizeWithTag(3, tcfConfig.configLanguage) + ProtoAdapter.INT32.encodedSizeWithTag(2, tcfConfig.configVersion) + ProtoAdapter.STRING.encodedSizeWithTag(1, tcfConfig.configUrl);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final TcfConfig redact(TcfConfig obj) {
        TcfConfig tcfConfig = (TcfConfig) obj;
        Intrinsics.checkNotNullParameter(tcfConfig, "value");
        // No field is treated as sensitive, so every value is copied and only the unknown fields
        // are emptied.
        return new TcfConfig(tcfConfig.configUrl, tcfConfig.configVersion, tcfConfig.configLanguage, tcfConfig.publisherCountryCode, tcfConfig.publisherPrivacyPolicyUrl, tcfConfig.tcfApplies, tcfConfig.purposeOneTreatment, tcfConfig.cmpVersion, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, TcfConfig obj) throws IOException {
        TcfConfig tcfConfig = (TcfConfig) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(tcfConfig, "value");
        // Reverse writing prepends each write, so this order is the exact reverse of encode:
        // unknown bytes first and tag 1 last, giving identical bytes.
        reverseProtoWriter.writeBytes(((AndroidMessage) tcfConfig).unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 8, tcfConfig.cmpVersion);
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, tcfConfig.purposeOneTreatment);
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, tcfConfig.tcfApplies);
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 5, tcfConfig.publisherPrivacyPolicyUrl);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 4, tcfConfig.publisherCountryCode);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 3, tcfConfig.configLanguage);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, tcfConfig.configVersion);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 1, tcfConfig.configUrl);
    }
}
