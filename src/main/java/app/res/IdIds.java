/*
 * Holds view id resource ids as public static int fields in an abstract class with no methods,
 * read by name from elsewhere in the program. Each decimal value is 0x7f0a0000 (2131361792) plus
 * the hexadecimal entry in the field name. The fields appear in ascending order, so names and
 * values sort the same way.
 */
package app.res;

// View id resource ids.
public abstract class IdIds {
	/**
	 * Worked value: 0x99 is 153, and 2131361792 + 153 = 2131361945.
	 */
	public static int id_7f0a0099 = 2131361945;
	public static int id_7f0a00a7 = 2131361959;
	public static int id_7f0a00a9 = 2131361961;
	public static int id_7f0a00c3 = 2131361987;
	public static int id_7f0a00c7 = 2131361991;
	public static int id_7f0a00cc = 2131361996;
	public static int id_7f0a00dd = 2131362013;
	public static int id_7f0a00df = 2131362015;
	public static int id_7f0a00e0 = 2131362016;
	public static int id_7f0a015e = 2131362142;
	public static int id_7f0a0169 = 2131362153;
	public static int id_7f0a0181 = 2131362177;
	/**
	 * The fields from 0x1a6 to 0x1b2 form a contiguous run of thirteen ids, 2131362214 to
	 * 2131362226. 0x1b3 has no field, so the next value skips to 2131362228.
	 */
	public static int id_7f0a01a6 = 2131362214;
	public static int id_7f0a01a7 = 2131362215;
	public static int id_7f0a01a8 = 2131362216;
	public static int id_7f0a01a9 = 2131362217;
	public static int id_7f0a01aa = 2131362218;
	public static int id_7f0a01ab = 2131362219;
	public static int id_7f0a01ac = 2131362220;
	public static int id_7f0a01ad = 2131362221;
	public static int id_7f0a01ae = 2131362222;
	public static int id_7f0a01af = 2131362223;
	public static int id_7f0a01b0 = 2131362224;
	public static int id_7f0a01b1 = 2131362225;
	public static int id_7f0a01b2 = 2131362226;
	public static int id_7f0a01b4 = 2131362228;
	public static int id_7f0a01b5 = 2131362229;
	public static int id_7f0a01b6 = 2131362230;
	public static int id_7f0a01b7 = 2131362231;
	public static int id_7f0a01c4 = 2131362244;
	public static int id_7f0a01c6 = 2131362246;
	public static int id_7f0a01c7 = 2131362247;
	public static int id_7f0a01c8 = 2131362248;
	public static int id_7f0a01c9 = 2131362249;
	public static int id_7f0a01cb = 2131362251;
	public static int id_7f0a01cc = 2131362252;
	public static int id_7f0a01cd = 2131362253;
	public static int id_7f0a01ce = 2131362254;
	public static int id_7f0a01cf = 2131362255;
	public static int id_7f0a01d2 = 2131362258;
	public static int id_7f0a01d9 = 2131362265;
	public static int id_7f0a01db = 2131362267;
	public static int id_7f0a01dc = 2131362268;
	public static int id_7f0a01df = 2131362271;
	/**
	 * 0x1e3 through 0x1ea are eight consecutive entries, followed by 0x1ec after a one-id gap.
	 */
	public static int id_7f0a01e3 = 2131362275;
	public static int id_7f0a01e4 = 2131362276;
	public static int id_7f0a01e5 = 2131362277;
	public static int id_7f0a01e6 = 2131362278;
	public static int id_7f0a01e7 = 2131362279;
	public static int id_7f0a01e8 = 2131362280;
	public static int id_7f0a01e9 = 2131362281;
	public static int id_7f0a01ea = 2131362282;
	public static int id_7f0a01ec = 2131362284;
	public static int id_7f0a025c = 2131362396;
	public static int id_7f0a0274 = 2131362420;
	public static int id_7f0a0275 = 2131362421;
	public static int id_7f0a02af = 2131362479;
	public static int id_7f0a02b0 = 2131362480;
	public static int id_7f0a02b2 = 2131362482;
	public static int id_7f0a02b3 = 2131362483;
	public static int id_7f0a02b4 = 2131362484;
	public static int id_7f0a02b5 = 2131362485;
	public static int id_7f0a02b6 = 2131362486;
	public static int id_7f0a02b7 = 2131362487;
	public static int id_7f0a02c2 = 2131362498;
	public static int id_7f0a02d0 = 2131362512;
	/**
	 * This is the largest id here: 0x2db is 731, so the value is 2131362523.
	 */
	public static int id_7f0a02db = 2131362523;
}
