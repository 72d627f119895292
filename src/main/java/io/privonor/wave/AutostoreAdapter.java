/*
 * Wire protobuf adapter for AutostoreMessage, a message of two optional booleans: tag 1 maps to
 * present and tag 2 to autoclick. decode reads tags until the reader reports -1 and keeps unknown
 * tags as raw bytes. Both encode methods, encodedSize and redact work from the same two fields
 * plus those preserved unknown bytes.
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

public final class AutostoreAdapter extends ProtoAdapter<AutostoreMessage> {
    public AutostoreAdapter(FieldEncoding fieldEncoding, KClass<AutostoreMessage> kClass, Syntax syntax) {
        // Registers the type URL and the proto source path that identify this message type.
        super(fieldEncoding, (KClass<?>) kClass, "type.googleapis.com/shared.autostore.v1.Autostore", syntax, null, "shared/autostore/v1/autostore.proto");
    }

    public final AutostoreMessage decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        Boolean present = null;
        Boolean autoclick = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message. Fields never seen stay null, and any unknown fields
            // collected along the way are attached to the result.
            if (nextTag == -1) {
                return new AutostoreMessage(present, autoclick, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                present = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                autoclick = ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, AutostoreMessage autostoreMessage) throws IOException {
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(autostoreMessage, "value");
        ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        // The forward writer emits tag 1, then tag 2, then the preserved unknown bytes. A null
        // Boolean is skipped, so it writes nothing.
        bool.encodeWithTag(protoWriter, 1, autostoreMessage.present);
        bool.encodeWithTag(protoWriter, 2, autostoreMessage.autoclick);
        protoWriter.writeBytes(autostoreMessage.unknownFields());
    }

    public final int encodedSize(AutostoreMessage autostoreMessage) {
        Intrinsics.checkNotNullParameter(autostoreMessage, "value");
        // Sums the same three parts that the encoders write, so this must change together with
        // encode if a field is added.
        int size = autostoreMessage.unknownFields().size();
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        return protoAdapter.encodedSizeWithTag(2, autostoreMessage.autoclick) + protoAdapter.encodedSizeWithTag(1, autostoreMessage.present) + size;
    }

    public final AutostoreMessage redact(AutostoreMessage autostoreMessage) {
        Intrinsics.checkNotNullParameter(autostoreMessage, "value");
        // Redaction here only drops the unknown fields; both booleans are kept as they are.
        ByteString byteString = ByteString.EMPTY;
        Boolean bool = autostoreMessage.present;
        Boolean bool2 = autostoreMessage.autoclick;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new AutostoreMessage(bool, bool2, byteString);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, AutostoreMessage autostoreMessage) throws IOException {
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(autostoreMessage, "value");
        // The reverse writer builds its output from the end backwards. Writing the unknown bytes
        // first and tag 1 last therefore gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(autostoreMessage.unknownFields());
        ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        bool.encodeWithTag(reverseProtoWriter, 2, autostoreMessage.autoclick);
        bool.encodeWithTag(reverseProtoWriter, 1, autostoreMessage.present);
    }
}
