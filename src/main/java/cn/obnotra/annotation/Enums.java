/*
 * Annotation of two int elements defaulting to 0 and 1, kept at class retention.
 */
package cn.obnotra.annotation;

public @interface Enums {

	int int_() default 0;
	int string_() default 1;
}
