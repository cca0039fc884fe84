/*
 * Draws the brand logo and turns vector path data into an Android Path. BrandLogo emits two nested
 * layout nodes. The outer node is a rounded, primary-colored square that clips an oversized
 * texture image drifting with an animated or fixed phase. The inner node is a centered box holding
 * the mark image. Change bits from the caller decide whether the body runs or is skipped.
 * drawPathData replays a list of PathNode commands onto the builder's Path, tracking the current
 * point, the last control point and the subpath start. It hands every arc to arcTo, which splits
 * it into cubic Bezier segments of at most π/4 each.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.foundation.layout.FillElement;

import com.example.armodelviewer.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogoKt {
    public static final void BrandLogo(float size, Modifier modifier, boolean animate, Composer composer, int changed,
            int defaults) {
        // Each call is a restart group closed by endRestartGroup at the end, whose scope receives
        // a BrandLogoUpdate so the logo can be redrawn with the same arguments.
        composer.startRestartGroup(1571421814);
        int dirty;
        // dirty collects per-parameter change bits. For size, the caller's bits in changed are
        // used when set; otherwise the composer compares the float and writes 4 for changed or 2
        // for unchanged. Example: changed 0 with a new size gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks modifier as omitted, and bit 4 marks animate as omitted. An
        // omitted parameter gets both of its bits (0x30 or 0x180), which include the unchanged bit
        // (16 or 128) the skip test reads.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int animateDefault = defaults & 4;
        if (animateDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(animate) ? 256 : 128;
        }
        // The body may be skipped only when bit 0 of dirty is clear and size, modifier and animate
        // all carry their unchanged bits. 0x93 masks the values 1, 2, 16 and 128, and 146 is 2 +
        // 16 + 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier defaultModifier = BaseModifier.INSTANCE;
            // Defaults are applied only inside the executed body: modifier falls back to
            // BaseModifier.INSTANCE and animate to true.
            if (modifierDefault != 0) {
                currentModifier = defaultModifier;
            }
            if (animateDefault != 0) {
                animate = true;
            }
            // Phase of the slowly drifting background texture
            float phase;
            // Each branch opens its own replace group key, so the infinite transition exists only
            // in the group of the animated branch.
            if (animate) {
                composer.startReplaceGroup(-916111392);
                // The phase runs linearly from 0 to 1 over a tween of length 40000 and restarts,
                // and is read from the animation's state on each composition.
                phase = ((Number) InfiniteTransitions.animateFloat(
                        InfiniteTransitions.rememberInfiniteTransition("icon-drift", composer, 0), 0.0F, 1.0F,
                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(40000, 2, Easings.LinearEasing),
                                RepeatMode.Restart, 4),
                        "icon-drift-phase", composer, 29112, 0).state.getValue())
                        .floatValue();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-915816458);
                composer.endGroup(false);
                phase = 0.125F;
            }
            // The outer modifier sizes the box to size, clips it to rounded corners of size / 6,
            // then paints the theme's primary color; with size 48 the corner radius is 8.
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(
                    ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(currentModifier, size),
                            DpDefaults.roundedCorner(0.16666667F * size)),
                    ((ColorPalette) composer.consume(ThemeLocals.colors)).primary, BasicShapes.rectangle);
            MeasurePolicy outerPolicy = BoxMeasure.measurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, background);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            // Each box is emitted in this order: start the reusable node, create or reuse it, then
            // set the measure policy, composition locals, key hash and modifier. The inner box
            // uses the same setters again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocalMap = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, materialized);
            Painter texture = PainterResources.painterResource(R.drawable.brand_icon_texture, composer);
            // The texture is required at 1.6 times the box size, larger than the box, so the clip
            // above trims it; with size 48 it is 76.8 square.
            Modifier textureSize = androidx.compose.foundation.layout.SizeKt.requiredSize(1.6F * size);
            // changedFloat is always called, because | does not short-circuit (== binds tighter).
            // The drift block is rebuilt when phase changed, when the size bits read 4 (size
            // changed), or when nothing is remembered yet.
            boolean phaseChanged = composer.changedFloat(phase);
            int sizeBits = dirty & 0xe;
            boolean invalid = phaseChanged | sizeBits == 4;
            Object driftBlock = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            if (invalid || driftBlock == empty) {
                driftBlock = new IconDriftBlock(phase, size);
                composer.updateRememberedValue(driftBlock);
            }
            // The remembered drift block is the texture's graphicsLayer callback, built from the
            // current phase and size.
            ImageKt.Image(texture, null, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(textureSize, (Function1) driftBlock), null,
                    ContentScales.Fit, 0.0F, composer, 24624, 104);
            // The inner box fills the outer one and centers the mark.
            FillElement fill = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            Alignment center = Alignment.center;
            MeasurePolicy innerPolicy = BoxMeasure.measurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifiers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, innerPolicy);
            ComposerSetter.set(composer, setLocalMap, innerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                Errors.recordNode(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, innerMaterialized);
            Painter mark = PainterResources.painterResource(R.drawable.ic_archentra_mark, composer);
            // The mark is aligned from BaseModifier.INSTANCE rather than the caller's modifier, so
            // only the outer box carries that modifier.
            Modifier aligned = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(defaultModifier, center);
            // The mark's layer block depends only on size, so it is rebuilt when the size bits
            // read 4 or nothing is remembered; a new phase alone keeps it.
            int sizeChanged = sizeBits == 4 ? 1 : 0;
            Object markBlock = composer.rememberedValue();
            if (sizeChanged != 0 || markBlock == empty) {
                markBlock = new MarkShadowBlock(0, size);
                composer.updateRememberedValue(markBlock);
            }
            // The mark is drawn at 0.53760415 by 0.58666664 of size; for size 48 that is about
            // 25.8 wide and 28.2 high.
            ImageKt.Image(mark, null,
                    androidx.compose.foundation.layout.SizeKt.size(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(aligned, (Function1) markBlock),
                    0.53760415F * size, 0.58666664F * size), null, null, 0.0F, composer, 48, 120);
            // These two calls close the inner and outer nodes opened above, inner first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its listener replays the call with the resolved modifier and
        // animate values and the original changed and defaults masks.
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new BrandLogoUpdate(size, currentModifier, animate, changed, defaults);
        }
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments
    public static final void arcTo(PathBuilder pathBuilder, double x0, double y0, double x1, double y1,
            double radiusX, double radiusY, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // Degrees become radians. The end points are then rotated by -theta and divided by the
        // radii, which turns the ellipse into a unit circle.
        double thetaRad = theta / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        double x0p = (y0 * sinTheta + x0 * cosTheta) / radiusX;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / radiusY;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        // distSq is the squared chord length in unit-circle space; when it is 0 the start and end
        // coincide and nothing is drawn.
        double distSq = dy * dy + dx * dx;
        if (distSq != 0.0) {
            // disc is 1/d² - 1/4, the squared distance from the chord midpoint to the circle
            // center divided by d². It is negative when the chord is longer than the diameter 2.
            double disc = 1.0 / distSq - 0.25;
            if (disc < 0.0) {
                // Radii are too small to reach the end point: scale them up and retry
                double adjust = (float) (Math.sqrt(distSq) / 1.99999);
                arcTo(pathBuilder, x0, y0, x1, y1, radiusX * adjust, radiusY * adjust, theta, isMoreThanHalf,
                        isPositiveArc);
                return;
            }
            double scale = Math.sqrt(disc);
            double scaledDx = dx * scale;
            double scaledDy = scale * dy;
            double centerXp;
            double centerYp;
            // The center lies on the chord's perpendicular at the midpoint. The side is chosen by
            // whether isMoreThanHalf equals isPositiveArc, picking the large or small arc in the
            // requested direction.
            if (isMoreThanHalf == isPositiveArc) {
                centerXp = midX - scaledDy;
                centerYp = midY + scaledDx;
            } else {
                centerXp = midX + scaledDy;
                centerYp = midY - scaledDx;
            }
            double angle = Math.atan2(y0p - centerYp, x0p - centerXp);
            double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - angle;
            // sweep is shifted by a full turn whenever its sign disagrees with isPositiveArc; for
            // example, -π/2 with a positive arc becomes 3π/2.
            if (isPositiveArc != (sweep >= 0.0)) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            // The center returns to path space by scaling with the radii and rotating by theta.
            double scaledCenterX = centerXp * radiusX;
            double scaledCenterY = centerYp * radiusY;
            double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
            double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
            // Each segment covers at most π/4: a sweep of π/2 gives 2 segments and 3π/4 gives 3,
            // while a zero sweep gives none and draws nothing.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            double cosRotation = Math.cos(thetaRad);
            double sinRotation = Math.sin(thetaRad);
            double cosStart = Math.cos(angle);
            double sinStart = Math.sin(angle);
            double negRadiusX = -radiusX;
            double negRadiusXCos = negRadiusX * cosRotation;
            double radiusYSin = radiusY * sinRotation;
            double negRadiusXSin = negRadiusX * sinRotation;
            double radiusYCos = radiusY * cosRotation;
            double step = sweep / segments;
            // tangentX and tangentY are the ellipse's derivative at the start angle; each
            // segment's control points are offsets from its ends along such tangents.
            double tangentX = negRadiusXCos * sinStart - radiusYSin * cosStart;
            int segment = 0;
            double tangentY = cosStart * radiusYCos + sinStart * negRadiusXSin;
            while (segment < segments) {
                double nextAngle = angle + step;
                double sinNext = Math.sin(nextAngle);
                double cosNext = Math.cos(nextAngle);
                double endX = radiusX * cosRotation * cosNext + centerX - radiusYSin * sinNext;
                double endY = radiusYCos * sinNext + (radiusX * sinRotation * cosNext + centerY);
                double endTangentX = negRadiusXCos * sinNext - radiusYSin * cosNext;
                double endTangentY = cosNext * radiusYCos + sinNext * negRadiusXSin;
                double delta = nextAngle - angle;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha = sin(δ)(√(4 + 3·tan²(δ/2)) - 1)/3 scales the tangents so the cubic
                // follows the elliptical segment of angle δ.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                pathBuilder.path.cubicTo((float) (tangentX * alpha + x0), (float) (tangentY * alpha + y0),
                        (float) (endX - alpha * endTangentX), (float) (endY - alpha * endTangentY), (float) endX,
                        (float) endY);
                // The segment's end point, angle and tangent become the start of the next segment,
                // so consecutive cubics join end to end.
                x0 = endX;
                segment++;
                angle = nextAngle;
                tangentY = endTangentY;
                tangentX = endTangentX;
                y0 = endY;
            }
        }
    }

    public static final void drawPathData(List pathData, PathBuilder pathBuilder) {
        Path path = pathBuilder.path;
        // The fill type is read before rewind and set again after, so clearing the path keeps
        // even-odd versus nonzero filling.
        int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        path.rewind();
        pathBuilder.setFillType(fillType);
        PathNode previous;
        // previous starts as the first node, or as PathClose when the list is empty; an empty list
        // just leaves the rewound path.
        if (pathData.isEmpty()) {
            previous = PathClose.INSTANCE;
        } else {
            previous = (PathNode) pathData.get(0);
        }
        int size = pathData.size();
        int index = 0;
        // Last control point, current point and start of the current subpath
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float startX = 0.0F;
        float startY = 0.0F;
        while (index < size) {
            PathNode node = (PathNode) pathData.get(index);
            if (node instanceof PathClose) {
                // Closing returns both the current point and the last control point to the start
                // of the subpath.
                path.close();
                ctrlX = startX;
                currentX = ctrlX;
                ctrlY = startY;
                currentY = ctrlY;
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo move = (RelativeMoveTo) node;
                float dx = move.dx;
                currentX += dx;
                float dy = move.dy;
                currentY += dy;
                path.rMoveTo(dx, dy);
                // A move begins a new subpath, so its end point is remembered as the place close
                // returns to.
                startX = currentX;
                startY = currentY;
            } else if (node instanceof MoveTo) {
                MoveTo move = (MoveTo) node;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                startY = currentY;
                startX = currentX;
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo line = (RelativeLineTo) node;
                float dy = line.dy;
                float dx = line.dx;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof LineTo) {
                LineTo line = (LineTo) node;
                currentY = line.y;
                currentX = line.x;
                // Absolute lines go through pathBuilder.lineTo while relative ones call
                // path.rLineTo directly; both keep currentX and currentY absolute.
                pathBuilder.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalTo) {
                float dx = ((RelativeHorizontalTo) node).dx;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (node instanceof HorizontalTo) {
                currentX = ((HorizontalTo) node).x;
                pathBuilder.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalTo) {
                float dy = ((RelativeVerticalTo) node).dy;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (node instanceof VerticalTo) {
                currentY = ((VerticalTo) node).y;
                pathBuilder.lineTo(currentX, currentY);
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo curve = (RelativeCurveTo) node;
                path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                // The second control point is stored in absolute coordinates for a following
                // smooth curve to reflect.
                ctrlX = curve.dx2 + currentX;
                ctrlY = curve.dy2 + currentY;
                currentX += curve.dx3;
                currentY += curve.dy3;
            } else if (node instanceof CurveTo) {
                CurveTo curve = (CurveTo) node;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                ctrlX = curve.x2;
                ctrlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                float reflectY;
                float reflectX;
                // A smooth curve reflects the previous second control point through the current
                // point only when the previous node was a curve. Otherwise its first control point
                // is the current point itself, a relative offset of 0.
                if (previous.isCurve) {
                    reflectY = currentY - ctrlY;
                    reflectX = currentX - ctrlX;
                } else {
                    reflectX = 0.0F;
                    reflectY = 0.0F;
                }
                RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo) node;
                path.rCubicTo(reflectX, reflectY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                ctrlX = curve.dx1 + currentX;
                ctrlY = curve.dy1 + currentY;
                currentX += curve.dx2;
                currentY += curve.dy2;
            } else if (node instanceof ReflectiveCurveTo) {
                if (previous.isCurve) {
                    // currentX and currentY temporarily hold the reflected control point before
                    // being replaced by the curve end. Example: current (10, 10) and last control
                    // (8, 6) give first control (12, 14).
                    currentX = currentX * 2.0F - ctrlX;
                    currentY = 2.0F * currentY - ctrlY;
                }
                ReflectiveCurveTo curve = (ReflectiveCurveTo) node;
                path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                ctrlX = curve.x1;
                ctrlY = curve.y1;
                currentX = curve.x2;
                currentY = curve.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo quad = (RelativeQuadTo) node;
                float dy2 = quad.dy2;
                float dx2 = quad.dx2;
                float dy1 = quad.dy1;
                float dx1 = quad.dx1;
                path.rQuadTo(dx1, dy1, dx2, dy2);
                ctrlX = dx1 + currentX;
                ctrlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (node instanceof QuadTo) {
                QuadTo quad = (QuadTo) node;
                currentY = quad.y2;
                currentX = quad.x2;
                ctrlY = quad.y1;
                ctrlX = quad.x1;
                path.quadTo(ctrlX, ctrlY, currentX, currentY);
            } else if (node instanceof RelativeReflectiveQuadTo) {
                float reflectX;
                float reflectY;
                // Quadratic reflection follows the same rule using isQuad. The reflected point
                // also becomes the new control point, so a chain of smooth quadratics keeps
                // reflecting.
                if (previous.isQuad) {
                    reflectX = currentX - ctrlX;
                    reflectY = currentY - ctrlY;
                } else {
                    reflectX = 0.0F;
                    reflectY = 0.0F;
                }
                RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo) node;
                float dy = quad.dy;
                float dx = quad.dx;
                path.rQuadTo(reflectX, reflectY, dx, dy);
                ctrlX = reflectX + currentX;
                ctrlY = reflectY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (node instanceof ReflectiveQuadTo) {
                if (previous.isQuad) {
                    currentX = currentX * 2.0F - ctrlX;
                    currentY = 2.0F * currentY - ctrlY;
                }
                ReflectiveQuadTo quad = (ReflectiveQuadTo) node;
                float y = quad.y;
                float x = quad.x;
                path.quadTo(currentX, currentY, x, y);
                ctrlY = currentY;
                currentY = y;
                ctrlX = currentX;
                currentX = x;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo arc = (RelativeArcTo) node;
                // For arcs, ctrlX and ctrlY carry the absolute end point, so after an arc the last
                // control point equals the current point.
                ctrlX = arc.endDx + currentX;
                ctrlY = arc.endDy + currentY;
                arcTo(pathBuilder, currentX, currentY, ctrlX, ctrlY, arc.radiusX, arc.radiusY, arc.theta,
                        arc.isMoreThanHalf, arc.isPositiveArc);
                currentX = ctrlX;
                currentY = ctrlY;
            } else {
                // Any node type not listed stops processing after ErrorLog.noWhenBranchMatched,
                // leaving the remaining nodes undrawn.
                if (!(node instanceof ArcTo)) {
                    ErrorLog.noWhenBranchMatched();
                    return;
                }
                ArcTo arc = (ArcTo) node;
                ctrlY = arc.endY;
                ctrlX = arc.endX;
                arcTo(pathBuilder, currentX, currentY, ctrlX, ctrlY, arc.radiusX, arc.radiusY, arc.theta,
                        arc.isMoreThanHalf, arc.isPositiveArc);
                currentY = ctrlY;
                currentX = ctrlX;
            }
            index++;
            // previous is updated after each node so the next reflective command can test whether
            // it follows a curve or a quadratic.
            previous = node;
        }
    }
}
