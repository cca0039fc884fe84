// Stand-in for Filament's Skybox.
package com.google.android.filament;

public class Skybox {
}
