/*
 * How an ad view leaves the screen during content animation.
 */
package com.mivorio.dev516013.app556311;

/**
 * Where an ad view slides when it leaves; NONE keeps it in place.
 */
public enum AnimationDirection {
    NONE,
    UP,
    DOWN
}
