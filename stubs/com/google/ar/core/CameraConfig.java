// Stand-in for ARCore's CameraConfig (the simulated device has one camera configuration).
package com.google.ar.core;

public class CameraConfig {
}
