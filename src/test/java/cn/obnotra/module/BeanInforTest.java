/*
 * Tests check that a BeanManager hands out one BeanInfor per class and that the BeanInfor lists
 * properties, names the class for the remote side, and reads and writes values on plain beans,
 * FlexObject maps and ArrayCollection lists. Person mixes static, final, transient and private
 * fields with getters and setters to show which members become properties, and Broken has a getter
 * that throws. Every test takes its BeanInfor from the shared manager field.
 */
package cn.obnotra.module;

import static org.junit.Assert.*;

import cn.obnotra.ArrayCollection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BeanInforTest {

	/**
	 * Only age, secret, kind and label are expected as properties, so the static count, final id
	 * and transient cache must all be skipped.
	 */
	public static class Person {
		public static int count;
		public final int id = 1;
		public transient int cache;
		public String label = "field";
		private int age;

		public int getAge() {
			return age;
		}

		public void setAge(int _age) {
			this.age = _age;
		}

		/**
		 * Setter without a getter: reading "secret" yields null even after a write.
		 */
		public void setSecret(String _secret) {
		}

		/**
		 * Getter without a setter: writing "kind" is ignored and it still reads "person".
		 */
		public String getKind() {
			return "person";
		}

		/**
		 * Returns "getter" while the field holds "field", so the test can tell which one a read
		 * goes through.
		 */
		public String getLabel() {
			return "getter";
		}

		public void setLabel(String _label) {
		}
	}

	public static class Broken {
		public String getValue() {
			throw new IllegalStateException("no value here");
		}
	}

	private BeanManager manager = new BeanManager();

	/**
	 * Casts each element to BeanProperty, so any other element type fails with a
	 * ClassCastException.
	 */
	private static Set<String> names(BeanInfor _info) {
		Set<String> names = new HashSet<String>();
		for (Object prop : _info.getProperties()) {
			names.add(((BeanProperty) prop).name);
		}
		return names;
	}

	@Test
	public void cachesOneInfoPerClass() {
		BeanInfor info = manager.getBeanTypeInfo(Person.class);
		assertSame(info, manager.getBeanTypeInfo(Person.class));
		assertNotSame(info, manager.getBeanTypeInfo(Broken.class));
	}

	@Test
	public void namesClassForRemoteSideAndComparesByName() {
		BeanInfor person = manager.getBeanTypeInfo(Person.class);
		BeanInfor flex = manager.getBeanTypeInfo(FlexObject.class);
		assertEquals(Person.class.getName(), person.getClsName());
		assertEquals("", flex.getClsName());

		BeanInfor other = new BeanManager().getBeanTypeInfo(Person.class);
		// Two separate managers give equal infos with equal hash codes, so equality must not rest
		// on identity.
		assertEquals(person, other);
		assertEquals(person.hashCode(), other.hashCode());
		assertNotEquals(person, flex);
	}

	@Test
	public void listsBeanPropertiesAndMutablePublicFields() {
		BeanInfor info = manager.getBeanTypeInfo(Person.class);
		assertEquals(new HashSet<String>(Arrays.asList("age", "secret", "kind", "label")), names(info));
		// the public field replaces the getter/setter pair of the same name
		assertEquals("field", info.getPropValue(new Person(), "label"));
	}

	@Test
	public void readsAndWritesBeanValues() {
		BeanInfor info = manager.getBeanTypeInfo(Person.class);
		Person p = new Person();
		info.setPropValue(p, "age", 30);
		assertEquals(30, p.getAge());
		assertEquals(30, info.getPropValue(p, "age"));
		info.setPropValue(p, "label", "new");
		assertEquals("new", p.label);

		// Unknown names and a null bean are expected to be ignored, not to throw.
		info.setPropValue(p, "unknown", "x");
		assertNull(info.getPropValue(p, "unknown"));
		assertNull(info.getPropValue(null, "age"));
		info.setPropValue(p, "secret", "s");
		assertNull(info.getPropValue(p, "secret"));
		info.setPropValue(p, "kind", "other");
		assertEquals("person", info.getPropValue(p, "kind"));
	}

	@Test
	public void readsAndWritesFlexObjectEntries() {
		FlexObject flex = new FlexObject();
		// Person's info writes "age" into the FlexObject as a map entry, so map objects take
		// priority over the class's own properties.
		manager.getBeanTypeInfo(Person.class).setPropValue(flex, "age", "any");
		manager.getBeanTypeInfo(FlexObject.class).setPropValue(flex, "color", "red");
		assertEquals("any", flex.get("age"));
		assertEquals("red", manager.getBeanTypeInfo(Person.class).getPropValue(flex, "color"));
	}

	@Test
	public void fillsArrayCollectionThroughSource() {
		BeanInfor info = manager.getBeanTypeInfo(ArrayCollection.class);
		assertEquals("flex.messaging.io.ArrayCollection", info.getClsName());
		assertEquals(new HashSet<String>(Arrays.asList("source")), names(info));

		ArrayCollection list = new ArrayCollection();
		list.add("old");
		// setSource clears first, so "old" is gone and the list becomes [a, b].
		info.setPropValue(list, "source", new Object[] { "a", "b" });
		assertEquals(Arrays.asList("a", "b"), list);
		list.add("c");
		// getSource builds its array at call time, so "c", added after the write, appears in it.
		assertArrayEquals(new Object[] { "a", "b", "c" }, (Object[]) info.getPropValue(list, "source"));
	}

	@Test
	public void failingGetterReachesCallerWithItsCause() {
		BeanInfor info = manager.getBeanTypeInfo(Broken.class);
		RuntimeException e = assertThrows(RuntimeException.class, () -> info.getPropValue(new Broken(), "value"));
		assertTrue(e.getMessage(), e.getMessage().contains("java.lang.IllegalStateException: no value here"));
	}
}
