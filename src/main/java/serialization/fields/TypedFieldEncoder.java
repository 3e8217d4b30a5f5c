/*
 * Fixes FieldEncoder's second type parameter to FieldWriter for values of type T.
 */
package serialization.fields;

public interface TypedFieldEncoder<T> extends FieldEncoder<T, FieldWriter> {}
