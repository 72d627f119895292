/*
 * Wire protobuf adapter for the Schain message: tag 1 is complete (int32), tag 2 is repeated
 * nodes, tag 3 is ver (string) and tag 4 is an optional AnyMessage extension. decode reads fields
 * in any order and requires complete and ver. Both encode variants and encodedSize cover the same
 * four tags plus preserved unknown fields. redact strips unknown fields while redacting nested
 * messages.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.AnyMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class SupplyChainJsonAdapter extends ProtoAdapter<Schain> {

    /**
     * The type URL and proto file path identify this message to the Wire runtime, for example when
     * it is packed inside an AnyMessage.
     */
    public SupplyChainJsonAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(
                fieldEncoding,
                kClass,
                "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source.SourceExt.Schain",
                syntax,
                null,
                "third_party/iab/openrtb/v2/core.proto"
        );
    }

    @Override
    public final Schain decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Collects every tag-2 occurrence in wire order and stays empty when none appear.
        ArrayList nodes = new ArrayList();
        // The token returned here must be passed to endMessageAndGetUnknownFields after the loop.
        long beginMessage = protoReader.beginMessage();
        Object obj = null;
        Object valueOf = null;
        Object obj2 = null;
        Object ext;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 means the message's fields are exhausted.
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            // Unrecognized tags are retained by the reader and come back as
                            // unknown fields, so re-encoding keeps them.
                            protoReader.readUnknownField(nextTag);
                        } else {
                            // For tags 1, 3 and 4, a later occurrence overwrites an earlier one.
                            ext = AnyMessage.ADAPTER.decode(protoReader);
                            obj2 = ext;
                        }
                    } else {
                        ext = ProtoAdapter.STRING.decode(protoReader);
                        valueOf = ext;
                    }
                } else {
                    nodes.add(Node2.ADAPTER.decode(protoReader));
                }
            } else {
                ext = ProtoAdapter.INT32.decode(protoReader);
                obj = ext;
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter2 = Schain.ADAPTER;
        Integer num = (Integer) obj;
        // A message without tag 1 or tag 3 fails with a missing-required-fields exception; ext may
        // stay null.
        if (num == null) {
            throw Internal.missingRequiredFields(new Object[]{obj, "complete"});
        } else {
            int intValue = num.intValue();
            String str = (String) valueOf;
            if (str == null) {
                throw Internal.missingRequiredFields(new Object[]{valueOf, ""});
            } else {
                AnyMessage anyMessage = (AnyMessage) obj2;
                return new Schain(intValue, nodes, str, anyMessage, endMessageAndGetUnknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Schain obj) throws IOException {
        Schain schain = (Schain) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(schain, "value");
        // Fields go out in ascending tag order, then the stored unknown-field bytes are appended
        // verbatim.
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, Integer.valueOf(schain.complete));
        Node2.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, schain.nodes);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, schain.ver);
        AnyMessage.ADAPTER.encodeWithTag(protoWriter, 4, schain.ext);
        AndroidMessage androidMessage = schain;
        protoWriter.writeBytes(androidMessage.unknownFields());
    }

    @Override
    public final int encodedSize(Schain obj) {
        Schain schain = (Schain) obj;
        Intrinsics.checkNotNullParameter(schain, "value");
        int size = schain.unknownFields().size();
        // This must match the bytes encode writes: the sum of the four tagged sizes plus the raw
        // unknown-field length.
        int i2 = ProtoAdapter.INT32.encodedSizeWithTag(1, Integer.valueOf(schain.complete)) + size;
        return AnyMessage.ADAPTER.encodedSizeWithTag(4, schain.ext) + ProtoAdapter.STRING.encodedSizeWithTag(3, schain.ver) + Node2.ADAPTER.asRepeated().encodedSizeWithTag(2, schain.nodes) + i2;
    }

    @Override
    public final Schain redact(Schain obj) {
        Schain schain = (Schain) obj;
        Intrinsics.checkNotNullParameter(schain, "value");
        // Nested node messages and the extension are redacted. complete and ver are copied
        // unchanged, and unknown fields are replaced with an empty ByteString.
        List _redactElements = WireRedaction.redactElements(schain.nodes, Node2.ADAPTER);
        AnyMessage anyMessage = schain.ext;
        AnyMessage anyMessage2 = anyMessage != null ? (AnyMessage) AnyMessage.ADAPTER.redact(anyMessage) : null;
        ByteString byteString = ByteString.EMPTY;
        int i2 = schain.complete;
        String str = schain.ver;
        Intrinsics.checkNotNullParameter(_redactElements, "nodes");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Schain(i2, _redactElements, str, anyMessage2, byteString);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Schain obj) throws IOException {
        Schain schain = (Schain) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(schain, "value");
        AndroidMessage androidMessage = schain;
        // The reverse writer fills its buffer from the end, so writing unknown fields first and
        // then tags 4 down to 1 yields the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(androidMessage.unknownFields());
        AnyMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 4, schain.ext);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, schain.ver);
        Node2.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, schain.nodes);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, Integer.valueOf(schain.complete));
    }
}
