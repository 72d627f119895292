/*
 * Value type for one experiment entry with group, name and type, serialized through the shared
 * GroupNameTypeJsonAdapter. equals and hashCode use only group, name and type; value is always set
 * from type, so it changes neither result.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ExperimentData extends WireMessage {
    public static final GroupNameTypeJsonAdapter SERIALIZER = new GroupNameTypeJsonAdapter();
    public final String group;
    public final String name;
    public final String type;
    /** type, under the name the tracking parameters' experiment list reads. */
    public final String value;

    public ExperimentData(String group, String name, String type) {
        super(SERIALIZER);
        this.group = group;
        this.name = name;
        this.type = type;
        this.value = type;
    }


    /**
     * Builds text of the form Experiment(group=..., name=..., type=...), with the closing
     * parenthesis added by appendChar.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Experiment(group=");
        builder.append(this.group);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        return StringAppender.appendChar(builder, this.type, ')');
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExperimentData)) {
                return false;
            }
            ExperimentData experimentData = (ExperimentData) obj;
            if (!Intrinsics.areEqual(this.group, experimentData.group) || !Intrinsics.areEqual(this.name, experimentData.name) || !Intrinsics.areEqual(this.type, experimentData.type)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Standard 31-multiplier hash with 0 for null parts; for example, group and name null with
     * type "a" give ((0*31)+0)*31 + 97 = 97.
     */
    @Override
    public final int hashCode() {
        String group = this.group;
        int groupHash = (group == null ? 0 : group.hashCode()) * 31;
        String name = this.name;
        int nameHash = (groupHash + (name == null ? 0 : name.hashCode())) * 31;
        String type = this.type;
        return nameHash + (type != null ? type.hashCode() : 0);
    }
}
