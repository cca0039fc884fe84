// Stand-in for Play services' parcel codec class, whose static state (staticState) is read before a parcel
// is written.
package unnamed;

public final class ParcelCodec {
    public static int staticState;
}
