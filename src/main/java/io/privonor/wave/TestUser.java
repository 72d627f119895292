/*
 * Message with two optional flags, active and realistic, each copied into a second field.
 * Equality, hashing and toString use only the first pair, and JSON conversion goes through the
 * shared ADAPTER.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class TestUser extends WireMessage {
    public static final StatusFlagsJsonAdapter ADAPTER;
    public final Boolean active;

    public final Boolean realistic;
    /** active and realistic, under the names the tracking parameters read. */
    public final Boolean isTestUser;
    public final Boolean realisticTesting;

    static {
        // ADAPTER is created once when the class loads and is passed to every instance through the
        // superclass constructor.
        StatusFlagsJsonAdapter statusFlagsJsonAdapter = new StatusFlagsJsonAdapter();
        ADAPTER = statusFlagsJsonAdapter;
    }

    /**
     * Either flag may be null; two null flags compare equal, and a null flag hashes as 0.
     */
    public TestUser(Boolean bool, Boolean bool2) {
        super(ADAPTER);
        this.active = bool;
        this.realistic = bool2;
        this.isTestUser = bool;
        this.realisticTesting = bool2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TestUser) {
                TestUser other2 = (TestUser) other;
                if (Intrinsics.areEqual(this.active, other2.active)) {
                    if (Intrinsics.areEqual(this.realistic, other2.realistic)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.active;
        // For example, active true with null realistic hashes to 1231 times 31, which is 38161.
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.realistic;
        return result + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TestUser(active=" + this.active + ", realistic=" + this.realistic + ")";
    }
}
