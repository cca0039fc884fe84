/*
 * Switches light status-bar and navigation-bar icons and the system bars behavior for a window,
 * picking a mechanism by kind and by whether a window is present. Kind 0 works only through the
 * decor view's systemUiVisibility flags and window flags. Other kinds use those flags when window
 * is non-null and the WindowInsetsController otherwise. The behavior value is also stored as a
 * decor view tag so getBehavior can read it back. The companion holds key objects and helpers that
 * wait on touch events until no pointer change is active.
 */
package unnamed

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import com.example.armodelviewer.R

internal class SystemBarsController(
    window: Window,
    controller: InsetsSupport?,
    val kind: Int,
) {

    val window: Window?

    // Kind 1 keeps the window's WindowInsetsController, other kinds the passed-in controller
    val controller: Any?

    init {
        when (kind) {
            1 -> {
                this.controller = window.insetsController
                this.window = window
            }
            else -> {
                this.window = window
                this.controller = controller
            }
        }
    }

    fun getBehavior(): Int {
        return when (kind) {
            // Reads the behavior stored by setBehavior from the decor view tag, defaulting to 1
            // when no tag is set.
            0 -> window!!.decorView.getTag(R.id.hide_display_cutout_mode) as Int? ?: 1
            else -> if (window != null) {
                window.decorView.getTag(R.id.hide_display_cutout_mode) as Int? ?: 1
            } else {
                (controller as WindowInsetsController).systemBarsBehavior
            }
        }
    }

    fun setLightStatusBarIcons(z: Boolean) {
        if (kind == 0) {
            if (z) {
                // Before the light flag is set, translucent status is cleared and the window is
                // made to draw the bar background, which the light-status flag needs.
                window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            } else {
                clearSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            }
            return
        }
        // Outside kind 0 the window flags are left alone, and only the light-status bit in
        // systemUiVisibility is changed.
        window?.apply {
            if (z) {
                addSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            } else {
                clearSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            }
        } ?: run {
            val insetsController = controller as WindowInsetsController
            if (z) {
                // Passing the same constant as both value and mask sets only the light-status bit
                // and leaves the other appearance bits unchanged.
                insetsController
                    .setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
            } else {
                InsetsApi.clearAppearance(
                    insetsController,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }
    }

    fun setLightNavigationBarIcons(
        z: Boolean
    ) {
        // Follows the same steps as setLightStatusBarIcons, using the navigation-bar flags.
        if (kind == 0) {
            if (z) {
                window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                )
            } else {
                clearSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                )
            }
            return
        }
        window?.apply {
            if (z) {
                addSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                )
            } else {
                clearSystemUiFlags(
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                )
            }
        } ?: run {
            val insetsController = controller as WindowInsetsController
            if (z) {
                insetsController
                    .setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
            } else {
                InsetsApi.clearAppearance(
                    insetsController,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        }
    }

    fun setBehavior(value: Int) {
        window?.apply {
            // The tag is written before the flags, so getBehavior returns this value even for
            // values outside 0 to 2, which change no flags.
            decorView.setTag(R.id.hide_display_cutout_mode, value)

            when (value) {
                // For example, value 2 clears IMMERSIVE and sets IMMERSIVE_STICKY, so at most one
                // immersive bit stays on; value 0 turns both off.
                0 -> clearSystemUiFlags(
                    View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
                1 -> {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE)
                }
                2 -> {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE)
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
            }
        } ?: run {
            (controller as WindowInsetsController).systemBarsBehavior = value
        }
    }

    fun addSystemUiFlags(flags: Int) {
        window!!.decorView.apply {
            // OR adds the given bits to the existing ones: flags 0b100 on a visibility of 0b001
            // gives 0b101.
            systemUiVisibility = flags or systemUiVisibility
        }
    }

    fun clearSystemUiFlags(flags: Int) {
        window!!.decorView.apply {
            // AND with the complement clears only the given bits: 0b101 with flags 0b100 becomes
            // 0b001.
            systemUiVisibility = flags.inv() and systemUiVisibility
        }
    }

    companion object {

        @JvmField
        val lightStatusBarsKey = ComposeDefaults(11)

        @JvmField
        val lightNavigationBarsKey = ComposeDefaults(11)

        @JvmField
        val firstAppearanceKey = ComposeDefaults(11)

        @JvmField
        val secondAppearanceKey = ComposeDefaults(11)

        @JvmField
        val behaviorKey = ComposeDefaults(11)

        @JvmStatic
        fun isIdle(scope: TouchEventScope): Boolean {
            // An event counts as idle when none of its changes is active, so an event with no
            // changes at all is idle.
            return !scope.owner.currentEvent.changes.any { it.isActive }
        }

        // Waits for events until none of their changes is active
        @JvmStatic
        suspend fun awaitIdle(
            scope: TouchEventScope,
            pass: TouchPass
        ) {
            // The current event is checked first, so no wait happens when nothing is active.
            if (isIdle(scope)) {
                return
            }
            while (true) {
                val event = scope.awaitEvent(pass)
                if (event.changes.none { it.isActive }) {
                    return
                }
            }
        }

        /**
         * Runs block inside the input's scope through a GestureLoop that carries the caller's
         * coroutine context; input must be a TouchInputNode or the cast throws.
         */
        @JvmStatic
        suspend fun collectOnce(
            input: TouchInput,
            block: Function2<*, *, *>
        ) {
            (input as TouchInputNode).runInScope(
                GestureLoop(kotlin.coroutines.coroutineContext, block, null, 0)
            )
        }
    }
}
