// Stand-in for Filament's Renderer: draws nothing.
package com.google.android.filament;

public class Renderer {
}
