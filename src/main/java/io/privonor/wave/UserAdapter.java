/*
 * Converts UserInfo messages to and from protobuf wire bytes with the Wire runtime. Tags 1 and 3
 * hold the string fields id and gender, tag 2 holds the int32 yob, and tag 4 holds a nested
 * ExtInfo message that ExtInfo.ADAPTER handles. Both encoders, encodedSize and decode must keep
 * this mapping. Fields this adapter does not know are kept as unknown bytes and written back out,
 * and redact removes them here and inside ext.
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

public final class UserAdapter extends ProtoAdapter<UserInfo> {
    public UserAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.user.v1.User", syntax, null, "shared/user/v1/user.proto");
    }

    public final void encode(ProtoWriter protoWriter, UserInfo obj) throws IOException {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(userInfo, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, userInfo.id);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, userInfo.yob);
        protoAdapter.encodeWithTag(protoWriter, 3, userInfo.gender);
        ExtInfo.ADAPTER.encodeWithTag(protoWriter, 4, userInfo.ext);
        protoWriter.writeBytes(((AndroidMessage) userInfo).unknownFields());
    }

    /**
     * The reverse writer builds output from the end, so unknown bytes go first and tags run from 4
     * down to 1, which gives the same layout as the forward encode.
     */
    public final void encode(ReverseProtoWriter reverseProtoWriter, UserInfo obj) throws IOException {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(userInfo, "value");
        reverseProtoWriter.writeBytes(((AndroidMessage) userInfo).unknownFields());
        ExtInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 4, userInfo.ext);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, userInfo.gender);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, userInfo.yob);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, userInfo.id);
    }

    /**
     * Reads until nextTag returns -1. A repeated tag keeps its last value, any tag outside 1 to 4
     * is collected as unknown, and fields never seen stay null.
     */
    @Override
    public final UserInfo decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        String str = null;
        Integer num = null;
        String str2 = null;
        ExtInfo extInfo = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                // ext is read as a nested message, so its own fields and unknown
                                // bytes come from ExtInfo.ADAPTER.
                                extInfo = (ExtInfo) ExtInfo.ADAPTER.decode(protoReader);
                            }
                        } else {
                            str2 = (String) ProtoAdapter.STRING.decode(protoReader);
                        }
                    } else {
                        num = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    }
                } else {
                    str = (String) ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                return new UserInfo(str, num, str2, extInfo, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    /**
     * A null field adds 0. Example: yob 1990 costs 1 key byte and a 2-byte varint, 3 in all, while
     * a negative yob is sign-extended to a 10-byte varint, 11 in all.
     */
    public final int encodedSize(UserInfo obj) {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(userInfo, "value");
        int size = ((AndroidMessage) userInfo).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return ExtInfo.ADAPTER.encodedSizeWithTag(4, userInfo.ext) + protoAdapter.encodedSizeWithTag(3, userInfo.gender) + ProtoAdapter.INT32.encodedSizeWithTag(2, userInfo.yob) + protoAdapter.encodedSizeWithTag(1, userInfo.id) + size;
    }

    @Override
    public final UserInfo redact(UserInfo obj) {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(userInfo, "value");
        ExtInfo extInfo = userInfo.ext;
        // Unlike the unknown fields, the nested message is kept but redacted by its own adapter,
        // and a null ext stays null.
        ExtInfo extInfo2 = extInfo != null ? (ExtInfo) ExtInfo.ADAPTER.redact(extInfo) : null;
        ByteString byteString = ByteString.EMPTY;
        String str = userInfo.id;
        Integer num = userInfo.yob;
        String str2 = userInfo.gender;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new UserInfo(str, num, str2, extInfo2, byteString);
    }
}
