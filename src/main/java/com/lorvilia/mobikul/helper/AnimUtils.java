package com.lorvilia.mobikul.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * <h1>AnimUtils</h1>
 * Show and hide animations: a circular reveal from the right end of a bar (Lollipop and later),
 * and plain fades.
 * @category Helper
 */
public class AnimUtils {

    private static final int ANIMATION_DURATION = 250;

    /**
     * Reveals the view from its right end; it must already be laid out, or it just appears.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void revealOpen(View view) {
        view.setVisibility(View.VISIBLE);
        if (!view.isAttachedToWindow() || view.getWidth() == 0) {
            return;
        }
        int centerX = view.getWidth();
        int centerY = view.getHeight() / 2;
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, radius);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * Hides the view towards its right end; the listener hears the end (at once when the view is
     * not laid out).
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void revealClose(final View view, AnimatorListenerAdapter listener) {
        if (!view.isAttachedToWindow() || view.getWidth() == 0) {
            view.setVisibility(View.INVISIBLE);
            listener.onAnimationEnd(null);
            return;
        }
        int centerX = view.getWidth();
        int centerY = view.getHeight() / 2;
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        animator.addListener(listener);
        animator.start();
    }

    public static void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
    }

    public static void fadeOut(final View view) {
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        });
    }
}
