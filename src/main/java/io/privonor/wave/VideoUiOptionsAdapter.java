/*
 * Serializes and parses the Video part of the UI options with Wire. Field 2 holds an install
 * button, field 3 a skip button and field 4 a playback-mode enum called completion, and all three
 * are optional. decode keeps unknown tags and unrecognised enum numbers as unknown fields, so they
 * survive re-encoding. The two encode overloads write the same fields in opposite call orders, and
 * redact redacts the two button messages while dropping unknown fields.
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

public final class VideoUiOptionsAdapter extends ProtoAdapter<Video> {
    public VideoUiOptionsAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.UiOptions.Video", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public final Video decode(ProtoReader reader) throws IOException {
        InstallButton installButtonValue;
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        Object installButton = null;
        Object skipButton = null;
        Object completion = null;
        while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
                break;
            }

            // The nested ifs send tags 3 and 4 to their decoders and any other tag except 2 to
            // readUnknownField, then continue. Only tag 2 falls through to the install button
            // decode below the block.
            if(tag != 2) {
                if(tag != 3) {
                    if(tag != 4) {
                        reader.readUnknownField(tag);
                    }
                    else {
                        try {
                            completion = PlaybackMode.ADAPTER.decode(reader);
                        }
                        catch(ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no PlaybackMode constant is kept as a VARINT
                            // unknown field instead of failing the decode. completion keeps its
                            // earlier value, which is null if no valid one was read.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, ((long)e.value));
                        }
                    }
                }
                else {
                    skipButton = SkipButton.ADAPTER.decode(reader);
                }

                continue;
            }

            installButton = InstallButton.ADAPTER.decode(reader);
        }

        // Unknown tags, such as 1 or any tag above 4, and unrecognised enum numbers come back here
        // as the unknownFields of the built Video.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        if(installButton != null) {
            installButtonValue = ((InstallButton)installButton);
        }
        else {
            installButtonValue = null;
        }

        return new Video(installButtonValue, ((SkipButton)skipButton), ((PlaybackMode)completion), unknownFields);
    }

    /**
     * Writes tags 2, 3 and 4 in ascending order, skipping null fields, and writes the unknown
     * fields last.
     */
    public final void encode(ProtoWriter writer, Video value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(((Video)value), "value");
        io.privonor.wave.InstallButton.ADAPTER.encodeWithTag(writer, 2, ((Video)value).installButton);
        io.privonor.wave.SkipButton.ADAPTER.encodeWithTag(writer, 3, ((Video)value).skipButton);
        io.privonor.wave.PlaybackMode.ADAPTER.encodeWithTag(writer, 4, ((Video)value).completion);
        writer.writeBytes(((AndroidMessage)value).unknownFields());
    }

    /**
     * Sums the unknown-field bytes and each field's tagged size, which matches what encode writes.
     * A null field adds zero.
     */
    public final int encodedSize(Video value) {
        Intrinsics.checkNotNullParameter(((Video)value), "value");
        return ((AndroidMessage)value).unknownFields().size() + io.privonor.wave.InstallButton.ADAPTER.encodedSizeWithTag(2, ((Video)value).installButton) + io.privonor.wave.SkipButton.ADAPTER.encodedSizeWithTag(3, ((Video)value).skipButton) + io.privonor.wave.PlaybackMode.ADAPTER.encodedSizeWithTag(4, ((Video)value).completion);
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public final Video redact(Video value) {
        Intrinsics.checkNotNullParameter(((Video)value), "value");
        // Only the two button messages go through their adapters' redact, and each only when
        // non-null. The completion enum is copied unchanged, and passing ByteString.EMPTY drops
        // the unknown fields.
        InstallButton installButton = ((Video)value).installButton;
        SkipButton redactedSkipButton = null;
        if(installButton != null) {
            installButton = (InstallButton) InstallButton.ADAPTER.redact(installButton);
        }
        else {
            installButton = null;
        }

        SkipButton skipButton = ((Video)value).skipButton;
        if(skipButton != null) {
            redactedSkipButton = (SkipButton) SkipButton.ADAPTER.redact(skipButton);
        }

        return new Video(installButton, redactedSkipButton, ((Video)value).completion, ByteString.EMPTY);
    }

    /**
     * Writes in reverse order, unknown fields first and then tags 4, 3 and 2, because
     * ReverseProtoWriter builds its output from the end. The result is the same bytes as the
     * forward encode.
     */
    public final void encode(ReverseProtoWriter writer, Video value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(((Video)value), "value");
        writer.writeBytes(((AndroidMessage)value).unknownFields());
        io.privonor.wave.PlaybackMode.ADAPTER.encodeWithTag(writer, 4, ((Video)value).completion);
        io.privonor.wave.SkipButton.ADAPTER.encodeWithTag(writer, 3, ((Video)value).skipButton);
        io.privonor.wave.InstallButton.ADAPTER.encodeWithTag(writer, 2, ((Video)value).installButton);
    }
}
