/*
 * Maps one class's property names to BeanProperty objects, loaded once at construction, and reads
 * or writes them on instances by name. ArrayCollection maps only its "source" property; other
 * classes map JavaBean properties below Object plus qualifying public fields. FlexObject instances
 * bypass the map and use their own keys. Equality and hashing follow getClsName.
 */
package cn.obnotra.module;

import cn.obnotra.ArrayCollection;
import cn.obnotra.util.HelpMethods;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BeanInfor {

	private Class clazz = null;

	/**
	 * Null means not yet loaded; getProperties tests it, and the get and set methods rely on the
	 * constructor having filled it.
	 */
	private Map<String, BeanProperty> propertyMap = null;

	private Collection<BeanProperty> propertyCollection = null;

	public BeanInfor(Class clazz) {
		this.clazz = clazz;
		getProperties();
	}

	/**
	 * ArrayCollection reports the Flex messaging class name instead of its Java name; equals and
	 * hashCode depend on this result.
	 */
	public String getClsName() {
		if (clazz.equals(ArrayCollection.class)) {
			return "flex.messaging.io.ArrayCollection";
		} else if (clazz.equals(FlexObject.class)) {
			return "";
		} else {
			return clazz.getName();
		}
	}

	public boolean isDynamic() {
		return false;
	}

	public Collection getProperties() {
		if (propertyMap == null) {
			if (clazz.equals(ArrayCollection.class)) {
				loadArrayCollectionProperties();
			} else {
				loadBeanProperties();
			}
		}

		return this.propertyCollection;
	}

	private void loadArrayCollectionProperties() {
		try {
			propertyMap = new HashMap<String, BeanProperty>(20);
			// No stop class here, but the loop keeps only "source", so the inherited "class"
			// property never enters the map; if no "source" exists the map stays empty.
			BeanInfo bi = Introspector.getBeanInfo(clazz);
			PropertyDescriptor[] pds = bi.getPropertyDescriptors();
			for (int i = 0; i < pds.length; i++) {
				PropertyDescriptor pd = pds[i];
				String propName = pd.getName();
				// only the "source" property is mapped for ArrayCollection
				if (propName.equals("source")) {
					propertyMap.put(propName, new BeanProperty(propName,
							pd.getReadMethod(), pd.getWriteMethod()));
					break;
				}
			}

			this.propertyCollection = propertyMap.values();
		} catch (Exception e) {
			throw new RuntimeException(HelpMethods.getThrowableInfo(e));
		}
	}

	private void loadBeanProperties() {
		try {
			propertyMap = new HashMap<String, BeanProperty>(20);
			// Stopping at Object.class leaves out the "class" property that comes from getClass.
			BeanInfo bi = Introspector.getBeanInfo(clazz, Object.class);
			PropertyDescriptor[] pds = bi.getPropertyDescriptors();
			for (int i = 0; i < pds.length; i++) {
				PropertyDescriptor pd = pds[i];
				String propName = pd.getName();
				propertyMap.put(propName, new BeanProperty(propName, pd
						.getReadMethod(), pd.getWriteMethod()));
			}

			// Fields go in after the descriptors, so a public field named like a bean property
			// replaces it; getFields also returns inherited public fields.
			Field[] fields = clazz.getFields();
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				if (isPublicField(field.getModifiers())) {
					propertyMap.put(field.getName(), new BeanProperty(field));
				}
			}

			this.propertyCollection = propertyMap.values();
		} catch (Exception e) {
			throw new RuntimeException(HelpMethods.getThrowableInfo(e));
		}

	}

	/**
	 * A null target is ignored, and names missing from the map are dropped silently.
	 */
	public void setPropValue(Object obj, String propName, Object propValue) {
		if (obj == null) {
			return;
		} else if (obj instanceof FlexObject) {
			((FlexObject) obj).put(propName, propValue);
		} else {
			BeanProperty prop = propertyMap.get(propName);
			if (prop != null) {
				prop.setValue(obj, propValue);
			}
		}
	}

	public Object getPropValue(Object obj, String propName) {
		if (obj == null) {
			return null;
		} else if (obj instanceof FlexObject) {
			return ((FlexObject) obj).get(propName);
		} else {
			BeanProperty prop = propertyMap.get(propName);
			if (prop != null) {
				return prop.getValue(obj);
			}

			return null;
		}
	}

	public boolean equals(Object obj) {
		if (obj != null && obj instanceof BeanInfor) {
			return ((BeanInfor) obj).getClsName().equals(this.getClsName());
		}
		return false;
	}

	public int hashCode() {
		return getClsName().hashCode();
	}

	/**
	 * Only plain instance fields qualify: public, and not final, static or transient.
	 */
	public static boolean isPublicField(int _modifiers) {
		return (Modifier.isPublic(_modifiers) && !Modifier.isFinal(_modifiers)
				&& !Modifier.isStatic(_modifiers) && !Modifier
				.isTransient(_modifiers));
	}

	public static void main(String[] args) {
	}

}
