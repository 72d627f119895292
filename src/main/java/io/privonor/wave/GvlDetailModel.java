/*
 * Value model for an entry with an id, a name, a description and illustrations, plus two mutable
 * switches, enabled and legIntEnabled. equals, hashCode and toString are written out by hand over
 * all six fields, and the shared DIFF_CALLBACK is passed to the WireMessage superclass.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GvlDetailModel extends WireMessage {
    public final String description;
    /**
     * Mutable yet part of equals and hashCode, so toggling it after the model is used as a hash
     * key changes its hash and leaves the entry unreachable.
     */
    public boolean enabled;
    public final int id;
    public final List illustrations;
    public boolean legIntEnabled;
    public final String name;

    public GvlDetailModel(int id, String name, String description, List illustrations, boolean enabled, boolean legIntEnabled) {
        // DIFF_CALLBACK is set during class initialisation, which finishes before any constructor
        // runs, so super never receives null even though the field is declared below.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(illustrations, "illustrations");
        this.id = id;
        this.name = name;
        this.description = description;
        this.illustrations = illustrations;
        this.enabled = enabled;
        this.legIntEnabled = legIntEnabled;
    }

    public static final IllustrationJsonConverter DIFF_CALLBACK = new IllustrationJsonConverter();

    public final int hashCode() {
        int hashCode = HashCodeCombiner.combine(this.name, this.id * 31, 31);
        int hashCode2 = HashCodeCombiner.combine(this.description, hashCode, 31);
        int hashCode3 = (this.illustrations.hashCode() + hashCode2) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping legIntEnabled from
        // false to true lowers the final hash by 6.
        int hashCode4 = (Boolean.hashCode(this.enabled) + hashCode3) * 31;
        return Boolean.hashCode(this.legIntEnabled) + hashCode4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GvlDetailModel)) {
            return false;
        }
        GvlDetailModel gvlDetailModel = (GvlDetailModel) obj;
        // Compares the int id first, then the same fields hashCode mixes, so equal models always
        // have equal hashes.
        if (this.id != gvlDetailModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, gvlDetailModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, gvlDetailModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.illustrations, gvlDetailModel.illustrations)) {
            return false;
        }
        if (this.enabled != gvlDetailModel.enabled) {
            return false;
        }
        return this.legIntEnabled == gvlDetailModel.legIntEnabled;
    }

    public final String toString() {
        // The output is prefixed GVLDetailModel, spelled differently from the class name, which
        // matters when searching logs.
        StringBuilder sb = new StringBuilder("GVLDetailModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", illustrations=");
        sb.append(this.illustrations);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", legIntEnabled=");
        sb.append(this.legIntEnabled);
        sb.append(")");
        return sb.toString();
    }
}
