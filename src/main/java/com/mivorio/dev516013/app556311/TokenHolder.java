/*
 * Holds a shared ConstructorToken, which is created once when this class is initialized.
 */
package com.mivorio.dev516013.app556311;

final class TokenHolder {

    public static final ConstructorToken tokenInstance = new ConstructorToken();
}
