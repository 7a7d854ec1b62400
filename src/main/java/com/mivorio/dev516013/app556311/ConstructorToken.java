package com.mivorio.dev516013.app556311;

/**
 * The private constructor is reachable only through the package-private overload, which ignores
 * its byte.
 */
public final class ConstructorToken {
    private ConstructorToken() {
    }

    ConstructorToken(byte unused) {
        this();
    }
}
