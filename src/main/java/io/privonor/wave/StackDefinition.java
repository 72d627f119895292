/*
 * Immutable description of a stack, made of an ID, a list of purposes, an optional list of special
 * features, a name and a description. The object is built with ADAPTER through the WireMessage
 * superclass. equals, hashCode and toString all use the same five fields, so two stacks that are
 * equal field by field also hash alike.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StackDefinition extends WireMessage {
    public static final VendorListJsonAdapter ADAPTER = new VendorListJsonAdapter();
    public final int id;
    public final List purposes;
    public final List specialFeatures;
    public final String name;
    public final String description;

    /**
     * purposes, name and description must be non-null; specialFeatures is not checked and may be
     * null.
     */
    public StackDefinition(int id, List purposes, List specialFeatures, String name, String description) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.purposes = purposes;
        this.specialFeatures = specialFeatures;
        this.name = name;
        this.description = description;
    }

    public final int hashCode() {
        // The hash starts as 31 × the hash of id plus the hash of purposes, and a null
        // specialFeatures adds 0. The total is then multiplied by 31 and passed with name to
        // HashCodeCombiner.combine, and the hash of description is added last.
        int hashCode = this.purposes.hashCode() + (Integer.hashCode(this.id) * 31);
        List list = this.specialFeatures;
        return this.description.hashCode() + HashCodeCombiner.combine(this.name, (hashCode + (list == null ? 0 : list.hashCode())) * 31, 31);
    }

    public final String toString() {
        // The text starts with "Stack(id=" and names the fields in declaration order;
        // StringAppender.appendChar receives the description and the closing ')'.
        StringBuilder sb = new StringBuilder("Stack(id=");
        sb.append(this.id);
        sb.append(", purposes=");
        sb.append(this.purposes);
        sb.append(", specialFeatures=");
        sb.append(this.specialFeatures);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        return StringAppender.appendChar(sb, this.description, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof accepts only StackDefinition objects; the fields
        // are compared one by one, cheapest first.
        if (!(obj instanceof StackDefinition)) {
            return false;
        }
        StackDefinition other = (StackDefinition) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purposes, other.purposes)) {
            return false;
        }
        // Intrinsics.areEqual treats two null specialFeatures lists as equal.
        if (!Intrinsics.areEqual(this.specialFeatures, other.specialFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return true;
    }
}
