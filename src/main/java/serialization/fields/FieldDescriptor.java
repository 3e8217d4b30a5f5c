/*
 * Value type holding one field name plus a map of extra properties keyed by Class. equals and
 * hashCode both combine the name and the properties, so two descriptors match only when both parts
 * are equal; named builds one with an empty property map.
 */
package serialization.fields;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
	public final String name;
	public final Map<Class<?>, Object> properties;

	public FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
		this.name = name;
		// The caller's map is kept by reference, so later changes to it change equality and hash.
		// A null name or map makes hashCode throw NullPointerException, and makes equals throw too
		// unless both sides are the same object.
		this.properties = properties;
	}

	public static FieldDescriptor named(final String name) {
		return new FieldDescriptor(name, Collections.emptyMap());
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof FieldDescriptor)) return false;
		final FieldDescriptor other = (FieldDescriptor) o;
		return name.equals(other.name) && properties.equals(other.properties);
	}

	@Override
	public final int hashCode() {
		int result = name.hashCode();
		result = 31 * result + properties.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// Only the property values are printed, not their Class keys.
		return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + '}';
	}
}
