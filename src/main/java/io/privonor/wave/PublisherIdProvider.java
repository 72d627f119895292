/*
 * Zero-argument Kotlin lambda that reads the io.privonor.wave.publisher.id string flag through the
 * owner's manifest reader. It reads afresh on every invocation.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PublisherIdProvider extends Lambda implements Function0 {
	public final ManifestDependencies owner;

	@Override
	public final Object invoke() {
		return MetaDataReader.getStringFlag(owner.manifestReader, "io.privonor.wave.publisher.id");
	}

	public PublisherIdProvider(ManifestDependencies manifestDependencies) {
		super(0);
		this.owner = manifestDependencies;
	}
}
