/*
 * Holds style resource ids as public static int fields in ascending order. Each value is
 * 0x7f130000 (2131951616) plus the hex entry in the field name; for the first field, 0x18f is 399,
 * giving 2131952015.
 */
package app.res;

// Style resource ids.
public abstract class StyleIds {
	public static int style_7f13018f = 2131952015;
	public static int style_7f1301df = 2131952095;
	public static int style_7f13024d = 2131952205;
	public static int style_7f130294 = 2131952276;
	public static int style_7f13029a = 2131952282;
	public static int style_7f1302cd = 2131952333;
	public static int style_7f1302da = 2131952346;
	public static int style_7f1302e2 = 2131952354;
	public static int style_7f1302f0 = 2131952368;
	/**
	 * 0x3f3 to 0x3f6 are four consecutive ids, 2131952627 to 2131952630.
	 */
	public static int style_7f1303f3 = 2131952627;
	public static int style_7f1303f4 = 2131952628;
	public static int style_7f1303f5 = 2131952629;
	public static int style_7f1303f6 = 2131952630;
	public static int style_7f1303fc = 2131952636;
	public static int style_7f1303fd = 2131952637;
	public static int style_7f13040e = 2131952654;
	public static int style_7f13046f = 2131952751;
	public static int style_7f1304a4 = 2131952804;
	public static int style_7f1304d2 = 2131952850;
	public static int style_7f1304d3 = 2131952851;
	public static int style_7f1304db = 2131952859;
	public static int style_7f1304e9 = 2131952873;
	public static int style_7f1304f3 = 2131952883;
	public static int style_7f1304f4 = 2131952884;
	public static int style_7f1304f7 = 2131952887;
	public static int style_7f1304fb = 2131952891;
	public static int style_7f1304fc = 2131952892;
	public static int style_7f130514 = 2131952916;
	public static int style_7f130535 = 2131952949;
	public static int style_7f130537 = 2131952951;
	/**
	 * This is the largest entry here: 0x53f is 1343, so the value is 2131952959.
	 */
	public static int style_7f13053f = 2131952959;
}
