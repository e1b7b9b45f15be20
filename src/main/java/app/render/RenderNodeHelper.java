/*
 * Static forwarders that set RenderNode display properties, plus one View call, each passing its
 * argument straight to the platform method. Callers use them to apply transforms, shadows,
 * clipping and offsets one property at a time, with no state of their own. Since RenderNode and
 * View.setForceDarkAllowed only exist on newer Android API levels, callers must reach these
 * methods only on devices that have them.
 */
package app.render;

import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeHelper {
    public static void applyTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void applyScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void applyRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    /**
     * Larger distances flatten the perspective seen when the node rotates around the X or Y axes.
     */
    public static void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void applyAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void applyClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    /**
     * Takes a View rather than a RenderNode; it stops the system from auto-darkening this view's
     * content.
     */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void applySpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    /**
     * Always requests overlapping rendering and returns the setter's boolean, which the platform
     * sets true when the property changed.
     */
    public static boolean applyOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static void applyTranslationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }

    /**
     * Moves the top and bottom edges together by the same integer pixel offset, so the height
     * stays the same.
     */
    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    /**
     * Moves both the left and right edges by the same integer amount, so the node shifts
     * horizontally while keeping its width.
     */
    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void applyRotationZ(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    public static void applyRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }
}
