package cn.obnotra;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List sent to the remote side as its "source" array.
 */
public class ArrayCollection extends ArrayList {

	public Object[] getSource() {
		return toArray();
	}

	/**
	 * Replaces the list's elements with those of the array.
	 */
	public void setSource(Object[] _source) {
		// Clearing first makes this a replace; old elements never survive.
		clear();
		Collections.addAll(this, _source);
	}
}
