package com.mivorio.dev516013.app556311;

/**
 * Can be created only inside this package; TokenHolder keeps the one shared instance.
 */
public final class ConstructorToken {
    ConstructorToken() {
    }
}
