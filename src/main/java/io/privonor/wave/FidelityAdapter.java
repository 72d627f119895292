/*
 * Protobuf adapter for the FidelityToken message: tag 1 holds a FidelityType enum, and tags 2 to 4
 * hold the nonce, timestamp and signature strings. decode reads tags until the reader returns -1,
 * keeps the last value seen for each tag and preserves unrecognised tags as unknown fields. The
 * forward encode writes tags in ascending order to a ProtoWriter, the reverse encode writes them
 * in descending order to a ReverseProtoWriter, and encodedSize sums the same parts. redact keeps
 * every field and drops only the unknown-field bytes.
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

public final class FidelityAdapter extends ProtoAdapter<FidelityToken> {
   public FidelityAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
      // The type URL and proto file path identify the message for Any packing and descriptor
      // lookups; the null is the identity value.
      super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse.Fidelity", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
   }

   @Override
   public FidelityToken decode(ProtoReader protoReader) throws IOException {
      // All four fields start null, so any tag absent from the input stays null in the resulting
      // FidelityToken.
      FidelityType displayType = null;
      Intrinsics.checkNotNullParameter(protoReader, "reader");
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message and collect the skipped fields.
      long token = protoReader.beginMessage();
      String tag4Value = null;
      String tag3Value = null;
      String tag2Value = null;
      while (true) {
         int nextTag = protoReader.nextTag();
         // -1 marks the end of this message.
         if (nextTag == -1) {
            return new FidelityToken(displayType, tag2Value, tag3Value, tag4Value, protoReader.endMessageAndGetUnknownFields(token));
         }
         if (nextTag != 1) {
            if (nextTag != 2) {
               if (nextTag != 3) {
                  if (nextTag != 4) {
                     // Tags other than 1 to 4 are read and kept by the reader, so they survive
                     // re-encoding through unknownFields.
                     protoReader.readUnknownField(nextTag);
                  } else {
                     // A repeated tag overwrites the earlier value, so the last occurrence wins.
                     tag4Value = (String) ProtoAdapter.STRING.decode(protoReader);
                  }
               } else {
                  tag3Value = (String) ProtoAdapter.STRING.decode(protoReader);
               }
            } else {
               tag2Value = (String) ProtoAdapter.STRING.decode(protoReader);
            }
         } else {
            try {
               displayType = (FidelityType) ((ProtoAdapter) FidelityType.ADAPTER).decode(protoReader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // An enum number with no FidelityType constant is kept as a raw varint unknown
               // field, and displayType keeps its previous value, which is null if none was read.
               protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (Long) Long.valueOf((long) e.value));
            }
         }
      }
   }

   public void encode(ProtoWriter protoWriter, FidelityToken obj) throws IOException {
      FidelityToken fidelityToken = (FidelityToken) obj;
      Intrinsics.checkNotNullParameter(protoWriter, "writer");
      Intrinsics.checkNotNullParameter(fidelityToken, "value");
      ((ProtoAdapter) FidelityType.ADAPTER).encodeWithTag(protoWriter, 1, (Object) fidelityToken.fidelity);
      ProtoAdapter protoAdapter = ProtoAdapter.STRING;
      protoAdapter.encodeWithTag(protoWriter, 2, (Object) fidelityToken.nonce);
      protoAdapter.encodeWithTag(protoWriter, 3, (Object) fidelityToken.timestamp);
      protoAdapter.encodeWithTag(protoWriter, 4, (Object) fidelityToken.signature);
      // Unknown fields are appended after the known ones, so the output keeps data this adapter
      // did not interpret.
      protoWriter.writeBytes(fidelityToken.unknownFields());
   }

   public int encodedSize(FidelityToken obj) {
      FidelityToken fidelityToken = (FidelityToken) obj;
      Intrinsics.checkNotNullParameter(fidelityToken, "value");
      int size = fidelityToken.unknownFields().size();
      ProtoAdapter protoAdapter = ProtoAdapter.STRING;
      // Must match what encode writes: the four tagged fields plus the unknown-field bytes.
      // encodedSizeWithTag returns 0 for null values, so absent fields add nothing.
      return ((ProtoAdapter) FidelityType.ADAPTER).encodedSizeWithTag(1, fidelityToken.fidelity) + size + protoAdapter.encodedSizeWithTag(2, fidelityToken.nonce) + protoAdapter.encodedSizeWithTag(3, fidelityToken.timestamp) + protoAdapter.encodedSizeWithTag(4, fidelityToken.signature);
   }

   @Override
   public FidelityToken redact(FidelityToken obj) {
      FidelityToken fidelityToken = (FidelityToken) obj;
      Intrinsics.checkNotNullParameter(fidelityToken, "value");
      // Returns a copy with the same four values and ByteString.EMPTY for unknown fields; no field
      // is blanked.
      return new FidelityToken(fidelityToken.fidelity, fidelityToken.nonce, fidelityToken.timestamp, fidelityToken.signature, ByteString.EMPTY);
   }

   public void encode(ReverseProtoWriter reverseProtoWriter, FidelityToken obj) throws IOException {
      FidelityToken fidelityToken = (FidelityToken) obj;
      Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
      Intrinsics.checkNotNullParameter(fidelityToken, "value");
      // ReverseProtoWriter builds its output from the end, so writing unknown fields first and
      // then tags 4 down to 1 gives the same byte order as the forward encode.
      reverseProtoWriter.writeBytes(fidelityToken.unknownFields());
      ProtoAdapter protoAdapter = ProtoAdapter.STRING;
      protoAdapter.encodeWithTag(reverseProtoWriter, 4, (Object) fidelityToken.signature);
      protoAdapter.encodeWithTag(reverseProtoWriter, 3, (Object) fidelityToken.timestamp);
      protoAdapter.encodeWithTag(reverseProtoWriter, 2, (Object) fidelityToken.nonce);
      ((ProtoAdapter) FidelityType.ADAPTER).encodeWithTag(reverseProtoWriter, 1, (Object) fidelityToken.fidelity);
   }
}
