/*
 * Builds and maintains a MaterialButton's layered background: a tinted, stroked shape, a
 * transparent shape under it whose stroke can take the theme's surface color, and a ripple clipped
 * by a shape mask, all wrapped in insets. The public fields hold the styling. updateBackground
 * reads them and replaces the button's background. getShapeLayer and getMaskLayer dig the layers
 * back out of layerDrawable, so that updateTintsAndStroke and updateShapeAppearance can change
 * them in place. updateTintsAndStroke finds nothing to change until updateBackground has run once,
 * because layerDrawable starts null.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.calsalio.wifianalyzer.R;

public final class MaterialButtonHelper {
    /**
     * True on API 22 and below; there updateShapeAppearance rebuilds the whole background instead
     * of reshaping the layers it already has.
     */
    public static final boolean isLegacyApi;
    /**
     * Chooses the layer layout: when true the background is a RippleDrawable with the inset
     * content at layer 0 and the mask at layer 1, and getShapeLayer and getMaskLayer unwrap
     * exactly that layout.
     */
    public static final boolean rippleSupported;
    public final MaterialButton button;
    public ColorStateList backgroundTint;
    /**
     * When null, updateBackground keeps the drawable's default tint mode.
     */
    public PorterDuff.Mode backgroundTintMode;
    public boolean checkable;
    public int cornerRadius;
    public boolean enabled = true;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * Outer LayerDrawable of the current background, replaced on each updateBackground; while it
     * is null the layer lookups return null.
     */
    public LayerDrawable layerDrawable;
    public Drawable rippleMask;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * When true, setInsets and the legacy path of updateShapeAppearance skip the rebuild;
     * setInsets still shifts the padding.
     */
    public boolean skipBackgroundUpdate = false;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public boolean pendingFlag = false;
    /**
     * Picks the under layer's stroke color: the theme's colorSurface when true, transparent
     * otherwise.
     */
    public boolean useSurfaceColor = false;

    static {
        rippleSupported = true;
        isLegacyApi = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Creates fresh drawables from the current fields each time; changes to tint, tint mode,
     * ripple color or insets reach the screen only through this method.
     */
    public final void updateBackground() {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        shapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(shapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(shapeDrawable, mode);
        }
        shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable surfaceStrokeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // The under layer paints no fill, only its stroke; drawn first in the layer list, it sits
        // beneath the tinted shape.
        surfaceStrokeDrawable.setTint(Color.TRANSPARENT);
        surfaceStrokeDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
        Drawable rippleDrawable;
        if (rippleSupported) {
            MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.rippleMask = maskDrawable;
            // A ripple mask counts only opaque pixels. White is opaque, so the ripple is clipped to
            // exactly the shape.
            DrawableCompat.setTint(maskDrawable, Color.WHITE);
            // Both shapes go into one LayerDrawable, inset by the four insets, as the ripple's
            // content; the mask uses the same shape model, so ripple and shape share outlines.
            rippleDrawable = new RippleDrawable(RippleUtils.convertToRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStrokeDrawable, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            this.layerDrawable = (LayerDrawable) rippleDrawable;
        } else {
            RippleDrawableCompat rippleDrawableCompat = new RippleDrawableCompat(this.shapeAppearanceModel);
            this.rippleMask = rippleDrawableCompat;
            DrawableCompat.setTintList(rippleDrawableCompat, RippleUtils.convertToRippleDrawableColor(this.rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceStrokeDrawable, shapeDrawable, this.rippleMask});
            rippleDrawable = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.button.setBackground(rippleDrawable);
        // Looked up after setBackground so the new shape starts with the button's elevation and
        // its current drawable state.
        MaterialShapeDrawable shapeLayer = getShapeLayer(false);
        if (shapeLayer != null) {
            shapeLayer.setElevation(this.elevation);
            shapeLayer.setState(this.button.getDrawableState());
        }
    }

    // Index 1 holds the background shape, index 0 the surface-colored stroke shape.
    public final MaterialShapeDrawable getShapeLayer(boolean surface) {
        // With ripple, layer 0 is the InsetDrawable, unwrapped to its inner two-shape
        // LayerDrawable; otherwise layerDrawable holds the shapes itself.
        return (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 0) ? null : (MaterialShapeDrawable) (rippleSupported ? (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable() : this.layerDrawable).getDrawable(!surface ? 1 : 0);
    }

    /**
     * The ripple layout has two layers with the mask at index 1, the other layout three with the
     * mask at index 2; fewer than two layers gives null.
     */
    public final Shapeable getMaskLayer() {
        if (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (this.layerDrawable.getNumberOfLayers() > 2 ? this.layerDrawable.getDrawable(2) : this.layerDrawable.getDrawable(1));
    }

    /**
     * Re-applies stroke width and colors to the existing layers without rebuilding; the under
     * layer is updated only when the shape layer exists.
     */
    public final void updateTintsAndStroke() {
        MaterialShapeDrawable shapeLayer = getShapeLayer(false);
        MaterialShapeDrawable surfaceLayer = getShapeLayer(true);
        if (shapeLayer != null) {
            shapeLayer.setStroke(this.strokeWidth, this.strokeColor);
            if (surfaceLayer != null) {
                surfaceLayer.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

    /**
     * Stores the model for later rebuilds, then either rebuilds on a legacy API or pushes the
     * model into both shape layers and the mask.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
        if (isLegacyApi && !this.skipBackgroundUpdate) {
            // setBackground can replace the view's padding with the new drawable's, so padding is
            // saved before the rebuild and restored after it.
            int paddingStart = ViewCompat.getPaddingStart(this.button);
            int paddingTop = this.button.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(this.button);
            int paddingBottom = this.button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            if (getShapeLayer(false) != null) {
                getShapeLayer(false).setShapeAppearanceModel(model);
            }
            if (getShapeLayer(true) != null) {
                getShapeLayer(true).setShapeAppearanceModel(model);
            }
            if (getMaskLayer() != null) {
                getMaskLayer().setShapeAppearanceModel(model);
            }
        }
    }

    /**
     * Moves the top and bottom padding by the same amount the insets change. Example: padding top
     * 10, old insetTop 6, new top 8 gives padding top 10 + 8 − 6 = 12.
     */
    public final void setInsets(int top, int bottom) {
        // Padding is read before updateBackground, because setBackground can change it.
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.skipBackgroundUpdate) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }
}
