// Stand-in for Compose's LayoutDirection.
package unnamed;

public enum PagerLayoutDirection {
    Ltr,
    Rtl
}
