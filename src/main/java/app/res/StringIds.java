/*
 * Holds string resource ids as public static int fields in an abstract class with no methods. Each
 * value equals 0x7f120000 (2131886080) plus the hex entry named in the field, so 0x24, which is
 * 36, gives 2131886116. Because the fields are not final, reads are not folded in at compile time
 * and the ids cannot serve as switch case labels.
 */
package app.res;

// String resource ids.
public abstract class StringIds {
	public static int string_7f120024 = 2131886116;
	public static int string_7f120025 = 2131886117;
	public static int string_7f120026 = 2131886118;
	public static int string_7f120055 = 2131886165;
	public static int string_7f120056 = 2131886166;
	public static int string_7f120057 = 2131886167;
	public static int string_7f120058 = 2131886168;
	public static int string_7f120099 = 2131886233;
	public static int string_7f1200e6 = 2131886310;
	public static int string_7f120108 = 2131886344;
	public static int string_7f12010b = 2131886347;
	public static int string_7f120157 = 2131886423;
	public static int string_7f120158 = 2131886424;
	public static int string_7f120159 = 2131886425;
	public static int string_7f12015a = 2131886426;
	public static int string_7f12015b = 2131886427;
	public static int string_7f120165 = 2131886437;
	public static int string_7f120166 = 2131886438;
	public static int string_7f120167 = 2131886439;
	public static int string_7f12016a = 2131886442;
	public static int string_7f12017b = 2131886459;
	public static int string_7f120186 = 2131886470;
	public static int string_7f120187 = 2131886471;
	public static int string_7f120188 = 2131886472;
	public static int string_7f120189 = 2131886473;
	public static int string_7f12018a = 2131886474;
	public static int string_7f12018b = 2131886475;
	public static int string_7f12018f = 2131886479;
	public static int string_7f120190 = 2131886480;
	/**
	 * 0x193 through 0x19a are eight adjacent entries, 2131886483 to 2131886490. 0x19b is skipped
	 * before 0x19c.
	 */
	public static int string_7f120193 = 2131886483;
	public static int string_7f120194 = 2131886484;
	public static int string_7f120195 = 2131886485;
	public static int string_7f120196 = 2131886486;
	public static int string_7f120197 = 2131886487;
	public static int string_7f120198 = 2131886488;
	public static int string_7f120199 = 2131886489;
	public static int string_7f12019a = 2131886490;
	public static int string_7f12019c = 2131886492;
	public static int string_7f12019d = 2131886493;
	public static int string_7f12019e = 2131886494;
	public static int string_7f1201a5 = 2131886501;
	/**
	 * 0x1a9 through 0x1b2 form a run of ten, 2131886505 to 2131886514, each one greater than the
	 * field before it.
	 */
	public static int string_7f1201a9 = 2131886505;
	public static int string_7f1201aa = 2131886506;
	public static int string_7f1201ab = 2131886507;
	public static int string_7f1201ac = 2131886508;
	public static int string_7f1201ad = 2131886509;
	public static int string_7f1201ae = 2131886510;
	public static int string_7f1201af = 2131886511;
	public static int string_7f1201b0 = 2131886512;
	public static int string_7f1201b1 = 2131886513;
	public static int string_7f1201b2 = 2131886514;
	public static int string_7f1201c4 = 2131886532;
	/**
	 * This is the largest string id here: 0x1da is 474, so 2131886080 + 474 = 2131886554.
	 */
	public static int string_7f1201da = 2131886554;
}
