/*
 * Deferred action that loads a banner's HTML markup into the banner's WebView as UTF-8 text/html.
 * The base URL is a fixed host followed by the ad id, so relative links in the markup resolve
 * against it; no history URL is given.
 */
package io.privonor.wave;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLoader extends Lambda implements Function0 {
    public final BannerAd2 host;

    public BannerLoader(BannerAd2 bannerAd2) {
        super(0);
        this.host = bannerAd2;
    }

    @Override
    public final Object invoke() {
        BannerAd2 bannerAd2 = this.host;
        WebView webView = bannerAd2.webView;
        StringBuilder sb = new StringBuilder();
        sb.append("https://banner.sdk.example/");
        sb.append(bannerAd2.adId);
        webView.loadDataWithBaseURL(
                sb.toString(),
                bannerAd2.adMarkup,
                "text/html",
                "UTF-8",
                null);
        return Unit.INSTANCE;
    }
}
