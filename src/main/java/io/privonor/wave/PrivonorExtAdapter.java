/*
 * Wire protobuf adapter for the PrivonorExt message, which has six fields. Tags 1 and 2 hold the
 * view and click URLs as required strings. Tags 3 to 6 hold an optional install prompt, campaign
 * metadata, direct-click flag and partner message, and the last of these is stored in uiParams.
 * decode collects fields into locals, checks the two required URLs only after the message is fully
 * read, and keeps unknown fields as raw bytes. The forward and reverse encoders and encodedSize
 * all cover the same six fields plus those bytes, and redact keeps scalars while redacting nested
 * messages.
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

public final class PrivonorExtAdapter extends ProtoAdapter<PrivonorExt> {
    public PrivonorExtAdapter(FieldEncoding fieldEncoding, KClass<PrivonorExt> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }


    @Override // com.squareup.wire.ProtoAdapter
    public final PrivonorExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        String viewUrl = null;
        String clickUrl = null;
        InstallPrompt installPrompt = null;
        CampaignMetadata campaignMetadata = null;
        Boolean directClickUrl = null;
        PartnerMessage partnerMessage = null;
        // Each tag sets its local, so a repeated tag keeps its last value; tags outside 1 to 6 are
        // skipped into the unknown-field buffer.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    viewUrl = STRING.decode(reader);
                    break;
                case 2:
                    clickUrl = STRING.decode(reader);
                    break;
                case 3:
                    installPrompt = InstallPrompt.ADAPTER.decode(reader);
                    break;
                case 4:
                    campaignMetadata = CampaignMetadata.ADAPTER.decode(reader);
                    break;
                case 5:
                    directClickUrl = BOOL.decode(reader);
                    break;
                case 6:
                    partnerMessage = PartnerMessage.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
        // The message is closed with its token before the required checks. For example, a message
        // with view_url but no click_url is read to its end and then raises Wire's
        // missing-required-field error naming click_url.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        if (viewUrl == null) {
            throw Internal.missingRequiredFields(viewUrl, "view_url");
        }
        if (clickUrl == null) {
            throw Internal.missingRequiredFields(clickUrl, "click_url");
        }
        return new PrivonorExt(viewUrl, clickUrl, installPrompt, campaignMetadata, directClickUrl, partnerMessage, unknownFields);
    }

    /**
     * Writes fields in ascending tag order and appends unknown bytes last; Wire writes nothing for
     * a null optional field, so only fields that are present take space.
     */
    public final void encode(ProtoWriter writer, PrivonorExt value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        STRING.encodeWithTag(writer, 1, value.viewUrl);
        STRING.encodeWithTag(writer, 2, value.clickUrl);
        InstallPrompt.ADAPTER.encodeWithTag(writer, 3, value.installPrompt);
        CampaignMetadata.ADAPTER.encodeWithTag(writer, 4, value.campaignMetadata);
        BOOL.encodeWithTag(writer, 5, value.directClickUrl);
        PartnerMessage.ADAPTER.encodeWithTag(writer, 6, value.uiParams);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Sum of each tagged field's size plus the unknown bytes. It must match what either encode
     * writes, because Wire uses it for the length prefix when this message is nested.
     */
    public final int encodedSize(PrivonorExt value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.unknownFields().size() + (CampaignMetadata.ADAPTER.encodedSizeWithTag(4, value.campaignMetadata) + (PartnerMessage.ADAPTER.encodedSizeWithTag(6, value.uiParams) + BOOL.encodedSizeWithTag(5, value.directClickUrl) + InstallPrompt.ADAPTER.encodedSizeWithTag(3, value.installPrompt) + STRING.encodedSizeWithTag(2, value.clickUrl) + STRING.encodedSizeWithTag(1, value.viewUrl)));
    }


    /**
     * Keeps viewUrl, clickUrl and directClickUrl, redacts the install prompt, campaign metadata
     * and uiParams only when present, and drops unknown fields.
     */
    public final PrivonorExt redact(PrivonorExt value) {
        Intrinsics.checkNotNullParameter(value, "value");
        InstallPrompt installPrompt = value.installPrompt;
        InstallPrompt redact = installPrompt != null ? InstallPrompt.ADAPTER.redact(installPrompt) : null;
        CampaignMetadata campaignMetadata = value.campaignMetadata;
        CampaignMetadata redact2 = campaignMetadata != null ? CampaignMetadata.ADAPTER.redact(campaignMetadata) : null;
        PartnerMessage partnerMessage = value.uiParams;
        return new PrivonorExt(value.viewUrl, value.clickUrl, redact, redact2, value.directClickUrl, partnerMessage != null ? PartnerMessage.ADAPTER.redact(partnerMessage) : null, ByteString.EMPTY);
    }

    /**
     * The reverse writer fills from the end, so unknown bytes and then tags 6 down to 1 are
     * written, which produces the forward layout.
     */
    public final void encode(ReverseProtoWriter writer, PrivonorExt value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        PartnerMessage.ADAPTER.encodeWithTag(writer, 6, value.uiParams);
        BOOL.encodeWithTag(writer, 5, value.directClickUrl);
        CampaignMetadata.ADAPTER.encodeWithTag(writer, 4, value.campaignMetadata);
        InstallPrompt.ADAPTER.encodeWithTag(writer, 3, value.installPrompt);
        STRING.encodeWithTag(writer, 2, value.clickUrl);
        STRING.encodeWithTag(writer, 1, value.viewUrl);
    }
}
