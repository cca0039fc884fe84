package unnamed;

import kotlin.text.StringsKt;

// Checks whether a string is a valid decimal or hexadecimal floating-point literal
public abstract class DecimalChecker extends StringHelpers {

    /**
     * Accepts optional surrounding whitespace and one sign, then either a decimal number (optional
     * fraction, optional e exponent, optional trailing f or d), a hex number that must end in a p
     * exponent, or NaN or Infinity. Empty or all-whitespace input returns false.
     */
    public static final boolean isValidDecimal(String str) {
        int len = str.length() - 1;

        // Skip leading whitespace
        int startPos;
        // Every char at or below ' ' counts as whitespace, control characters included.
        for (startPos = 0; startPos <= len; startPos++)
            if (str.charAt(startPos) > ' ') break;

        if (startPos > len)
            return false;

        // Skip trailing whitespace
        for (; len > startPos; len--)
            if (str.charAt(len) > ' ') break;

        // Skip sign
        if (str.charAt(startPos) == '+' || str.charAt(startPos) == '-')
            startPos++;

        if (startPos > len)
            return false;

        // Hex-prefix
        int p = startPos;
        boolean isHex = false;
        // A lone "0" is accepted here; "0" followed by anything other than x or X falls through to
        // the decimal path with p still on the zero.
        if (str.charAt(p) == '0') {
            // Check for end of string after zero
            if (p + 1 > len) return true;

            // Check for hex-prefix
            if ((str.charAt(p + 1) | ' ') == 'x') {
                // The check above ORs in 0x20, which lowercases ASCII letters, so both 0x and 0X
                // match.
                p += 2;
                isHex = true;

                int hexStart = p;

                // Parse hex digits
                while (p <= len && isHexDigit(str.charAt(p)))
                    p++;

                boolean hasHexDigits = hexStart != p;

                // "0x1F" runs out of input before any p exponent and is rejected.
                if (p > len) {
                    // A hex number must be followed by a binary exponent
                    p = -1;
                } else {
                    boolean hasFractionDigits = false;
                    if (str.charAt(p) == '.') {
                        // Skip .
                        p++;

                        // Skip fraction
                        int fractionStart = p;
                        while (p <= len && isHexDigit(str.charAt(p)))
                            p++;

                        hasFractionDigits = fractionStart != p;
                    }

                    // If both are 0, fail
                    if (!hasHexDigits && !hasFractionDigits)
                        p = -1;
                }

                if (p == -1 || p > len)
                    return false;
            }
        }

        // Decimal string
        if (!isHex) {
            // Parse decimal digits
            int decimalStart = p;
            while (p <= len && isDecimalDigit(str.charAt(p))) p++;

            boolean hasDecimalDigits = decimalStart != p;

            // Check for end of string
            if (p > len) return true;

            // Check for dot
            boolean hasFractionDigits = false;
            if (str.charAt(p) == '.') {
                // Skip dot
                p++;

                // Parse fractional digits
                int fractionStart = p;
                while (p <= len && isDecimalDigit(str.charAt(p))) p++;

                hasFractionDigits = fractionStart != p;
            }

            // If both are 0, fail, but check for Infinity or NaN
            if (!hasDecimalDigits && !hasFractionDigits) {
                // Test for Infinity or NaN
                String test;
                // Exactly three chars left can only be "NaN", exactly eight only "Infinity". A
                // sign before them was already skipped, so "-Infinity" passes too.
                if (len == p + 2) {
                    test = "NaN";
                } else if (len == p + 7) {
                    test = "Infinity";
                } else {
                    test = null;
                }

                if (test != null && StringsKt.indexOf(str, test, p, false) == p) {
                    p = len + 1;
                } else {
                    p = -1;
                }
            }

            if (p == -1) return false;

            // Check for end of string
            if (p > len) return true;
        }

        // Check exponent or hex float
        p++;
        // p now points past the char just after the mantissa. For decimals it must be e or E, or a
        // final f or d as in "1.5f". Hex needs p or P.
        int ch = str.charAt(p - 1) | ' ';
        if (ch != (isHex ? 'p' : 'e')) {
            // Allow a trailing float or double suffix
            if (!isHex && (ch == 'f' || ch == 'd') && p > len)
                return true;

            return false;
        }

        // Check end of string
        if (p > len) return false;

        // Skip sign
        if (str.charAt(p) == '+' || str.charAt(p) == '-') {
            p++;

            // Check end of string
            if (p > len) return false;
        }

        // Parse exponent
        int exponentStart = p;
        while (p <= len && isDecimalDigit(str.charAt(p)))
            p++;

        // An exponent needs a digit, so "1ef" fails
        if (p == exponentStart) return false;

        // The exponent digits reached the end, as in "1e10" or "0x1.8p3".
        if (p > len)
            return true;

        // Check float-suffix
        if (p == len) {
            ch = str.charAt(p) | ' ';
            return ch == 'f' || ch == 'd';
        }

        return false;
    }

    private static boolean isDecimalDigit(char ch) {
        // Subtracting '0' and masking to 16 bits wraps chars below '0' to large values, so one
        // compare checks both bounds.
        return (ch - '0' & 0xffff) < 10;
    }

    private static boolean isHexDigit(char ch) {
        // The second test lowercases first, so it accepts a-f and A-F with the same wrap-around
        // trick.
        return (ch - '0' & 0xffff) < 10 || ((ch | ' ') - 'a' & 0xffff) < 6;
    }
}
