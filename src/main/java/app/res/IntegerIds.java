/*
 * Holds integer resource ids; each value is 0x7f0b0000 plus its name's entry.
 */
package app.res;

// Integer resource ids.
public abstract class IntegerIds {
	public static int integer_7f0b0002 = 2131427330;
	public static int integer_7f0b002e = 2131427374;
	public static int integer_7f0b003a = 2131427386;
}
