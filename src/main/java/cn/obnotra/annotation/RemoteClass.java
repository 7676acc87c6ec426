/*
 * Runtime-visible annotation for classes and methods carrying one required alias string, readable
 * through reflection.
 */
package cn.obnotra.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE,ElementType.METHOD})
public @interface RemoteClass {

	String alias();
}
