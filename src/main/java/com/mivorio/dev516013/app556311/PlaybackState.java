/*
 * Four states a player can be in; ordinals follow the declaration order, with Stopped at 0.
 */
package com.mivorio.dev516013.app556311;

enum PlaybackState {

    Stopped,
    Preparing,
    Playing,
    Paused
}
