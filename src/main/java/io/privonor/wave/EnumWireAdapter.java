/*
 * Wire enum adapter for the given Kotlin enum class and proto syntax, passing no default constant
 * to the base adapter.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class EnumWireAdapter extends EnumAdapter {
	public EnumWireAdapter(KClass kClass, Syntax syntax) {
		super(kClass, syntax, (WireEnum) null);
	}

	public final WireEnum fromValue(int i) {
		return null;
	}
}
