package app.res;

// Mipmap resource ids.
public abstract class MipmapIds {
	/**
	 * Hex 0x7f100002 is 2131755008 plus 2, giving 2131755010.
	 */
	public static int mipmap_7f100002 = 2131755010;
}
