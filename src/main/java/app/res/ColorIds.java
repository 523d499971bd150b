/*
 * Holds color resource ids as static int fields; each value is 0x7f060000 (2131099648) plus the
 * entry in the name.
 */
package app.res;

// Color resource ids.
public abstract class ColorIds {
	public static int color_7f060096 = 2131099798;
	public static int color_7f0603da = 2131100634;
	public static int color_7f060400 = 2131100672;
	public static int color_7f06041b = 2131100699;
	public static int color_7f06041c = 2131100700;
	public static int color_7f06041f = 2131100703;
}
