/*
 * Holds drawable resource ids as static int fields; each value is 0x7f080000 (2131230720) plus the
 * hex entry in its name, for example 0xc0 = 192 giving 2131230912.
 */
package app.res;

// Drawable resource ids.
public abstract class DrawableIds {
	public static int drawable_7f0800c0 = 2131230912;
	public static int drawable_7f080140 = 2131231040;
	public static int drawable_7f080142 = 2131231042;
	public static int drawable_7f08019f = 2131231135;
	public static int drawable_7f0801a0 = 2131231136;
	public static int drawable_7f0801a1 = 2131231137;
	public static int drawable_7f0801aa = 2131231146;
	public static int drawable_7f0801ad = 2131231149;
	public static int drawable_7f0801b3 = 2131231155;
	public static int drawable_7f0801c3 = 2131231171;
}
