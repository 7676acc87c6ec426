/*
 * Checked exception offering the four usual constructors: empty, message, cause, and message with
 * cause.
 */
package cn.obnotra.exception;

public class DataChannelException extends Exception {
	public DataChannelException() {
		super();
	}
	public DataChannelException(String str) {
		super(str);
	}
	public DataChannelException(Throwable e) {
		super(e);
	}
	public DataChannelException(String str, Throwable cause) {
		super(str, cause);
	}
}
