/*
 * Encodes and decodes ExternalEventAdditionalInfo in protobuf wire format with the Wire library.
 * The message holds three embedded messages: ad info on tag 1, network info on tag 2 and skad info
 * on tag 3. decode reads tags until the reader reports the end, then requires ad info and network
 * info. Both encoders and encodedSize handle the same three tags plus the kept unknown fields, and
 * redact rebuilds the message from redacted parts.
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

public final class ExternalEventInfoAdapter extends ProtoAdapter<ExternalEventAdditionalInfo> {
    /**
     * The type URL and proto path given to the superclass are fixed; only the encoding, Kotlin
     * class and syntax come from the caller.
     */
    public ExternalEventInfoAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(encoding, type, "type.googleapis.com/external_events.service.v3.ExternalEventAdditionalInfo", syntax, null, "external_events/service/v3/service.proto");
    }

    @Override
    public ExternalEventAdditionalInfo decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // This token must be passed to endMessageAndGetUnknownFields so the reader closes this
        // nested message and returns its unknown fields.
        long token = reader.beginMessage();
        Object adInfo = null;
        Object networkInfo = null;
        Object skadInfo = null;
        while(true) {
            int tag = reader.nextTag();
            // A tag of -1 from nextTag marks the end of the message.
            if(tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // Internal.missingRequiredFields builds the exception thrown when ad_info or
                // network_info never appeared; skad info may stay null.
                if(adInfo == null) {
                    throw Internal.missingRequiredFields(adInfo, "ad_info");
                }
                if(networkInfo == null) {
                    throw Internal.missingRequiredFields(networkInfo, "network_info");
                }
                return new ExternalEventAdditionalInfo(((AdInfo)adInfo), ((NetworkInfo)networkInfo), ((SkAdInfo)skadInfo), unknownFields);
            }

            // Tag 1 is decoded after the switch. If any tag appears twice, the later value
            // replaces the earlier one.
            if(tag != 1) {
                switch(tag) {
                    case 2: {
                        networkInfo = NetworkInfo.ADAPTER.decode(reader);
                        break;
                    }
                    case 3: {
                        skadInfo = SkAdInfo.ADAPTER.decode(reader);
                        break;
                    }
                    default: {
                        // Unrecognized tags are read and kept by the reader, so they come back in
                        // the unknown fields at the end.
                        reader.readUnknownField(tag);
                    }
                }

                continue;
            }

            adInfo = AdInfo.ADAPTER.decode(reader);
        }
    }

    @Override
    public void encode(ProtoWriter writer, ExternalEventAdditionalInfo o) throws IOException {
        ExternalEventAdditionalInfo value = (ExternalEventAdditionalInfo)o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // encodeWithTag writes nothing for a null value, so a missing skad info adds no bytes.
        AdInfo.ADAPTER.encodeWithTag(writer, 1, value.adInfo);
        NetworkInfo.ADAPTER.encodeWithTag(writer, 2, value.networkInfo);
        SkAdInfo.ADAPTER.encodeWithTag(writer, 3, value.skadInfo);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ExternalEventAdditionalInfo o) {
        ExternalEventAdditionalInfo value = (ExternalEventAdditionalInfo)o;
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the unknown field bytes plus each field's tagged size, matching what encode
        // writes.
        return value.unknownFields().size() + ((ProtoAdapter)AdInfo.ADAPTER).encodedSizeWithTag(1, value.adInfo) + ((ProtoAdapter)NetworkInfo.ADAPTER).encodedSizeWithTag(2, value.networkInfo) + ((ProtoAdapter)SkAdInfo.ADAPTER).encodedSizeWithTag(3, value.skadInfo);
    }

    @Override
    public ExternalEventAdditionalInfo redact(ExternalEventAdditionalInfo o) {
        ExternalEventAdditionalInfo value = (ExternalEventAdditionalInfo)o;
        Intrinsics.checkNotNullParameter(value, "value");
        AdInfo adInfo = (AdInfo)AdInfo.ADAPTER.redact(value.adInfo);
        NetworkInfo networkInfo = (NetworkInfo)NetworkInfo.ADAPTER.redact(value.networkInfo);
        SkAdInfo skadInfo = value.skadInfo;
        if(skadInfo != null) {
            skadInfo = (SkAdInfo)SkAdInfo.ADAPTER.redact(skadInfo);
        }
        else {
            skadInfo = null;
        }

        // Redacted copies drop all unknown fields by using an empty ByteString.
        ByteString unknownFields = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(adInfo, "ad_info");
        Intrinsics.checkNotNullParameter(networkInfo, "network_info");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new ExternalEventAdditionalInfo(adInfo, networkInfo, skadInfo, unknownFields);
    }

    @Override
    public void encode(ReverseProtoWriter writer, ExternalEventAdditionalInfo o) throws IOException {
        ExternalEventAdditionalInfo value = (ExternalEventAdditionalInfo)o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer fills its buffer from the end, so fields go in reverse order: unknown
        // fields first, then tags 3, 2 and 1. This yields the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields());
        SkAdInfo.ADAPTER.encodeWithTag(writer, 3, value.skadInfo);
        NetworkInfo.ADAPTER.encodeWithTag(writer, 2, value.networkInfo);
        AdInfo.ADAPTER.encodeWithTag(writer, 1, value.adInfo);
    }
}
