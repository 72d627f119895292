/*
 * Message value with three nullable strings (vendor, javascriptResource, verificationParameters).
 * equals, hashCode and toString all use the same three fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class Verification extends WireMessage {
	public static final VerificationResourceJsonAdapter ADAPTER = new VerificationResourceJsonAdapter();

	/**
	 * These fields are mutable and feed hashCode, so changing one after the object is put in a
	 * hash-based collection leaves it filed under the old hash.
	 */
	public String vendor;

	public String javascriptResource;

	public String verificationParameters;

	public Verification(String vendor, String javascriptResource, String verificationParameters) {
		super(ADAPTER);
		this.vendor = vendor;
		this.javascriptResource = javascriptResource;
		this.verificationParameters = verificationParameters;
	}

	public String toString() {
		return "Verification(vendor=" + this.vendor + ", javascriptResource=" + this.javascriptResource + ", verificationParameters=" + this.verificationParameters + ')';
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Verification)) {
			return false;
		}
		Verification verification = (Verification) obj;
		return Intrinsics.areEqual(this.vendor, verification.vendor) && Intrinsics.areEqual(this.javascriptResource, verification.javascriptResource) && Intrinsics.areEqual(this.verificationParameters, verification.verificationParameters);
	}

	public int hashCode() {
		String str = this.vendor;
		// Null-safe hash with multiplier 31. For example, vendor "a" with the other two null gives
		// 97*31*31 = 93217, and all three null gives 0.
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		String resource = this.javascriptResource;
		int hashCode2 = (hashCode + (resource == null ? 0 : resource.hashCode())) * 31;
		String parameters = this.verificationParameters;
		return hashCode2 + (parameters != null ? parameters.hashCode() : 0);
	}
}
