/*
 * Wire ProtoAdapter for SkAdInfo, a message with five optional string fields and one FidelityType
 * enum field at tags 1 to 6. decode reads tags until the message ends, stores each known field and
 * keeps unknown tags as unknown-field bytes. Any field that is not seen stays null. encode and
 * encodedSize cover the same six fields plus the unknown bytes, the reverse-writer encode emits
 * them in the opposite order, and redact copies every field but drops unknown fields.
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

public final class SkAdInfoAdapter extends ProtoAdapter {
    public SkAdInfoAdapter(FieldEncoding encoding, KClass kotlinClass, Syntax syntax) {
        super(encoding, kotlinClass, "type.googleapis.com/shared.external_events.skad_info.v1.SKAdInfo", syntax, null, "shared/external_events/skad_info/v1/skad_info.proto");
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        // All six fields start null, and nothing is checked after the loop. An empty input
        // therefore ends the loop at once and decodes to a SkAdInfo with every field null.
        Object skadnetworkId = null;
        Object sourceIdentifier = null;
        Object fidelityType = null;
        Object skadnetworkVersion = null;
        Object customProductPageId = null;
        Object sourceAppId = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // Tags map to fields as follows: 1 skadnetworkId, 2 sourceIdentifier, 3 fidelityType,
            // 4 skadnetworkVersion, 5 customProductPageId and 6 sourceAppId. Both encoders and
            // encodedSize use the same numbers.
            switch (nextTag) {
                case 1:
                    skadnetworkId = ProtoAdapter.STRING.decode(reader);
                    continue;
                case 2:
                    sourceIdentifier = ProtoAdapter.STRING.decode(reader);
                    continue;
                case 3:
                    try {
                        fidelityType = ((ProtoAdapter) FidelityType.ADAPTER).decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number with no FidelityType constant is not treated as an error.
                        // The raw number is stored as a varint unknown field and re-emitted on
                        // encode, while fidelityType keeps its earlier value, or null if there was
                        // none.
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                    continue;
                case 4:
                    skadnetworkVersion = ProtoAdapter.STRING.decode(reader);
                    continue;
                case 5:
                    customProductPageId = ProtoAdapter.STRING.decode(reader);
                    continue;
                case 6:
                    sourceAppId = ProtoAdapter.STRING.decode(reader);
                    continue;
                default:
                    // Any other tag is preserved in the unknown fields for re-encoding.
                    reader.readUnknownField(nextTag);
                    continue;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        return new SkAdInfo((String) skadnetworkId, (String) sourceIdentifier, (FidelityType) fidelityType, (String) skadnetworkVersion, (String) customProductPageId, (String) sourceAppId, unknownFields);
    }

    public final void encode(ProtoWriter writer, Object value) throws IOException {
        SkAdInfo skAdInfo = (SkAdInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(skAdInfo, "value");
        // Null fields contribute no bytes, because ProtoAdapter.encodeWithTag skips null values,
        // so unset optional fields are simply absent from the output.
        ProtoAdapter adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 1, skAdInfo.skadnetworkId);
        adapter.encodeWithTag(writer, 2, skAdInfo.sourceIdentifier);
        ((ProtoAdapter) FidelityType.ADAPTER).encodeWithTag(writer, 3, skAdInfo.fidelityType);
        adapter.encodeWithTag(writer, 4, skAdInfo.skadnetworkVersion);
        adapter.encodeWithTag(writer, 5, skAdInfo.customProductPageId);
        adapter.encodeWithTag(writer, 6, skAdInfo.sourceAppId);
        writer.writeBytes(((AndroidMessage)skAdInfo).unknownFields());
    }

    public final int encodedSize(Object value) {
        SkAdInfo skAdInfo = (SkAdInfo) value;
        Intrinsics.checkNotNullParameter(skAdInfo, "value");
        // The sum starts from the unknown bytes and adds each field with its tag, and a null field
        // adds 0. For example, a SkAdInfo with only skadnetworkId set and no unknown fields sizes
        // to that one field's tag, length prefix and string bytes.
        int size = ((AndroidMessage)skAdInfo).unknownFields().size();
        ProtoAdapter adapter = ProtoAdapter.STRING;
        int sizeAfterId = adapter.encodedSizeWithTag(1, skAdInfo.skadnetworkId) + size;
        int sizeAfterSource = adapter.encodedSizeWithTag(2, skAdInfo.sourceIdentifier) + sizeAfterId;
        int sizeAfterFidelity = ((ProtoAdapter) FidelityType.ADAPTER).encodedSizeWithTag(3, skAdInfo.fidelityType) + sizeAfterSource;
        int sizeAfterVersion = adapter.encodedSizeWithTag(4, skAdInfo.skadnetworkVersion) + sizeAfterFidelity;
        int sizeAfterProductPage = adapter.encodedSizeWithTag(5, skAdInfo.customProductPageId) + sizeAfterVersion;
        return adapter.encodedSizeWithTag(6, skAdInfo.sourceAppId) + sizeAfterProductPage;
    }

    @Override
    public final Object redact(Object value) {
        SkAdInfo skAdInfo = (SkAdInfo) value;
        Intrinsics.checkNotNullParameter(skAdInfo, "value");
        // Every known field is copied unchanged, and only the unknown fields are cleared.
        ByteString unknownFields = ByteString.EMPTY;
        String skadnetworkId = skAdInfo.skadnetworkId;
        String sourceIdentifier = skAdInfo.sourceIdentifier;
        FidelityType fidelityType = skAdInfo.fidelityType;
        String skadnetworkVersion = skAdInfo.skadnetworkVersion;
        String customProductPageId = skAdInfo.customProductPageId;
        String sourceAppId = skAdInfo.sourceAppId;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new SkAdInfo(skadnetworkId, sourceIdentifier, fidelityType, skadnetworkVersion, customProductPageId, sourceAppId, unknownFields);
    }

    /**
     * The reverse writer fills from the end, so writing the unknown bytes first and then tags 6
     * down to 1 produces the same layout as the forward encode.
     */
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        SkAdInfo skAdInfo = (SkAdInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(skAdInfo, "value");
        writer.writeBytes(((AndroidMessage)skAdInfo).unknownFields());
        ProtoAdapter adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 6, skAdInfo.sourceAppId);
        adapter.encodeWithTag(writer, 5, skAdInfo.customProductPageId);
        adapter.encodeWithTag(writer, 4, skAdInfo.skadnetworkVersion);
        ((ProtoAdapter) FidelityType.ADAPTER).encodeWithTag(writer, 3, skAdInfo.fidelityType);
        adapter.encodeWithTag(writer, 2, skAdInfo.sourceIdentifier);
        adapter.encodeWithTag(writer, 1, skAdInfo.skadnetworkId);
    }
}
