/*
 * Wire protobuf adapter for the SKAdNetworkResponse message, converting between the message object
 * and its wire bytes. encode and encodedSize must cover the same fields with the same tags,
 * because the length prefix of an embedded message comes from encodedSize. The ReverseProtoWriter
 * overload writes the same fields back to front. decode accepts fields in any order and keeps
 * unrecognized tags as unknown fields, which both encoders append so they survive a round trip.
 * redact rebuilds the message with its nested messages redacted and its unknown fields dropped.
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
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class SkAdNetworkResponseAdapter extends ProtoAdapter<SKAdNetworkResponse> {
    public SkAdNetworkResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL lets this message be packed into and unpacked from a protobuf Any.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final void encode(ProtoWriter protoWriter, SKAdNetworkResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // One STRING adapter serves all ten string fields.
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        // encodeWithTag writes nothing for a null value, so unset fields take no bytes.
        adapter.encodeWithTag(protoWriter, 1, value.version);
        adapter.encodeWithTag(protoWriter, 2, value.network);
        adapter.encodeWithTag(protoWriter, 3, value.campaign);
        // Fields are written in declaration order, not tag order: 11 and 12 come early and 9 sits
        // in the middle. Protobuf readers accept any order, and decode switches on the tag.
        adapter.encodeWithTag(protoWriter, 11, value.sourceIdentifier);
        adapter.encodeWithTag(protoWriter, 4, value.itunesItem);
        adapter.encodeWithTag(protoWriter, 12, value.productPageId);
        ((ProtoAdapter) FidelityToken.ADAPTER).asRepeated().encodeWithTag(protoWriter, 9, value.fidelities);
        adapter.encodeWithTag(protoWriter, 5, value.nonce);
        adapter.encodeWithTag(protoWriter, 6, value.sourceApp);
        adapter.encodeWithTag(protoWriter, 7, value.timestamp);
        adapter.encodeWithTag(protoWriter, 8, value.signature);
        ((ProtoAdapter) SKAdNetworkOptions.ADAPTER).encodeWithTag(protoWriter, 10, value.skadnOpts);
        ((ProtoAdapter) SKOverlayResponseExt.ADAPTER).encodeWithTag(protoWriter, 13, value.skOverlay);
        // Unknown fields collected by decode are appended last, so data this adapter does not
        // recognize is sent on unchanged.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override
    public final SKAdNetworkResponse decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Each tag-9 occurrence appends one FidelityToken, so two tag-9 fields give a list of two
        // in arrival order.
        ArrayList arrayList = new ArrayList();
        // The token returned here must be passed to endMessageAndGetUnknownFields to close the
        // same message.
        long beginMessage = protoReader.beginMessage();
        // Scalars start as null so that absent tags stay null. If a tag repeats, the later
        // assignment wins; for example, tag 1 read as a and then b leaves version b.
        String version = null;
        String network = null;
        String campaign = null;
        String sourceIdentifier = null;
        String itunesItem = null;
        String productPageId = null;
        String nonce = null;
        String sourceApp = null;
        String timestamp = null;
        String signature = null;
        SKAdNetworkOptions skadnOpts = null;
        SKOverlayResponseExt skOverlay = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 means the message has ended. Only then is the result built, with the unknown
            // fields gathered so far.
            if (nextTag == -1) {
                return new SKAdNetworkResponse(version, network, campaign, sourceIdentifier, itunesItem, productPageId, arrayList, nonce, sourceApp, timestamp, signature, skadnOpts, skOverlay, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            switch (nextTag) {
                case 1:
                    version = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    network = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    campaign = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    itunesItem = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    nonce = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    sourceApp = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 7:
                    timestamp = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    signature = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 9:
                    arrayList.add(FidelityToken.ADAPTER.decode(protoReader));
                    break;
                case 10:
                    skadnOpts = (SKAdNetworkOptions) SKAdNetworkOptions.ADAPTER.decode(protoReader);
                    break;
                case 11:
                    sourceIdentifier = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 12:
                    productPageId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 13:
                    skOverlay = (SKOverlayResponseExt) SKOverlayResponseExt.ADAPTER.decode(protoReader);
                    break;
                default:
                    // Unrecognized tags are read and buffered rather than rejected, and they
                    // become the message's unknown fields.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override
    public final int encodedSize(SKAdNetworkResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each term is zero for a null field. For example, with only version set to 1.0 and no
        // unknown fields the total is 5: one key byte, one length byte and three bytes of text.
        int size = value.unknownFields().size();
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        return ((ProtoAdapter) SKOverlayResponseExt.ADAPTER).encodedSizeWithTag(13, value.skOverlay) + ((ProtoAdapter) SKAdNetworkOptions.ADAPTER).encodedSizeWithTag(10, value.skadnOpts) + adapter.encodedSizeWithTag(8, value.signature) + adapter.encodedSizeWithTag(7, value.timestamp) + adapter.encodedSizeWithTag(6, value.sourceApp) + adapter.encodedSizeWithTag(5, value.nonce) + ((ProtoAdapter) FidelityToken.ADAPTER).asRepeated().encodedSizeWithTag(9, value.fidelities) + adapter.encodedSizeWithTag(12, value.productPageId) + adapter.encodedSizeWithTag(4, value.itunesItem) + adapter.encodedSizeWithTag(11, value.sourceIdentifier) + adapter.encodedSizeWithTag(3, value.campaign) + adapter.encodedSizeWithTag(2, value.network) + adapter.encodedSizeWithTag(1, value.version) + size;
    }

    @Override
    public final SKAdNetworkResponse redact(SKAdNetworkResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the repeated and nested message fields go through redaction. The ten string fields
        // below are copied over unchanged.
        List fidelities = WireRedaction.redactElements(value.fidelities, FidelityToken.ADAPTER);
        SKAdNetworkOptions skadnOpts = value.skadnOpts;
        // A null nested message stays null rather than being redacted.
        SKAdNetworkOptions redactedOpts = skadnOpts != null ? (SKAdNetworkOptions) SKAdNetworkOptions.ADAPTER.redact(skadnOpts) : null;
        SKOverlayResponseExt skOverlay = value.skOverlay;
        SKOverlayResponseExt redactedOverlay = skOverlay != null ? (SKOverlayResponseExt) SKOverlayResponseExt.ADAPTER.redact(skOverlay) : null;
        // The redacted copy drops any unknown fields by using an empty ByteString.
        ByteString byteString = ByteString.EMPTY;
        String version = value.version;
        String network = value.network;
        String campaign = value.campaign;
        String sourceIdentifier = value.sourceIdentifier;
        String itunesItem = value.itunesItem;
        String productPageId = value.productPageId;
        String nonce = value.nonce;
        String sourceApp = value.sourceApp;
        String timestamp = value.timestamp;
        String signature = value.signature;
        Intrinsics.checkNotNullParameter(fidelities, "fidelities");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new SKAdNetworkResponse(version, network, campaign, sourceIdentifier, itunesItem, productPageId, fidelities, nonce, sourceApp, timestamp, signature, redactedOpts, redactedOverlay, byteString);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, SKAdNetworkResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter builds output from the end backwards, so the calls run in exact
        // reverse of the forward encode. Unknown fields go first and version last, which gives the
        // same byte order.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ((ProtoAdapter) SKOverlayResponseExt.ADAPTER).encodeWithTag(reverseProtoWriter, 13, value.skOverlay);
        ((ProtoAdapter) SKAdNetworkOptions.ADAPTER).encodeWithTag(reverseProtoWriter, 10, value.skadnOpts);
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(reverseProtoWriter, 8, value.signature);
        adapter.encodeWithTag(reverseProtoWriter, 7, value.timestamp);
        adapter.encodeWithTag(reverseProtoWriter, 6, value.sourceApp);
        adapter.encodeWithTag(reverseProtoWriter, 5, value.nonce);
        ((ProtoAdapter) FidelityToken.ADAPTER).asRepeated().encodeWithTag(reverseProtoWriter, 9, value.fidelities);
        adapter.encodeWithTag(reverseProtoWriter, 12, value.productPageId);
        adapter.encodeWithTag(reverseProtoWriter, 4, value.itunesItem);
        adapter.encodeWithTag(reverseProtoWriter, 11, value.sourceIdentifier);
        adapter.encodeWithTag(reverseProtoWriter, 3, value.campaign);
        adapter.encodeWithTag(reverseProtoWriter, 2, value.network);
        adapter.encodeWithTag(reverseProtoWriter, 1, value.version);
    }
}
