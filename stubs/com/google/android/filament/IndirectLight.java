// Stand-in for Filament's IndirectLight (image-based light).
package com.google.android.filament;

public class IndirectLight {
}
