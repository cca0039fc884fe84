// Stand-in for Compose's PlatformTextStyle: its span and paragraph parts.
package unnamed;

public final class PlatformStyleSpec {
    public final PlatformSpanSpec spanPart;
    public final PlatformParagraphSpec paragraphPart;

    public PlatformStyleSpec(PlatformSpanSpec spanPart, PlatformParagraphSpec paragraphPart) {
        this.spanPart = spanPart;
        this.paragraphPart = paragraphPart;
    }
}
