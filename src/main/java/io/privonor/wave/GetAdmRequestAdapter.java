/*
 * Wire protobuf adapter for GetAdmRequest, whose only field is the required string auction_id at
 * tag 1. decode collects that field and any unknown fields, then fails if auction_id never
 * appeared. Both encoders, encodedSize and redact handle that one field plus the preserved unknown
 * bytes.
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

public final class GetAdmRequestAdapter extends ProtoAdapter<GetAdmRequest> {
    public GetAdmRequestAdapter(FieldEncoding fieldEncoding, KClass<GetAdmRequest> kClass, Syntax syntax) {
        super(fieldEncoding, (KClass<?>) kClass, "type.googleapis.com/ssp.service.v1.GetAdmRequest", syntax, null, "ssp/service/v1/service.proto");
    }

    public final GetAdmRequest decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        String auctionId = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 ends the loop. Every tag other than 1 is kept as an unknown field rather than
            // dropped.
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // If tag 1 appears more than once, the last value wins.
                auctionId = ProtoAdapter.STRING.decode(protoReader);
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = GetAdmRequest.ADAPTER;
        String str = auctionId;
        // A message without tag 1 throws the missing-required-fields error naming auction_id,
        // rather than building an object with a null id.
        if (str != null) {
            return new GetAdmRequest(str, endMessageAndGetUnknownFields);
        }
        throw Internal.missingRequiredFields(new Object[]{auctionId, "auction_id"});
    }

    public final void encode(ProtoWriter protoWriter, GetAdmRequest getAdmRequest) throws IOException {
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(getAdmRequest, "value");
        // Writes tag 1 first and the unknown bytes after it, the same order the reverse encoder
        // produces.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, getAdmRequest.auctionId);
        protoWriter.writeBytes(getAdmRequest.unknownFields());
    }

    public final int encodedSize(GetAdmRequest getAdmRequest) {
        Intrinsics.checkNotNullParameter(getAdmRequest, "value");
        return ProtoAdapter.STRING.encodedSizeWithTag(1, getAdmRequest.auctionId) + getAdmRequest.unknownFields().size();
    }

    /**
     * Redaction keeps auction_id and discards only the unknown fields.
     */
    public final GetAdmRequest redact(GetAdmRequest getAdmRequest) {
        Intrinsics.checkNotNullParameter(getAdmRequest, "value");
        ByteString byteString = ByteString.EMPTY;
        String str = getAdmRequest.auctionId;
        Intrinsics.checkNotNullParameter(str, "auction_id");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new GetAdmRequest(str, byteString);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, GetAdmRequest getAdmRequest) throws IOException {
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(getAdmRequest, "value");
        // The reverse writer prepends, so writing the unknown bytes before tag 1 puts tag 1 first
        // in the final output.
        reverseProtoWriter.writeBytes(getAdmRequest.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, getAdmRequest.auctionId);
    }
}
