// Stand-in for Compose's @Composable marker: the stand-in composer needs no compiler plugin.
package androidx.compose.runtime;

public @interface Composable {
}
