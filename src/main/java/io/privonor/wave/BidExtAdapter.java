/*
 * Wire protobuf adapter for the OpenRTB BidExt extension message. decode appends each tag-1 string
 * to the impression tracker list and decodes tags 2 and 3 with the nested PrivonorExt and
 * SKAdNetworkResponse adapters. It reads tags 4 and 5 as uint32 and tag 6 as a string, and keeps
 * any other tag as unknown bytes. The forward and reverse encoders write the same six fields in
 * opposite orders, encodedSize adds up their sizes, and redact passes the nested messages to their
 * own adapters while dropping unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class BidExtAdapter extends ProtoAdapter {
    public BidExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public BidExt decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Tag 1 is repeated, so its values collect here in input order, and the list is non-null
        // even when no trackers arrive.
        ArrayList arrayList = new ArrayList();
        PrivonorExt privonorExt = null;
        // comparable holds the tag 6 string and goes into the signalData position of the BidExt
        // constructor.
        String comparable = null;
        SKAdNetworkResponse sKAdNetworkResponse = null;
        // comparable2 holds tag 4 and comparable3 holds tag 5; they are passed in that order,
        // matching storekit and autoclick in encode and redact.
        Integer comparable2 = null;
        Integer comparable3 = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        Object decode = ProtoAdapter.STRING.decode(protoReader);
                        arrayList.add(decode);
                        break;
                    case 2:
                        // A nested message is decoded by its own adapter, and if tag 2 appears
                        // again the later message replaces the earlier one instead of merging with
                        // it.
                        PrivonorExt privonorExt2 = (PrivonorExt) PrivonorExt.ADAPTER.decode(protoReader);
                        privonorExt = privonorExt2;
                        break;
                    case 3:
                        SKAdNetworkResponse sKAdNetworkResponse2 = (SKAdNetworkResponse) SKAdNetworkResponse.ADAPTER.decode(protoReader);
                        sKAdNetworkResponse = sKAdNetworkResponse2;
                        break;
                    case 4:
                        // UINT32 decodes into a Java Integer, so wire values above
                        // Integer.MAX_VALUE come back negative.
                        Integer decode2 = ProtoAdapter.UINT32.decode(protoReader);
                        comparable2 = decode2;
                        break;
                    case 5:
                        Integer decode3 = ProtoAdapter.UINT32.decode(protoReader);
                        comparable3 = decode3;
                        break;
                    case 6:
                        String decode4 = ProtoAdapter.STRING.decode(protoReader);
                        comparable = decode4;
                        break;
                    default:
                        // Unrecognised tags are kept so they are written out again by both
                        // encoders.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                return new BidExt(arrayList, privonorExt, sKAdNetworkResponse, comparable2, comparable3, comparable, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override
    public void encode(ProtoWriter protoWriter, Object value) throws IOException {
        BidExt bidExt = (BidExt) value;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidExt, "value");
        // asRepeated writes one tag-1 entry per list element in list order; an empty list writes
        // nothing, and null singular fields below are skipped.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, bidExt.impTrackers);
        PrivonorExt.ADAPTER.encodeWithTag(protoWriter, 2, bidExt.privonorExt);
        SKAdNetworkResponse.ADAPTER.encodeWithTag(protoWriter, 3, bidExt.skadn);
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(protoWriter, 4, bidExt.storekit);
        protoAdapter.encodeWithTag(protoWriter, 5, bidExt.autoclick);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, bidExt.signalData);
        protoWriter.writeBytes(bidExt.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        BidExt bidExt = (BidExt) value;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidExt, "value");
        // The reverse writer starts with the unknown fields and works down from tag 6 to tag 1, so
        // the finished bytes match the forward encoder's layout.
        reverseProtoWriter.writeBytes(bidExt.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 6, bidExt.signalData);
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, bidExt.autoclick);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, bidExt.storekit);
        SKAdNetworkResponse.ADAPTER.encodeWithTag(reverseProtoWriter, 3, bidExt.skadn);
        PrivonorExt.ADAPTER.encodeWithTag(reverseProtoWriter, 2, bidExt.privonorExt);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 1, bidExt.impTrackers);
    }

    @Override
    public int encodedSize(Object value) {
        BidExt bidExt = (BidExt) value;
        Intrinsics.checkNotNullParameter(bidExt, "value");
        int size = bidExt.unknownFields().size();
        // Each term mirrors one encodeWithTag call, so a field added to encode must be added here
        // too, or the length prefix of any enclosing message would be wrong.
        return ProtoAdapter.STRING.encodedSizeWithTag(6, bidExt.signalData) + ProtoAdapter.UINT32.encodedSizeWithTag(5, bidExt.autoclick) + ProtoAdapter.UINT32.encodedSizeWithTag(4, bidExt.storekit) + SKAdNetworkResponse.ADAPTER.encodedSizeWithTag(3, bidExt.skadn) + PrivonorExt.ADAPTER.encodedSizeWithTag(2, bidExt.privonorExt) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, bidExt.impTrackers) + size;
    }

    @Override
    public BidExt redact(Object value) {
        BidExt bidExt = (BidExt) value;
        PrivonorExt redact;
        Intrinsics.checkNotNullParameter(bidExt, "value");
        PrivonorExt privonorExt = bidExt.privonorExt;
        // Nested messages are redacted by their own adapters, so their field rules apply there,
        // and a null nested message stays null.
        if (privonorExt != null) {
            redact = (PrivonorExt) PrivonorExt.ADAPTER.redact(privonorExt);
        } else {
            redact = null;
        }
        SKAdNetworkResponse sKAdNetworkResponse = bidExt.skadn;
        SKAdNetworkResponse redactedSkadn = sKAdNetworkResponse != null ? (SKAdNetworkResponse) SKAdNetworkResponse.ADAPTER.redact(sKAdNetworkResponse) : null;
        ByteString unknownFields = ByteString.EMPTY;
        // The tracker list, storekit, autoclick and signalData are carried over unchanged; only
        // the unknown fields are cleared.
        List impTrackers = bidExt.impTrackers;
        Intrinsics.checkNotNullParameter(impTrackers, "imptrackers");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new BidExt(impTrackers, redact, redactedSkadn, bidExt.storekit, bidExt.autoclick, bidExt.signalData, unknownFields);
    }
}
