/*
 * Immutable Wire message that pairs a type URL string with raw bytes, serialized through ADAPTER
 * and compared by value on both fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class AnyExtra extends WireMessage {
    public static final TypedValueJsonAdapter ADAPTER = new TypedValueJsonAdapter();
    public final String typeUrl;
    public final ByteString value;

    public AnyExtra(String typeUrl, ByteString value) {
        super(ADAPTER);
        // Both fields are required, and a null argument throws before either field is assigned.
        Intrinsics.checkNotNullParameter(typeUrl, "typeUrl");
        Intrinsics.checkNotNullParameter(value, "value");
        this.typeUrl = typeUrl;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnyExtra)) {
            return false;
        }
        AnyExtra anyExtra = (AnyExtra) other;
        if (!Intrinsics.areEqual(this.typeUrl, anyExtra.typeUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, anyExtra.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual factor of 31 over the same two fields that equals compares. ByteString
        // hashes by content, so equal bytes give equal hashes.
        return this.value.hashCode() + (this.typeUrl.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AnyExtra(typeUrl=" + this.typeUrl + ", value=" + this.value + ")";
    }
}
