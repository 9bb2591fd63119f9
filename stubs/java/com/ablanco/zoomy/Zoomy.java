/*
 * Scales the target view in place by each pinch step's scale factor, hiding the system bars while
 * immersive mode is on; on lift or cancel it restores scale 1 and shows the bars again.
 */
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Stand-in for the Zoomy pinch-to-zoom library (no registry here serves it): a two-finger pinch
 * scales the target, and lifting the fingers returns it to its size.
 */
public class Zoomy {
    public static class Builder {
        private final Activity activity;
        private View target;
        private boolean animateZooming = true;
        private boolean immersiveMode = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder animateZooming(boolean animateZooming) {
            this.animateZooming = animateZooming;
            return this;
        }

        public Builder enableImmersiveMode(boolean immersiveMode) {
            this.immersiveMode = immersiveMode;
            return this;
        }

        public void register() {
            View decor = activity.getWindow().getDecorView();
            ScaleGestureDetector detector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector gesture) {
                    float scale = target.getScaleX() * gesture.getScaleFactor();
                    target.setScaleX(scale);
                    target.setScaleY(scale);
                    if (immersiveMode) {
                        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    return true;
                }
            });
            target.setOnTouchListener((view, event) -> {
                detector.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (immersiveMode) {
                        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    if (animateZooming) {
                        target.animate().scaleX(1f).scaleY(1f);
                    } else {
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                    }
                }
                return true;
            });
        }
    }
}
