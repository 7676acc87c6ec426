/*
 * HashMap of property values by name, plus a type string stored apart from the entries.
 */
package cn.obnotra.module;

import java.util.HashMap;

public class FlexObject extends HashMap<String, Object> {

	private String type = null;

	public FlexObject() {
		super();
	}

	public String getType() {
		return type;
	}

	public void setType(String _type) {
		this.type = _type;
	}

	public static void main(String[] args) {
	}

}
