package io.privonor.wave;

import java.util.Map;

/**
 * Something that describes itself by a map of string values, which error reports carry as their
 * extras.
 */
public interface MetadataProvider {
    Map getMetadata();
}
