/*
 * An immutable value holding a video spec, an audio spec and an output format, compared and hashed
 * field by field.
 */
package unnamed;

public final class MediaSpec {
    public final VideoSpec videoSpec;
    public final AudioSpec audioSpec;
    public final int outputFormat;

    public MediaSpec(VideoSpec videoSpec, AudioSpec audioSpec, int outputFormat) {
        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        } else {
            // Both specs must be non-null, because equals and hashCode call methods on them
            // directly; outputFormat is compared by value.
            return other instanceof MediaSpec && this.videoSpec.equals(((MediaSpec)other).videoSpec) && this.audioSpec.equals(((MediaSpec)other).audioSpec) && this.outputFormat == ((MediaSpec)other).outputFormat;
        }
    }

    @Override
    public final int hashCode() {
        // Computes ((video ^ 1000003) * 1000003 ^ audio) * 1000003 ^ outputFormat with int
        // wraparound, so equal specs give equal hashes.
        return this.outputFormat ^ ((this.videoSpec.hashCode() ^ 1000003) * 1000003 ^ this.audioSpec.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MediaSpec{videoSpec=");
        builder.append(this.videoSpec);
        builder.append(", audioSpec=");
        builder.append(this.audioSpec);
        builder.append(", outputFormat=");
        // The final call receives the builder, the format and the closing brace.
        return Errors.concatInt(builder, this.outputFormat, "}");
    }
}
