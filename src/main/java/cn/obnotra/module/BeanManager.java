/*
 * Caches one BeanInfor per Class, created on first lookup in getBeanTypeInfo and reused
 * afterwards; FlexObject and ArrayCollection are registered from the constructor.
 */
package cn.obnotra.module;

import cn.obnotra.ArrayCollection;

import java.beans.IntrospectionException;
import java.util.HashMap;
import java.util.Map;

public class BeanManager {

	private Map<Class, BeanInfor> beanInfors = new HashMap<Class, BeanInfor>();

	public BeanManager() {
		registerDefaults();
	}

	private void registerDefaults() {
		beanInfors.put(FlexObject.class, new BeanInfor(FlexObject.class));
		beanInfors.put(ArrayCollection.class, new BeanInfor(ArrayCollection.class));
	}

	/**
	 * A miss builds the BeanInfor, which introspects the class immediately, and stores it under
	 * that class.
	 */
	public BeanInfor getBeanTypeInfo(Class clazz) {
		BeanInfor binfor = beanInfors.get(clazz);
		if (binfor == null) {
			binfor = new BeanInfor(clazz);
			beanInfors.put(clazz, binfor);
		}

		return binfor;
	}

	
	public static void main(String[] args) throws IntrospectionException {
	}
}
