/*
 * Encodes, decodes, sizes and redacts the AndroidExt protobuf message with Wire. Tag 1 is a uint32
 * api level and tag 2 an optional bool for play-service availability. Unknown tags read during
 * decode are kept as bytes and written back on encode, so a round trip preserves them.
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

public final class AndroidExtAdapter extends ProtoAdapter {
    public AndroidExtAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, type, "type.googleapis.com/third_party.iab.openrtb.v2.AndroidExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final int encodedSize(Object o) {
        AndroidExt value = (AndroidExt) o;
        Intrinsics.checkNotNullParameter(value, "value");
        // A null playServiceAvailable adds zero bytes, since Wire's tagged size and write calls
        // skip null values; unknown field bytes are counted as they are.
        return value.unknownFields().size() + ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(value.apiLevel)) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.playServiceAvailable);
    }

    @Override
    public final void encode(ProtoWriter writer, Object o) throws IOException {
        AndroidExt value = (AndroidExt) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, Integer.valueOf(value.apiLevel));
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playServiceAvailable);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
        AndroidExt value = (AndroidExt) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playServiceAvailable);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, Integer.valueOf(value.apiLevel));
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        Object apiLevel = null;
        Object playServiceAvailable = null;
        // Reads until nextTag returns -1, and a repeated tag overwrites the earlier value, so the
        // last one wins. Example: tag 1 = 30 and tag 2 = true give AndroidExt(30, true, no unknown
        // bytes).
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                if (tag != 2) {
                    reader.readUnknownField(tag);
                } else {
                    playServiceAvailable = ProtoAdapter.BOOL.decode(reader);
                }
            } else {
                apiLevel = ProtoAdapter.UINT32.decode(reader);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        Object adapter = AndroidExt.ADAPTER;
        // api_level is a required field
        if (apiLevel == null) {
            throw Internal.missingRequiredFields(new Object[]{apiLevel, "api_level"});
        }
        // Tag 2 is optional: when it is absent, playServiceAvailable is passed as null.
        AndroidExt value = new AndroidExt((Integer) apiLevel, (Boolean) playServiceAvailable, unknownFields);
        return value;
    }

    @Override
    public final Object redact(Object o) {
        AndroidExt value = (AndroidExt) o;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps both known fields and drops only the unknown field bytes.
        ByteString unknownFields = ByteString.EMPTY;
        int apiLevel = value.apiLevel;
        Boolean playServiceAvailable = value.playServiceAvailable;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        AndroidExt redacted = new AndroidExt(apiLevel, playServiceAvailable, unknownFields);
        return redacted;
    }
}
