package com.norletor.babasuper_driver.util;

/**
 * The same helpers as DensityUtils, under the name the video and popup code use.
 */
public class DensityUtil extends DensityUtils {
}
