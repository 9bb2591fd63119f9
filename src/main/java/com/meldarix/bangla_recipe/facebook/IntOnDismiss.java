/*
 * Callback telling a screen it may continue after an interstitial step.
 */
package com.meldarix.bangla_recipe.facebook;

public interface IntOnDismiss {
    void onDismiss();
}
