// Stand-in for Compose's ParagraphStyle: the paragraph styling of a TextStyle.
package unnamed;

public final class ParagraphSpec {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentSpec indent;
    public final PlatformParagraphSpec platform;
    public final LineHeightStyleSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec motion;

    public ParagraphSpec(int textAlign, int textDirection, long lineHeight, IndentSpec indent, PlatformParagraphSpec platform,
            LineHeightStyleSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec motion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platform = platform;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }
}
