// Part of the Compose stand-in: what a node's modifiers make of its Android view (size, weight,
// margins outside the first background or click, padding inside, background, border, corners, click,
// touch, alpha, vertical scrolling).
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStyle {
    public static final int MATCH = -1;
    public static final int WRAP = -2;

    public final Context context;
    public int width = WRAP;
    public int height = WRAP;
    public float weight;
    public final int[] margin = new int[4];
    public final int[] padding = new int[4];
    public Integer background;
    public float corner;
    public boolean circle;
    public Function0 onClick;
    public Function0 onLongClick;
    public boolean enabled = true;
    public float alpha = 1f;
    public Alignment align;
    public String description;
    public LayerScope layer;
    public FocusRequester focus;
    public int minWidth;
    // Called with the view after each of its layouts
    public Function1 onLayout;
    // A border's width in dp and colour, touches handed to a pointer input, 1 to scroll vertically
    public float borderWidth;
    public int borderColor;
    public View.OnTouchListener onTouch;
    public int scroll;
    // Set once a background, border or click is applied: later padding is inside the view
    boolean drawn;
    boolean sized;

    public ViewStyle(Context context) {
        this.context = context;
    }

    public int px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void padding(float start, float top, float end, float bottom) {
        int[] target = drawn ? padding : margin;
        target[0] += px(start);
        target[1] += px(top);
        target[2] += px(end);
        target[3] += px(bottom);
    }

    // The outermost size wins, as Compose measures the outer constraint first
    public void size(float width, float height) {
        if (!sized) {
            // An earlier fill is overwritten here, though in Compose an outer fill wins over an
            // inner size.
            if (!Float.isNaN(width)) {
                this.width = px(width);
            }
            if (!Float.isNaN(height)) {
                this.height = px(height);
            }
            sized = !Float.isNaN(width) && !Float.isNaN(height);
        }
    }

    public void fill(boolean horizontal, boolean vertical) {
        if (horizontal && width == WRAP) {
            width = MATCH;
        }
        if (vertical && height == WRAP) {
            height = MATCH;
        }
    }

    public void background(long color, Object shape) {
        // A later background replaces an earlier one; Compose draws each, stacked.
        background = ColorValue.toArgb(color);
        // A rectangle leaves the corners of an earlier clip
        if (shape != BasicShapes.rectangle) {
            shape(shape);
        }
        drawn = true;
    }

    public void shape(Object shape) {
        if (shape instanceof CornerShape) {
            CornerShape corners = (CornerShape) shape;
            circle = corners.percent >= 50;
            corner = corners.radius;
        }
    }

    public void border(float width, long color, Object shape) {
        borderWidth = width;
        borderColor = ColorValue.toArgb(color);
        shape(shape);
        drawn = true;
    }

    public void clickable(boolean enabled, Function0 onClick) {
        // No press indication is drawn; Compose's clickable shows one by default.
        this.onClick = onClick;
        this.enabled = enabled;
        drawn = true;
    }

    public void applyTo(View view) {
        if (background != null || borderWidth > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background != null ? background : 0);
            drawable.setStroke(px(borderWidth), borderColor);
            if (circle) {
                // An oval, where Compose's 50 percent rounded shape gives a pill on a view that is
                // not square.
                drawable.setShape(GradientDrawable.OVAL);
            } else {
                drawable.setCornerRadius(px(corner));
            }
            view.setBackground(drawable);
        }
        if (padding[0] + padding[1] + padding[2] + padding[3] != 0) {
            view.setPaddingRelative(view.getPaddingStart() + padding[0], view.getPaddingTop() + padding[1],
                    view.getPaddingEnd() + padding[2], view.getPaddingBottom() + padding[3]);
        }
        if (onClick != null) {
            Function0 click = onClick;
            view.setOnClickListener(v -> click.invoke());
        }
        if (onTouch != null) {
            view.setOnTouchListener(onTouch);
        }
        if (onLongClick != null) {
            Function0 longClick = onLongClick;
            view.setOnLongClickListener(v -> {
                longClick.invoke();
                return true;
            });
        }
        if (!enabled) {
            view.setEnabled(false);
        }
        if (alpha != 1f) {
            view.setAlpha(alpha);
        }
        if (onLayout != null) {
            Function1 laidOut = onLayout;
            view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> laidOut.invoke(v));
        }
        if (minWidth > 0) {
            view.setMinimumWidth(minWidth);
        }
        if (focus != null) {
            focus.view = view;
        }
        if (layer != null) {
            layer.applyTo(view);
        }
        if (description != null) {
            view.setContentDescription(description);
        }
    }
}
