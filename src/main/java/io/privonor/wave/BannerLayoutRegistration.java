/*
 * Deferred action that puts a banner layout into the registry's entries map under its key, but
 * only when that key is absent.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLayoutRegistration extends Lambda<Unit> implements Function0<Unit> {
  public final LinkedRegistry registry;
  public final String key;
  public final PrivonorBannerLayout layout;

  public BannerLayoutRegistration(LinkedRegistry registry, String key, PrivonorBannerLayout layout) {
    super(0);
    this.registry = registry;
    this.key = key;
    this.layout = layout;
  }

  @Override
  public final Unit invoke() {
    // The first layout stored for a key is kept; for example, registering "top" twice leaves the
    // first layout in place and makes the second call a no-op.
    if (!this.registry.entries.containsKey(this.key)) {
      this.registry.entries.put(this.key, this.layout);
    }
    return Unit.INSTANCE;
  }
}
