/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.mivorio.dev516013.app556311;

public final class EmptyHolder {
}
