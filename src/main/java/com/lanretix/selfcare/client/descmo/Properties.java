package com.lanretix.selfcare.client.descmo;

import java.util.HashMap;

/**
 * A property map with flags that say how Result.GroupedResultBuilder writes it
 * (PROP_FLAG_GROUPED or PROP_FLAG_PLAIN).
 */
public class Properties extends HashMap<String, String> {
	private static final long serialVersionUID = 1L;

	private final int flags;

	public Properties(int flags) {
		this.flags = flags;
	}

	public int getFlags() {
		return flags;
	}
}
