/*
 * Holds layout resource ids as public static int fields. Each value is 0x7f0d0000 (2131558400)
 * plus the hex entry in the field name, so 0x2b (43) gives 2131558443.
 */
package app.res;

// Layout resource ids.
public abstract class LayoutIds {
	public static int layout_7f0d002b = 2131558443;
	public static int layout_7f0d002c = 2131558444;
	public static int layout_7f0d0037 = 2131558455;
	public static int layout_7f0d0038 = 2131558456;
	public static int layout_7f0d0039 = 2131558457;
	public static int layout_7f0d004e = 2131558478;
	public static int layout_7f0d004f = 2131558479;
	public static int layout_7f0d0056 = 2131558486;
	public static int layout_7f0d0057 = 2131558487;
	public static int layout_7f0d0058 = 2131558488;
	/**
	 * 0x5a to 0x5d are consecutive, with values 2131558490 to 2131558493. 0x59 has no field, so
	 * the value before them is 2131558488.
	 */
	public static int layout_7f0d005a = 2131558490;
	public static int layout_7f0d005b = 2131558491;
	public static int layout_7f0d005c = 2131558492;
	public static int layout_7f0d005d = 2131558493;
	public static int layout_7f0d0075 = 2131558517;
	public static int layout_7f0d0076 = 2131558518;
	public static int layout_7f0d0077 = 2131558519;
	public static int layout_7f0d0079 = 2131558521;
	public static int layout_7f0d007b = 2131558523;
	public static int layout_7f0d007e = 2131558526;
	public static int layout_7f0d007f = 2131558527;
	public static int layout_7f0d0084 = 2131558532;
	public static int layout_7f0d0085 = 2131558533;
	public static int layout_7f0d008b = 2131558539;
}
