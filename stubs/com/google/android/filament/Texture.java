// Stand-in for Filament's Texture.
package com.google.android.filament;

public class Texture {
}
