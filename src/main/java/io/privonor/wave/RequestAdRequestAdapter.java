/*
 * Wire adapter that converts RequestAdRequest messages to and from the ssp.service.v1 protobuf
 * format. decode reads tagged fields in any order into local slots, keeps unrecognised tags as raw
 * unknown bytes, and then enforces five required fields before it builds the message. The two
 * encode methods write the same ten fields plus the unknown bytes, forward in ascending tag order
 * or backward in descending order. encodedSize must add up exactly what they write. redact
 * rebuilds the message with each nested message redacted and the unknown bytes dropped.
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

public final class RequestAdRequestAdapter extends ProtoAdapter<RequestAdRequest> {
    public RequestAdRequestAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        // The type URL and proto path name this message to Wire. The tag numbers used below must
        // match the field numbers there, and no field here uses tag 3 or 11.
        super(encoding, type, "type.googleapis.com/ssp.service.v1.RequestAdRequest", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override
    public final RequestAdRequest decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after
        // the loop so the reader knows where this message ends.
        long beginMessage = reader.beginMessage();
        // Every slot starts null, so the checks after the loop can tell an absent field from a
        // present one. If a tag appears twice, the later value overwrites the earlier one.
        Object requestAdExt = null;
        Object bidRequest = null;
        Object userAgent = null;
        Object sdk = null;
        Object wrapper = null;
        Object session = null;
        Object consent = null;
        Object requestId = null;
        Object timestamp = null;
        Object placementConfigId = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, and this is the only way
            // out of the loop.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    bidRequest = BidRequest.ADAPTER.decode(reader);
                    break;
                case 2:
                    sdk = SdkInfo.ADAPTER.decode(reader);
                    break;
                case 4:
                    session = Session.ADAPTER.decode(reader);
                    break;
                case 5:
                    placementConfigId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    requestId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    requestAdExt = RequestAdExt.ADAPTER.decode(reader);
                    break;
                case 8:
                    userAgent = UserAgent.ADAPTER.decode(reader);
                    break;
                case 9:
                    wrapper = Wrapper.ADAPTER.decode(reader);
                    break;
                case 10:
                    consent = Consent.ADAPTER.decode(reader);
                    break;
                case 12:
                    timestamp = Timestamp.ADAPTER.decode(reader);
                    break;
                default:
                    // Any other tag, for example 3 or 11, is kept rather than dropped.
                    // readUnknownField records its bytes, which come back from
                    // endMessageAndGetUnknownFields and are written out again on encode.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = RequestAdRequest.ADAPTER;
        // Required fields are checked in the order bid_request, sdk, session, placement_config_id,
        // request_id, and the first missing one aborts decoding. A message lacking both sdk and
        // session therefore reports only sdk.
        if (bidRequest == null) {
            throw Internal.missingRequiredFields(bidRequest, "bid_request");
        }
        BidRequest requiredFieldNonNull = (BidRequest) bidRequest;
        if (sdk == null) {
            throw Internal.missingRequiredFields(sdk, "sdk");
        }
        SdkInfo requiredFieldNonNull2 = (SdkInfo) sdk;
        if (session == null) {
            throw Internal.missingRequiredFields(session, "session");
        }
        Session requiredFieldNonNull3 = (Session) session;
        if (placementConfigId == null) {
            throw Internal.missingRequiredFields(placementConfigId, "placement_config_id");
        }
        String requiredFieldNonNull4 = (String) placementConfigId;
        if (requestId == null) {
            throw Internal.missingRequiredFields(requestId, "request_id");
        }
        // The optional fields ext, ua, wrapper, consent and timestamp pass through as null when
        // absent.
        RequestAdExt requestAdExt2 = (RequestAdExt) requestAdExt;
        UserAgent userAgent2 = (UserAgent) userAgent;
        Wrapper wrapper2 = (Wrapper) wrapper;
        Consent consent2 = (Consent) consent;
        Timestamp timestamp2 = (Timestamp) timestamp;
        return new RequestAdRequest(requiredFieldNonNull, requiredFieldNonNull2, requiredFieldNonNull3,
                requiredFieldNonNull4, (String) requestId, requestAdExt2,
                userAgent2, wrapper2, consent2, timestamp2, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, RequestAdRequest value) throws IOException {
        RequestAdRequest adRequest = (RequestAdRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(adRequest, "value");
        // Fields are written in ascending tag order. encodeWithTag writes nothing for a null
        // value, so absent optional fields add no bytes.
        BidRequest.ADAPTER.encodeWithTag(writer, 1, adRequest.bid_request);
        SdkInfo.ADAPTER.encodeWithTag(writer, 2, adRequest.sdk);
        Session.ADAPTER.encodeWithTag(writer, 4, adRequest.session);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, adRequest.placement_config_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, adRequest.request_id);
        RequestAdExt.ADAPTER.encodeWithTag(writer, 7, adRequest.ext);
        UserAgent.ADAPTER.encodeWithTag(writer, 8, adRequest.ua);
        Wrapper.ADAPTER.encodeWithTag(writer, 9, adRequest.wrapper);
        Consent.ADAPTER.encodeWithTag(writer, 10, adRequest.consent);
        Timestamp.ADAPTER.encodeWithTag(writer, 12, adRequest.timestamp);
        // Unknown bytes kept from decode are written last, after every known field.
        writer.writeBytes(((AndroidMessage) adRequest).unknownFields());
    }

    @Override
    public final int encodedSize(RequestAdRequest value) {
        RequestAdRequest requestAdRequest = (RequestAdRequest) value;
        Intrinsics.checkNotNullParameter(requestAdRequest, "value");
        // The total starts with the raw unknown-field bytes and adds each field's tagged size, and
        // it has to equal what encode writes. For example, a three-character request_id at tag 6
        // costs one key byte, one length byte and three data bytes, five in all.
        int size = ((AndroidMessage) requestAdRequest).unknownFields().size();
        int encodedSizeWithTag = BidRequest.ADAPTER.encodedSizeWithTag(1, requestAdRequest.bid_request) + size;
        int encodedSizeWithTag2 = SdkInfo.ADAPTER.encodedSizeWithTag(2, requestAdRequest.sdk) + encodedSizeWithTag;
        int encodedSizeWithTag3 = Session.ADAPTER.encodedSizeWithTag(4, requestAdRequest.session) + encodedSizeWithTag2;
        int encodedSizeWithTag4 = ProtoAdapter.STRING.encodedSizeWithTag(5, requestAdRequest.placement_config_id) + encodedSizeWithTag3;
        int encodedSizeWithTag5 = ProtoAdapter.STRING.encodedSizeWithTag(6, requestAdRequest.request_id) + encodedSizeWithTag4;
        int encodedSizeWithTag6 = RequestAdExt.ADAPTER.encodedSizeWithTag(7, requestAdRequest.ext) + encodedSizeWithTag5;
        int encodedSizeWithTag7 = UserAgent.ADAPTER.encodedSizeWithTag(8, requestAdRequest.ua) + encodedSizeWithTag6;
        int encodedSizeWithTag8 = Wrapper.ADAPTER.encodedSizeWithTag(9, requestAdRequest.wrapper) + encodedSizeWithTag7;
        int encodedSizeWithTag9 = Consent.ADAPTER.encodedSizeWithTag(10, requestAdRequest.consent) + encodedSizeWithTag8;
        return Timestamp.ADAPTER.encodedSizeWithTag(12, requestAdRequest.timestamp) + encodedSizeWithTag9;
    }

    @Override
    public final RequestAdRequest redact(RequestAdRequest value) {
        RequestAdRequest adRequest = (RequestAdRequest) value;
        Intrinsics.checkNotNullParameter(adRequest, "value");
        // The three required nested messages are always redacted. Each optional one is redacted
        // only when present and otherwise stays null.
        BidRequest redact = (BidRequest) BidRequest.ADAPTER.redact(adRequest.bid_request);
        SdkInfo redact2 = (SdkInfo) SdkInfo.ADAPTER.redact(adRequest.sdk);
        Session redact3 = (Session) Session.ADAPTER.redact(adRequest.session);
        RequestAdExt ext = adRequest.ext;
        RequestAdExt redact4 = ext != null ? (RequestAdExt)
                RequestAdExt.ADAPTER.redact(ext) : null;
        UserAgent ua = adRequest.ua;
        UserAgent redact5 = ua != null ? (UserAgent)
                UserAgent.ADAPTER.redact(ua) : null;
        Wrapper wrapper = adRequest.wrapper;
        Wrapper redact6 = wrapper != null ? (Wrapper)
                Wrapper.ADAPTER.redact(wrapper) : null;
        Consent consent = adRequest.consent;
        Consent redact7 = consent != null ? (Consent)
                Consent.ADAPTER.redact(consent) : null;
        Timestamp timestamp = adRequest.timestamp;
        Timestamp redact8 = timestamp != null ? (Timestamp)
                Timestamp.ADAPTER.redact(timestamp) : null;
        // Unknown fields are replaced with empty bytes, so a redacted copy never carries them.
        ByteString unknownFields = ByteString.EMPTY;
        // placement_config_id and request_id are carried over unchanged.
        String placementConfigId = adRequest.placement_config_id;
        String requestId = adRequest.request_id;
        return new RequestAdRequest(redact, redact2, redact3, placementConfigId, requestId,
                redact4, redact5, redact6, redact7, redact8, unknownFields);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, RequestAdRequest value) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse of the
        // forward encode: unknown bytes first, then tags 12 down to 1. The output ends up with the
        // same byte layout.
        RequestAdRequest adRequest = (RequestAdRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(adRequest, "value");
        writer.writeBytes(((AndroidMessage) adRequest).unknownFields());
        Timestamp.ADAPTER.encodeWithTag(writer, 12, adRequest.timestamp);
        Consent.ADAPTER.encodeWithTag(writer, 10, adRequest.consent);
        Wrapper.ADAPTER.encodeWithTag(writer, 9, adRequest.wrapper);
        UserAgent.ADAPTER.encodeWithTag(writer, 8, adRequest.ua);
        RequestAdExt.ADAPTER.encodeWithTag(writer, 7, adRequest.ext);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, adRequest.request_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, adRequest.placement_config_id);
        Session.ADAPTER.encodeWithTag(writer, 4, adRequest.session);
        SdkInfo.ADAPTER.encodeWithTag(writer, 2, adRequest.sdk);
        BidRequest.ADAPTER.encodeWithTag(writer, 1, adRequest.bid_request);
    }
}
