/*
 * Wire ProtoAdapter for the User.Ext message: field 1 is a uint32 consent value and field 2 a
 * string external user id. Decoding loops over tags, keeps unknown ones and builds an ExtInfo.
 * Both encode methods write the same fields, the reverse writer in opposite order. encodedSize
 * adds up exactly what they write.
 */
package io.privonor.wave;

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

public final class UserExtAdapter extends ProtoAdapter<ExtInfo> {
    public UserExtAdapter(FieldEncoding fieldEncoding, KClass<ExtInfo> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.user.v1.User.Ext", syntax, null, "shared/user/v1/user.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final ExtInfo decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Integer num = null;
        String str = null;
        // Both fields start null and stay null if absent. If a tag repeats, the last value wins.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    // Tags other than 1 and 2 are skipped here but kept by the reader. They come
                    // back from endMessageAndGetUnknownFields as the unknown-field bytes.
                    reader.readUnknownField(nextTag);
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                num = ProtoAdapter.UINT32.decode(reader);
            }
        }
        return new ExtInfo(num, str, reader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, ExtInfo value) throws IOException {
        ExtInfo value2 = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value2, "value");
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value2.consent);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value2.externalUserId);
        writer.writeBytes(value2.unknownFields());
    }

    /**
     * Counts the two tagged fields plus the raw unknown-field bytes that encode writes, so this
     * and encode must change together.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(ExtInfo value) {
        ExtInfo value2 = value;
        Intrinsics.checkNotNullParameter(value2, "value");
        return ProtoAdapter.STRING.encodedSizeWithTag(2, value2.externalUserId) + ProtoAdapter.UINT32.encodedSizeWithTag(1, value2.consent) + value2.unknownFields().size();
    }

    /**
     * Nothing is blanked here: consent and externalUserId are both kept, and only unknown fields
     * are dropped.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final ExtInfo redact(ExtInfo value) {
        ExtInfo value2 = value;
        Intrinsics.checkNotNullParameter(value2, "value");
        return new ExtInfo(value2.consent, value2.externalUserId, ByteString.EMPTY);
    }

    /**
     * Unknown bytes are written first because the reverse writer prepends, so they still come out
     * last.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, ExtInfo value) throws IOException {
        ExtInfo value2 = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.writeBytes(value2.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value2.externalUserId);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value2.consent);
    }
}
