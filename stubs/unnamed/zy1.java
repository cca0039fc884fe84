// Stand-in for Compose's LayoutDirection (generated name).
package unnamed;

public enum zy1 {
    Ltr,
    Rtl
}
