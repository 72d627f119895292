/*
 * Converts InstallPrompt messages to and from protobuf wire format with Wire. Tag 1 is the
 * required template_url string, tag 2 the optional params string, and any other tags are kept as
 * unknown fields. decode loops over tags until the end of the message. The two encode methods
 * write the same bytes, one front to back and one back to front, and encodedSize must agree with
 * them. redact keeps both strings and drops only the unknown fields.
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

public final class InstallPromptAdapter extends ProtoAdapter<InstallPrompt> {
    public InstallPromptAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify the message when it is packed into Any or resolved
        // against its descriptor.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.InstallPrompt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final InstallPrompt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token must be handed back to endMessageAndGetUnknownFields to close this message and
        // collect the unknown fields that were read.
        long token = reader.beginMessage();
        String str = null;
        String str2 = null;
        while (true) {
            int nextTag = reader.nextTag();
            // A tag of -1 marks the end of this message.
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        // Unrecognized tags are kept, so re-encoding the message writes them back
                        // out.
                        reader.readUnknownField(nextTag);
                    } else {
                        // If a tag appears more than once, the last value read wins.
                        str2 = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // A message without tag 1 fails to decode; a missing params just stays null.
                if (str == null) {
                    throw Internal.missingRequiredFields(new Object[]{str, "template_url"});
                }
                return new InstallPrompt(str, str2, unknownFields);
            }
        }
    }

    public final void encode(ProtoWriter writer, InstallPrompt obj) throws IOException {
        InstallPrompt value = (InstallPrompt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes field 1, then field 2, then the preserved unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.templateUrl);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.params);
        writer.writeBytes(value.unknownFields());
    }

    public final int encodedSize(InstallPrompt obj) {
        InstallPrompt value = (InstallPrompt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The sum must equal the byte count that encode writes, or the length prefixes written for
        // this message will be wrong.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(2, value.params) + ProtoAdapter.STRING.encodedSizeWithTag(1, value.templateUrl);
    }

    @Override
    public final InstallPrompt redact(InstallPrompt obj) {
        InstallPrompt value = (InstallPrompt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        String templateUrl = value.templateUrl;
        // Only the unknown fields are stripped; template_url and params are copied unchanged.
        ByteString bytes = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(templateUrl, "template_url");
        Intrinsics.checkNotNullParameter(bytes, "unknownFields");
        return new InstallPrompt(templateUrl, value.params, bytes);
    }

    public final void encode(ReverseProtoWriter writer, InstallPrompt obj) throws IOException {
        InstallPrompt value = (InstallPrompt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer builds output from the end backwards, so the fields are written in
        // the mirror of the forward order and produce identical bytes.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.params);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.templateUrl);
    }
}
