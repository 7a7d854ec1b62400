/*
 * Keeps one static slot for each ad network, forwards Activity lifecycle events to every slot that
 * is set, and chooses a network when an ad needs a fallback. dispatchCreate, dispatchResume and
 * dispatchDestroy walk the slots in the same fixed order and call onAttach, onResume or onDetach
 * on each one that is not null. showNextFallbackAd advances the shared fallbackIndex, searches for
 * a network, registers this manager as its listener and fills the matching child view in the
 * container; resetFallbackIndex restarts the rotation. All state is static, so every instance
 * shares it.
 */
package com.mivorio.dev516013.app556311;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements FallbackListener {

    /**
     * Slots start null, and each dispatch method skips any slot that is still unset.
     */
    private static PrimaryAdNetwork primaryNetwork;
    private static SecondaryAdNetwork secondaryNetwork;
    private static TertiaryAdNetwork tertiaryNetwork;
    private static QuaternaryAdNetwork quaternaryNetwork;
    private static FifthAdNetwork fifthNetwork;
    private static SixthAdNetwork sixthNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static SeventhAdNetwork seventhNetwork;
    private static EighthAdNetwork eighthNetwork;
    private static NinthAdNetwork ninthNetwork;
    private static NoOpAdNetwork tenthNetwork;
    private static EleventhAdNetwork eleventhNetwork;
    private static TwelfthAdNetwork twelfthNetwork;
    private static ThirteenthAdNetwork thirteenthNetwork;
    private static FourteenthAdNetwork fourteenthNetwork;
    /**
     * Compile-time constant that gates the selection branch in showNextFallbackAd and feeds the
     * maxFallbackIndex expression.
     */
    private static final boolean debugEnabled = false;
    private static final boolean fallbackEnabled = false;

    // track which SDK is last used so we know which to ask for ads next
    private static int fallbackIndex = 0;

    /**
     * Evaluates to 9 whichever way debugEnabled is set, because Math.max(1, 9) is 9; it is the
     * last index the search visits.
     */
    private static final int maxFallbackIndex = debugEnabled ? Math.max(1, 9) : 9;

    /**
     * Called with the Activity being created; slots are visited in declaration order, so earlier
     * networks are attached before later ones.
     */
    static void dispatchCreate(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onAttach(activity);
        }
        if (secondaryNetwork != null) {
            secondaryNetwork.onAttach(activity);
        }
        if (tertiaryNetwork != null) {
            tertiaryNetwork.onAttach(activity);
        }
        if (quaternaryNetwork != null) {
            quaternaryNetwork.onAttach(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onAttach(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onAttach(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onAttach(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onAttach(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onAttach(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onAttach(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onAttach(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onAttach(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onAttach(activity);
        }
        if (thirteenthNetwork != null) {
            thirteenthNetwork.onAttach(activity);
        }
        if (fourteenthNetwork != null) {
            fourteenthNetwork.onAttach(activity);
        }

    }

    static void prefetchNetworks() {
    }

    /**
     * Forwards onResume in the same slot order as dispatchCreate; BaseAdNetwork's default onResume
     * does nothing, so only networks that override it react.
     */
    static void dispatchResume(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onResume(activity);
        }
        if (secondaryNetwork != null) {
            secondaryNetwork.onResume(activity);
        }
        if (tertiaryNetwork != null) {
            tertiaryNetwork.onResume(activity);
        }
        if (quaternaryNetwork != null) {
            quaternaryNetwork.onResume(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onResume(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onResume(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onResume(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onResume(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onResume(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onResume(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onResume(activity);
        }
        if (thirteenthNetwork != null) {
            thirteenthNetwork.onResume(activity);
        }
        if (fourteenthNetwork != null) {
            fourteenthNetwork.onResume(activity);
        }
    }

    static void releaseNetworks() {
    }

    /**
     * Forwards onDetach in the same order but leaves every slot set, so a later dispatchCreate
     * reattaches the same network objects.
     */
    static void dispatchDestroy(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onDetach(activity);
        }
        if (secondaryNetwork != null) {
            secondaryNetwork.onDetach(activity);
        }
        if (tertiaryNetwork != null) {
            tertiaryNetwork.onDetach(activity);
        }
        if (quaternaryNetwork != null) {
            quaternaryNetwork.onDetach(activity);
        }
        if (fifthNetwork != null) {
            fifthNetwork.onDetach(activity);
        }
        if (sixthNetwork != null) {
            sixthNetwork.onDetach(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDetach(activity);
        }
        if (seventhNetwork != null) {
            seventhNetwork.onDetach(activity);
        }
        if (eighthNetwork != null) {
            eighthNetwork.onDetach(activity);
        }
        if (ninthNetwork != null) {
            ninthNetwork.onDetach(activity);
        }
        if (tenthNetwork != null) {
            tenthNetwork.onDetach(activity);
        }
        if (eleventhNetwork != null) {
            eleventhNetwork.onDetach(activity);
        }
        if (twelfthNetwork != null) {
            twelfthNetwork.onDetach(activity);
        }
        if (thirteenthNetwork != null) {
            thirteenthNetwork.onDetach(activity);
        }
        if (fourteenthNetwork != null) {
            fourteenthNetwork.onDetach(activity);
        }
    }

    static void onIdle() {
    }

    /**
     * The next showNextFallbackAd call then starts its search at index 1.
     */
    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    /**
     * A null container makes the call a no-op and leaves fallbackIndex unchanged.
     */
    @Override
    public final void showNextFallbackAd(Activity activity, View adViewContainer) {

        if (adViewContainer != null) {

            BaseAdNetwork fallbackNetwork = null;

            // the index moves past the current network before the search starts
            int startIndex = fallbackIndex + 1;
            // Example: after a reset fallbackIndex is 0, so the search starts at 1 and
            // fallbackIndex becomes 1 even if nothing is found; later calls keep raising it, and
            // once it is 9 or more the loop body no longer runs until resetFallbackIndex.
            fallbackIndex = startIndex;

            // The label lets a match inside the switch leave the whole for loop and not just the
            // switch.
            search:
            for (int i = startIndex; i <= maxFallbackIndex; i++) {

                if (debugEnabled) {

                    // A final local with a constant initializer is a constant variable, which Java
                    // requires for a case label.
                    final int debugFallbackIndex = -1;

                    switch (i) {
                        case debugFallbackIndex: {
                            // Records the chosen index and creates the network on first use,
                            // keeping it in its static slot so later lifecycle dispatches reach
                            // it.
                            fallbackIndex = i;
                            if (leadBoltNetwork == null) {
                                leadBoltNetwork = new LeadBoltNetwork();
                            }
                            fallbackNetwork = leadBoltNetwork;
                            break search;
                        }
                    }
                }
            }

            // The chosen network gets this manager as its FallbackListener and is marked enabled
            // before its view is filled.
            if (fallbackNetwork != null) {
                fallbackNetwork.callback = this;
                fallbackNetwork.enabled = true;
            }

            if (fallbackNetwork != null) {
                // fillView only runs on an existing child found by ViewLookup.findChildView from
                // the network's layout id; unlike BaseAdNetwork.show, nothing is inflated or added
                // here.
                final View child = ViewLookup.findChildView(adViewContainer, fallbackNetwork.getLayoutResId());
                if (child != null) {
                    fallbackNetwork.fillView(activity, child);
                }
            }
        }
    }
}
