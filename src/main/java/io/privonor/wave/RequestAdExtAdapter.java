/*
 * Converts RequestAdExt messages to and from protobuf wire format with the Wire library. The
 * message carries four optional nested extension messages under tags 1 to 4, each handled by that
 * nested type's own ADAPTER, plus any unknown fields. decode fills the children by tag, and the
 * two encoders write the same tags in mirrored order. encodedSize must add up exactly what they
 * write, and redact redacts each present child and drops unknown fields.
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

public final class RequestAdExtAdapter extends ProtoAdapter {
    public RequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdExt", syntax, null, "ssp/service/v1/request_ad_ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        AdRequestExt adRequestExt = null;
        MetaRequestAdExt metaRequestAdExt = null;
        MintegralRequestAdExt mintegralRequestAdExt = null;
        PangleRequestAdExt pangleRequestAdExt = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A return of -1 ends the message; any extension not seen stays null.
            if (nextTag == -1) {
                // The constructor takes the tag 1 child first and the tag 4 child last, so the
                // locals are passed in tag order, not in the order they were declared.
                return new RequestAdExt(mintegralRequestAdExt, adRequestExt, metaRequestAdExt, pangleRequestAdExt, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            // Any other tag is kept as an unknown field, so extra fields from a
                            // sender don't break decoding.
                            protoReader.readUnknownField(nextTag);
                        } else {
                            // A repeated tag replaces the child decoded earlier; the nested
                            // adapter reads the length-delimited body itself.
                            pangleRequestAdExt = (PangleRequestAdExt) PangleRequestAdExt.ADAPTER.decode(protoReader);
                        }
                    } else {
                        metaRequestAdExt = (MetaRequestAdExt) MetaRequestAdExt.ADAPTER.decode(protoReader);
                    }
                } else {
                    adRequestExt = (AdRequestExt) AdRequestExt.ADAPTER.decode(protoReader);
                }
            } else {
                mintegralRequestAdExt = (MintegralRequestAdExt) MintegralRequestAdExt.ADAPTER.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        RequestAdExt requestAdExt = (RequestAdExt) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(requestAdExt, "value");
        // encodeWithTag writes nothing for a null child, so an absent extension costs no bytes.
        MintegralRequestAdExt.ADAPTER.encodeWithTag(protoWriter, 1, requestAdExt.mintegralExt);
        AdRequestExt.ADAPTER.encodeWithTag(protoWriter, 2, requestAdExt.vungleExt);
        MetaRequestAdExt.ADAPTER.encodeWithTag(protoWriter, 3, requestAdExt.metaExt);
        PangleRequestAdExt.ADAPTER.encodeWithTag(protoWriter, 4, requestAdExt.pangleExt);
        // Unknown fields go last so they round-trip after the known tags.
        protoWriter.writeBytes(((AndroidMessage) requestAdExt).unknownFields());
    }

    public final int encodedSize(Object obj) {
        RequestAdExt requestAdExt = (RequestAdExt) obj;
        Intrinsics.checkNotNullParameter(requestAdExt, "value");
        // Example: with only tag 3 set to a child of 5 encoded bytes, the size is 1 key byte + 1
        // length byte + 5 = 7, plus any unknown-field bytes.
        return ((AndroidMessage) requestAdExt).unknownFields().size() + MintegralRequestAdExt.ADAPTER.encodedSizeWithTag(1, requestAdExt.mintegralExt) + AdRequestExt.ADAPTER.encodedSizeWithTag(2, requestAdExt.vungleExt) + MetaRequestAdExt.ADAPTER.encodedSizeWithTag(3, requestAdExt.metaExt) + PangleRequestAdExt.ADAPTER.encodedSizeWithTag(4, requestAdExt.pangleExt);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        RequestAdExt requestAdExt = (RequestAdExt) obj;
        Intrinsics.checkNotNullParameter(requestAdExt, "value");
        MintegralRequestAdExt mintegralRequestAdExt = requestAdExt.mintegralExt;
        // Each child is redacted only when present; a null child stays null and is never passed to
        // its nested adapter.
        MintegralRequestAdExt redact = mintegralRequestAdExt != null ? (MintegralRequestAdExt) MintegralRequestAdExt.ADAPTER.redact(mintegralRequestAdExt) : null;
        AdRequestExt adRequestExt = requestAdExt.vungleExt;
        AdRequestExt redact2 = adRequestExt != null ? (AdRequestExt) AdRequestExt.ADAPTER.redact(adRequestExt) : null;
        MetaRequestAdExt metaRequestAdExt = requestAdExt.metaExt;
        MetaRequestAdExt redact3 = metaRequestAdExt != null ? (MetaRequestAdExt) MetaRequestAdExt.ADAPTER.redact(metaRequestAdExt) : null;
        PangleRequestAdExt pangleRequestAdExt = requestAdExt.pangleExt;
        PangleRequestAdExt redact4 = pangleRequestAdExt != null ? (PangleRequestAdExt) PangleRequestAdExt.ADAPTER.redact(pangleRequestAdExt) : null;
        // The redacted copy carries no unknown fields, only the redacted known children.
        ByteString byteString = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new RequestAdExt(redact, redact2, redact3, redact4, byteString);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        RequestAdExt requestAdExt = (RequestAdExt) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(requestAdExt, "value");
        // The reverse writer builds output back to front, so it writes unknown fields first and
        // the tags from 4 down to 1; the final bytes match the forward encode's order.
        reverseProtoWriter.writeBytes(((AndroidMessage) requestAdExt).unknownFields());
        PangleRequestAdExt.ADAPTER.encodeWithTag(reverseProtoWriter, 4, requestAdExt.pangleExt);
        MetaRequestAdExt.ADAPTER.encodeWithTag(reverseProtoWriter, 3, requestAdExt.metaExt);
        AdRequestExt.ADAPTER.encodeWithTag(reverseProtoWriter, 2, requestAdExt.vungleExt);
        MintegralRequestAdExt.ADAPTER.encodeWithTag(reverseProtoWriter, 1, requestAdExt.mintegralExt);
    }
}
