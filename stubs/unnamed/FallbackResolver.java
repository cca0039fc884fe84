// Stand-in for Compose's typeface used when a font can't be loaded: the platform's at the weight.
package unnamed;

public class FallbackResolver {
    public Object resolve(TypefaceRequest request) {
        return TypefaceFactory.create(null, request.weight, request.style);
    }
}
