/*
 * Wire protobuf adapter that converts AdInfo messages to and from the wire format, using five
 * string fields at tags 1 to 5 (title, target, cpm, cpi, campaignId). decode reads tags until the
 * message ends, keeps the last value seen for each tag, and stores unrecognised tags as unknown
 * fields. The two encode methods write the same fields in forward or reverse tag order, and
 * encodedSize adds up their sizes. redact copies all five fields and drops only the unknown
 * fields.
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

public final class AdInfoAdapter extends ProtoAdapter {
    public AdInfoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify the message to the Wire runtime, and null is passed
        // in the base constructor's identity-value position.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.external_events.ad_info.v1.AdInfo", syntax, null, "shared/external_events/ad_info/v1/ad_info.proto");
    }

    @Override
    public AdInfo decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Every field starts null, so a tag that never appears in the input stays null in the
        // built AdInfo.
        String title = null;
        String target = null;
        String cpm = null;
        String cpi = null;
        String campaignId = null;
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // nextTag returns -1, which closes this message and collects the skipped bytes.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                String decode;
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    // Unrecognised tags are skipped but recorded, so they survive
                                    // a decode and re-encode round trip.
                                    protoReader.readUnknownField(nextTag);
                                } else {
                                    decode = ProtoAdapter.STRING.decode(protoReader);
                                    campaignId = decode;
                                }
                            } else {
                                decode = ProtoAdapter.STRING.decode(protoReader);
                                cpi = decode;
                            }
                        } else {
                            decode = ProtoAdapter.STRING.decode(protoReader);
                            cpm = decode;
                        }
                    } else {
                        decode = ProtoAdapter.STRING.decode(protoReader);
                        target = decode;
                    }
                } else {
                    // A tag that repeats overwrites the earlier value; for example, title "a"
                    // followed by title "b" decodes as "b".
                    decode = ProtoAdapter.STRING.decode(protoReader);
                    title = decode;
                }
            } else {
                return new AdInfo(title, target, cpm, cpi, campaignId, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override
    public void encode(ProtoWriter protoWriter, Object value) throws IOException {
        AdInfo adInfo = (AdInfo) value;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(adInfo, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // encodeWithTag writes nothing for a null value, so absent fields cost no bytes, and the
        // unknown fields are appended after the known ones.
        protoAdapter.encodeWithTag(protoWriter, 1, adInfo.title);
        protoAdapter.encodeWithTag(protoWriter, 2, adInfo.target);
        protoAdapter.encodeWithTag(protoWriter, 3, adInfo.cpm);
        protoAdapter.encodeWithTag(protoWriter, 4, adInfo.cpi);
        protoAdapter.encodeWithTag(protoWriter, 5, adInfo.campaignId);
        protoWriter.writeBytes(adInfo.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        AdInfo adInfo = (AdInfo) value;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(adInfo, "value");
        // ReverseProtoWriter fills its output from the end backwards, so it writes the unknown
        // fields first and then tags 5 down to 1, which gives the same byte layout as the forward
        // encode.
        reverseProtoWriter.writeBytes(adInfo.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, adInfo.campaignId);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, adInfo.cpi);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, adInfo.cpm);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, adInfo.target);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, adInfo.title);
    }

    @Override
    public int encodedSize(Object value) {
        AdInfo adInfo = (AdInfo) value;
        Intrinsics.checkNotNullParameter(adInfo, "value");
        int size = adInfo.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // This sum must match what encode writes: each of the five tags and the unknown bytes
        // counted exactly once, with the order of the terms irrelevant.
        return protoAdapter.encodedSizeWithTag(5, adInfo.campaignId) + protoAdapter.encodedSizeWithTag(4, adInfo.cpi) + protoAdapter.encodedSizeWithTag(3, adInfo.cpm) + protoAdapter.encodedSizeWithTag(2, adInfo.target) + protoAdapter.encodedSizeWithTag(1, adInfo.title) + size;
    }

    @Override
    public AdInfo redact(Object value) {
        AdInfo adInfo = (AdInfo) value;
        Intrinsics.checkNotNullParameter(adInfo, "value");
        // Redaction keeps every declared field and replaces only the unknown fields with an empty
        // byte string.
        ByteString unknownFields = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new AdInfo(adInfo.title, adInfo.target, adInfo.cpm, adInfo.cpi, adInfo.campaignId, unknownFields);
    }
}
