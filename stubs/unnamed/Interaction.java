// Stand-in for Compose foundation's Interaction: an event of an interaction source.
package unnamed;

public interface Interaction {
}
