package io.privonor.wave;

/**
 * An unchecked exception indicating that a value exceeds the maximum of a field.
 */
public final class ValueOverflowException extends RuntimeException {
	/**
	 * The maximum value allowed for {@link #field}.
	 */
	public final Long maxValue;
	/**
	 * The value that the exception was thrown for.
	 */
	public final Long value;
	/**
	 * The field for which the exception is thrown.
	 */
	public final BitField field;

	@Override
	public String toString() {
		return "ValueOverflowException [field=" + field + ", max=" + maxValue + ", value=" + value + "]";
	}

	/**
	 * Both limits are boxed into Long, so this form fills all three fields.
	 */
	public ValueOverflowException(long value, long maxValue, BitField field) {
		this.maxValue = maxValue;
		this.value = value;
		this.field = field;
	}

	/**
	 * The value-only form leaves maxValue and field null, and toString then prints "null" for
	 * both.
	 */
	public ValueOverflowException(long value) {
		this.maxValue = null;
		this.value = value;
		this.field = null;
	}
}
