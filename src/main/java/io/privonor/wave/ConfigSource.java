package io.privonor.wave;

/**
 * Where the OM SDK script came from: the copy packaged with the SDK or the network.
 */
public enum ConfigSource {
    Local,
    Network
}
