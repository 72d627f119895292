/*
 * Wire protobuf adapter for AdRequestExt, an ad request extension made of four strings: app id
 * (tag 1), placement reference id (tag 2), bid token (tag 3) and publisher account id (tag 4). App
 * id and bid token are required; the other two are optional and may be null. Encode, encodedSize
 * and decode must agree on these tag numbers, and unknown fields are kept from decode to encode.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class VungleRequestAdExtAdapter extends ProtoAdapter<AdRequestExt> {
    /**
     * Writes tags 1 to 4 in order, skipping any null optional field, then appends the preserved
     * unknown-field bytes.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, AdRequestExt obj) throws IOException {
        AdRequestExt value = (AdRequestExt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, value.appId);
        protoAdapter.encodeWithTag(writer, 2, value.placementReferenceId);
        protoAdapter.encodeWithTag(writer, 3, value.bidToken);
        protoAdapter.encodeWithTag(writer, 4, value.publisherAccountId);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer builds its output from the back, so the unknown fields and then tags 4
     * down to 1 are written in the opposite order. The result is the same bytes as the forward
     * encode.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, AdRequestExt obj) throws IOException {
        AdRequestExt value = (AdRequestExt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 4, value.publisherAccountId);
        protoAdapter.encodeWithTag(writer, 3, value.bidToken);
        protoAdapter.encodeWithTag(writer, 2, value.placementReferenceId);
        protoAdapter.encodeWithTag(writer, 1, value.appId);
    }

    /**
     * The total is each field's tagged size plus the unknown-field bytes. A null optional field
     * adds zero, so the total matches what encode writes.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(AdRequestExt obj) {
        AdRequestExt value = (AdRequestExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = value.unknownFields().size();
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        return protoAdapter.encodedSizeWithTag(4, value.publisherAccountId) + protoAdapter.encodedSizeWithTag(3, value.bidToken) + protoAdapter.encodedSizeWithTag(2, value.placementReferenceId) + protoAdapter.encodedSizeWithTag(1, value.appId) + size;
    }

    public VungleRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass<AdRequestExt> kClass, Syntax syntax) {
        // The type URL names this message when it is packed into a protobuf Any. The path records
        // its proto source file.
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.vungle.v1.VungleRequestAdExt", syntax, null, "ext/adapter/vungle/v1/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final AdRequestExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to finish this
        // message.
        long beginMessage = reader.beginMessage();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Loops until nextTag returns -1. A repeated tag overwrites the earlier value, and tags
        // outside 1 to 4 are kept as unknown fields.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                reader.readUnknownField(nextTag);
                            } else {
                                str4 = ProtoAdapter.STRING.decode(reader);
                            }
                        } else {
                            str3 = ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        str2 = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                AdRequestExt.ADAPTER.getClass();
                // Only tags 1 and 3 are checked. A message with tags 1, 2 and 4 but no tag 3
                // throws for bid_token, while one with only tags 1 and 3 decodes with the
                // placement and publisher ids null.
                String str5 = str;
                if (str5 == null) {
                    throw Internal.missingRequiredFields(str, "app_id");
                }
                String str6 = str3;
                if (str6 == null) {
                    throw Internal.missingRequiredFields(str3, "bid_token");
                }
                return new AdRequestExt(str5, str2, str6, str4, endMessageAndGetUnknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final AdRequestExt redact(AdRequestExt obj) {
        AdRequestExt value = (AdRequestExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps all four fields and drops only the unknown fields. The null checks on
        // app id and bid token throw if either required field is null.
        ByteString unknownFields = ByteString.EMPTY;
        String appId = value.appId;
        String str = value.placementReferenceId;
        String bidToken = value.bidToken;
        String str2 = value.publisherAccountId;
        Intrinsics.checkNotNullParameter(appId, "app_id");
        Intrinsics.checkNotNullParameter(bidToken, "bid_token");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new AdRequestExt(appId, str, bidToken, str2, unknownFields);
    }
}
