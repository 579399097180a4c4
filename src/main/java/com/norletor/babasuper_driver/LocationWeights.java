package com.norletor.babasuper_driver;

/**
 * Weights of the last location records when smoothing jitter: older records weigh less.
 */
public class LocationWeights {
    public static final double[] EARTH_WEIGHT = {0.1, 0.2, 0.4, 0.6, 0.8};
}
