/*
 * Immutable id, name and description record, built with the shared DataCategoryConverter CREATOR
 * passed to WireMessage. equals and hashCode both use all three fields, so equal instances hash
 * alike. name and description must be non-null.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class DataCategory extends WireMessage {
    public static final DataCategoryConverter CREATOR = new DataCategoryConverter();
    public final String description;
    public final int id;
    public final String name;

    public DataCategory(String name, int id, String description) {
        super(CREATOR);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public int hashCode() {
        // The seed is id times 31, for example 62 for id 2. The name is then mixed in through
        // HashCodeCombiner, and the description's hash is added last.
        int result = this.id * 31;
        int nameHash = HashCodeCombiner.combine(this.name, result, 31);
        return this.description.hashCode() + nameHash;
    }

    @Override
    public String toString() {
        // appendChar receives the builder, the description and the closing parenthesis to finish
        // text such as DataCategory(id=1, name=..., description=...).
        return StringAppender.appendChar(new StringBuilder("DataCategory(id=").append(this.id).append(", name=").append(this.name).append(", description="), this.description, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCategory)) {
            return false;
        }
        DataCategory dataCategory = (DataCategory) obj;
        // id is compared by value, and both strings with areEqual, so two separately built
        // instances with the same three values are equal.
        if (this.id != dataCategory.id || !Intrinsics.areEqual(this.name, dataCategory.name) || !Intrinsics.areEqual(this.description, dataCategory.description)) {
            return false;
        }
        return true;
    }
}
