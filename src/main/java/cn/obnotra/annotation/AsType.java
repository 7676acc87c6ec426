/*
 * Declares an enum with no constants, holding only a shared empty array.
 */
package cn.obnotra.annotation;

public enum AsType {

	;
	
	private static final AsType[] EMPTY = new AsType[0];

	

}
