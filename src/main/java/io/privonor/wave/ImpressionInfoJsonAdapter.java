/*
 * Converts Auction values to and from org.json objects under fixed keys. fromJson parses text and
 * delegates to fromJSONObject, which returns null for a null object. toJSONObject writes the
 * fields under the keys fromJSONObject reads.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionInfoJsonAdapter implements JsonConvertible {

    @Override
    public final Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        return (Auction) fromJSONObject(new JSONObject(str));
    }

    @Override
    public final Object fromJSONObject(JSONObject json) throws JSONException {
        Auction auction;
        if (json != null) {
            String auctionId = json.getString("");
            Intrinsics.checkNotNullExpressionValue(auctionId, "getString(...)");
            String bidId = json.getString("");
            Intrinsics.checkNotNullExpressionValue(bidId, "getString(...)");
            // getString throws JSONException when a key is absent, so a partial object fails
            // rather than yielding an Auction with missing ids.
            String impressionId = json.getString("impressionId");
            Intrinsics.checkNotNullExpressionValue(impressionId, "getString(...)");
            auction = new Auction(auctionId, bidId, impressionId);
        } else {
            auction = null;
        }
        return auction;
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            Auction auction = (Auction) obj;
            Intrinsics.checkNotNullParameter(auction, "value");
            JSONObject json = new JSONObject();
            String auctionId = auction.id;
            json.put("", auctionId);
            String bidId = auction.bidId;
            json.put("", bidId);
            String impressionId = auction.impressionId;
            json.put("impressionId", impressionId);
            return json;
        } catch (JSONException exception) {
            // A put failure surfaces as the original JSONException even though this override
            // declares no checked exceptions.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the inferred type variable is erased at runtime, so the checked exception
        // propagates unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
