/*
 * Fades and scales a view out or back in over 400 ms through a lazily created shared instance.
 * Each show or hide call builds a new animator and stores it in the one shared field.
 * endFABAnimation acts only on whichever animator was started last.
 */
package com.norletor.babasuper_driver.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class FabAnimationHelper {
    private static FabAnimationHelper animationUtils;
    /**
     * Holds only the most recently started animator; starting another overwrites this reference
     * without stopping the earlier one.
     */
    private ObjectAnimator animator = null;

    private FabAnimationHelper() {}

    public static FabAnimationHelper getInstance(){
        if (animationUtils == null) {
            animationUtils = new FabAnimationHelper();
        }
        return animationUtils;
    }

    /**
     * Ending jumps the running animation to its final values, so a hide leaves the view fully
     * transparent and at zero scale at once.
     */
    public void endFABAnimation(){
        if(animator!=null){
            animator.end();
        }
    }

    public void hideFABAnimation(View view){
        // With one value per property the animator starts from the view's current value; a view at
        // alpha 0.5 fades from 0.5 to 0 in 400 ms.
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha",0.0f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX",0.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY",0.0f);
        animator = ObjectAnimator.ofPropertyValuesHolder(view,pvhAlpha,pvhScaleX,pvhScaleY).setDuration(400);
        animator.start();
    }

    /**
     * Mirrors hideFABAnimation, driving alpha and both scales back to 1 from wherever they
     * currently are.
     */
    public void showFABAnimation(View view){
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha",1.0f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX",1.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY",1.0f);
        animator = ObjectAnimator.ofPropertyValuesHolder(view,pvhAlpha,pvhScaleX,pvhScaleY).setDuration(400);
        animator.start();

    }
}
