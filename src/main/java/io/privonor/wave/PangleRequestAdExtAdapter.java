/*
 * Wire protobuf adapter for the Pangle request extension message. The message carries a required
 * NetworkIds at field 1 and a required buyer UID string at field 2. decode reads tags to the end
 * of the message, keeps unknown fields, and fails if either required field is absent. The forward
 * and reverse encode paths write the same bytes. encodedSize sums the same parts. redact keeps
 * both fields but redacts the nested ids and drops unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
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

public final class PangleRequestAdExtAdapter extends ProtoAdapter<PangleRequestAdExt> {
    public PangleRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify this message for Any packing and schema lookup, so
        // changing them changes how it is matched.
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.pangle.v1.PangleRequestAdExt", syntax, null, "ext/adapter/pangle/v1/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PangleRequestAdExt decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The token from beginMessage must go back to endMessageAndGetUnknownFields so the reader
        // can close this message and return the fields it skipped.
        long beginMessage = protoReader.beginMessage();
        Object buyerUid = null;
        Object obj = null;
        while (true) {
            // -1 marks the end of the message. A repeated tag overwrites the earlier value, so the
            // last occurrence wins.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        // Unrecognized tags are kept by the reader so they survive a decode
                        // followed by a re-encode.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        buyerUid = ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    obj = NetworkIds.ADAPTER.decode(protoReader);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object protoAdapter = PangleRequestAdExt.ADAPTER;
                NetworkIds networkIds = (NetworkIds) obj;
                // network_ids is checked before buyeruid, so a message missing both fields reports
                // network_ids.
                if (networkIds == null) {
                    throw Internal.missingRequiredFields(obj, "network_ids");
                }
                String str = (String) buyerUid;
                if (str != null) {
                    return new PangleRequestAdExt(networkIds, str, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(buyerUid, "buyeruid");
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, PangleRequestAdExt obj) throws IOException {
        PangleRequestAdExt pangleRequestExt = (PangleRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(pangleRequestExt, "value");
        ((ProtoAdapter) NetworkIds.ADAPTER).encodeWithTag(protoWriter, 1, pangleRequestExt.networkIds);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, pangleRequestExt.buyerUid);
        protoWriter.writeBytes(((AndroidMessage) pangleRequestExt).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(PangleRequestAdExt obj) {
        PangleRequestAdExt pangleRequestExt = (PangleRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(pangleRequestExt, "value");
        // This sum must match exactly what encode writes, so a field added there must be added
        // here too.
        return ProtoAdapter.STRING.encodedSizeWithTag(2, pangleRequestExt.buyerUid) + ((ProtoAdapter) NetworkIds.ADAPTER).encodedSizeWithTag(1, pangleRequestExt.networkIds) + ((AndroidMessage) pangleRequestExt).unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PangleRequestAdExt redact(PangleRequestAdExt obj) {
        PangleRequestAdExt pangleRequestExt = (PangleRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(pangleRequestExt, "value");
        // Only the nested ids pass through redaction; the buyer UID is copied unchanged.
        return new PangleRequestAdExt((NetworkIds) NetworkIds.ADAPTER.redact(pangleRequestExt.networkIds), pangleRequestExt.buyerUid, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, PangleRequestAdExt obj) throws IOException {
        PangleRequestAdExt pangleRequestExt = (PangleRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(pangleRequestExt, "value");
        // The reverse writer builds output from the end backwards. Writing unknown bytes first and
        // tag 1 last therefore gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) pangleRequestExt).unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, pangleRequestExt.buyerUid);
        ((ProtoAdapter) NetworkIds.ADAPTER).encodeWithTag(reverseProtoWriter, 1, pangleRequestExt.networkIds);
    }
}
