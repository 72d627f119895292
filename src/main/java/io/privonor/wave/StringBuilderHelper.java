package io.privonor.wave;

import java.util.ArrayList;

public abstract class StringBuilderHelper {
    /**
     * Appends the given number to the query and adds the resulting string to the list.
     *
     * @param query The current query string builder.
     * @param n     The number to be appended to the query.
     * @param acc   The accumulator list where the resulting string is added.
     */
    public static void appendAndAdd(StringBuilder query, Integer n, ArrayList acc) {
        // The builder is mutated and kept, so each call adds a longer prefix: appending 1 then 2
        // adds "1" and then "12".
        query.append(n);
        // Insert the current state of the query string into the list
        acc.add(query.toString());
    }
}
