// Stand-in for Ktor's LineEnding: how a read line ends (Default: LF or CRLF).
package unnamed;

public enum LineMode {
    Default
}
