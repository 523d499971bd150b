/*
 * Holds dimension resource ids as public static int fields grouped under one abstract class with
 * no methods. The fields are not final, so they are not compile-time constants. The compiler does
 * not inline them, each use reads the field at run time, and they cannot be case labels in a
 * switch. Every value is 0x7f070000 (2131165184) plus the entry number in the field name.
 */
package app.res;

// Dimension resource ids.
public abstract class DimenIds {
	/**
	 * Worked value: 0x75 is 117, and 2131165184 + 117 = 2131165301. The run through 0x79 counts up
	 * by one per field.
	 */
	public static int dimen_7f070075 = 2131165301;
	public static int dimen_7f070076 = 2131165302;
	public static int dimen_7f070077 = 2131165303;
	public static int dimen_7f070078 = 2131165304;
	public static int dimen_7f070079 = 2131165305;
	public static int dimen_7f07007e = 2131165310;
	public static int dimen_7f07007f = 2131165311;
	public static int dimen_7f070081 = 2131165313;
	public static int dimen_7f070083 = 2131165315;
	public static int dimen_7f070086 = 2131165318;
	public static int dimen_7f070090 = 2131165328;
	public static int dimen_7f07009f = 2131165343;
	public static int dimen_7f0700a0 = 2131165344;
	public static int dimen_7f0700a6 = 2131165350;
	public static int dimen_7f0700f0 = 2131165424;
	public static int dimen_7f0700f1 = 2131165425;
	public static int dimen_7f0700f4 = 2131165428;
	public static int dimen_7f0700f5 = 2131165429;
	public static int dimen_7f0700f6 = 2131165430;
	public static int dimen_7f0700f9 = 2131165433;
	public static int dimen_7f0700fd = 2131165437;
	public static int dimen_7f0700ff = 2131165439;
	public static int dimen_7f070132 = 2131165490;
	public static int dimen_7f070134 = 2131165492;
	public static int dimen_7f070136 = 2131165494;
	public static int dimen_7f070137 = 2131165495;
	public static int dimen_7f070205 = 2131165701;
	public static int dimen_7f0702bb = 2131165883;
	public static int dimen_7f0702c2 = 2131165890;
	public static int dimen_7f0702c5 = 2131165893;
	public static int dimen_7f07034b = 2131166027;
	public static int dimen_7f07034c = 2131166028;
	public static int dimen_7f07034d = 2131166029;
	public static int dimen_7f070353 = 2131166035;
	public static int dimen_7f070356 = 2131166038;
	/**
	 * From 0x35b to 0x364 the entries are contiguous: ten fields whose values run from 2131166043
	 * to 2131166052 without a gap.
	 */
	public static int dimen_7f07035b = 2131166043;
	public static int dimen_7f07035c = 2131166044;
	public static int dimen_7f07035d = 2131166045;
	public static int dimen_7f07035e = 2131166046;
	public static int dimen_7f07035f = 2131166047;
	public static int dimen_7f070360 = 2131166048;
	public static int dimen_7f070361 = 2131166049;
	public static int dimen_7f070362 = 2131166050;
	public static int dimen_7f070363 = 2131166051;
	public static int dimen_7f070364 = 2131166052;
	public static int dimen_7f070369 = 2131166057;
	public static int dimen_7f07036a = 2131166058;
	public static int dimen_7f070372 = 2131166066;
	public static int dimen_7f070373 = 2131166067;
	public static int dimen_7f070375 = 2131166069;
	public static int dimen_7f07039b = 2131166107;
	public static int dimen_7f07039c = 2131166108;
	public static int dimen_7f07039e = 2131166110;
	public static int dimen_7f0703a2 = 2131166114;
	public static int dimen_7f0703a3 = 2131166115;
	public static int dimen_7f0703a4 = 2131166116;
	/**
	 * 0x3b0 to 0x3b4 is another unbroken run of five, valued 2131166128 to 2131166132.
	 */
	public static int dimen_7f0703b0 = 2131166128;
	public static int dimen_7f0703b1 = 2131166129;
	public static int dimen_7f0703b2 = 2131166130;
	public static int dimen_7f0703b3 = 2131166131;
	public static int dimen_7f0703b4 = 2131166132;
	public static int dimen_7f0703c9 = 2131166153;
	public static int dimen_7f0703cb = 2131166155;
	public static int dimen_7f0703e8 = 2131166184;
	public static int dimen_7f0703e9 = 2131166185;
	public static int dimen_7f0703ea = 2131166186;
	public static int dimen_7f07040a = 2131166218;
	public static int dimen_7f070417 = 2131166231;
	public static int dimen_7f070424 = 2131166244;
	public static int dimen_7f070425 = 2131166245;
	public static int dimen_7f070426 = 2131166246;
	/**
	 * This is the last and largest entry: 0x427 is 1063, giving 2131166247. The list stays in
	 * ascending order from the first field to this one.
	 */
	public static int dimen_7f070427 = 2131166247;
}
