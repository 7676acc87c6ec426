package cn.obnotra.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class HelpMethods {

	/**
	 * The throwable's class, message and stack trace, with its chain of causes, as text.
	 */
	public static String getThrowableInfo(Throwable _e) {
		StringWriter sw = new StringWriter();
		// Prints the full trace, causes included, into sw rather than stderr.
		_e.printStackTrace(new PrintWriter(sw, true));
		return sw.toString();
	}
}
