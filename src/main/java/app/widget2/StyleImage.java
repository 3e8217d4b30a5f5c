/*
 * Immutable pair tying a widget style index to the drawable resource id for it. Two instances are
 * equal exactly when both ints match, and hashCode and toString derive from the same two fields.
 */
package app.widget2;

public final class StyleImage {
    public final int resourceId;
    public final int styleIndex;

    /**
     * Argument order is style index first, then resource id, the reverse of the order the fields
     * are declared in.
     */
    public StyleImage(int styleIndex, int resourceId) {
        this.styleIndex = styleIndex;
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleImage)) {
            return false;
        }
        StyleImage styleImage = (StyleImage) obj;
        if (this.styleIndex != styleImage.styleIndex) {
            return false;
        }
        return this.resourceId == styleImage.resourceId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * styleIndex + resourceId, so styleIndex 2 with resourceId 5 gives 67,
        // consistent with equals comparing both fields.
        return Integer.hashCode(this.resourceId) + (Integer.hashCode(this.styleIndex) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StyleImage(styleIndex=");
        builder.append(this.styleIndex);
        builder.append(", resourceId=");
        builder.append(this.resourceId);
        builder.append(')');
        return builder.toString();
    }
}
