/*
 * Wire protobuf adapter for SdkInfo, a message with a string hash (tag 1), a string version (tag
 * 2) and an int64 version code (tag 3). Encoding, size calculation and decoding must agree on
 * these tags. Unknown fields seen while decoding are kept and written back out with the known
 * ones. All three known fields are required on decode.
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

public final class SdkAdapter extends ProtoAdapter<SdkInfo> {
    /**
     * Forward encoding writes tags 1, 2 and 3 in order, then the preserved unknown-field bytes.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, SdkInfo obj) throws IOException {
        SdkInfo value = (SdkInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, value.hash);
        protoAdapter.encodeWithTag(writer, 2, value.version);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, Long.valueOf(value.versionCode));
        writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills its buffer from the end, so the steps run in the opposite order:
     * unknown fields first, then tags 3, 2 and 1. This gives the same byte layout as the forward
     * encode.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, SdkInfo obj) throws IOException {
        SdkInfo value = (SdkInfo) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, Long.valueOf(value.versionCode));
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 2, value.version);
        protoAdapter.encodeWithTag(writer, 1, value.hash);
    }

    /**
     * The total is the tagged size of each field plus the raw unknown-field bytes. It must match
     * what encode writes, because Wire relies on it when writing length-delimited output.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(SdkInfo obj) {
        SdkInfo value = (SdkInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = value.unknownFields().size();
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        return ProtoAdapter.INT64.encodedSizeWithTag(3, Long.valueOf(value.versionCode)) + protoAdapter.encodedSizeWithTag(2, value.version) + protoAdapter.encodedSizeWithTag(1, value.hash) + size;
    }

    public SdkAdapter(FieldEncoding fieldEncoding, KClass<SdkInfo> kClass, Syntax syntax) {
        // The type URL names this message when it is packed into a protobuf Any. The path records
        // its proto source file.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.sdk.v1.SDK", syntax, null, "shared/sdk/v1/sdk.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final SdkInfo decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginMessage returns a token that endMessageAndGetUnknownFields needs later to close
        // this message and collect the skipped bytes.
        long beginMessage = reader.beginMessage();
        String str = null;
        String str2 = null;
        Long l = null;
        // Reads tags until nextTag returns -1 at the end of the message. A repeated tag overwrites
        // the earlier value, so the last occurrence wins. Any tag other than 1, 2 or 3 is buffered
        // as an unknown field.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            reader.readUnknownField(nextTag);
                        } else {
                            l = ProtoAdapter.INT64.decode(reader);
                        }
                    } else {
                        str2 = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                SdkInfo.ADAPTER.getClass();
                // Each required field is checked in turn. For example, a message holding only tags
                // 1 and 2 decodes both strings and then throws for version_code.
                String str3 = str;
                if (str3 == null) {
                    throw Internal.missingRequiredFields(str, "hash");
                }
                String str4 = str2;
                if (str4 == null) {
                    throw Internal.missingRequiredFields(str2, "version");
                }
                Long l2 = l;
                if (l2 == null) {
                    throw Internal.missingRequiredFields(l, "version_code");
                }
                return new SdkInfo(str3, str4, l2.longValue(), endMessageAndGetUnknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final SdkInfo redact(SdkInfo obj) {
        SdkInfo value = (SdkInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps hash, version and version code and drops only the unknown fields, which
        // it replaces with an empty ByteString.
        ByteString unknownFields = ByteString.EMPTY;
        String hash = value.hash;
        String version = value.version;
        long j = value.versionCode;
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new SdkInfo(hash, version, j, unknownFields);
    }
}
