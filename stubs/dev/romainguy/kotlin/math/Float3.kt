// Stand-in for kotlin-math's Float3: a vector of three floats.
package dev.romainguy.kotlin.math

data class Float3(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f) {
    constructor(v: Float) : this(v, v, v)
}
