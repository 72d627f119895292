/*
 * Wire protobuf adapter for `RequestAdResponse`. `decode` reads tagged fields 1–17 into locals,
 * keeps unrecognised tags as unknown fields, and then requires `bid_response`, `request_id` and
 * `placement`. `encodedSize` and the two `encode` methods cover the same tags, and the forward and
 * reverse writers must produce the same bytes. `redact` redacts nested messages and drops unknown
 * fields. A new field needs a matching case in decode, a term in `encodedSize`, a call in both
 * encoders and a line in redact.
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

public final class RequestAdResponseAdapter extends ProtoAdapter<RequestAdResponse> {
    public RequestAdResponseAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        // The type URL and the proto file path identify this message type to Wire, for example
        // when it is packed inside an `Any`.
        super(encoding, type, "type.googleapis.com/ssp.service.v1.RequestAdResponse", syntax, (RequestAdResponse) null, "ssp/service/v1/service.proto");
    }

    @Override
    public final RequestAdResponse decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from `beginMessage` must be passed to `endMessageAndGetUnknownFields` once the
        // loop finishes, so the reader knows which message is being closed.
        long token = reader.beginMessage();
        // Every field starts as null, so a field missing from the input stays null. If a tag
        // appears twice, the later value replaces the earlier one.
        BidResponse bidResponse = null;
        String requestId = null;
        Placement placement = null;
        SkOverlay skoverlay = null;
        Price price = null;
        UiOptions uiOptions = null;
        Experiments experiments = null;
        PangleParams pangle = null;
        VungleParams vungle = null;
        PlacementParams meta = null;
        PlacementUnitParams mintegral = null;
        Boolean realisticTesting = null;
        Long bannerRefreshRateSeconds = null;
        Extra extra = null;
        Experiment2 experiment = null;
        Boolean isTestUser = null;
        AutostoreMessage autostore = null;
        while (true) {
            int tag = reader.nextTag();
            // `nextTag` returns -1 at the end of this message, which ends the loop.
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    bidResponse = BidResponse.ADAPTER.decode(reader);
                    break;
                case 2:
                    requestId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    placement = Placement.ADAPTER.decode(reader);
                    break;
                case 4:
                    isTestUser = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    experiment = Experiment2.ADAPTER.decode(reader);
                    break;
                case 6:
                    extra = Extra.ADAPTER.decode(reader);
                    break;
                case 7:
                    bannerRefreshRateSeconds = ProtoAdapter.INT64.decode(reader);
                    break;
                case 8:
                    realisticTesting = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 9:
                    mintegral = PlacementUnitParams.ADAPTER.decode(reader);
                    break;
                case 10:
                    meta = PlacementParams.ADAPTER.decode(reader);
                    break;
                case 11:
                    vungle = VungleParams.ADAPTER.decode(reader);
                    break;
                case 12:
                    pangle = PangleParams.ADAPTER.decode(reader);
                    break;
                case 13:
                    experiments = Experiments.ADAPTER.decode(reader);
                    break;
                case 14:
                    uiOptions = UiOptions.ADAPTER.decode(reader);
                    break;
                case 15:
                    price = Price.ADAPTER.decode(reader);
                    break;
                case 16:
                    skoverlay = SkOverlay.ADAPTER.decode(reader);
                    break;
                case 17:
                    autostore = AutostoreMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Unrecognised tags are kept, not dropped, so encoding the result again writes
                    // them back unchanged.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The required checks run only after the whole message has been read. A message lacking
        // any of the three fields throws the exception that `Internal.missingRequiredFields`
        // builds, and no partial object is returned.
        if (bidResponse == null) {
            throw Internal.missingRequiredFields(new Object[]{bidResponse, "bid_response"});
        }
        if (requestId == null) {
            throw Internal.missingRequiredFields(new Object[]{requestId, "request_id"});
        }
        if (placement == null) {
            throw Internal.missingRequiredFields(new Object[]{placement, "placement"});
        }
        return new RequestAdResponse(bidResponse, requestId, placement, isTestUser, experiment, extra, bannerRefreshRateSeconds, realisticTesting, mintegral, meta, vungle, pangle, experiments, uiOptions, price, skoverlay, autostore, unknownFields);
    }

    /**
     * Sums the unknown-field bytes and each field's tagged size; null optional fields add nothing.
     * Example: `requestId` "ab" costs 4 bytes: one key byte for tag 2, one length byte and two
     * data bytes.
     */
    public final int encodedSize(RequestAdResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int result = value.unknownFields().size();
        return result + BidResponse.ADAPTER.encodedSizeWithTag(1, value.bidResponse) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.requestId) + Placement.ADAPTER.encodedSizeWithTag(3, value.placement) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isTestUser) + Experiment2.ADAPTER.encodedSizeWithTag(5, value.experiment) + Extra.ADAPTER.encodedSizeWithTag(6, value.extra) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.bannerRefreshRateSeconds) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.realisticTesting) + PlacementUnitParams.ADAPTER.encodedSizeWithTag(9, value.mintegral) + PlacementParams.ADAPTER.encodedSizeWithTag(10, value.meta) + VungleParams.ADAPTER.encodedSizeWithTag(11, value.vungle) + PangleParams.ADAPTER.encodedSizeWithTag(12, value.pangle) + Experiments.ADAPTER.encodedSizeWithTag(13, value.experiments) + UiOptions.ADAPTER.encodedSizeWithTag(14, value.uiOptions) + Price.ADAPTER.encodedSizeWithTag(15, value.price) + SkOverlay.ADAPTER.encodedSizeWithTag(16, value.skoverlay) + AutostoreMessage.ADAPTER.encodedSizeWithTag(17, value.autostore);
    }

    /**
     * Writes fields 1–8, then 13–17, then 9–12, and finally the unknown bytes. Decode switches on
     * each tag, so this order does not affect reading back. The reverse encoder depends on exactly
     * this order.
     */
    public final void encode(ProtoWriter writer, RequestAdResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        BidResponse.ADAPTER.encodeWithTag(writer, 1, value.bidResponse);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.requestId);
        Placement.ADAPTER.encodeWithTag(writer, 3, value.placement);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isTestUser);
        Experiment2.ADAPTER.encodeWithTag(writer, 5, value.experiment);
        Extra.ADAPTER.encodeWithTag(writer, 6, value.extra);
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.bannerRefreshRateSeconds);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.realisticTesting);
        Experiments.ADAPTER.encodeWithTag(writer, 13, value.experiments);
        UiOptions.ADAPTER.encodeWithTag(writer, 14, value.uiOptions);
        Price.ADAPTER.encodeWithTag(writer, 15, value.price);
        SkOverlay.ADAPTER.encodeWithTag(writer, 16, value.skoverlay);
        AutostoreMessage.ADAPTER.encodeWithTag(writer, 17, value.autostore);
        PlacementUnitParams.ADAPTER.encodeWithTag(writer, 9, value.mintegral);
        PlacementParams.ADAPTER.encodeWithTag(writer, 10, value.meta);
        VungleParams.ADAPTER.encodeWithTag(writer, 11, value.vungle);
        PangleParams.ADAPTER.encodeWithTag(writer, 12, value.pangle);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * `ReverseProtoWriter` builds the output from the end backwards, so these calls mirror the
     * forward encoder in exact reverse. Unknown fields are written first so they end up last,
     * giving the same byte sequence as the forward encoder.
     */
    public final void encode(ReverseProtoWriter writer, RequestAdResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        PangleParams.ADAPTER.encodeWithTag(writer, 12, value.pangle);
        VungleParams.ADAPTER.encodeWithTag(writer, 11, value.vungle);
        PlacementParams.ADAPTER.encodeWithTag(writer, 10, value.meta);
        PlacementUnitParams.ADAPTER.encodeWithTag(writer, 9, value.mintegral);
        AutostoreMessage.ADAPTER.encodeWithTag(writer, 17, value.autostore);
        SkOverlay.ADAPTER.encodeWithTag(writer, 16, value.skoverlay);
        Price.ADAPTER.encodeWithTag(writer, 15, value.price);
        UiOptions.ADAPTER.encodeWithTag(writer, 14, value.uiOptions);
        Experiments.ADAPTER.encodeWithTag(writer, 13, value.experiments);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.realisticTesting);
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.bannerRefreshRateSeconds);
        Extra.ADAPTER.encodeWithTag(writer, 6, value.extra);
        Experiment2.ADAPTER.encodeWithTag(writer, 5, value.experiment);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isTestUser);
        Placement.ADAPTER.encodeWithTag(writer, 3, value.placement);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.requestId);
        BidResponse.ADAPTER.encodeWithTag(writer, 1, value.bidResponse);
    }

    @Override
    public final RequestAdResponse redact(RequestAdResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BidResponse bidResponse = BidResponse.ADAPTER.redact(value.bidResponse);
        Placement placement = Placement.ADAPTER.redact(value.placement);
        Experiment2 experiment = value.experiment != null ? Experiment2.ADAPTER.redact(value.experiment) : null;
        Extra extra = value.extra != null ? Extra.ADAPTER.redact(value.extra) : null;
        PlacementUnitParams mintegral = value.mintegral != null ? PlacementUnitParams.ADAPTER.redact(value.mintegral) : null;
        PlacementParams meta = value.meta != null ? PlacementParams.ADAPTER.redact(value.meta) : null;
        VungleParams vungle = value.vungle != null ? VungleParams.ADAPTER.redact(value.vungle) : null;
        PangleParams pangle = value.pangle != null ? PangleParams.ADAPTER.redact(value.pangle) : null;
        Experiments experiments = value.experiments != null ? Experiments.ADAPTER.redact(value.experiments) : null;
        UiOptions uiOptions = value.uiOptions != null ? UiOptions.ADAPTER.redact(value.uiOptions) : null;
        Price price = value.price != null ? Price.ADAPTER.redact(value.price) : null;
        SkOverlay skoverlay = value.skoverlay != null ? SkOverlay.ADAPTER.redact(value.skoverlay) : null;
        AutostoreMessage autostore = value.autostore != null ? AutostoreMessage.ADAPTER.redact(value.autostore) : null;
        ByteString byteString = ByteString.EMPTY;
        return new RequestAdResponse(bidResponse, value.requestId, placement, value.isTestUser, experiment, extra, value.bannerRefreshRateSeconds, value.realisticTesting, mintegral, meta, vungle, pangle, experiments, uiOptions, price, skoverlay, autostore, byteString);
    }
}
