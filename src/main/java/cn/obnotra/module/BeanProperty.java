/*
 * Reads or writes one named property through a FlexObject's map, a public field, or getter and
 * setter methods.
 */
package cn.obnotra.module;

import cn.obnotra.util.HelpMethods;

public class BeanProperty {

	public String name = null;
	public java.lang.reflect.Method readMethod = null;
	public java.lang.reflect.Method writeMethod = null;
	public java.lang.reflect.Field field = null;

	public BeanProperty(String _name) {
		super();
		this.name = _name;
	}

	public BeanProperty(String _name, java.lang.reflect.Method _readMethod,
			java.lang.reflect.Method _writeMethod) {
		super();
		this.name = _name;
		this.readMethod = _readMethod;
		this.writeMethod = _writeMethod;
	}

	public BeanProperty(java.lang.reflect.Field _field) {
		super();
		this.field = _field;
		this.name = _field.getName();
	}

	/**
	 * FlexObject is checked first, then field, then readMethod; an object with none gives null,
	 * and any reflection failure is rethrown unchecked.
	 */
	public Object getValue(Object instance) {
		try {
			if (instance instanceof FlexObject) {
				return ((FlexObject) instance).get(name);
			} else if (field != null) {
				return field.get(instance);
			} else if (readMethod != null) {
				// A null argument array is accepted for a getter taking no parameters.
				return readMethod.invoke(instance, null);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw new RuntimeException(HelpMethods.getThrowableInfo(e));
		}
	}

	/**
	 * Without a field or writeMethod the value is dropped, as for a read-only property.
	 */
	public void setValue(Object instance, Object value) {
		try {
			if (instance instanceof FlexObject) {
				((FlexObject) instance).put(name, value);
			} else if (field != null) {
				field.set(instance, value);
			} else if (writeMethod != null) {
				writeMethod.invoke(instance, new Object[] { value });
			}
		} catch (Exception e) {
			throw new RuntimeException(HelpMethods.getThrowableInfo(e));
		}
	}

	/**
	 * Equality and hash use only the name, so properties of different classes with one name
	 * compare equal.
	 */
	public boolean equals(Object obj) {
		if (obj != null && obj instanceof BeanProperty)
			return this.name.equals(((BeanProperty) obj).name);
		return false;
	}

	public int hashCode() {
		return name.hashCode();
	}

	public static void main(String[] args) {

	}
}
