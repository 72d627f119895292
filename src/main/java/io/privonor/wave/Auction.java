/*
 * Immutable message value holding an auction id, bid id and impression id, with auctionId
 * mirroring id. Equality, hashing and toString use only the three ids.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class Auction extends WireMessage {
	public static final ImpressionInfoJsonAdapter ADAPTER = new ImpressionInfoJsonAdapter();

	public final String id;
	public final String bidId;
	public final String impressionId;
	/** id, under the name the tracking parameters read. */
	public final String auctionId;

	public Auction(String id, String bidId, String impressionId) {
		super(ADAPTER);

		this.id = id;
		this.bidId = bidId;
		this.impressionId = impressionId;
		this.auctionId = id;
	}

	public String toString() {
		return "Auction(id=" + this.id + ", bidId=" + this.bidId + ", impressionId=" + this.impressionId + ')';
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Auction)) {
			return false;
		}
		Auction auction = (Auction) obj;
		return Intrinsics.areEqual(this.id, auction.id) && Intrinsics.areEqual(this.bidId, auction.bidId) && Intrinsics.areEqual(this.impressionId, auction.impressionId);
	}

	public int hashCode() {
		// id and impressionId are dereferenced directly here, so both must be non-null, whereas
		// equals compares with null-safe areEqual. auctionId is left out because it always equals
		// id.
		return this.impressionId.hashCode() + HashUtil.combineHash(this.bidId, this.id.hashCode() * 31, 31);
	}
}
