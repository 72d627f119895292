/*
 * Wire ProtoAdapter for BidRequest, with nine fields on tags 1 to 9: app, device, regs, user,
 * test, banner, id, source and bidfloor. Nested messages go through each type's own ADAPTER, and
 * scalars go through Wire's built-in BOOL, STRING and DOUBLE adapters. encodedSize, both encode
 * methods and decode must all agree on the same tag-to-field mapping. decode requires app, and
 * redact clears unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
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

public final class BidRequestProtoAdapter extends ProtoAdapter<BidRequest> {
    /**
     * The type URL and proto path are fixed here. The field encoding, class and syntax come from
     * the caller.
     */
    public BidRequestProtoAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.BidRequest", syntax, null, "ssp/service/v1/bidding.proto");
    }

    /**
     * Sums the tagged size of each field on top of the byte length of the unknown fields kept from
     * decoding. Wire's encodedSizeWithTag counts a null value as 0, so absent optional fields add
     * nothing. This total must cover exactly what encode writes, or a length prefix written for
     * this message when it is nested will be wrong.
     */
    public final int encodedSize(BidRequest obj) {
        BidRequest value = (BidRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Unknown fields kept from an earlier decode are written back, so their bytes count toward
        // the size.
        int size = ((AndroidMessage) value).unknownFields().size();
        App app = value.app;
        ProtoAdapter appAdapter = (ProtoAdapter) App.ADAPTER;
        int encodedSizeWithTag = appAdapter.encodedSizeWithTag(1, app) + size;
        Device device = value.device;
        ProtoAdapter deviceAdapter = (ProtoAdapter) Device.ADAPTER;
        int afterDevice = deviceAdapter.encodedSizeWithTag(2, device) + encodedSizeWithTag;
        Regs regs = value.regs;
        ProtoAdapter regsAdapter = (ProtoAdapter) Regs.ADAPTER;
        int afterRegs = regsAdapter.encodedSizeWithTag(3, regs) + afterDevice;
        UserInfo userInfo = value.user;
        ProtoAdapter userAdapter = (ProtoAdapter) UserInfo.ADAPTER;
        int afterUser = userAdapter.encodedSizeWithTag(4, userInfo) + afterRegs;
        Boolean test = value.test;
        ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
        int afterTest = boolAdapter.encodedSizeWithTag(5, test) + afterUser;
        Banner banner = value.banner;
        ProtoAdapter bannerAdapter = (ProtoAdapter) Banner.ADAPTER;
        int afterBanner = bannerAdapter.encodedSizeWithTag(6, banner) + afterTest;
        String id = value.id;
        ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
        int afterId = stringAdapter.encodedSizeWithTag(7, id) + afterBanner;
        SourceMessage sourceMessage = value.source;
        ProtoAdapter sourceAdapter = (ProtoAdapter) SourceMessage.ADAPTER;
        int afterSource = sourceAdapter.encodedSizeWithTag(8, sourceMessage) + afterId;
        Double bidfloor = value.bidfloor;
        return ProtoAdapter.DOUBLE.encodedSizeWithTag(9, bidfloor) + afterSource;
    }

    /**
     * Writes fields in ascending tag order, then the raw unknown-field bytes last. Null optional
     * fields are skipped by encodeWithTag.
     */
    public final void encode(ProtoWriter protoWriter, BidRequest obj) throws IOException {
        BidRequest bidRequest = (BidRequest) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidRequest, "value");
        ((ProtoAdapter) App.ADAPTER).encodeWithTag(protoWriter, 1, bidRequest.app);
        ((ProtoAdapter) Device.ADAPTER).encodeWithTag(protoWriter, 2, bidRequest.device);
        ((ProtoAdapter) Regs.ADAPTER).encodeWithTag(protoWriter, 3, bidRequest.regs);
        ((ProtoAdapter) UserInfo.ADAPTER).encodeWithTag(protoWriter, 4, bidRequest.user);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, bidRequest.test);
        ((ProtoAdapter) Banner.ADAPTER).encodeWithTag(protoWriter, 6, bidRequest.banner);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, bidRequest.id);
        ((ProtoAdapter) SourceMessage.ADAPTER).encodeWithTag(protoWriter, 8, bidRequest.source);
        ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 9, bidRequest.bidfloor);
        protoWriter.writeBytes(((AndroidMessage) bidRequest).unknownFields());
    }

    /**
     * ReverseProtoWriter builds the output from its end backwards, so the calls go in the opposite
     * order of the forward encoder. Unknown fields come first, then tags 9 down to 1, and the
     * final bytes come out in the same order as the ProtoWriter version. Any new field must be
     * added to both methods, in mirrored positions.
     */
    public final void encode(ReverseProtoWriter reverseProtoWriter, BidRequest obj) throws IOException {
        BidRequest bidRequest = (BidRequest) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidRequest, "value");
        reverseProtoWriter.writeBytes(((AndroidMessage) bidRequest).unknownFields());
        ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 9, bidRequest.bidfloor);
        ((ProtoAdapter) SourceMessage.ADAPTER).encodeWithTag(reverseProtoWriter, 8, bidRequest.source);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 7, bidRequest.id);
        ((ProtoAdapter) Banner.ADAPTER).encodeWithTag(reverseProtoWriter, 6, bidRequest.banner);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 5, bidRequest.test);
        ((ProtoAdapter) UserInfo.ADAPTER).encodeWithTag(reverseProtoWriter, 4, bidRequest.user);
        ((ProtoAdapter) Regs.ADAPTER).encodeWithTag(reverseProtoWriter, 3, bidRequest.regs);
        ((ProtoAdapter) Device.ADAPTER).encodeWithTag(reverseProtoWriter, 2, bidRequest.device);
        ((ProtoAdapter) App.ADAPTER).encodeWithTag(reverseProtoWriter, 1, bidRequest.app);
    }

    @Override
    public final BidRequest decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this same message.
        long beginMessage = protoReader.beginMessage();
        App app = null;
        Device device = null;
        Regs regs = null;
        UserInfo userInfo = null;
        Boolean test = null;
        Banner banner = null;
        String id = null;
        SourceMessage sourceMessage = null;
        Double bidfloor = null;
        while (true) {
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    // Each case overwrites its local variable, so if a tag appears more than once
                    // the last occurrence is the one kept.
                    case 1:
                        app = (App) ((ProtoAdapter) App.ADAPTER).decode(protoReader);
                        break;
                    case 2:
                        device = (Device) ((ProtoAdapter) Device.ADAPTER).decode(protoReader);
                        break;
                    case 3:
                        regs = (Regs) ((ProtoAdapter) Regs.ADAPTER).decode(protoReader);
                        break;
                    case 4:
                        userInfo = (UserInfo) ((ProtoAdapter) UserInfo.ADAPTER).decode(protoReader);
                        break;
                    case 5:
                        test = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                        break;
                    case 6:
                        banner = (Banner) ((ProtoAdapter) Banner.ADAPTER).decode(protoReader);
                        break;
                    case 7:
                        id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 8:
                        sourceMessage = (SourceMessage) ((ProtoAdapter) SourceMessage.ADAPTER).decode(protoReader);
                        break;
                    case 9:
                        bidfloor = (Double) ProtoAdapter.DOUBLE.decode(protoReader);
                        break;
                    default:
                        // Tags outside 1 to 9 are read and buffered by the reader, so they come
                        // back in endMessageAndGetUnknownFields and are re-emitted on encode.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object adapter = BidRequest.ADAPTER;
                // app is the only required field. Any of the other eight may still be null here.
                // Without app, missingRequiredFields builds an exception naming "app", and decode
                // throws it.
                if (app != null) {
                    return new BidRequest(app, device, regs, userInfo, test, banner, id, sourceMessage, bidfloor, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(new Object[]{app, "app"});
            }
        }
    }

    @Override
    public final BidRequest redact(BidRequest obj) {
        BidRequest value = (BidRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // app is redacted without a null check because it is required. Each other nested message
        // is redacted only when present. The scalars test, id and bidfloor are copied unchanged.
        App redactedApp = (App) ((ProtoAdapter) App.ADAPTER).redact(value.app);
        Device device = value.device;
        Device redactedDevice = device != null ? (Device) ((ProtoAdapter) Device.ADAPTER).redact(device) : null;
        Regs regs = value.regs;
        Regs redactedRegs = regs != null ? (Regs) ((ProtoAdapter) Regs.ADAPTER).redact(regs) : null;
        UserInfo userInfo = value.user;
        UserInfo redactedUser = userInfo != null ? (UserInfo) ((ProtoAdapter) UserInfo.ADAPTER).redact(userInfo) : null;
        Banner banner = value.banner;
        Banner redactedBanner = banner != null ? (Banner) ((ProtoAdapter) Banner.ADAPTER).redact(banner) : null;
        SourceMessage sourceMessage = value.source;
        SourceMessage redactedSource = sourceMessage != null ? (SourceMessage) ((ProtoAdapter) SourceMessage.ADAPTER).redact(sourceMessage) : null;
        // The redacted copy keeps no unknown fields.
        ByteString unknownFields = ByteString.EMPTY;
        Boolean test = value.test;
        String id = value.id;
        Double bidfloor = value.bidfloor;
        Intrinsics.checkNotNullParameter(redactedApp, "app");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new BidRequest(redactedApp, redactedDevice, redactedRegs, redactedUser, test, redactedBanner, id, redactedSource, bidfloor, unknownFields);
    }
}
