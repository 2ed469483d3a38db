/*
 * Keeps a process-wide set of classes behind a lazily created singleton, so callers can mark a
 * class with register, test it with contains and clear it with unregister.
 */
package com.lanretix.selfcare.client.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FragmentStackManager {

    /**
     * Each call locks the set through the synchronized wrapper; registering twice or unregistering
     * an absent class leaves it unchanged.
     */
    public final Set<Class<?>> registeredClasses = Collections.synchronizedSet(new HashSet<Class<?>>());

    public static FragmentStackManager instance;

    public static synchronized FragmentStackManager getInstance() {
        if (instance == null) {
            instance = new FragmentStackManager();
        }
        return instance;
    }

    public boolean contains(Class<?> clazz) {
        return registeredClasses.contains(clazz);
    }

    public void register(Class<?> clazz) {
        registeredClasses.add(clazz);
    }

    public void unregister(Class<?> clazz) {
        registeredClasses.remove(clazz);
    }

}
