/*
 * Wire ProtoAdapter that turns CampaignMetadata values into protobuf bytes and back. decode loops
 * over the tags, keeps the last value seen for each field and requires tag 1. Tags 7, 9, 10 and
 * any others it does not map are carried along as unknown bytes. encode, encodedSize and the
 * reverse encode must cover the same tags with the same scalar types. redact keeps every known
 * field and drops only the unknown bytes.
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

public final class CampaignMetadataAdapter extends ProtoAdapter<CampaignMetadata> {
    public CampaignMetadataAdapter(FieldEncoding fieldEncoding, KClass<CampaignMetadata> kClass, Syntax syntax) {
        // The type URL and proto file path identify the message to Wire. The identity argument is
        // null.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.CampaignMetadata", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final CampaignMetadata decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginMessage returns a token that must be passed back to endMessageAndGetUnknownFields
        // when the loop ends. That call also returns the bytes of every tag this adapter skipped.
        long beginMessage = reader.beginMessage();
        // Every field starts as null, so an optional tag that never appears reaches the
        // constructor as null. A tag that appears twice overwrites the earlier value.
        Object rawUserImpressions = null;
        Object rawTag2 = null;
        Object rawTag3 = null;
        Object rawTag4 = null;
        Object rawTag5 = null;
        Object rawTag6 = null;
        Object rawTag8 = null;
        Object rawTag11 = null;
        Object rawTag12 = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 once the message is exhausted. Apart from an exception, this is
            // the only way out of the loop.
            if (nextTag == -1) {
                ByteString byteString = reader.endMessageAndGetUnknownFields(beginMessage);
                Object companion = CampaignMetadata.Companion;
                Long userImpressions = (Long) rawUserImpressions;
                // Tag 1 is the only required field. Without it, decoding throws instead of
                // building a CampaignMetadata.
                if (userImpressions == null) {
                    throw Internal.missingRequiredFields(rawUserImpressions, "user_impressions");
                }
                return new CampaignMetadata(userImpressions.longValue(), (Long) rawTag2, (Long) rawTag3, (Boolean) rawTag4, (Long) rawTag5, (Long) rawTag6, (String) rawTag8, (Long) rawTag11, (Boolean) rawTag12, byteString);
            } else if (nextTag != 1) {
                if (nextTag == 2) {
                    rawTag2 = (Long) ProtoAdapter.INT64.decode(reader);
                } else if (nextTag != 3) {
                    if (nextTag == 4) {
                        rawTag4 = (Boolean) ProtoAdapter.BOOL.decode(reader);
                    } else if (nextTag != 5) {
                        if (nextTag == 6) {
                            rawTag6 = (Long) ProtoAdapter.INT64.decode(reader);
                        } else if (nextTag != 8) {
                            if (nextTag == 11) {
                                rawTag11 = (Long) ProtoAdapter.INT64.decode(reader);
                            } else if (nextTag != 12) {
                                // The reader buffers unknown tags and returns them in the
                                // ByteString at the end, so they survive a decode and re-encode.
                                reader.readUnknownField(nextTag);
                            } else {
                                rawTag12 = (Boolean) ProtoAdapter.BOOL.decode(reader);
                            }
                        } else {
                            rawTag8 = (String) ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        rawTag5 = (Long) ProtoAdapter.INT64.decode(reader);
                    }
                } else {
                    rawTag3 = (Long) ProtoAdapter.INT64.decode(reader);
                }
            } else {
                rawUserImpressions = (Long) ProtoAdapter.INT64.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, CampaignMetadata value) throws IOException {
        CampaignMetadata metadata = value;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(metadata, "value");
        // Tag 1 is boxed and always written. The other fields are nullable, and Wire's
        // encodeWithTag writes nothing for a null value, so an absent optional stays absent.
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, Long.valueOf(metadata.userImpressions));
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, metadata.deviceCluster);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, metadata.daysSinceLastUai);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, metadata.isTestMarket);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, metadata.privonorImpressions);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 6, metadata.waveImpressions);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, metadata.modelVersion);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 11, metadata.videoImpressions);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 12, metadata.clusterForMappedAppId);
        // The unknown fields go last, as their raw bytes.
        protoWriter.writeBytes(metadata.unknownFields());
    }

    @Override
    public final int encodedSize(CampaignMetadata value) {
        CampaignMetadata metadata = value;
        Intrinsics.checkNotNullParameter(metadata, "value");
        // This sum must equal the byte count encode produces, tag for tag. A change to a tag or
        // field type in encode needs the same change here and in the reverse encode.
        return metadata.unknownFields().size() + ProtoAdapter.INT64.encodedSizeWithTag(1, Long.valueOf(metadata.userImpressions)) + ProtoAdapter.INT64.encodedSizeWithTag(2, metadata.deviceCluster) + ProtoAdapter.INT64.encodedSizeWithTag(3, metadata.daysSinceLastUai) + ProtoAdapter.BOOL.encodedSizeWithTag(4, metadata.isTestMarket) + ProtoAdapter.INT64.encodedSizeWithTag(5, metadata.privonorImpressions) + ProtoAdapter.INT64.encodedSizeWithTag(6, metadata.waveImpressions) + ProtoAdapter.STRING.encodedSizeWithTag(8, metadata.modelVersion) + ProtoAdapter.INT64.encodedSizeWithTag(11, metadata.videoImpressions) + ProtoAdapter.BOOL.encodedSizeWithTag(12, metadata.clusterForMappedAppId);
    }

    @Override
    public final CampaignMetadata redact(CampaignMetadata value) {
        CampaignMetadata metadata = value;
        Intrinsics.checkNotNullParameter(metadata, "value");
        // Redaction keeps all nine known values as they are and only replaces the unknown fields
        // with the empty ByteString.
        ByteString byteString = ByteString.EMPTY;
        long userImpressions = metadata.userImpressions;
        Long tag2Value = metadata.deviceCluster;
        Long tag3Value = metadata.daysSinceLastUai;
        Boolean tag4Flag = metadata.isTestMarket;
        Long tag5Value = metadata.privonorImpressions;
        Long tag6Value = metadata.waveImpressions;
        String tag8Text = metadata.modelVersion;
        Long tag11Value = metadata.videoImpressions;
        Boolean tag12Flag = metadata.clusterForMappedAppId;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new CampaignMetadata(userImpressions, tag2Value, tag3Value, tag4Flag, tag5Value, tag6Value, tag8Text, tag11Value, tag12Flag, byteString);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, CampaignMetadata value) throws IOException {
        CampaignMetadata metadata = value;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(metadata, "value");
        // ReverseProtoWriter builds output from the end backwards. Writing the unknown fields
        // first and then tags 12 down to 1 therefore gives the same byte order as the forward
        // encode.
        reverseProtoWriter.writeBytes(metadata.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 12, metadata.clusterForMappedAppId);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 11, metadata.videoImpressions);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 8, metadata.modelVersion);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 6, metadata.waveImpressions);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 5, metadata.privonorImpressions);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, metadata.isTestMarket);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 3, metadata.daysSinceLastUai);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 2, metadata.deviceCluster);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 1, Long.valueOf(metadata.userImpressions));
    }
}
