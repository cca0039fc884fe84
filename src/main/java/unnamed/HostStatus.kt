/*
 * Snapshot of one host for its status row, built from a SessionInfo and the app state.
 */
package unnamed

/**
 * A host as its status row shows it: working while a turn runs on it, connected while the studio's
 * event stream is up, its device, and when it last reported.
 */
data class HostStatus(
  @JvmField val working: Boolean,
  @JvmField val deviceName: String,
  @JvmField val lastSeen: Long,
  private val connected: Boolean,
) {
  fun isConnected(): Boolean = connected

  companion object {
    /**
     * Maps busy to working, detail to deviceName and updatedAt to lastSeen; connected is the
     * inverse of the app-wide disconnected flag, so every host shares it.
     */
    @JvmStatic
    fun of(host: SessionInfo, state: AppState): HostStatus =
      HostStatus(host.busy, host.detail, host.updatedAt, !state.isDisconnected())
  }
}
