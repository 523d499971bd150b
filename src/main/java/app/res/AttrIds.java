/*
 * Holds attribute resource ids as public static int fields in an abstract class that declares no
 * methods and cannot itself be instantiated, so other code reads the ids by field name. Each
 * decimal value equals the hexadecimal number written in its field's name. The fields appear in
 * ascending order of that number, so listing order and numeric order agree.
 */
package app.res;

// Attribute resource ids.
public abstract class AttrIds {
	/**
	 * Worked value: 0x7f040041 is 0x7f040000 (2130968576) plus 0x41 (65), giving 2130968641. In
	 * the Android packing, the top byte 0x7f is the app package, 0x04 is the type shared by every
	 * field here, and the low 16 bits are the entry.
	 */
	public static int attr_7f040041 = 2130968641;
	public static int attr_7f04006c = 2130968684;
	public static int attr_7f040093 = 2130968723;
	/**
	 * 0x93 through 0x96 are four adjacent entries, so their values rise by exactly one each, from
	 * 2130968723 to 2130968726. A gap in the names means the same gap in the values.
	 */
	public static int attr_7f040094 = 2130968724;
	public static int attr_7f040095 = 2130968725;
	public static int attr_7f040096 = 2130968726;
	public static int attr_7f0400ed = 2130968813;
	public static int attr_7f040110 = 2130968848;
	public static int attr_7f040111 = 2130968849;
	public static int attr_7f040112 = 2130968850;
	public static int attr_7f040113 = 2130968851;
	public static int attr_7f040125 = 2130968869;
	public static int attr_7f04012d = 2130968877;
	public static int attr_7f040130 = 2130968880;
	public static int attr_7f040132 = 2130968882;
	public static int attr_7f040140 = 2130968896;
	public static int attr_7f040142 = 2130968898;
	public static int attr_7f040143 = 2130968899;
	public static int attr_7f040147 = 2130968903;
	public static int attr_7f040149 = 2130968905;
	public static int attr_7f04019a = 2130968986;
	public static int attr_7f0401ef = 2130969071;
	public static int attr_7f0401f0 = 2130969072;
	public static int attr_7f0401f1 = 2130969073;
	public static int attr_7f0401f6 = 2130969078;
	public static int attr_7f0402d3 = 2130969299;
	public static int attr_7f0402d4 = 2130969300;
	public static int attr_7f0402e4 = 2130969316;
	public static int attr_7f04038e = 2130969486;
	public static int attr_7f04038f = 2130969487;
	public static int attr_7f040393 = 2130969491;
	public static int attr_7f04039d = 2130969501;
	public static int attr_7f04039e = 2130969502;
	public static int attr_7f0403a5 = 2130969509;
	public static int attr_7f0403a8 = 2130969512;
	public static int attr_7f0403b2 = 2130969522;
	public static int attr_7f0403b9 = 2130969529;
	public static int attr_7f0403ba = 2130969530;
	public static int attr_7f0403bb = 2130969531;
	public static int attr_7f0403d3 = 2130969555;
	public static int attr_7f0403e1 = 2130969569;
	public static int attr_7f0403e5 = 2130969573;
	public static int attr_7f0403e7 = 2130969575;
	public static int attr_7f0403e9 = 2130969577;
	public static int attr_7f0403ea = 2130969578;
	public static int attr_7f0403eb = 2130969579;
	public static int attr_7f0403f0 = 2130969584;
	public static int attr_7f0403f1 = 2130969585;
	public static int attr_7f0403f3 = 2130969587;
	public static int attr_7f0403f4 = 2130969588;
	public static int attr_7f0403f7 = 2130969591;
	public static int attr_7f040407 = 2130969607;
	public static int attr_7f040419 = 2130969625;
	public static int attr_7f0404b1 = 2130969777;
	public static int attr_7f0404bc = 2130969788;
	public static int attr_7f0404ed = 2130969837;
	public static int attr_7f040512 = 2130969874;
	public static int attr_7f040513 = 2130969875;
	public static int attr_7f040515 = 2130969877;
	public static int attr_7f040516 = 2130969878;
	public static int attr_7f040517 = 2130969879;
	public static int attr_7f040518 = 2130969880;
	public static int attr_7f040582 = 2130969986;
	public static int attr_7f0405a4 = 2130970020;
	/**
	 * This is the highest entry here: 0x630 is 1584, so 2130968576 + 1584 = 2130970160. That is
	 * below Integer.MAX_VALUE (2147483647), so every value fits in a signed int as a positive
	 * number.
	 */
	public static int attr_7f040630 = 2130970160;
}
