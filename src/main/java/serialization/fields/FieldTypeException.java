/*
 * Unchecked exception for field type errors; the two-argument constructor keeps a
 * ClassCastException as its cause.
 */
package serialization.fields;

public final class FieldTypeException extends RuntimeException {
	public FieldTypeException(final String message) {
		super(message);
	}

	public FieldTypeException(final String message, final ClassCastException e) {
		super(message, e);
	}
}
