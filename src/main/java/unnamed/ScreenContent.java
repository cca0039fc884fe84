package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The content of the navigation graph's routes, by kind: 0 a design ("ar"), 1 the studio chat, 2 the
 * tour, 3 About, 4 the licences, 5 the QR scanner.
 */
public final class ScreenContent implements Function4 {
    static ImageVector backIcon;

    public final NavigatorHolder navigator;
    public final int kind;

    public ScreenContent(NavigatorHolder navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Bundle arguments = ((BackStackEntry) entryArg).arguments;
        switch (kind) {
            case 0:
                // With recent, the design goes first in the recent list, with its size, once it has downloaded
                ArDesignScreens.ArDesignScreen(arguments.getString("modelUrl"), () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, arguments.getBoolean("recent"), composer, 0);
                break;
            case 1:
                screen("Studio chat", navigator, composer, null);
                break;
            case 2:
                TourScreenKt.tourContent(arguments.getInt("page"), () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            case 3: {
                List application = java.util.Arrays.asList(
                        new LabelContent(() -> {
                            navigator.openTour(0);
                            return Unit.INSTANCE;
                        }, null, "Take the tour", 0, value -> "How to open a design and look at it in 3D, AR and VR"));
                List legal = java.util.Arrays.asList(
                        new LabelContent(() -> {
                            navigator.controller.navigate("licenses");
                            return Unit.INSTANCE;
                        }, null, "Open source licenses", 0, value -> "The libraries this app is built with"));
                screen("About", navigator, composer, new CompositeLambda(application, legal, 0));
                break;
            }
            case 4: {
                ContentState opened = (ContentState) composer.remember(() -> new ContentState(null));
                screen("Licenses", navigator, composer, (padding, c, flags) -> {
                    LazyColumnKt.LazyColumn(androidx.compose.foundation.layout.d.c, null, null, false, null, null, null, true, null,
                            new DispatchLambda(ScreenModel.INSTANCE, opened, 21), composer, 0, 0);
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                screen("Scan QR code", navigator, composer, (padding, c, flags) -> {
                    ScannerScreenKt.ScannerScreen(navigator);
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }

    // A screen with a top bar that goes back, and its content under it
    static void screen(String title, NavigatorHolder navigator, Composer composer, Function3 content) {
        if (backIcon == null) {
            backIcon = VectorBuilder.placeholder("AutoMirrored.Filled.ArrowBack");
        }
        ScaffoldState.scaffold(null, (c, flags) -> {
            TopAppBarKt.TopAppBar((c2, f2) -> {
                TextCompose.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, (c2, f2) -> {
                ScaffoldContent.action(backIcon, "Back", () -> {
                    navigator.back();
                    return Unit.INSTANCE;
                }, composer);
                return Unit.INSTANCE;
            }, null, composer);
            return Unit.INSTANCE;
        }, null, null, null, 0, 0L, 0L, null, content != null ? content : (padding, c, flags) -> Unit.INSTANCE, composer, 0, 0);
    }
}
